/*
 * Maps MessageEntity objects to the 24-column MESSAGE_ENTITY table, for the base data-access class
 * it extends. Writes go through the two bindValues methods and reads through the readEntity
 * overloads and readKey; both sides rely on the column order fixed by Properties and createTable.
 * The key is messageId, a primitive long stored in _id at the seventh position rather than the
 * first. It is bound on every insert, so callers supply message ids themselves. The DAO also keeps
 * the session it was built with and gives it to each entity as the base class attaches it.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.MessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_ENTITY".
 */
public class MessageEntityDao extends AbstractDao<MessageEntity, Long> {

    /**
     * The same table name appears literally in createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "MESSAGE_ENTITY";

    /**
     * Properties of entity MessageEntity, used for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is not the first column here. messageId sits at position 6 and maps to
         * "_id". Positions must match the createTable order, the cursor offsets in readEntity and the bind
         * indexes minus one.
         */
        public final static Property FromImId = new Property(0, int.class, "fromImId", false, "FROM_IM_ID");
        public final static Property ToImId = new Property(1, int.class, "toImId", false, "TO_IM_ID");
        /**
         * Content and MessageTime are the only String properties whose columns are NOT NULL. Every
         * other String column is nullable and gets a null check when it is bound or read.
         */
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property ContentType = new Property(3, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property SendStatus = new Property(4, int.class, "sendStatus", false, "SEND_STATUS");
        public final static Property MessageType = new Property(5, int.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * messageId is a primitive long, so an entity always carries some key value and has no
         * null state that would let the database choose one.
         */
        public final static Property MessageId = new Property(6, long.class, "messageId", true, "_id");
        public final static Property LocalId = new Property(7, int.class, "localId", false, "LOCAL_ID");
        public final static Property MessageTime = new Property(8, String.class, "messageTime", false, "MESSAGE_TIME");
        public final static Property LocalPath = new Property(9, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property FromAppUserId = new Property(10, int.class, "fromAppUserId", false, "FROM_APP_USER_ID");
        public final static Property ToAppUserId = new Property(11, int.class, "toAppUserId", false, "TO_APP_USER_ID");
        public final static Property SingleChatType = new Property(12, int.class, "singleChatType", false, "SINGLE_CHAT_TYPE");
        public final static Property OrderId = new Property(13, int.class, "orderId", false, "ORDER_ID");
        public final static Property ConsultId = new Property(14, int.class, "consultId", false, "CONSULT_ID");
        public final static Property FromSource = new Property(15, int.class, "fromSource", false, "FROM_SOURCE");
        public final static Property FromName = new Property(16, String.class, "fromName", false, "FROM_NAME");
        public final static Property ToName = new Property(17, String.class, "toName", false, "TO_NAME");
        public final static Property FromPortrait = new Property(18, String.class, "fromPortrait", false, "FROM_PORTRAIT");

        public final static Property FromIdentity = new Property(19, int.class, "fromIdentity", false, "FROM_IDENTITY");
        public final static Property ToIdentity = new Property(20, int.class, "toIdentity", false, "TO_IDENTITY");
        public final static Property RealName = new Property(21, String.class, "realName", false, "REAL_NAME");
        public final static Property GroupIdentity = new Property(22, int.class, "groupIdentity", false, "GROUP_IDENTITY");
        public final static Property Extra = new Property(23, String.class, "extra", false, "EXTRA");

    }

    /**
     * Holds the session passed to the constructor; attachEntity copies it into each entity it
     * receives.
     */
    private DaoSession session;


    public MessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so that attachEntity can hand this same session to every entity it processes.
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an existing table makes execSQL fail; with true the
        // statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows Properties, including _id in seventh place. Moving it breaks reads
        // at fixed offsets such as offset + 6 in readKey.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ENTITY\" (" + //
                "\"FROM_IM_ID\" INTEGER NOT NULL ," + // 0: fromImId
                "\"TO_IM_ID\" INTEGER NOT NULL ," + // 1: toImId
                "\"CONTENT\" TEXT NOT NULL ," + // 2: content
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 3: contentType
                "\"SEND_STATUS\" INTEGER NOT NULL ," + // 4: sendStatus
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 5: messageType
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 6: messageId
                "\"LOCAL_ID\" INTEGER NOT NULL ," + // 7: localId
                "\"MESSAGE_TIME\" TEXT NOT NULL ," + // 8: messageTime
                "\"LOCAL_PATH\" TEXT," + // 9: localPath
                "\"FROM_APP_USER_ID\" INTEGER NOT NULL ," + // 10: fromAppUserId
                "\"TO_APP_USER_ID\" INTEGER NOT NULL ," + // 11: toAppUserId
                "\"SINGLE_CHAT_TYPE\" INTEGER NOT NULL ," + // 12: singleChatType
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 13: orderId
                "\"CONSULT_ID\" INTEGER NOT NULL ," + // 14: consultId
                "\"FROM_SOURCE\" INTEGER NOT NULL ," + // 15: fromSource
                "\"FROM_NAME\" TEXT," + // 16: fromName
                "\"TO_NAME\" TEXT," + // 17: toName
                "\"FROM_PORTRAIT\" TEXT," + // 18: fromPortrait
                "\"FROM_IDENTITY\" INTEGER NOT NULL ," + // 19: fromIdentity
                "\"TO_IDENTITY\" INTEGER NOT NULL ," + // 20: toIdentity
                "\"REAL_NAME\" TEXT," + // 21: realName
                "\"GROUP_IDENTITY\" INTEGER NOT NULL ," + // 22: groupIdentity
                "\"EXTRA\" TEXT);"); // 23: extra

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void attachEntity(MessageEntity entity) {
        // The base-class attachment runs first, and then the entity receives the session stored by
        // the constructor, so every entity passing through here ends up holding this DAO's
        // session.
        super.attachEntity(entity);
        entity.setDaoSession(session);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        // Clearing is required because null text fields are skipped; on a reused statement a
        // skipped index would otherwise keep the value bound for the previous message instead of
        // NULL.
        stmt.clearBindings();
        // Each bind index is one above the Properties position: fromImId at position 0 binds to
        // index 1, and messageId at position 6 binds to index 7.
        stmt.bindLong(1, entity.getFromImId());
        stmt.bindLong(2, entity.getToImId());
        // content is bound without a null check, matching its NOT NULL column. A message with null
        // content cannot be saved, because SQLiteStatement.bindString rejects null with an
        // IllegalArgumentException.
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getContentType());
        stmt.bindLong(5, entity.getSendStatus());
        stmt.bindLong(6, entity.getMessageType());
        // The key is always bound from the entity, so an insert stores the caller's messageId as
        // _id; for a plain insert, a second message with the same id violates the PRIMARY KEY
        // constraint.
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getLocalId());
        // messageTime is also bound without a check, so it must be non-null for the same reason as
        // content.
        stmt.bindString(9, entity.getMessageTime());
 
