/*
 * Creates the greenDAO schema when the database is first opened. On an upgrade it runs the same
 * creation again.
 */
package app.bill.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mivelia.qianji.watchand.data.model.DaoMaster;

import app.util.Logger;
import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {


    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, name, cursorFactory);
    }

    @Override
    public void onCreate(Database database) {
        Logger.instance.logError("DBOpenHelper", "----------------onCreate  Database");
        // The true flag adds IF NOT EXISTS, so tables that already exist are left alone.
        DaoMaster.createAllTables(database, true);
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        Logger.instance.logDebug("DBOpenHelper", "数据库升级 " + oldVersion + " " + newVersion);
        // Only tables that do not exist yet are created, and existing tables and their rows are
        // kept as they are.
        onCreate(database);
    }
}
