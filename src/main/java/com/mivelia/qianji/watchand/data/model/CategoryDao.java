/*
 * Maps Category objects to and from rows of the SQLite table "category" for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The bindValues pair writes an entity
 * into a prepared statement. readKey and the two readEntity methods rebuild the key or the entity
 * from a cursor row that starts at a given offset. Every part relies on one fixed column order (0
 * to 9): statement parameter N+1, cursor column offset+N and the Property with ordinal N must all
 * refer to the same column.
 */
package com.mivelia.qianji.watchand.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryDao extends AbstractDao<Category, Long> {

    /**
     * Must match the table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "category";

    public CategoryDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, re-running this on an existing table is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines positions 0 to 9 used by bindValues, readEntity and
        // Properties. The book column is spelled lowercase "bookid", unlike the others, and
        // Properties.BookId repeats that exact spelling.
        db.execSQL("CREATE TABLE " + constraint + "\"category\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"ICON\" TEXT," + // 4: icon
                "\"EDITABLE\" INTEGER NOT NULL ," + // 5: editable
                "\"bookid\" INTEGER NOT NULL ," + // 6: bookId
                "\"USER_ID\" TEXT," + // 7: userId
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 8: parentId
                "\"LEVEL\" INTEGER NOT NULL );"); // 9: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"category\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Category entity) {
        // Clearing first means a skipped null string below stays SQL NULL instead of keeping the
        // value bound by the previous use of this reused statement.
        stmt.clearBindings();
        // The id is bound unconditionally at parameter 1, so every insert carries an explicit _id
        // value, including whatever value a new entity's id holds.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getSort());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        stmt.bindLong(6, entity.getEditable());
        stmt.bindLong(7, entity.getBookId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        stmt.bindLong(9, entity.getParentId());
        stmt.bindLong(10, entity.getLevel());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Category entity) {
        // Android SQLiteStatement variant; it must stay binding-for-binding identical to the
        // DatabaseStatement version above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getSort());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        stmt.bindLong(6, entity.getEditable());
        stmt.bindLong(7, entity.getBookId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
        stmt.bindLong(9, entity.getParentId());
        stmt.bindLong(10, entity.getLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0, _id, read as a long.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns (name, icon, userId) are checked with isNull. The integer columns
        // are NOT NULL, so they are read directly. Argument order must match Category's
        // constructor.
        Category entity = new Category(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.getInt(offset + 5), // editable
            cursor.getLong(offset + 6), // bookId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.getLong(offset + 8), // parentId
            cursor.getInt(offset + 9) // level
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Refills an existing instance in place with the same column-to-field mapping as the
        // constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEditable(cursor.getInt(offset + 5));
        entity.setBookId(cursor.getLong(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParentId(cursor.getLong(offset + 8));
        entity.setLevel(cursor.getInt(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Category entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowid is the _id itself, so the returned
        // rowId is copied into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Category entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(Category entity) {
        // Throws on every call; no Category instance is inspected.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** Properties of entity Category.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are: ordinal (the column position), Java type, field name,
         * primary-key flag and column name. Only Id is flagged as the key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Editable = new Property(5, int.class, "editable", false, "EDITABLE");
        /**
         * The column name is lowercase "bookid" to match createTable; a mismatch would break
         * queries built on this property.
         */
        public final static Property BookId = new Property(6, long.class, "bookId", false, "bookid");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        public final static Property ParentId = new Property(8, long.class, "parentId", false, "PARENT_ID");
        public final static Property Level = new Property(9, int.class, "level", false, "LEVEL");
    }

}
