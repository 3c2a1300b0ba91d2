/*
 * Persists ReadnvitationEntity records in a five-column SQLite table. The table has an
 * auto-incremented "_id" key, integer NVITATION_ID, IS_READ and TYPE columns that may not be NULL,
 * and a nullable USER_ID text. greenDAO's AbstractDao calls bindValues to write rows, readKey and
 * readEntity to load them, and updateKeyAfterInsert to store the new row id in the entity. One
 * ordinal per column ties together the Properties list, the CREATE column order, the cursor
 * offsets and the bind indices, which are ordinal + 1.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.entity.ReadnvitationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READNVITATION_ENTITY".
 */
public class ReadnvitationEntityDao extends AbstractDao<ReadnvitationEntity, Long> {

    public static final String TABLENAME = "READNVITATION_ENTITY";

    /**
     * Properties of entity ReadnvitationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 must follow createTable's column order; for example IsRead, ordinal 3,
         * is bound as parameter 4 and read from offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NvitationId = new Property(1, int.class, "nvitationId", false, "NVITATION_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * isRead is held as an int column, and whatever int the entity carries is stored
         * unchanged.
         */
        public final static Property IsRead = new Property(3, int.class, "isRead", false, "IS_READ");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }


    public ReadnvitationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USER_ID lacks NOT NULL, matching the one String field; the int fields always carry
        // a value.
        db.execSQL("CREATE TABLE " + constraint + "\"READNVITATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NVITATION_ID\" INTEGER NOT NULL ," + // 1: nvitationId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"IS_READ\" INTEGER NOT NULL ," + // 3: isRead
                "\"TYPE\" INTEGER NOT NULL );"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READNVITATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadnvitationEntity entity) {
        // Clearing first keeps a reused statement from holding an earlier entity's id or userId
        // when this entity's value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are bound unconditionally; only id and userId are optional.
        stmt.bindLong(2, entity.getNvitationId());
 
        // A null userId leaves parameter 3 unbound, so USER_ID is stored as NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getIsRead());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadnvitationEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement, with the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNvitationId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getIsRead());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ReadnvitationEntity readEntity(Cursor cursor, int offset) {
        // Offsets 1, 3 and 4 are NOT NULL ints read directly, while 0 and 2 are checked with
        // isNull so that NULL maps to null.
        ReadnvitationEntity entity = new ReadnvitationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nvitationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getInt(offset + 3), // isRead
            cursor.getInt(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadnvitationEntity entity, int offset) {
        // Refreshes an existing entity in place, with the same offsets and null handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNvitationId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ReadnvitationEntity entity, long rowId) {
        // For example, an entity inserted with a null id and stored as row 4 gets setId(4), and 4
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ReadnvitationEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadnvitationEntity entity) {
        // Requires a non-null entity, unlike getKey; a not-yet-inserted entity returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
