/*
 * Maps ChatMessageToUserEntity to a table with a single autoincrement _id column. DaoMaster calls
 * the static createTable and dropTable methods. bindValues fills insert and update statements,
 * while readKey and readEntity rebuild keys and entities from a cursor row at a given column
 * offset. updateKeyAfterInsert writes the row id SQLite assigned back into the entity.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MESSAGE_TO_USER_ENTITY".
 */
public class ChatMessageToUserEntityDao extends AbstractDao<ChatMessageToUserEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; change all three together.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_TO_USER_ENTITY";

    /**
     * Properties of entity ChatMessageToUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column index that bindValues binds at position 1 and readEntity reads
         * at offset + 0; "id" is the entity property, "_id" the column, and true marks it the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ChatMessageToUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_TO_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_TO_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageToUserEntity entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL and AUTOINCREMENT picks the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageToUserEntity entity) {
        // Same binding for the Android SQLiteStatement path.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start mid-row, as in a joined query; NULL becomes null
        // rather than the 0 getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatMessageToUserEntity readEntity(Cursor cursor, int offset) {
        // Column 0 feeds the constructor, with the same NULL check as readKey.
        ChatMessageToUserEntity entity = new ChatMessageToUserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessageToUserEntity entity, int offset) {
        // Refreshes an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatMessageToUserEntity entity, long rowId) {
        // Runs after an insert so the entity carries its new row id, e.g. 42, and hasKey becomes
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatMessageToUserEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMessageToUserEntity entity) {
        // Unlike getKey, this throws on a null entity; true means the entity already has a row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update calls on these entities.
        return true;
    }
    
}
