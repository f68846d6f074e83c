/*
 * Maps Currency objects to and from the "currency7" table for greenDAO, keyed by the string SYMBOL
 * column instead of a numeric rowid. createTable builds the table plus a unique index on SYMBOL.
 * bindValues writes the eight columns in order. readKey and readEntity read them back from a
 * cursor starting at an offset. getKey, hasKey and updateKeyAfterInsert all take the key from the
 * entity's symbol, so a database-assigned row id never becomes the key.
 */
package com.mivelia.qianji.watchand.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "currency7".
*/
public class CurrencyDao extends AbstractDao<Currency, String> {

    /**
     * Must match the name in the createTable, dropTable and index SQL.
     */
    public static final String TABLENAME = "currency7";

    public CurrencyDao(DaoConfig config) {
        super(config);
    }
    
    public CurrencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix also guards the CREATE UNIQUE INDEX statement, so both statements can be
        // re-run safely with ifNotExists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions 0 to 7 fixed here must match the bind indices minus one, the cursor
        // offsets and the Property ordinals below.
        db.execSQL("CREATE TABLE " + constraint + "\"currency7\" (" +
                "\"SYMBOL\" TEXT PRIMARY KEY NOT NULL ," + // 0: symbol
                "\"NAME\" TEXT," + // 1: name
                "\"SIGN\" TEXT," + // 2: sign
                "\"IS_COMMON\" INTEGER NOT NULL ," + // 3: isCommon
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"BASE_PRICE\" REAL NOT NULL ," + // 5: basePrice
                "\"PRICE_TIME_IN_SEC\" INTEGER NOT NULL ," + // 6: priceTimeInSec
                "\"LOGO\" TEXT);"); // 7: logo
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_currency7_SYMBOL ON \"currency7\"" +
                " (\"SYMBOL\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"currency7\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Currency entity) {
        // Clearing lets each skipped null string column end up as SQL NULL instead of keeping the
        // value bound by the previous use of this statement.
        stmt.clearBindings();
 
        // A null symbol leaves parameter 1 unbound, so the insert then meets the NOT NULL
        // constraint on SYMBOL.
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(1, symbol);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(3, sign);
        }
        // The int fields go in with bindLong and basePrice with bindDouble, matching the INTEGER
        // and REAL column types.
        stmt.bindLong(4, entity.getIsCommon());
        stmt.bindLong(5, entity.getType());
        stmt.bindDouble(6, entity.getBasePrice());
        stmt.bindLong(7, entity.getPriceTimeInSec());
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Currency entity) {
        // SQLiteStatement variant; it must stay identical to the DatabaseStatement version above.
        stmt.clearBindings();
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(1, symbol);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(3, sign);
        }
        stmt.bindLong(4, entity.getIsCommon());
        stmt.bindLong(5, entity.getType());
        stmt.bindDouble(6, entity.getBasePrice());
        stmt.bindLong(7, entity.getPriceTimeInSec());
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the SYMBOL text at column 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Currency readEntity(Cursor cursor, int offset) {
        // Argument order follows Currency's constructor, where priceTimeInSec (column 6) precedes
        // logo (column 7). Only the TEXT columns are checked with isNull.
        Currency entity = new Currency(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // symbol
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sign
            cursor.getInt(offset + 3), // isCommon
            cursor.getInt(offset + 4), // type
            cursor.getDouble(offset + 5), // basePrice
            cursor.getLong(offset + 6), // priceTimeInSec
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // logo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Currency entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the constructor
        // path.
        entity.setSymbol(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSign(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsCommon(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setBasePrice(cursor.getDouble(offset + 5));
        entity.setPriceTimeInSec(cursor.getLong(offset + 6));
        entity.setLogo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public final String updateKeyAfterInsert(Currency entity, long rowId) {
        // The rowId is ignored, because the key is the symbol the entity already holds.
        return entity.getSymbol();
    }
    
    @Override
    public String getKey(Currency entity) {
        if(entity != null) {
            return entity.getSymbol();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(Currency entity) {
        // An entity counts as keyed whenever its symbol is non-null.
        return entity.getSymbol() != null;
    }

    /** Properties of entity Currency.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Symbol carries the primary-key flag. Ordinals 0 to 7 equal the column positions in
         * createTable.
         */
        public final static Property Symbol = new Property(0, String.class, "symbol", true, "SYMBOL");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sign = new Property(2, String.class, "sign", false, "SIGN");
        public final static Property IsCommon = new Property(3, int.class, "isCommon", false, "IS_COMMON");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property BasePrice = new Property(5, double.class, "basePrice", false, "BASE_PRICE");
        public final static Property PriceTimeInSec = new Property(6, long.class, "priceTimeInSec", false, "PRICE_TIME_IN_SEC");
        public final static Property Logo = new Property(7, String.class, "logo", false, "LOGO");
    }

}
