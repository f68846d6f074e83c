/*
 * Maps Bill objects to and from rows of the user_bill SQLite table for greenDAO. createTable and
 * dropTable manage the table and its unique index on billid. bindValues writes an entity's fields
 * into a prepared statement, while readKey and the two readEntity methods rebuild keys and
 * entities from a cursor row. All of them rely on one fixed column order: CREATE column n,
 * Properties ordinal n, cursor offset+n and statement bind index n+1 must name the same field. The
 * images list and the BillExtra object are stored as TEXT through the two converter fields, which
 * every read and write shares.
 */
package com.mivelia.qianji.watchand.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mivelia.qianji.watchand.data.db.convert.BillExtraConverter;
import com.mivelia.qianji.watchand.data.db.convert.StringListConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key is the nullable Long _id column. billid is a separate NOT NULL column kept unique by an
 * index, and is not the key greenDAO works with.
 */
public class BillDao extends AbstractDao<Bill, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "user_bill";

    /**
     * Turns the images list into the single TEXT value of column 9 and back. Both bindValues
     * overloads and both readEntity methods share it.
     */
    private final StringListConverter imagesConverter = new StringListConverter();
    /**
     * Turns a BillExtra into the TEXT value of column 17 and back, shared in the same way as
     * imagesConverter.
     */
    private final BillExtraConverter extraConverter = new BillExtraConverter();

    public BillDao(DaoConfig config) {
          super(config);
    }
    
    /**
     * Both constructors only hand their arguments to AbstractDao; this one also gives the base DAO
     * the session.
     */
    public BillDao(DaoConfig config, DaoSession daoSession) {
          super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
          // The same prefix guards both the table and the index, so with ifNotExists a call on an
          // existing schema changes nothing. Without it, a second call fails on the existing
          // table.
          String constraint = ifNotExists? "IF NOT EXISTS ": "";
         // Only the TEXT columns and _id may hold NULL, which is why bindValues binds every other
         // column without a null check. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite
         // assigns a new rowid when _id is left unbound.
         db.execSQL("CREATE TABLE " + constraint + "\"user_bill\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                    "\"billid\" INTEGER NOT NULL ," + // 1: billid
                    "\"USERID\" TEXT," + // 2: userid
                    "\"TIME\" INTEGER NOT NULL ," + // 3: timeInSec
                    "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                    "\"REMARK\" TEXT," + // 5: remark
                    "\"MONEY\" REAL NOT NULL ," + // 6: money
                    "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                    "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 8: categoryId
                    "\"IMAGES\" TEXT," + // 9: images
                    "\"PAYTYPE\" INTEGER NOT NULL ," + // 10: paytype
                    "\"updatetime\" INTEGER NOT NULL ," + // 11: updateTimeInSec
                    "\"createtime\" INTEGER NOT NULL ," + // 12: createtimeInSec
                    "\"PLATFORM\" INTEGER NOT NULL ," + // 13: platform
                    "\"ASSETID\" INTEGER NOT NULL ," + // 14: assetid
                    "\"FROMID\" INTEGER NOT NULL ," + // 15: fromid
                    "\"TARGETID\" INTEGER NOT NULL ," + // 16: targetid
                    "\"EXTRA\" TEXT," + // 17: extra
                    "\"DESCINFO\" TEXT," + // 18: descinfo
                    "\"bookid\" INTEGER NOT NULL ," + // 19: bookId
                    "\"USERNAME\" TEXT," + // 20: username
                    "\"FROMACT\" TEXT," + // 21: fromact
                    "\"TARGETACT\" TEXT," + // 22: targetact
                    "\"IMPORT_PACK_ID\" INTEGER NOT NULL ," + // 23: importPackId
                    "\"BOOK_NAME\" TEXT);"); // 24: bookName
         // A second row with an existing billid fails on insert because of this unique index, so
         // bills are unique by billid as well as by _id.
         db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_user_bill_billid ON \"user_bill\"" +
                    " (\"billid\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops IDX_user_bill_billid together with the table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_bill\"";
        db.execSQL(sql);
    }

    /**
     * The statement's placeholders follow the table's column order, with bind index = column
     * ordinal + 1. For example, money is column 6 in createTable and is bound at index 7.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Bill entity) {
        // The statement may be reused between entities. Nullable fields that are null are simply
        // not bound, so only this clear turns their slot into NULL instead of leaving the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id stays unbound, so on insert SQLite picks the rowid and updateKeyAfterInsert
        // copies it back into the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBillid());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(3, userid);
        }
        stmt.bindLong(4, entity.getTimeInSec());
        stmt.bindLong(5, entity.getType());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindDouble(7, entity.getMoney());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCategoryId());
 
        ArrayList<String> images = entity.getImages();
        // A null list is stored as NULL, and readEntity turns NULL back into null rather than
        // calling the converter.
        if (images != null) {
            stmt.bindString(10, imagesConverter.convertToDatabaseValue(images));
        }
        stmt.bindLong(11, entity.getPaytype());
        stmt.bindLong(12, entity.getUpdateTimeInSec());
        stmt.bindLong(13, entity.getCreatetimeInSec());
        stmt.bindLong(14, entity.getPlatform());
        stmt.bindLong(15, entity.getAssetid());
        stmt.bindLong(16, entity.getFromid());
        stmt.bindLong(17, entity.getTargetid());
 
        BillExtra extra = entity.getExtra();
        // A null BillExtra is stored as NULL; otherwise the converter's TEXT goes into the EXTRA
        // column.
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        String descinfo = entity.getDescinfo();
        if (descinfo != null) {
            stmt.bindString(19, descinfo);
        }
        stmt.bindLong(20, entity.getBookId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(21, username);
        }
 
        String fromact = entity.getFromact();
        if (fromact != null) {
            stmt.bindString(22, fromact);
        }
 
        String targetact = entity.getTargetact();
        if (targetact != null) {
            stmt.bindString(23, targetact);
        }
        stmt.bindLong(24, entity.getImportPackId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(25, bookName);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on an Android SQLiteStatement. Any
     * column change must be made in both methods with the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Bill entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBillid());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(3, userid);
        }
        stmt.bindLong(4, entity.getTimeInSec());
        stmt.bindLong(5, entity.getType());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindDouble(7, entity.getMoney());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCategoryId());
 
        ArrayList<String> images = entity.getImages();
        if (images != null) {
            stmt.bindString(10, imagesConverter.convertToDatabaseValue(images));
        }
        stmt.bindLong(11, entity.getPaytype());
        stmt.bindLong(12, entity.getUpdateTimeInSec());
        stmt.bindLong(13, entity.getCreatetimeInSec());
        stmt.bindLong(14, entity.getPlatform());
        stmt.bindLong(15, entity.getAssetid());
        stmt.bindLong(16, entity.getFromid());
        stmt.bindLong(17, entity.getTargetid());
 
        BillExtra extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        String descinfo = entity.getDescinfo();
        if (descinfo != null) {
            stmt.bindString(19, descinfo);
        }
        stmt.bindLong(20, entity.getBookId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(21, username);
        }
 
        String fromact = entity.getFromact();
        if (fromact != null) {
            stmt.bindString(22, fromact);
        }
 
        String targetact = entity.getTargetact();
        if (targetact != null) {
            stmt.bindString(23, targetact);
        }
        stmt.bindLong(24, entity.getImportPackId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(25, bookName);
        }
    }

    /**
     * The key is column 0 of the row. offset lets the row's columns start later in the cursor, as
     * when a query selects other columns first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Bill readEntity(Cursor cursor, int offset) {
        // Arguments follow the Bill constructor's parameter order, which matches the column order.
        // Nullable columns are tested with isNull so that NULL becomes null, while NOT NULL
        // columns are read straight into primitives. For example, with offset 3, money is read
        // from cursor column 9.
        Bill entity = new Bill(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // billid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userid
            cursor.getLong(offset + 3), // timeInSec
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.getDouble(offset + 6), // money
            cursor.getInt(offset + 7), // status
            cursor.getLong(offset + 8), // categoryId
            cursor.isNull(offset + 9) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 9)), // images
            cursor.getInt(offset + 10), // paytype
            cursor.getLong(offset + 11), // updateTimeInSec
            cursor.getLong(offset + 12), // createtimeInSec
            cursor.getInt(offset + 13), // platform
            cursor.getLong(offset + 14), // assetid
            cursor.getLong(offset + 15), // fromid
            cursor.getLong(offset + 16), // targetid
            cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)), // extra
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // descinfo
            cursor.getLong(offset + 19), // bookId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // username
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fromact
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // targetact
            cursor.getLong(offset + 23), // importPackId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // bookName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Bill entity, int offset) {
        // Overwrites every field of an existing instance in place. It uses the same offsets and
        // null handling as the constructing readEntity, so the two methods must change together.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillid(cursor.getLong(offset + 1));
        entity.setUserid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeInSec(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMoney(cursor.getDouble(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCategoryId(cursor.getLong(offset + 8));
        // NULL images and extra become null; any other TEXT goes back through the same converters
        // that bindValues uses.
        entity.setImages(cursor.isNull(offset + 9) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setPaytype(cursor.getInt(offset + 10));
        entity.setUpdateTimeInSec(cursor.getLong(offset + 11));
        entity.setCreatetimeInSec(cursor.getLong(offset + 12));
        entity.setPlatform(cursor.getInt(offset + 13));
        entity.setAssetid(cursor.getLong(offset + 14));
        entity.setFromid(cursor.getLong(offset + 15));
        entity.setTargetid(cursor.getLong(offset + 16));
        entity.setExtra(cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setDescinfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBookId(cursor.getLong(offset + 19));
        entity.setUsername(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFromact(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTargetact(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setImportPackId(cursor.getLong(offset + 23));
        entity.setBookName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Bill entity, long rowId) {
        // rowId is the value SQLite gave the INTEGER PRIMARY KEY column, so after this the
        // entity's _id matches its row. The same value is returned to greenDAO as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Bill entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Bill entity) {
        // Unlike getKey, this needs a non-null entity. It is false when _id is null, the state in
        // which bindValues leaves the key for SQLite to assign.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells greenDAO that Bill rows may be updated in place; updates use bindValues and the
        // _id key.
        return true;
    }
    
    /** Properties of entity Bill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key marker and exact
         * column name. The ordinals must equal the column order in createTable and the cursor
         * offsets in readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Billid = new Property(1, long.class, "billid", false, "billid");
        public final static Property Userid = new Property(2, String.class, "userid", false, "USERID");
        /**
         * Several column names differ from their field names (TIME, updatetime, createtime,
         * bookid). Queries should therefore use these constants rather than field names.
         */
        public final static Property TimeInSec = new Property(3, long.class, "timeInSec", false, "TIME");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property Money = new Property(6, double.class, "money", false, "MONEY");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property CategoryId = new Property(8, long.class, "categoryId", false, "CATEGORY_ID");
        /**
         * Declared as String because the list is stored as converted TEXT; the same holds for
         * Extra.
         */
        public final static Property Images = new Property(9, String.class, "images", false, "IMAGES");
        public final static Property Paytype = new Property(10, int.class, "paytype", false, "PAYTYPE");
        public final static Property UpdateTimeInSec = new Property(11, long.class, "updateTimeInSec", false, "updatetime");
        public final static Property CreatetimeInSec = new Property(12, long.class, "createtimeInSec", false, "createtime");
        public final static Property Platform = new Property(13, int.class, "platform", false, "PLATFORM");
        public final static Property Assetid = new Property(14, long.class, "assetid", false, "ASSETID");
        public final static Property Fromid = new Property(15, long.class, "fromid", false, "FROMID");
        public final static Property Targetid = new Property(16, long.class, "targetid", false, "TARGETID");
        public final static Property Extra = new Property(17, String.class, "extra", false, "EXTRA");
        public final static Property Descinfo = new Property(18, String.class, "descinfo", false, "DESCINFO");
        public final static Property BookId = new Property(19, long.class, "bookId", false, "bookid");
        public final static Property Username = new Property(20, String.class, "username", false, "USERNAME");
        public final static Property Fromact = new Property(21, String.class, "fromact", false, "FROMACT");
        public final static Property Targetact = new Property(22, String.class, "targetact", false, "TARGETACT");
        public final static Property ImportPackId = new Property(23, long.class, "importPackId", false, "IMPORT_PACK_ID");
        public final static Property BookName = new Property(24, String.class, "bookName", false, "BOOK_NAME");
    }


}
