/*
 * Maps VideoPlayDataEntity objects to rows of the VIDEO_PLAY_DATA_ENTITY SQLite table for
 * greenDAO's AbstractDao, keyed by the Long "_id" column. Properties fixes each field's column
 * position, createTable and dropTable manage the schema, the two bindValues methods copy an entity
 * into a statement, and readKey and the readEntity methods read a cursor row back. All of them
 * depend on one column order: the field with Property ordinal n sits at cursor column offset + n
 * and at statement parameter n + 1. After an insert, updateKeyAfterInsert stores the new row id on
 * the entity, so getKey and hasKey report it from then on.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_PLAY_DATA_ENTITY".
 */
public class VideoPlayDataEntityDao extends AbstractDao<VideoPlayDataEntity, Long> {

    /**
     * Both createTable and dropTable spell this name out in their SQL instead of using the
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "VIDEO_PLAY_DATA_ENTITY";

    /**
     * Properties of entity VideoPlayDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable, because readEntity
         * reads column offset + ordinal. Only Id is flagged as the primary key, and it maps to
         * "_id" rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property PlayPosition = new Property(2, Integer.class, "playPosition", false, "PLAY_POSITION");
        public final static Property Period = new Property(3, Integer.class, "period", false, "PERIOD");
        public final static Property PlayTotalTime = new Property(4, Integer.class, "playTotalTime", false, "PLAY_TOTAL_TIME");
        /**
         * Apart from Id, WatchTime is the only Long field, so it is bound with bindLong and read
         * with getLong rather than getInt.
         */
        public final static Property WatchTime = new Property(5, Long.class, "watchTime", false, "WATCH_TIME");
        public final static Property TotalTime = new Property(6, Integer.class, "totalTime", false, "TOTAL_TIME");
        public final static Property CourseName = new Property(7, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SubjectsName = new Property(8, String.class, "subjectsName", false, "SUBJECTS_NAME");
        public final static Property TeacherUnitId = new Property(9, String.class, "teacherUnitId", false, "TEACHER_UNIT_ID");
        public final static Property QuizzesGroupId = new Property(10, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        public final static Property LiveProvider = new Property(11, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property IsTraining = new Property(12, String.class, "isTraining", false, "IS_TRAINING");
        /**
         * IsMakeUp is the only Boolean field. It is stored in an INTEGER column as 1 or 0 (see
         * bindValues and readEntity).
         */
        public final static Property IsMakeUp = new Property(13, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property TeacherName = new Property(14, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property CraetTime = new Property(15, String.class, "craetTime", false, "CRAET_TIME");
        public final static Property CourseTime = new Property(16, String.class, "courseTime", false, "COURSE_TIME");
        public final static Property PdfUrl = new Property(17, String.class, "pdfUrl", false, "PDF_URL");
        public final static Property ShortVideoId = new Property(18, Integer.class, "shortVideoId", false, "SHORT_VIDEO_ID");
    }


    /**
     * All setup is left to AbstractDao, which receives the table's DaoConfig and the session that
     * owns this DAO.
     */
    public VideoPlayDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling this on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of AUTOINCREMENT, SQLite never hands a deleted row's id to a new row. No other
        // column is NOT NULL, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PLAY_DATA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"PLAY_POSITION\" INTEGER," + // 2: playPosition
                "\"PERIOD\" INTEGER," + // 3: period
                "\"PLAY_TOTAL_TIME\" INTEGER," + // 4: playTotalTime
                "\"WATCH_TIME\" INTEGER," + // 5: watchTime
                "\"TOTAL_TIME\" INTEGER," + // 6: totalTime
                "\"COURSE_NAME\" TEXT," + // 7: courseName
                "\"SUBJECTS_NAME\" TEXT," + // 8: subjectsName
                "\"TEACHER_UNIT_ID\" TEXT," + // 9: teacherUnitId
                "\"QUIZZES_GROUP_ID\" TEXT," + // 10: quizzesGroupId
                "\"LIVE_PROVIDER\" TEXT," + // 11: liveProvider
                "\"IS_TRAINING\" TEXT," + // 12: isTraining
                "\"IS_MAKE_UP\" INTEGER," + // 13: isMakeUp
                "\"TEACHER_NAME\" TEXT," + // 14: teacherName
                "\"CRAET_TIME\" TEXT," + // 15: craetTime
                "\"COURSE_TIME\" TEXT," + // 16: courseTime
                "\"PDF_URL\" TEXT," + // 17: pdfUrl
                "\"SHORT_VIDEO_ID\" INTEGER);"); // 18: shortVideoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a table that is not there is not
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PLAY_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a statement through greenDAO's Database wrapper. Parameter n + 1
     * carries the field with Property ordinal n, which follows the column order of createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoPlayDataEntity entity) {
        // Clearing first resets every parameter to NULL. Null fields below are simply not bound,
        // so they are written as NULL and not as a value left over from an earlier binding.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        // Integer fields are widened to long for bindLong; SQLite stores all of them as integers
        // of up to 64 bits.
        Integer playPosition = entity.getPlayPosition();
        if (playPosition != null) {
            stmt.bindLong(3, playPosition);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer playTotalTime = entity.getPlayTotalTime();
        if (playTotalTime != null) {
            stmt.bindLong(5, playTotalTime);
        }
 
        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            stmt.bindLong(6, watchTime);
        }
 
        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(7, totalTime);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String subjectsName = entity.getSubjectsName();
        if (subjectsName != null) {
            stmt.bindString(9, subjectsName);
        }
 
        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(10, teacherUnitId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(11, quizzesGroupId);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(12, liveProvider);
        }
 
        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(13, isTraining);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            // Booleans are stored as 1 or 0. For example, isMakeUp true binds 1 at parameter 14,
            // and readEntity turns that back into true through getShort(offset + 13) != 0.
            stmt.bindLong(14, isMakeUp ? 1L: 0L);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(15, teacherName);
        }
 
        String craetTime = entity.getCraetTime();
        if (craetTime != null) {
            stmt.bindString(16, craetTime);
        }
 
        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(17, courseTime);
        }
 
        String pdfUrl = entity.getPdfUrl();
        if (pdfUrl != null) {
            stmt.bindString(18, pdfUrl);
        }
 
        Integer shortVideoId = entity.getShortVideoId();
        if (shortVideoId != null) {
            // shortVideoId, at ordinal 18, takes the last parameter (19), so the statement must
            // have 19 placeholders.
            stmt.bindLong(19, shortVideoId);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, but for a raw Android
     * SQLiteStatement. The two must stay identical, parameter for parameter, or a row written
     * through one path would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoPlayDataEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        Integer playPosition = entity.getPlayPosition();
        if (playPosition != null) {
            stmt.bindLong(3, playPosition);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer playTotalTime = entity.getPlayTotalTime();
        if (playTotalTime != null) {
            stmt.bindLong(5, playTotalTime);
        }
 
        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            stmt.bindLong(6, watchTime);
        }
 
        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(7, totalTime);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String subjectsName = entity.getSubjectsName();
        if (subjectsName != null) {
            stmt.bindString(9, subjectsName);
        }
 
        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(10, teacherUnitId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(11, quizzesGroupId);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(12, liveProvider);
        }
 
        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(13, isTraining);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(14, isMakeUp ? 1L: 0L);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(15, teacherName);
        }
 
        String craetTime = entity.getCraetTime();
        if (craetTime != null) {
            stmt.bindString(16, craetTime);
        }
 
        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(17, courseTime);
        }
 
