package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.ChatMessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MESSAGE_ENTITY".
 */
public class ChatMessageEntityDao extends AbstractDao<ChatMessageEntity, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable. Those strings do not use this
     * constant.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_ENTITY";

    /**
     * Properties of entity ChatMessageEntity, referencing its column names.
     */
    public static class Properties {
        /**
         * The first number of each property is its column position. It must match the column order
         * in createTable, the bind order in both bindValues, and the cursor offsets in readEntity. Binding uses
         * that number plus one, because SQLite bind indexes start at 1. For example, MessageId at
         * 1 binds at 2 and reads at offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, int.class, "messageId", false, "MESSAGE_ID");
        public final static Property MsgLocalId = new Property(2, String.class, "msgLocalId", false, "MSG_LOCAL_ID");
        public final static Property MessageType = new Property(3, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property SendStatues = new Property(5, int.class, "sendStatues", false, "SEND_STATUES");
        public final static Property FileLocalPath = new Property(6, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property FromUserAccount = new Property(7, String.class, "fromUserAccount", false, "FROM_USER_ACCOUNT");
        public final static Property FromUserId = new Property(8, int.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property FromUserNickName = new Property(9, String.class, "fromUserNickName", false, "FROM_USER_NICK_NAME");
        public final static Property FromUserName = new Property(10, String.class, "fromUserName", false, "FROM_USER_NAME");
        public final static Property SendFlag = new Property(11, int.class, "sendFlag", false, "SEND_FLAG");
        public final static Property MessageCount = new Property(12, int.class, "messageCount", false, "MESSAGE_COUNT");
        public final static Property SendTime = new Property(13, String.class, "sendTime", false, "SEND_TIME");
        public final static Property ToUserAccount = new Property(14, String.class, "toUserAccount", false, "TO_USER_ACCOUNT");
        public final static Property ToUserId = new Property(15, int.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserNickName = new Property(16, String.class, "toUserNickName", false, "TO_USER_NICK_NAME");
        public final static Property ToUserName = new Property(17, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property PackageID = new Property(18, int.class, "packageID", false, "PACKAGE_ID");
        public final static Property PackageName = new Property(19, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Role = new Property(20, String.class, "role", false, "ROLE");
        public final static Property TeacherID = new Property(21, int.class, "teacherID", false, "TEACHER_ID");
        public final static Property FileName = new Property(22, String.class, "fileName", false, "FILE_NAME");
        /**
         * These four use Integer, not int, because their columns have no NOT NULL and may hold
         * NULL. readEntity reads them with an isNull check. The int properties are read with getInt and no
         * check, which relies on their NOT NULL columns.
         */
        public final static Property FromIsVip = new Property(23, Integer.class, "fromIsVip", false, "FROM_IS_VIP");
        public final static Property ToIsVip = new Property(24, Integer.class, "toIsVip", false, "TO_IS_VIP");
        public final static Property SessionType = new Property(25, Integer.class, "sessionType", false, "SESSION_TYPE");
        public final static Property GroupFlag = new Property(26, Integer.class, "groupFlag", false, "GROUP_FLAG");
    }


    public ChatMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing. The existing table's columns are not checked against this definition.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TO_USER_ID is UNIQUE, so the table holds at most one row per recipient id. A second row
        // with the same toUserId breaks that constraint in SQLite, so storing several messages to
        // one user needs an update or a replace, not a plain insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 1: messageId
                "\"MSG_LOCAL_ID\" TEXT," + // 2: msgLocalId
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 3: messageType
                "\"CONTENT\" TEXT," + // 4: content
                "\"SEND_STATUES\" INTEGER NOT NULL ," + // 5: sendStatues
                "\"FILE_LOCAL_PATH\" TEXT," + // 6: fileLocalPath
                "\"FROM_USER_ACCOUNT\" TEXT," + // 7: fromUserAccount
                "\"FROM_USER_ID\" INTEGER NOT NULL ," + // 8: fromUserId
                "\"FROM_USER_NICK_NAME\" TEXT," + // 9: fromUserNickName
                "\"FROM_USER_NAME\" TEXT," + // 10: fromUserName
                "\"SEND_FLAG\" INTEGER NOT NULL ," + // 11: sendFlag
                "\"MESSAGE_COUNT\" INTEGER NOT NULL ," + // 12: messageCount
                "\"SEND_TIME\" TEXT," + // 13: sendTime
                "\"TO_USER_ACCOUNT\" TEXT," + // 14: toUserAccount
                "\"TO_USER_ID\" INTEGER NOT NULL UNIQUE ," + // 15: toUserId
                "\"TO_USER_NICK_NAME\" TEXT," + // 16: toUserNickName
                "\"TO_USER_NAME\" TEXT," + // 17: toUserName
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 18: packageID
                "\"PACKAGE_NAME\" TEXT," + // 19: packageName
                "\"ROLE\" TEXT," + // 20: role
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 21: teacherID
                "\"FILE_NAME\" TEXT," + // 22: fileName
                "\"FROM_IS_VIP\" INTEGER," + // 23: fromIsVip
                "\"TO_IS_VIP\" INTEGER," + // 24: toIsVip
                "\"SESSION_TYPE\" INTEGER," + // 25: sessionType
                "\"GROUP_FLAG\" INTEGER);"); // 26: groupFlag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageEntity entity) {
        // Null fields below are skipped, not bound. Clearing first makes a skipped slot NULL, so a
        // reused statement cannot keep the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL. With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite
        // then assigns a new row id, which updateKeyAfterInsert later copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters are always bound. A default 0 is stored as 0 and never as NULL, which
        // matches the NOT NULL columns.
        stmt.bindLong(2, entity.getMessageId());

        String msgLocalId = entity.getMsgLocalId();
        if (msgLocalId != null) {
            stmt.bindString(3, msgLocalId);
        }
        stmt.bindLong(4, entity.getMessageType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getSendStatues());

        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(7, fileLocalPath);
        }

        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(8, fromUserAccount);
        }
        stmt.bindLong(9, entity.getFromUserId());

        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(10, fromUserNickName);
        }

        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(11, fromUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageCount());

        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(14, sendTime);
        }

        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(15, toUserAccount);
        }
        stmt.bindLong(16, entity.getToUserId());

        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(17, toUserNickName);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(18, toUserName);
        }
        stmt.bindLong(19, entity.getPackageID());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(20, packageName);
        }

        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(21, role);
        }
        stmt.bindLong(22, entity.getTeacherID());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(23, fileName);
        }

        Integer fromIsVip = entity.getFromIsVip();
        if (fromIsVip != null) {
            stmt.bindLong(24, fromIsVip);
        }

        Integer toIsVip = entity.getToIsVip();
        if (toIsVip != null) {
            stmt.bindLong(25, toIsVip);
        }

        Integer sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindLong(26, sessionType);
        }

        Integer groupFlag = entity.getGroupFlag();
        if (groupFlag != null) {
            stmt.bindLong(27, groupFlag);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageEntity entity) {
        // Same column order, index mapping and null skipping as bindValues(SQLiteStatement). The two methods must be changed
        // together, or the two binding paths will write different rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());

        String msgLocalId = entity.getMsgLocalId();
        if (msgLocalId != null) {
            stmt.bindString(3, msgLocalId);
        }
        stmt.bindLong(4, entity.getMessageType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getSendStatues());

        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(7, fileLocalPath);
        }

        String fromUserAccount = entity.getFromUserAccount();
        if (fromUserAccount != null) {
            stmt.bindString(8, fromUserAccount);
        }
        stmt.bindLong(9, entity.getFromUserId());

        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(10, fromUserNickName);
        }

        String fromUserName = entity.getFromUserName();
        if (fromUserName != null) {
            stmt.bindString(11, fromUserName);
        }
        stmt.bindLong(12, entity.getSendFlag());
        stmt.bindLong(13, entity.getMessageCount());

        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(14, sendTime);
        }

        String toUserAccount = entity.getToUserAccount();
        if (toUserAccount != null) {
            stmt.bindString(15, toUserAccount);
        }
        stmt.bindLong(16, entity.getToUserId());

        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(17, toUserNickName);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(18, toUserName);
        }
        stmt.bindLong(19, entity.getPackageID());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(20, packageName);
        }

        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(21, role);
        }
        stmt.bindLong(22, entity.getTeacherID());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(23, fileName);
        }

        Integer fromIsVip = entity.getFromIsVip();
        if (fromIsVip != null) {
            stmt.bindLong(24, fromIsVip);
        }

        Integer toIsVip = entity.getToIsVip();
        if (toIsVip != null) {
            stmt.bindLong(25, toIsVip);
        }

        Integer sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindLong(26, sessionType);
        }

        Integer groupFlag = entity.getGroupFlag();
        if (groupFlag != null) {
            stmt.bindLong(27, groupFlag);
        }
    }

    /**
     * Returns null both for a null entity and for an entity whose id has not been set yet.
     */
    @Override
    public Long getKey(ChatMessageEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public ChatMessageEntity readEntity(Cursor cursor, int offset) {
        // Column i of this table is read at offset + i, so the entity's columns may start partway
        // into a wider cursor row. The argument order must follow the ChatMessageEntity
        // constructor's parameter order and the Properties numbering. A shift here silently swaps
        // fields of the same type.
        ChatMessageEntity entity = new ChatMessageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // messageId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgLocalId
                cursor.getInt(offset + 3), // messageType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.getInt(offset + 5), // sendStatues
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileLocalPath
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUserAccount
                cursor.getInt(offset + 8), // fromUserId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fromUserNickName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromUserName
                cursor.getInt(offset + 11), // sendFlag
                cursor.getInt(offset + 12), // messageCount
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sendTime
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toUserAccount
                cursor.getInt(offset + 15), // toUserId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // toUserNickName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toUserName
                cursor.getInt(offset + 18), // packageID
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // packageName
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // role
                cursor.getInt(offset + 21), // teacherID
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // fileName
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // fromIsVip
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // toIsVip
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // sessionType
                cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // groupFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMessageEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getInt(offset + 1));
        entity.setMsgLocalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendStatues(cursor.getInt(offset + 5));
        entity.setFileLocalPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromUserAccount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromUserId(cursor.getInt(offset + 8));
        entity.setFromUserNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFromUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSendFlag(cursor.getInt(offset + 11));
        entity.setMessageCount(cursor.getInt(offset + 12));
        entity.setSendTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToUserAccount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setToUserId(cursor.getInt(offset + 15));
        entity.setToUserNickName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToUserName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPackageID(cursor.getInt(offset + 18));
        entity.setPackageName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRole(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTeacherID(cursor.getInt(offset + 21));
        entity.setFileName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFromIsVip(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setToIsVip(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSessionType(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setGroupFlag(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the same offset base as readEntity. It returns null when the id
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMessageEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so an entity inserted with a null id holds its key
        // afterwards. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(ChatMessageEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
