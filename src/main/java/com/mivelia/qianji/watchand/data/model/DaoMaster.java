/*
 * Wires the bill, book and category greenDAO tables into one schema at version 1. The constructor
 * registers their DAO classes, newSession builds sessions over them, and OpenHelper creates the
 * tables when a new database file is made.
 */
package com.mivelia.qianji.watchand.data.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point of the app's greenDAO schema: creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Passing ifNotExists as true lets this run on a database that already has some tables;
     * onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BillDao.createTable(db, ifNotExists);
        BookDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BillDao.class);
        registerDaoClass(BookDao.class);
        registerDaoClass(CategoryDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session the same row loads as the same
     * object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
