/*
 * Holds one DaoSession over watch_bills.db. init opens a writable database through DbOpenHelper
 * and must run first, because getDaoSession returns null before it.
 */
package db;

import android.content.Context;

import com.mivelia.qianji.watchand.data.model.DaoMaster;
import com.mivelia.qianji.watchand.data.model.DaoSession;

import app.bill.service.DbOpenHelper;

/**
 * Opens the app's database once and hands out its session.
 */
public class DaoSessionHolder {
    public static final String DB_NAME = "watch_bills.db";

    private static Context context;
    private static DaoSession session;

    /**
     * Calling init again opens a new database handle and replaces the held session.
     */
    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        session = new DaoMaster(new DbOpenHelper(context, DB_NAME, null).getWritableDb()).newSession();
    }

    public static synchronized DaoSession getDaoSession() {
        return session;
    }
}
