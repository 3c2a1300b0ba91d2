/*
 * Maps chat session rows between the SESSION_ENTITY table and SessionEntity objects for greenDAO.
 * createTable and dropTable manage the schema. The two bindValues methods write an entity's fields
 * into statement slots 1 to 9, and the readEntity pair, readKey and getKey read them back in the
 * same column order. The onTop field is the only one that passes through a converter, on both the
 * write and the read path, and entities passed to attachEntity are given this DAO's session. A
 * null id is left unbound so SQLite assigns the row id, which updateKeyAfterInsert copies back
 * onto the entity.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.converter.TopStatus;
import com.zenvetia.core.converter.TopStatusConverter;
import com.zenvetia.core.greendao.imentity.SessionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION_ENTITY".
 */
public class SessionEntityDao extends AbstractDao<SessionEntity, Long> {

    public static final String TABLENAME = "SESSION_ENTITY";
    /**
     * One converter instance serves every bind and read in this DAO: toId on the write path and
     * fromId on the read path, both for the ON_TOP column.
     */
    private final TopStatusConverter onTopConverter = new TopStatusConverter();
    /**
     * Kept from the constructor so attachEntity can hand it to each attached entity.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. The bind slot in both bindValues is that position
         * plus one, and readEntity reads the column at offset plus that position, so reordering one of
         * these means changing all three.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SESSION_ID is declared UNIQUE in createTable, so a plain insert of a second row with the
         * same sessionId fails the constraint.
         */
        public final static Property SessionId = new Property(1, long.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionType = new Property(2, int.class, "sessionType", false, "SESSION_TYPE");
        public final static Property LastMessageTime = new Property(3, String.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static Property UnreadCount = new Property(4, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property MessageId = new Property(6, long.class, "messageId", false, "MESSAGE_ID");
        /**
         * Stored as a nullable INTEGER column, while the entity side holds a TopStatus mapped
         * through onTopConverter.
         */
        public final static Property OnTop = new Property(7, Integer.class, "onTop", false, "ON_TOP");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public SessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table is left alone; with false, the statement fails
        // if the table is already there. REMARK, ON_TOP and UPDATE_TIME are the only nullable
        // non-key columns, matching the fields that bindValues binds conditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL UNIQUE ," + // 1: sessionId
                "\"SESSION_TYPE\" INTEGER NOT NULL ," + // 2: sessionType
                "\"LAST_MESSAGE_TIME\" TEXT NOT NULL ," + // 3: lastMessageTime
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 4: unreadCount
                "\"REMARK\" TEXT," + // 5: remark
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 6: messageId
                "\"ON_TOP\" INTEGER," + // 7: onTop
                "\"UPDATE_TIME\" TEXT);"); // 8: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        // Clearing first matters because the statement can be reused: a slot skipped below for a
        // null field would otherwise keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the row id for the INTEGER PRIMARY KEY.
        // For example, with existing ids 1 to 4 the new row usually gets 5, which
        // updateKeyAfterInsert then writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getSessionType());
        // lastMessageTime is bound with no null check, so it must be non-null; its column is NOT
        // NULL as well.
        stmt.bindString(4, entity.getLastMessageTime());
        stmt.bindLong(5, entity.getUnreadCount());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getMessageId());

        TopStatus onTop = entity.getOnTop();
        if (onTop != null) {
            // Only non-null TopStatus values reach the converter, and its toId result is narrowed
            // with intValue before binding.
            stmt.bindLong(8, onTopConverter.toId(onTop).intValue());
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEntity entity) {
        // Same slots and order as bindValues(SQLiteStatement).
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getSessionType());
        stmt.bindString(4, entity.getLastMessageTime());
        stmt.bindLong(5, entity.getUnreadCount());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getMessageId());

        TopStatus onTop = entity.getOnTop();
        if (onTop != null) {
            stmt.bindLong(8, onTopConverter.toId(onTop).intValue());
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
    }

    @Override
    protected final void attachEntity(SessionEntity entity) {
        super.attachEntity(entity);
        // Runs after super.attachEntity, so every entity passed here carries the session this DAO was built
        // with.
        entity.setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SessionEntity entity) {
        // Returns null for a null entity rather than throwing, and also null for an entity whose
        // id has not been set yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public SessionEntity readEntity(android.database.Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 3,
        // sessionId is read from column 4 and onTop from column 10. The nullable columns are
        // checked with isNull first, so NULL becomes a Java null instead of whatever getLong or
        // getInt return for a NULL column.
        SessionEntity entity = new SessionEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // sessionId
                cursor.getInt(offset + 2), // sessionType
                cursor.getString(offset + 3), // lastMessageTime
                cursor.getInt(offset + 4), // unreadCount
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
                cursor.getLong(offset + 6), // messageId
                cursor.isNull(offset + 7) ? null : onTopConverter.fromId(cursor.getInt(offset + 7)), // onTop
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // updateTime
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same column mapping as the constructor-based
     * readEntity; the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getLong(offset + 1));
        entity.setSessionType(cursor.getInt(offset + 2));
        entity.setLastMessageTime(cursor.getString(offset + 3));
        entity.setUnreadCount(cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setOnTop(cursor.isNull(offset + 7) ? null : onTopConverter.fromId(cursor.getInt(offset + 7)));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        // rowId is the row id SQLite reported for the insert, which for this INTEGER PRIMARY KEY
        // is the _id value, so the entity now carries the key it was stored under.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(SessionEntity entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
