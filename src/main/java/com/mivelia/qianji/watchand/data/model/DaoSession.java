/*
 * Builds one DAO for each of the bill, book and category tables from the master's configs. It
 * registers each DAO under its entity class, so generic session calls on a Bill, Book or Category
 * reach the matching DAO.
 */
package com.mivelia.qianji.watchand.data.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over the bill, book and category tables.
 */
public class DaoSession extends AbstractDaoSession {
    private final BillDao billDao;
    private final BookDao bookDao;
    private final CategoryDao categoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        billDao = new BillDao(config(daoConfigMap, BillDao.class, type), this);
        bookDao = new BookDao(config(daoConfigMap, BookDao.class, type), this);
        categoryDao = new CategoryDao(config(daoConfigMap, CategoryDao.class, type), this);
        registerDao(Bill.class, billDao);
        registerDao(Book.class, bookDao);
        registerDao(Category.class, categoryDao);
    }

    /**
     * Clones the shared config before giving it an identity scope, so each session gets its own
     * cache of loaded objects. A DAO class missing from the map fails here with a
     * NullPointerException.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BillDao getBillDao() {
        return billDao;
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }
}
