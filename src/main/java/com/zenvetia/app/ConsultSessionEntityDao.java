/*
 * Maps consult session rows between SQLite and ConsultSessionEntity objects on top of greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable builds the table and a unique index over
 * ORDER_ID and CHAT_TYPE. The two bindValues overloads write an entity's fields into a statement
 * by bind index. The readEntity overloads and readKey read them back from a cursor by column
 * position, and the Properties positions tie both directions together. After an insert with no id,
 * updateKeyAfterInsert stores the generated row id, and attachEntity hands each entity it handles
 * the session given at construction.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONSULT_SESSION_ENTITY".
*/
public class ConsultSessionEntityDao extends AbstractDao<ConsultSessionEntity, Long> {

    /**
     * The same name is written out again as a literal inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CONSULT_SESSION_ENTITY";

    /**
     * Properties of entity ConsultSessionEntity, with their column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. Its bind index is that position plus one,
         * and its cursor column is offset plus that position. For example, MessageId at 6 is bound
         * at 7 and read at offset + 6. Reordering any entry must be mirrored in createTable, both bindValues
         * and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * OrderId, FamilyId, MessageId and both unread counts use primitive types and NOT NULL
         * columns, so they are bound and read with no null check; every other column is boxed or a
         * String and nullable.
         */
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property ChatType = new Property(2, Integer.class, "chatType", false, "CHAT_TYPE");
        public final static Property FamilyName = new Property(3, String.class, "familyName", false, "FAMILY_NAME");
        public final static Property OrderName = new Property(4, String.class, "orderName", false, "ORDER_NAME");
        public final static Property FamilyId = new Property(5, int.class, "familyId", false, "FAMILY_ID");
        public final static Property MessageId = new Property(6, long.class, "messageId", false, "MESSAGE_ID");
        public final static Property UnreadMsgCnt = new Property(7, int.class, "unreadMsgCnt", false, "UNREAD_MSG_CNT");
        public final static Property UnreadNotifyCnt = new Property(8, int.class, "unreadNotifyCnt", false, "UNREAD_NOTIFY_CNT");
        public final static Property FaqUpdateTime = new Property(9, Long.class, "faqUpdateTime", false, "FAQ_UPDATE_TIME");
        public final static Property HasAskOpen = new Property(10, Integer.class, "hasAskOpen", false, "HAS_ASK_OPEN");
        public final static Property CurrentAllotImid = new Property(11, Integer.class, "currentAllotImid", false, "CURRENT_ALLOT_IMID");
        public final static Property TeacherName = new Property(12, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property TeacherUrl = new Property(13, String.class, "teacherUrl", false, "TEACHER_URL");
        public final static Property Welcome = new Property(14, String.class, "welcome", false, "WELCOME");
    }

    /**
     * Kept so that attachEntity can attach the same session to every entity it handles.
     */
    private DaoSession daoSession;


    /**
     * The base class and this field receive the same session object; the field is the copy that
     * attachEntity reads.
     */
    public ConsultSessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The one prefix is used for both the table and its index, so a repeated call with
        // ifNotExists true leaves both in place, while with false a second call fails on the
        // existing table before the index statement runs.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give out ids above any ever used in the table, so an id freed
        // by a delete is not reused. The unique index created next allows one row per (ORDER_ID,
        // CHAT_TYPE) pair: a second plain insert of order 12 with chat type 1 fails with a
        // constraint error. SQLite treats NULLs as distinct in unique indexes, so several rows for
        // order 12 with a null CHAT_TYPE do not conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSULT_SESSION_ENTITY\" (" +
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
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONSULT_SESSION_ENTITY_ORDER_ID_CHAT_TYPE" +
                " ON \"CONSULT_SESSION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"CHAT_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's unique index together with the table, so no separate statement
        // is needed; with ifExists false this throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSULT_SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void attachEntity(ConsultSessionEntity entity) {
        // The base class handles the entity first, and only then is the session set on it.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConsultSessionEntity entity) {
        // Clearing first sets every parameter that is not bound below back to NULL. The statement
        // may be reused for several entities, and without this step a null field would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT row id, which updateKeyAfterInsert
        // then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // orderId is primitive and is bound unconditionally, which matches its NOT NULL column.
        stmt.bindLong(2, entity.getOrderId());
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            // The Integer is unboxed and widened to long for bindLong; readEntity narrows it back
            // with getInt.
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
        // The four primitive fields at bind indices 6 to 9 are bound with no null check. messageId
        // is already a long, and the other three are ints widened to long.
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
    protected final void bindValues(DatabaseStatement stmt, ConsultSessionEntity entity) {
        // This binds the same indices as bindValues(SQLiteStatement) and must stay in step with it whenever a column
        // changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Like the overload above, only orderId and the four primitives from index 6 to 9 are
        // bound without a null check.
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
    public Long getKey(ConsultSessionEntity entity) {
        // A null entity gives a null key, and so does an entity whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public ConsultSessionEntity readEntity(Cursor cursor, int offset) {
        // The constructor takes the fifteen columns in Properties order. The offset lets the row
        // hold other columns first: with offset 3, id comes from column 3 and welcome from column
        // 17. Nullable columns go through isNull, so a SQL NULL becomes a Java null and not a 0 or
        // an empty value.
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
    public void readEntity(Cursor cursor, ConsultSessionEntity entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the constructor
        // form, overwriting every field, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setChatType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFamilyName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFamilyId(cursor.getInt(offset + 5));
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setUnreadMsgCnt(cursor.getInt(offset + 7));
        entity.setUnreadNotifyCnt(cursor.getInt(offset + 8));
        entity.setFaqUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setHasAskOpen(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCurrentAllotImid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTeacherName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTeacherUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWelcome(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected final Long updateKeyAfterInsert(ConsultSessionEntity entity, long rowId) {
        // rowId is the value SQLite generated for _id, because an INTEGER PRIMARY KEY column is
        // the row id. Writing it back makes hasKey return true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(ConsultSessionEntity entity) {
        // Decides by the id alone; unlike getKey, this dereferences the entity, so it must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that an existing instance can be changed through its
        // setters, as readEntity(Cursor, entity, int) and updateKeyAfterInsert do.
        return true;
    }

}
