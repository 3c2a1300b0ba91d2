/*
 * Persists attendance records of OfflineAttendanceEntity in an eleven-column SQLite table,
 * supplying greenDAO's AbstractDao hooks. Each column has one ordinal used in three places: its
 * position in Properties and createTable, its cursor offset (offset + ordinal) in readKey and
 * readEntity, and its bind index (ordinal + 1) in bindValues. Primitive fields map to NOT NULL
 * columns and are always bound and read directly. Wrapper and String fields map to nullable
 * columns; they are bound only when non-null and read back as null from NULL. updateKeyAfterInsert
 * writes the generated row id into the entity.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_ATTENDANCE_ENTITY".
 */
public class OfflineAttendanceEntityDao extends AbstractDao<OfflineAttendanceEntity, Long> {

    public static final String TABLENAME = "OFFLINE_ATTENDANCE_ENTITY";

    /**
     * Properties of entity OfflineAttendanceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 must follow the column order in createTable, because bind indices are
         * ordinal + 1 and cursor offsets are offset + ordinal; reordering one without the others
         * shifts every value into the wrong field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class rather than Long.class marks a primitive field, which lines up with the NOT
         * NULL column BEGIN_TIME.
         */
        public final static Property BeginTime = new Property(1, long.class, "beginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(2, long.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(3, long.class, "duration", false, "DURATION");
        public final static Property RoomId = new Property(4, long.class, "roomId", false, "ROOM_ID");
        public final static Property PartnerId = new Property(5, int.class, "partnerId", false, "PARTNER_ID");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(7, String.class, "userName", false, "USER_NAME");
        /**
         * SourceType is declared Integer, the only numeric field here besides the id that can be
         * null, so its column is INTEGER without NOT NULL.
         */
        public final static Property SourceType = new Property(8, Integer.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property UserAvatar = new Property(9, String.class, "userAvatar", false, "USER_AVATAR");
        public final static Property TeachUnitId = new Property(10, String.class, "teachUnitId", false, "TEACH_UNIT_ID");
    }


    public OfflineAttendanceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite INTEGER holds up to 64 bits, so the long times, duration and room id fit without
        // loss.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_ATTENDANCE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 1: beginTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 3: duration
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 4: roomId
                "\"PARTNER_ID\" INTEGER NOT NULL ," + // 5: partnerId
                "\"USER_ID\" TEXT," + // 6: userId
                "\"USER_NAME\" TEXT," + // 7: userName
                "\"SOURCE_TYPE\" INTEGER," + // 8: sourceType
                "\"USER_AVATAR\" TEXT," + // 9: userAvatar
                "\"TEACH_UNIT_ID\" TEXT);"); // 10: teachUnitId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_ATTENDANCE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineAttendanceEntity entity) {
        // Clearing matters here because most parameters are optional; if the last entity had a
        // userName and this one has none, parameter 8 would otherwise still hold the old name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 6 come from primitive fields, so they are always bound; partnerId, an
        // int, is widened to long by bindLong.
        stmt.bindLong(2, entity.getBeginTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getPartnerId());
 
        // Each nullable field below is bound only when present, and a skipped parameter stays NULL
        // after clearBindings; for example, an entity with no userId stores NULL in USER_ID.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            // The Integer is unboxed and widened to long for binding, and read back through getInt
            // at offset + 8.
            stmt.bindLong(9, sourceType);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(10, userAvatar);
        }
 
        String teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindString(11, teachUnitId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineAttendanceEntity entity) {
        // Binds the same values at the same indices as the DatabaseStatement overload, for a raw
        // SQLiteStatement; the two must be kept alike.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBeginTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getPartnerId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            stmt.bindLong(9, sourceType);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(10, userAvatar);
        }
 
        String teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindString(11, teachUnitId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OfflineAttendanceEntity readEntity(Cursor cursor, int offset) {
        // Offsets follow the Property ordinals. The NOT NULL columns 1 to 5 are read directly,
        // while 0 and 6 to 10 are checked with isNull first so that a NULL stays null.
        OfflineAttendanceEntity entity = new OfflineAttendanceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // beginTime
            cursor.getLong(offset + 2), // endTime
            cursor.getLong(offset + 3), // duration
            cursor.getLong(offset + 4), // roomId
            cursor.getInt(offset + 5), // partnerId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userName
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sourceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userAvatar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // teachUnitId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflineAttendanceEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, in the same order and with
        // the same null handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeginTime(cursor.getLong(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
        entity.setRoomId(cursor.getLong(offset + 4));
        entity.setPartnerId(cursor.getInt(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSourceType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTeachUnitId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineAttendanceEntity entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite stores as row 12 sets
        // getId() to 12 and returns 12, after which hasKey is true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineAttendanceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineAttendanceEntity entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update calls for this entity.
        return true;
    }
    
}