        String pdfUrl = entity.getPdfUrl();
        if (pdfUrl != null) {
            stmt.bindString(18, pdfUrl);
        }
 
        Integer shortVideoId = entity.getShortVideoId();
        if (shortVideoId != null) {
            stmt.bindLong(19, shortVideoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key lives at column offset + 0. The offset lets this entity be read from a wider
        // cursor whose columns for it start later, for example at column 5 in a join. Checking
        // isNull first keeps a NULL "_id" as null instead of turning it into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoPlayDataEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must follow
        // the Property ordinals. Every column is checked with isNull first, so NULL columns arrive
        // as null in the boxed fields.
        VideoPlayDataEntity entity = new VideoPlayDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // playPosition
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // period
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // playTotalTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // watchTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subjectsName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // teacherUnitId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // quizzesGroupId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // liveProvider
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isTraining
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isMakeUp
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // teacherName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // craetTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // courseTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pdfUrl
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // shortVideoId
        );
        return entity;
    }

    /**
     * Overwrites an existing entity in place from the cursor row, using the same column positions
     * as the constructor path above. Every field is replaced, including id, and a NULL column sets
     * its field to null.
     */
    @Override
    public void readEntity(Cursor cursor, VideoPlayDataEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlayPosition(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPeriod(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPlayTotalTime(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWatchTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTotalTime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCourseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubjectsName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTeacherUnitId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuizzesGroupId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLiveProvider(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsTraining(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero value reads as true; this DAO's bindValues writes only 1 or 0 here.
        entity.setIsMakeUp(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setTeacherName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCraetTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCourseTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPdfUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShortVideoId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    /**
     * Receives the row id SQLite returned for the insert. Because "_id" is INTEGER PRIMARY KEY,
     * that row id is the "_id" value itself, so the entity now carries its database key. For
     * example, the first insert into a new table gives rowId 1, and getId() then returns 1L.
     */
    @Override
    protected final Long updateKeyAfterInsert(VideoPlayDataEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is still null, such as a new
     * entity before its insert.
     */
    @Override
    public Long getKey(VideoPlayDataEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId on the entity directly, so it needs a non-null argument. It
     * returns true when the entity has an id to find its row by.
     */
    @Override
    public boolean hasKey(VideoPlayDataEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks entities of this type as updateable for AbstractDao's update and
     * refresh operations.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
