package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.MessageEntity;

import l.b.a.g_2;

/**
 * DAO for table "MESSAGE_ENTITY".
 */
public class MessageEntityDao extends l.b.a.a<MessageEntity, Long> {

    public static final String TABLENAME = "MESSAGE_ENTITY";

    /**
     * Properties of entity MessageEntity, used for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is not the first column here. messageId sits at position 6 and maps to
         * "_id". Positions must match the createTable order, the cursor offsets in B and the bind
         * indexes minus one.
         */
        public final static g_2 FromImId = new g_2(0, int.class, "fromImId", false, "FROM_IM_ID");
        public final static g_2 ToImId = new g_2(1, int.class, "toImId", false, "TO_IM_ID");
        public final static g_2 Content = new g_2(2, String.class, "content", false, "CONTENT");
        public final static g_2 ContentType = new g_2(3, int.class, "contentType", false, "CONTENT_TYPE");
        public final static g_2 SendStatus = new g_2(4, int.class, "sendStatus", false, "SEND_STATUS");
        public final static g_2 MessageType = new g_2(5, int.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * Declared as a primitive long, so the key can never be null and a value is always bound
         * for it.
         */
        public final static g_2 MessageId = new g_2(6, long.class, "messageId", true, "_id");
        public final static g_2 LocalId = new g_2(7, int.class, "localId", false, "LOCAL_ID");
        public final static g_2 MessageTime = new g_2(8, String.class, "messageTime", false, "MESSAGE_TIME");
        public final static g_2 LocalPath = new g_2(9, String.class, "localPath", false, "LOCAL_PATH");
        public final static g_2 FromAppUserId = new g_2(10, int.class, "fromAppUserId", false, "FROM_APP_USER_ID");
        public final static g_2 ToAppUserId = new g_2(11, int.class, "toAppUserId", false, "TO_APP_USER_ID");
        public final static g_2 SingleChatType = new g_2(12, int.class, "singleChatType", false, "SINGLE_CHAT_TYPE");
        public final static g_2 OrderId = new g_2(13, int.class, "orderId", false, "ORDER_ID");
        public final static g_2 ConsultId = new g_2(14, int.class, "consultId", false, "CONSULT_ID");
        public final static g_2 FromSource = new g_2(15, int.class, "fromSource", false, "FROM_SOURCE");
        public final static g_2 FromName = new g_2(16, String.class, "fromName", false, "FROM_NAME");
        public final static g_2 ToName = new g_2(17, String.class, "toName", false, "TO_NAME");
        public final static g_2 FromPortrait = new g_2(18, String.class, "fromPortrait", false, "FROM_PORTRAIT");

        public final static g_2 FromIdentity = new g_2(19, int.class, "fromIdentity", false, "FROM_IDENTITY");
        public final static g_2 ToIdentity = new g_2(20, int.class, "toIdentity", false, "TO_IDENTITY");
        public final static g_2 RealName = new g_2(21, String.class, "realName", false, "REAL_NAME");
        public final static g_2 GroupIdentity = new g_2(22, int.class, "groupIdentity", false, "GROUP_IDENTITY");
        public final static g_2 Extra = new g_2(23, String.class, "extra", false, "EXTRA");

    }

    private DaoSession session;


    public MessageEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so that b can hand this same session to every entity it processes.
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows Properties, including _id in seventh place. Moving it breaks reads
        // at fixed offsets such as offset + 6 in C.
        db.b("CREATE TABLE " + constraint + "\"MESSAGE_ENTITY\" (" + //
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
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.b(sql);
    }

    /**
     * Runs the base step first, then attaches this DAO's session to the entity.
     */
    @Override
    protected final void b(MessageEntity entity) {
        super.b(entity);
        entity.setDaoSession(session);
    }

    @Override
    protected final void d(SQLiteStatement stmt, MessageEntity entity) {
        // The statement may be reused. Clearing it means nullable fields that are skipped end up
        // NULL rather than keeping a previous row's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFromImId());
        stmt.bindLong(2, entity.getToImId());
        // CONTENT is NOT NULL and is bound without a check. A null content makes bindString throw
        // IllegalArgumentException, so nothing is inserted.
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getContentType());
        stmt.bindLong(5, entity.getSendStatus());
        stmt.bindLong(6, entity.getMessageType());
        // The key is always bound, so a messageId of 0 is stored as 0 rather than letting SQLite
        // choose a rowid.
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getLocalId());
        // MESSAGE_TIME is also NOT NULL and is bound without a check, so it has the same null rule
        // as content.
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

    /**
     * Mirrors d on the other statement type. Indexes, order and null handling must stay identical
     * in both.
     */
    @Override
    protected final void e(l.b.a.h.c stmt, MessageEntity entity) {
        stmt.e();
        stmt.d(1, entity.getFromImId());
        stmt.d(2, entity.getToImId());
        stmt.c(3, entity.getContent());
        stmt.d(4, entity.getContentType());
        stmt.d(5, entity.getSendStatus());
        stmt.d(6, entity.getMessageType());
        stmt.d(7, entity.getMessageId());
        stmt.d(8, entity.getLocalId());
        stmt.c(9, entity.getMessageTime());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.c(10, localPath);
        }
        stmt.d(11, entity.getFromAppUserId());
        stmt.d(12, entity.getToAppUserId());
        stmt.d(13, entity.getSingleChatType());
        stmt.d(14, entity.getOrderId());
        stmt.d(15, entity.getConsultId());
        stmt.d(16, entity.getFromSource());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.c(17, fromName);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.c(18, toName);
        }
 
        String fromPortrait = entity.getFromPortrait();
        if (fromPortrait != null) {
            stmt.c(19, fromPortrait);
        }
        stmt.d(20, entity.getFromIdentity());
        stmt.d(21, entity.getToIdentity());
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.c(22, realName);
        }
        stmt.d(23, entity.getGroupIdentity());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.c(24, extra);
        }
    }

    @Override
    public Long m(MessageEntity entity) {
        // A null entity yields a null key. Otherwise the primitive messageId is boxed, so the key
        // is never null.
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    /**
     * Nullable TEXT columns are checked with isNull. Content, messageTime and all INTEGER columns
     * are NOT NULL and are read directly.
     */
    @Override
    public MessageEntity B(Cursor cursor, int offset) {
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

    /**
     * The key is read from offset + 6, not offset + 0, because _id is the seventh column. It is
     * NOT NULL, so no isNull check is needed.
     */
    @Override
    public Long C(Cursor cursor, int offset) {
        return cursor.getLong(offset + 6);
    }

    /**
     * The inserted rowid is written into messageId. Since _id is an INTEGER PRIMARY KEY, this
     * equals the key that was bound.
     */
    @Override
    protected final Long H(MessageEntity entity, long rowId) {
        entity.setMessageId(rowId);
        return rowId;
    }

}
