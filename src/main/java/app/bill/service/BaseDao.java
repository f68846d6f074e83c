/*
 * A generic base for repositories that wrap a greenDAO entity DAO: each subclass supplies its DAO
 * through getDao(), which the constructor calls once to fill the shared dao field. The other
 * methods use that field for single and batch delete, insert, replace and update. Except for the
 * clearing step in saveList, each write method first checks dao for null and then returns false or
 * does nothing. Batch methods use the greenDAO InTx variants, so a list is written in one
 * transaction. TAG is the log tag that subclasses share.
 */
package app.bill.service;

import app.util.CollectionUtils;
import app.util.Logger;

import org.greenrobot.greendao.AbstractDao;

import java.util.Collection;
import java.util.List;

public abstract class BaseDao<T, D extends AbstractDao<T, ?>> {
    public static final String TAG = "a";
    public D dao;

    /**
     * getDao() runs here, inside the superclass constructor, so subclass field initializers have
     * not yet run when it executes.
     */
    protected BaseDao() {
        this.dao = getDao();
    }

    public void delete(T t) {
        if (this.dao != null) {
            this.dao.delete(t);
        }
    }

    public boolean deleteAll() {
        if (this.dao == null) {
            return false;
        }
        this.dao.deleteAll();
        return true;
    }

    public boolean deleteList(List<T> list) {
        if (this.dao == null || CollectionUtils.isNullOrEmpty(list)) {
            return false;
        }
        this.dao.deleteInTx(list);
        return true;
    }

    public abstract D getDao();

    /**
     * True only for a non-null entity when the DAO returns a row id of zero or more.
     */
    public boolean insertOrReplace(T t) {
        return t != null && this.dao != null && this.dao.insertOrReplace(t) >= 0;
    }

    /**
     * 保存列表
     */
    public boolean saveList(Collection<T> list, boolean deleteAll) {
        // With deleteAll the table is cleared before the checks, so an empty list still empties it
        // and then returns false; afterwards the list is inserted plainly, and without deleteAll
        // rows are merged by key through insertOrReplace.
        if (deleteAll) {
            this.dao.deleteAll();
        }
        if (this.dao == null || list == null || list.isEmpty()) {
            return false;
        }
        if (deleteAll) {
            this.dao.insertInTx(list);
        } else {
            this.dao.insertOrReplaceInTx(list);
        }
        return true;
    }

    public boolean update(T t) {
        if (this.dao == null || t == null) {
            return false;
        }
        // The elapsed milliseconds of the single update are written to the debug log.
        long startTime = System.currentTimeMillis();
        this.dao.update(t);
        Logger.instance.logDebug(TAG, "mira-----update 耗时 " + (System.currentTimeMillis() - startTime));
        return true;
    }

    public boolean updateList(Collection<T> list) {
        if (this.dao == null || CollectionUtils.isNullOrEmpty(list)) {
            return false;
        }
        this.dao.updateInTx(list);
        return true;
    }
}
