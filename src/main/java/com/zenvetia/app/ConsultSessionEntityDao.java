package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

/**
 * DAO for table "CONSULT_SESSION_ENTITY".
*/
public class ConsultSessionEntityDao extends l.b.a.a<ConsultSessionEntity, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CONSULT_SESSION_ENTITY";

    /**
     * Properties of entity ConsultSessionEntity, with their column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. Its bind index is that position plus one,
         * and its cursor column is offset plus that position. For example, MessageId at 6 is bound
         * at 7 and read at offset + 6. Reordering any entry must be mirrored in createTable, d, e
         * and B.
         */
        public final static l.b.a.g_2 Id = new l.b.a.g_2(0, Long.class, "id", true, "_id");
        /**
         * Primitive types such as int and long mark NOT NULL columns. Boxed types such as Integer,
         * Long and String mark nullable ones.
         */
        public final static l.b.a.g_2 OrderId = new l.b.a.g_2(1, int.class, "orderId", false, "ORDER_ID");
        public final static l.b.a.g_2 ChatType = new l.b.a.g_2(2, Integer.class, "chatType", false, "CHAT_TYPE");
        public final static l.b.a.g_2 FamilyName = new l.b.a.g_2(3, String.class, "familyName", false, "FAMILY_NAME");
        public final static l.b.a.g_2 OrderName = new l.b.a.g_2(4, String.class, "orderName", false, "ORDER_NAME");
        public final static l.b.a.g_2 FamilyId = new l.b.a.g_2(5, int.class, "familyId", false, "FAMILY_ID");
        public final static l.b.a.g_2 MessageId = new l.b.a.g_2(6, long.class, "messageId", false, "MESSAGE_ID");
        public final static l.b.a.g_2 UnreadMsgCnt = new l.b.a.g_2(7, int.class, "unreadMsgCnt", false, "UNREAD_MSG_CNT");
        public final static l.b.a.g_2 UnreadNotifyCnt = new l.b.a.g_2(8, int.class, "unreadNotifyCnt", false, "UNREAD_NOTIFY_CNT");
        public final static l.b.a.g_2 FaqUpdateTime = new l.b.a.g_2(9, Long.class, "faqUpdateTime", false, "FAQ_UPDATE_TIME");
        public final static l.b.a.g_2 HasAskOpen = new l.b.a.g_2(10, Integer.class, "hasAskOpen", false, "HAS_ASK_OPEN");
        public final static l.b.a.g_2 CurrentAllotImid = new l.b.a.g_2(11, Integer.class, "currentAllotImid", false, "CURRENT_ALLOT_IMID");
        public final static l.b.a.g_2 TeacherName = new l.b.a.g_2(12, String.class, "teacherName", false, "TEACHER_NAME");
        public final static l.b.a.g_2 TeacherUrl = new l.b.a.g_2(13, String.class, "teacherUrl", false, "TEACHER_URL");
        public final static l.b.a.g_2 Welcome = new l.b.a.g_2(14, String.class, "welcome", false, "WELCOME");
    }

    /**
     * Kept so that b can attach the same session to every entity it handles.
     */
    private DaoSession daoSession;


    public ConsultSessionEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        // The same prefix is reused for the index, so rerunning with ifNotExists does not fail on
        // an existing index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats NULLs as distinct in a unique index. Many rows may share an ORDER_ID while
        // CHAT_TYPE is NULL, but two rows with ORDER_ID 5 and CHAT_TYPE 1 conflict.
        db.b("CREATE TABLE " + constraint + "\"CONSULT_SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"CHAT_TYPE\" INTEGER," + // 2: chatType
                "\"FAMILY_NAME\" TEXT," + // 3: familyName
                "\"ORDER_NAME\" TEXT," + // 4: orderName
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 5: familyId
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 6: messageId
                "\"UNREAD_MSG_CNT\" INTEGER NOT NULL ," + // 7: unreadMsgCnt
                "\"UNREAD_NOTIFY_CNT\" INTEGER NOT NULL ," + // 8: unreadNotifyCnt
                "\"FAQ_UPDATE_TIME\" INTEGER," + // 9: faqUpdateTime
                "\"HAS_ASK_OPEN\" INTEGER," + // 10: hasAskOpen
                "\"CURRENT_ALLOT_IMID\" INTEGER," + // 11: currentAllotImid
                "\"TEACHER_NAME\" TEXT," + // 12: teacherName
                "\"TEACHER_URL\" TEXT," + // 13: teacherUrl
                "\"WELCOME\" TEXT);"); // 14: welcome
        // Add Indexes
        db.b("CREATE UNIQUE INDEX " + constraint + "IDX_CONSULT_SESSION_ENTITY_ORDER_ID_CHAT_TYPE" +
                " ON \"CONSULT_SESSION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"CHAT_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSULT_SESSION_ENTITY\"";
        db.b(sql);
    }

    @Override
    protected final void b(ConsultSessionEntity entity) {
        // The superclass step runs first, and the session is attached afterwards.
        super.b(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    protected final void d(SQLiteStatement stmt, ConsultSessionEntity entity) {
        // The statement is reused across entities. Clearing it makes a skipped null field insert
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT row id, which H
        // then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound, which satisfies the NOT NULL columns.
        stmt.bindLong(2, entity.getOrderId());
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindLong(3, chatType);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(4, familyName);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(5, orderName);
        }
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getUnreadMsgCnt());
        stmt.bindLong(9, entity.getUnreadNotifyCnt());
 
        Long faqUpdateTime = entity.getFaqUpdateTime();
        if (faqUpdateTime != null) {
            stmt.bindLong(10, faqUpdateTime);
        }
 
        Integer hasAskOpen = entity.getHasAskOpen();
        if (hasAskOpen != null) {
            stmt.bindLong(11, hasAskOpen);
        }
 
        Integer currentAllotImid = entity.getCurrentAllotImid();
        if (currentAllotImid != null) {
            stmt.bindLong(12, currentAllotImid);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(13, teacherName);
        }
 
        String teacherUrl = entity.getTeacherUrl();
        if (teacherUrl != null) {
            stmt.bindString(14, teacherUrl);
        }
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.bindString(15, welcome);
        }
    }

    @Override
    protected final void e(l.b.a.h.c stmt, ConsultSessionEntity entity) {
        // This binds the same indices as d and must stay in step with it whenever a column
        // changes.
        stmt.e();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.d(1, id);
        }
        stmt.d(2, entity.getOrderId());
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.d(3, chatType);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.c(4, familyName);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.c(5, orderName);
        }
        stmt.d(6, entity.getFamilyId());
        stmt.d(7, entity.getMessageId());
        stmt.d(8, entity.getUnreadMsgCnt());
        stmt.d(9, entity.getUnreadNotifyCnt());
 
        Long faqUpdateTime = entity.getFaqUpdateTime();
        if (faqUpdateTime != null) {
            stmt.d(10, faqUpdateTime);
        }
 
        Integer hasAskOpen = entity.getHasAskOpen();
        if (hasAskOpen != null) {
            stmt.d(11, hasAskOpen);
        }
 
        Integer currentAllotImid = entity.getCurrentAllotImid();
        if (currentAllotImid != null) {
            stmt.d(12, currentAllotImid);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.c(13, teacherName);
        }
 
        String teacherUrl = entity.getTeacherUrl();
        if (teacherUrl != null) {
            stmt.c(14, teacherUrl);
        }
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.c(15, welcome);
        }
    }

    @Override
    public Long m(ConsultSessionEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public ConsultSessionEntity B(Cursor cursor, int offset) {
        // offset is the cursor column holding _id. With offset 2, welcome is read from column 16.
        // Primitive fields are read without an isNull check, relying on their NOT NULL columns.
        ConsultSessionEntity entity = new ConsultSessionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // chatType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // familyName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderName
            cursor.getInt(offset + 5), // familyId
            cursor.getLong(offset + 6), // messageId
            cursor.getInt(offset + 7), // unreadMsgCnt
            cursor.getInt(offset + 8), // unreadNotifyCnt
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // faqUpdateTime
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // hasAskOpen
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // currentAllotImid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // teacherName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // teacherUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // welcome
        );
        return entity;
    }
     
    @Override
    public Long C(Cursor cursor, int offset) {
        // Only the key column is read, and it is null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected final Long H(ConsultSessionEntity entity, long rowId) {
        // The row id from the insert is written into the caller's entity, then returned boxed.
        entity.setId(rowId);
        return rowId;
    }
    
}
