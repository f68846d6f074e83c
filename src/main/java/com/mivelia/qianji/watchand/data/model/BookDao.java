/*
 * Maps Book objects to rows of the SQLite table user_book for greenDAO. Properties gives each
 * column its ordinal and name, and bindValues writes an entity into an insert or update statement.
 * readEntity rebuilds or refills an entity from a cursor, and createTable and dropTable manage the
 * schema. The autoincrement _id is the key greenDAO tracks, and it is set back on the entity after
 * insert. A new Book field needs matching edits to Properties, both bindValues, both readEntity
 * methods, createTable and the Book fourteen-argument constructor, since all share one column
 * order.
 */
package com.mivelia.qianji.watchand.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookDao extends AbstractDao<Book, Long> {

    /**
     * The same table name is written literally again in createTable and dropTable.
     */
    public static final String TABLENAME = "user_book";

    public BookDao(DaoConfig config) {
        super(config);
    }

    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal equals the column's distance from readEntity's offset and is one
         * less than its bind index; only _id is marked as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BookId = new Property(1, Long.class, "bookId", false, "BOOK_ID");
        public final static Property Userid = new Property(2, String.class, "userid", false, "USERID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * These two columns use the lowercase names createtime and updatetime, unlike the upper
         * snake case of the rest, and createTable must declare them the same way.
         */
        public final static Property CreatetimeInSec = new Property(5, long.class, "createtimeInSec", false, "createtime");
        public final static Property UpdateTimeInSec = new Property(6, long.class, "updateTimeInSec", false, "updatetime");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Visible = new Property(8, int.class, "visible", false, "VISIBLE");
        public final static Property Sort = new Property(9, int.class, "sort", false, "SORT");
        public final static Property MemberCount = new Property(10, int.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property MemberId = new Property(11, String.class, "memberId", false, "MEMBER_ID");
        public final static Property Typename = new Property(12, String.class, "typename", false, "TYPENAME");
        public final static Property Expired = new Property(13, int.class, "expired", false, "EXPIRED");
    }

    /**
     * Tells greenDAO that rows of this entity may be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Clears old bindings first, so a reused statement leaves any null reference field bound as
     * SQL NULL instead of keeping the previous row's value. Bind indices are 1-based, so column
     * ordinal n goes to index n+1. A null _id leaves the key unbound so SQLite assigns the next
     * row ID.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(3, userid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // Primitive fields are always bound because their columns are declared NOT NULL.
        stmt.bindLong(6, entity.getCreatetimeInSec());
        stmt.bindLong(7, entity.getUpdateTimeInSec());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getVisible());
        stmt.bindLong(10, entity.getSort());
        stmt.bindLong(11, entity.getMemberCount());

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(12, memberId);
        }

        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(13, typename);
        }
        stmt.bindLong(14, entity.getExpired());
    }

    /**
     * Same bindings as the SQLiteStatement overload, for greenDAO's Database wrapper; both
     * overloads must change together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Book entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(3, userid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getCreatetimeInSec());
        stmt.bindLong(7, entity.getUpdateTimeInSec());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getVisible());
        stmt.bindLong(10, entity.getSort());
        stmt.bindLong(11, entity.getMemberCount());

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(12, memberId);
        }

        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(13, typename);
        }
        stmt.bindLong(14, entity.getExpired());
    }

    /**
     * The key sits in the first column of the entity's block, hence offset + 0; a NULL column
     * gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Book from the columns starting at offset. Nullable columns become null, and NOT
     * NULL columns are read as primitives. For example, with offset 3, bookId is read from cursor
     * column 4 and expired from column 16.
     */
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        Book entity = new Book(
                // _id
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                // bookId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                // userid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                // cover
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                // createtimeInSec
                cursor.getLong(offset + 5),
                cursor.getLong(offset + 6), // updateTimeInSec
                cursor.getInt(offset + 7), // type
                cursor.getInt(offset + 8), // visible
                cursor.getInt(offset + 9), // sort
                cursor.getInt(offset + 10), // memberCount
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // memberId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // typename
                cursor.getInt(offset + 13) // expired
        );
        return entity;
    }

    /**
     * Refills an existing Book with the same mapping, for when greenDAO reuses an instance instead
     * of creating one.
     */
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatetimeInSec(cursor.getLong(offset + 5));
        entity.setUpdateTimeInSec(cursor.getLong(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setVisible(cursor.getInt(offset + 8));
        entity.setSort(cursor.getInt(offset + 9));
        entity.setMemberCount(cursor.getInt(offset + 10));
        entity.setMemberId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTypename(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExpired(cursor.getInt(offset + 13));
    }

    /**
     * Stores the SQLite row ID in _id after insert, so later getKey and hasKey calls see the new
     * key.
     */
    @Override
    public final Long updateKeyAfterInsert(Book entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity not yet inserted.
     */
    @Override
    public Long getKey(Book entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * An entity whose _id is null has no row yet.
     */
    @Override
    public boolean hasKey(Book entity) {
        return entity.get_id() != null;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in Property ordinal order 0 to 13; primitive fields are NOT NULL,
        // while the Long and String fields allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"user_book\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BOOK_ID\" INTEGER," + // 1: bookId
                "\"USERID\" TEXT," + // 2: userid
                "\"NAME\" TEXT," + // 3: name
                "\"COVER\" TEXT," + // 4: cover
                "\"createtime\" INTEGER NOT NULL ," + // 5: createtimeInSec
                "\"updatetime\" INTEGER NOT NULL ," + // 6: updateTimeInSec
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"VISIBLE\" INTEGER NOT NULL ," + // 8: visible
                "\"SORT\" INTEGER NOT NULL ," + // 9: sort
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 10: memberCount
                "\"MEMBER_ID\" TEXT," + // 11: memberId
                "\"TYPENAME\" TEXT," + // 12: typename
                "\"EXPIRED\" INTEGER NOT NULL );"); // 13: expired
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_book\"";
        db.execSQL(sql);
    }
}