        String localPath = entity.getLocalPath();
        // localPath is optional; when it is null, index 10 stays cleared and the column stores
        // NULL.
        if (localPath != null) {
            stmt.bindString(10, localPath);
        }
        // The int fields from here to index 16 are widened to long by bindLong, and their columns
        // are all NOT NULL, so they are bound without checks.
        stmt.bindLong(11, entity.getFromAppUserId());
        stmt.bindLong(12, entity.getToAppUserId());
        stmt.bindLong(13, entity.getSingleChatType());
        stmt.bindLong(14, entity.getOrderId());
        stmt.bindLong(15, entity.getConsultId());
        stmt.bindLong(16, entity.getFromSource());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(18, toName);
        }
 
        String fromPortrait = entity.getFromPortrait();
        if (fromPortrait != null) {
            stmt.bindString(19, fromPortrait);
        }
        stmt.bindLong(20, entity.getFromIdentity());
        stmt.bindLong(21, entity.getToIdentity());
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(22, realName);
        }
        // groupIdentity sits between the nullable realName and extra, so its index 23 depends on
        // both neighbours keeping their positions.
        stmt.bindLong(23, entity.getGroupIdentity());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
    }

    /**
     * Mirrors bindValues(SQLiteStatement) on the other statement type. Indexes, order and null handling must stay identical
     * in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFromImId());
        stmt.bindLong(2, entity.getToImId());
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getContentType());
        stmt.bindLong(5, entity.getSendStatus());
        stmt.bindLong(6, entity.getMessageType());
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getLocalId());
        stmt.bindString(9, entity.getMessageTime());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(10, localPath);
        }
        stmt.bindLong(11, entity.getFromAppUserId());
        stmt.bindLong(12, entity.getToAppUserId());
        stmt.bindLong(13, entity.getSingleChatType());
        stmt.bindLong(14, entity.getOrderId());
        stmt.bindLong(15, entity.getConsultId());
        stmt.bindLong(16, entity.getFromSource());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(18, toName);
        }
 
        String fromPortrait = entity.getFromPortrait();
        if (fromPortrait != null) {
            stmt.bindString(19, fromPortrait);
        }
        stmt.bindLong(20, entity.getFromIdentity());
        stmt.bindLong(21, entity.getToIdentity());
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(22, realName);
        }
        stmt.bindLong(23, entity.getGroupIdentity());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
    }

    @Override
    public Long getKey(MessageEntity entity) {
        // For a non-null entity the primitive messageId is boxed, so the result is a Long and
        // never null, even when it is 0; null comes back only for a null entity.
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        // Columns are read from offset upward in Properties order, so with offset 0 the key comes
        // from column 6 and with offset 5 from column 11. Only nullable columns use isNull checks;
        // content and messageTime are read directly because their columns are NOT NULL.
        MessageEntity entity = new MessageEntity( //
            cursor.getInt(offset + 0), // fromImId
            cursor.getInt(offset + 1), // toImId
            cursor.getString(offset + 2), // content
            cursor.getInt(offset + 3), // contentType
            cursor.getInt(offset + 4), // sendStatus
            cursor.getInt(offset + 5), // messageType
            cursor.getLong(offset + 6), // messageId
            cursor.getInt(offset + 7), // localId
            cursor.getString(offset + 8), // messageTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // localPath
            cursor.getInt(offset + 10), // fromAppUserId
            cursor.getInt(offset + 11), // toAppUserId
            cursor.getInt(offset + 12), // singleChatType
            cursor.getInt(offset + 13), // orderId
            cursor.getInt(offset + 14), // consultId
            cursor.getInt(offset + 15), // fromSource
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fromName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fromPortrait
            cursor.getInt(offset + 19), // fromIdentity
            cursor.getInt(offset + 20), // toIdentity
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // realName
            cursor.getInt(offset + 22), // groupIdentity
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // extra
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Fills an existing instance from the row field by field, including messageId at offset +
        // 6, using the same positions as the constructor-based read.
        entity.setFromImId(cursor.getInt(offset + 0));
        entity.setToImId(cursor.getInt(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
        entity.setContentType(cursor.getInt(offset + 3));
        entity.setSendStatus(cursor.getInt(offset + 4));
        entity.setMessageType(cursor.getInt(offset + 5));
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setLocalId(cursor.getInt(offset + 7));
        entity.setMessageTime(cursor.getString(offset + 8));
        entity.setLocalPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromAppUserId(cursor.getInt(offset + 10));
        entity.setToAppUserId(cursor.getInt(offset + 11));
        entity.setSingleChatType(cursor.getInt(offset + 12));
        entity.setOrderId(cursor.getInt(offset + 13));
        entity.setConsultId(cursor.getInt(offset + 14));
        entity.setFromSource(cursor.getInt(offset + 15));
        entity.setFromName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFromPortrait(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFromIdentity(cursor.getInt(offset + 19));
        entity.setToIdentity(cursor.getInt(offset + 20));
        entity.setRealName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGroupIdentity(cursor.getInt(offset + 22));
        entity.setExtra(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the group member key, this read has no isNull check because _id is declared NOT
        // NULL here; with offset 2 it reads column 8.
        return cursor.getLong(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // SQLite's returned row id equals _id for an INTEGER PRIMARY KEY table, and _id was bound
        // from messageId. An entity inserted with messageId 42 therefore gets the same 42 written
        // back.
        entity.setMessageId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        // This always throws. With a primitive long key the entity has no way to show that it
        // lacks a key, so this question cannot be answered for a MessageEntity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports to the base class that MessageEntity fields can be set after
        // construction, as the setter-based readEntity does.
        return true;
    }

}
