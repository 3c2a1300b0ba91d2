/*
 * Maps LessonEntity objects to and from rows of the LESSON_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads or refreshes entities.
 * createTable and dropTable manage the table itself, the two bindValues methods copy an entity's
 * 51 fields into statement parameters, and the two readEntity methods copy a cursor row back into
 * a new or an existing entity. Key handling is spread over getKey, hasKey, readKey and
 * updateKeyAfterInsert, all working on the Long id held at position 33. Every method depends on
 * one shared column order, the numbering in Properties, so a column's position must agree
 * everywhere it is written or read. The table must exist, through createTable, before any
 * statement from this DAO can run against it.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.entity.LessonEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LESSON_ENTITY".
 */
public class LessonEntityDao extends AbstractDao<LessonEntity, Long> {

    /**
     * The same table name is written out again inside the SQL strings of createTable and
     * dropTable. Renaming the table means changing all three places, because this constant alone
     * does not alter those statements.
     */
    public static final String TABLENAME = "LESSON_ENTITY";

    /**
     * Properties of entity LessonEntity, with their column names.
     */
    public static class Properties {
        /**
         * The leading number of each entry must match three other places. It is the column's
         * position in createTable. It is the bind index minus one in both bindValues, because SQLite bind
         * indexes start at 1. It is the read offset in readEntity. For example, TeacherId is 28, so it is
         * created as the 29th column, bound at index 29 and read at offset + 28. Moving one entry
         * without the other places shifts every column after it.
         */
        public final static Property HasCalledValuation = new Property(0, Boolean.class, "hasCalledValuation", false, "HAS_CALLED_VALUATION");
        /**
         * Each Property takes the column position, the Java field type, the entity field name,
         * whether it is the primary key, and the column name. A primitive type such as int pairs
         * with a NOT NULL column and an unconditional bind and read. A boxed or String type pairs
         * with a nullable column and null checks on both sides.
         */
        public final static Property TeachUnitId = new Property(1, int.class, "teachUnitId", false, "TEACH_UNIT_ID");
        public final static Property TeachUnitName = new Property(2, String.class, "teachUnitName", false, "TEACH_UNIT_NAME");
        /**
         * IsTraining, like the other Is and Has fields typed int, is stored as a plain integer
         * rather than through the 1 or 0 boolean encoding. Any int value, not only 0 and 1, is
         * written and read back unchanged.
         */
        public final static Property IsTraining = new Property(3, int.class, "isTraining", false, "IS_TRAINING");
        public final static Property AttendClassDate = new Property(4, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property AttendClassTime = new Property(5, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        public final static Property ClassDateDesc = new Property(6, String.class, "classDateDesc", false, "CLASS_DATE_DESC");
        public final static Property AttendClassTeacher = new Property(7, String.class, "attendClassTeacher", false, "ATTEND_CLASS_TEACHER");
        public final static Property AudioURL = new Property(8, String.class, "audioURL", false, "AUDIO_URL");
        public final static Property CourseLiveStatus = new Property(9, int.class, "courseLiveStatus", false, "COURSE_LIVE_STATUS");
        public final static Property CourseOnShowId = new Property(10, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        public final static Property HomeworkId = new Property(11, String.class, "homeworkId", false, "HOMEWORK_ID");
        public final static Property IsWorkFinished = new Property(12, int.class, "isWorkFinished", false, "IS_WORK_FINISHED");
        public final static Property IsAttend = new Property(13, int.class, "isAttend", false, "IS_ATTEND");
        /**
         * Unlike the boxed HasCalledValuation, this primitive boolean has no null state. It is
         * always bound as 1 or 0 into a NOT NULL column and read back as true for any nonzero
         * value.
         */
        public final static Property NeedEvaluate = new Property(14, boolean.class, "needEvaluate", false, "NEED_EVALUATE");
        public final static Property HasAttachment = new Property(15, int.class, "hasAttachment", false, "HAS_ATTACHMENT");
        /**
         * Typed long rather than int, so bindValues passes the value without narrowing and
         * readEntity reads it with getLong. Both sides keep the full 64-bit range instead of the
         * int range used by most numeric columns here.
         */
        public final static Property LeftTime = new Property(16, long.class, "leftTime", false, "LEFT_TIME");
        public final static Property IsTodayLive = new Property(17, int.class, "isTodayLive", false, "IS_TODAY_LIVE");
        public final static Property LiveProvider = new Property(18, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property PlayWebcastId = new Property(19, String.class, "playWebcastId", false, "PLAY_WEBCAST_ID");
        public final static Property PreparePostUrl = new Property(20, String.class, "preparePostUrl", false, "PREPARE_POST_URL");
        public final static Property IsQuizzesFinished = new Property(21, int.class, "isQuizzesFinished", false, "IS_QUIZZES_FINISHED");
        public final static Property QuizzesGroupId = new Property(22, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        public final static Property TeacherAvatar = new Property(23, String.class, "teacherAvatar", false, "TEACHER_AVATAR");
        public final static Property LiveAvatar = new Property(24, String.class, "liveAvatar", false, "LIVE_AVATAR");
        public final static Property PlayWebCastIdForMakeUp = new Property(25, String.class, "playWebCastIdForMakeUp", false, "PLAY_WEB_CAST_ID_FOR_MAKE_UP");
        public final static Property LiveProviderMakeUp = new Property(26, String.class, "liveProviderMakeUp", false, "LIVE_PROVIDER_MAKE_UP");
        public final static Property TeacherEmail = new Property(27, String.class, "teacherEmail", false, "TEACHER_EMAIL");
        public final static Property TeacherId = new Property(28, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property ReplayState = new Property(29, int.class, "replayState", false, "REPLAY_STATE");
        public final static Property TotalNumber = new Property(30, int.class, "totalNumber", false, "TOTAL_NUMBER");
        public final static Property IsExpired = new Property(31, int.class, "isExpired", false, "IS_EXPIRED");
        public final static Property PackageName = new Property(32, String.class, "packageName", false, "PACKAGE_NAME");
        /**
         * This is the only entry marked as the key, and its column is named "_id" rather than
         * following the upper-case names of the others. It sits at position 33 rather than first,
         * which is why readKey reads offset + 33.
         */
        public final static Property Id = new Property(33, Long.class, "id", true, "_id");
        /**
         * This is the first column after the key, and the position-plus-one rule still holds.
         * IsFreezed at position 34 is bound at index 35 and read at offset + 34.
         */
        public final static Property IsFreezed = new Property(34, int.class, "isFreezed", false, "IS_FREEZED");
        public final static Property SecondProjName = new Property(35, String.class, "secondProjName", false, "SECOND_PROJ_NAME");
        public final static Property PackageId = new Property(36, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property TodayHasLive = new Property(37, boolean.class, "todayHasLive", false, "TODAY_HAS_LIVE");
        /**
         * OrderDetailId is a primitive long, so it lives in a NOT NULL column and has no way to
         * represent a missing value. It is always bound and always read with getLong.
         */
        public final static Property OrderDetailId = new Property(38, long.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property CreateTime = new Property(39, String.class, "createTime", false, "CREATE_TIME");
        public final static Property VideoTimeForReplay = new Property(40, int.class, "videoTimeForReplay", false, "VIDEO_TIME_FOR_REPLAY");
        public final static Property VideoTimeForMakeup = new Property(41, int.class, "videoTimeForMakeup", false, "VIDEO_TIME_FOR_MAKEUP");
        public final static Property HasFragment = new Property(42, int.class, "hasFragment", false, "HAS_FRAGMENT");
        public final static Property Type = new Property(43, String.class, "type", false, "TYPE");
        public final static Property RoundBeginTime = new Property(44, String.class, "roundBeginTime", false, "ROUND_BEGIN_TIME");
        public final static Property RoundEndTime = new Property(45, String.class, "roundEndTime", false, "ROUND_END_TIME");
        public final static Property SubjectName = new Property(46, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubSerialNo = new Property(47, String.class, "subSerialNo", false, "SUB_SERIAL_NO");
        public final static Property MdTypeCode = new Property(48, String.class, "mdTypeCode", false, "MD_TYPE_CODE");
        public final static Property TeacherRecomend = new Property(49, boolean.class, "teacherRecomend", false, "TEACHER_RECOMEND");
        /**
         * SubjectId is the last entry at position 50, which makes 51 columns in all. The highest
         * bind index in bindValues is therefore 51, and the highest read offset in readEntity is
         * offset + 50.
         */
        public final static Property SubjectId = new Property(50, String.class, "subjectId", false, "SUBJECT_ID");
    }


    /**
     * Passes the configuration and session straight to AbstractDao. This class keeps no instance
     * state of its own, so every method below works only on its arguments.
     */
    public LessonEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing, and that table keeps its current columns even if this
        // statement lists different ones. With false, a call on an existing table fails because
        // SQLite rejects creating a table that is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order sets the positions used by both bindValues, readEntity and readKey. Primitive fields get NOT
        // NULL columns, and readEntity reads those without an isNull check. Fields typed String, Boolean or
        // Long stay nullable and are checked for null on both write and read.
        db.execSQL("CREATE TABLE " + constraint + "\"LESSON_ENTITY\" (" +
                "\"HAS_CALLED_VALUATION\" INTEGER," + // 0: hasCalledValuation
                "\"TEACH_UNIT_ID\" INTEGER NOT NULL ," + // 1: teachUnitId
                "\"TEACH_UNIT_NAME\" TEXT," + // 2: teachUnitName
                "\"IS_TRAINING\" INTEGER NOT NULL ," + // 3: isTraining
                "\"ATTEND_CLASS_DATE\" TEXT," + // 4: attendClassDate
                "\"ATTEND_CLASS_TIME\" TEXT," + // 5: attendClassTime
                "\"CLASS_DATE_DESC\" TEXT," + // 6: classDateDesc
                "\"ATTEND_CLASS_TEACHER\" TEXT," + // 7: attendClassTeacher
                "\"AUDIO_URL\" TEXT," + // 8: audioURL
                "\"COURSE_LIVE_STATUS\" INTEGER NOT NULL ," + // 9: courseLiveStatus
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 10: courseOnShowId
                "\"HOMEWORK_ID\" TEXT," + // 11: homeworkId
                "\"IS_WORK_FINISHED\" INTEGER NOT NULL ," + // 12: isWorkFinished
                "\"IS_ATTEND\" INTEGER NOT NULL ," + // 13: isAttend
                "\"NEED_EVALUATE\" INTEGER NOT NULL ," + // 14: needEvaluate
                "\"HAS_ATTACHMENT\" INTEGER NOT NULL ," + // 15: hasAttachment
                "\"LEFT_TIME\" INTEGER NOT NULL ," + // 16: leftTime
                "\"IS_TODAY_LIVE\" INTEGER NOT NULL ," + // 17: isTodayLive
                "\"LIVE_PROVIDER\" TEXT," + // 18: liveProvider
                "\"PLAY_WEBCAST_ID\" TEXT," + // 19: playWebcastId
                "\"PREPARE_POST_URL\" TEXT," + // 20: preparePostUrl
                "\"IS_QUIZZES_FINISHED\" INTEGER NOT NULL ," + // 21: isQuizzesFinished
                "\"QUIZZES_GROUP_ID\" TEXT," + // 22: quizzesGroupId
                "\"TEACHER_AVATAR\" TEXT," + // 23: teacherAvatar
                "\"LIVE_AVATAR\" TEXT," + // 24: liveAvatar
                "\"PLAY_WEB_CAST_ID_FOR_MAKE_UP\" TEXT," + // 25: playWebCastIdForMakeUp
                "\"LIVE_PROVIDER_MAKE_UP\" TEXT," + // 26: liveProviderMakeUp
                "\"TEACHER_EMAIL\" TEXT," + // 27: teacherEmail
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 28: teacherId
                "\"REPLAY_STATE\" INTEGER NOT NULL ," + // 29: replayState
                "\"TOTAL_NUMBER\" INTEGER NOT NULL ," + // 30: totalNumber
                "\"IS_EXPIRED\" INTEGER NOT NULL ," + // 31: isExpired
                "\"PACKAGE_NAME\" TEXT," + // 32: packageName
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 33: id
                "\"IS_FREEZED\" INTEGER NOT NULL ," + // 34: isFreezed
                "\"SECOND_PROJ_NAME\" TEXT," + // 35: secondProjName
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 36: packageId
                "\"TODAY_HAS_LIVE\" INTEGER NOT NULL ," + // 37: todayHasLive
                "\"ORDER_DETAIL_ID\" INTEGER NOT NULL ," + // 38: orderDetailId
                "\"CREATE_TIME\" TEXT," + // 39: createTime
                "\"VIDEO_TIME_FOR_REPLAY\" INTEGER NOT NULL ," + // 40: videoTimeForReplay
                "\"VIDEO_TIME_FOR_MAKEUP\" INTEGER NOT NULL ," + // 41: videoTimeForMakeup
                "\"HAS_FRAGMENT\" INTEGER NOT NULL ," + // 42: hasFragment
                "\"TYPE\" TEXT," + // 43: type
                "\"ROUND_BEGIN_TIME\" TEXT," + // 44: roundBeginTime
                "\"ROUND_END_TIME\" TEXT," + // 45: roundEndTime
                "\"SUBJECT_NAME\" TEXT," + // 46: subjectName
                "\"SUB_SERIAL_NO\" TEXT," + // 47: subSerialNo
                "\"MD_TYPE_CODE\" TEXT," + // 48: mdTypeCode
                "\"TEACHER_RECOMEND\" INTEGER NOT NULL ," + // 49: teacherRecomend
                "\"SUBJECT_ID\" TEXT);"); // 50: subjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists works the same way in reverse. True yields DROP TABLE IF EXISTS, which does
        // nothing when the table is missing, while false makes SQLite report an error for a
        // missing table. A successful drop removes every stored row together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LESSON_ENTITY\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an Android SQLite statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LessonEntity entity) {
        // The same statement may be reused for many entities in turn. Null fields are skipped
        // rather than bound, so clearing first is what makes a skipped index hold NULL. Without
        // it, an entity with a null teachUnitName would inherit the value bound at index 3 for the
        // previous entity.
        stmt.clearBindings();
 
        // hasCalledValuation is the only boxed Boolean flag, so it has three states. Null stays
        // unbound and becomes NULL, while true and false are stored as 1 and 0. readEntity checks isNull
        // before decoding, so null survives a round trip instead of becoming false.
        Boolean hasCalledValuation = entity.getHasCalledValuation();
        if (hasCalledValuation != null) {
            stmt.bindLong(1, hasCalledValuation ? 1L: 0L);
        }
        // Primitive int fields are bound without a null check and widened to long for bindLong.
        // TEACH_UNIT_ID is NOT NULL, and a primitive always has a value to write.
        stmt.bindLong(2, entity.getTeachUnitId());
 
        // String fields all follow this pattern. A non-null value is bound as text, and a null
        // value is left unbound, so the cleared slot writes NULL. readEntity reverses this with
        // its isNull checks, so a null field comes back as null.
        String teachUnitName = entity.getTeachUnitName();
        if (teachUnitName != null) {
            stmt.bindString(3, teachUnitName);
        }
        stmt.bindLong(4, entity.getIsTraining());
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        String classDateDesc = entity.getClassDateDesc();
        if (classDateDesc != null) {
            stmt.bindString(7, classDateDesc);
        }
 
        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(8, attendClassTeacher);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(9, audioURL);
        }
        stmt.bindLong(10, entity.getCourseLiveStatus());
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(12, homeworkId);
        }
        stmt.bindLong(13, entity.getIsWorkFinished());
        stmt.bindLong(14, entity.getIsAttend());
        // needEvaluate is a primitive boolean, so it takes the two-state 1 or 0 encoding and is
        // never left unbound.
        stmt.bindLong(15, entity.getNeedEvaluate() ? 1L: 0L);
        stmt.bindLong(16, entity.getHasAttachment());
        // leftTime is already a long, so it is bound with no widening and keeps its full range.
        stmt.bindLong(17, entity.getLeftTime());
        stmt.bindLong(18, entity.getIsTodayLive());
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(19, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(20, playWebcastId);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(21, preparePostUrl);
        }
        stmt.bindLong(22, entity.getIsQuizzesFinished());
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(23, quizzesGroupId);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(24, teacherAvatar);
        }
 
        String liveAvatar = entity.getLiveAvatar();
        if (liveAvatar != null) {
            stmt.bindString(25, liveAvatar);
        }
 
        String playWebCastIdForMakeUp = entity.getPlayWebCastIdForMakeUp();
        if (playWebCastIdForMakeUp != null) {
            stmt.bindString(26, playWebCastIdForMakeUp);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(27, liveProviderMakeUp);
        }
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(28, teacherEmail);
        }
        // teacherId through isExpired are four consecutive int columns, bound at indexes 29 to 32
        // without null checks because all four columns are NOT NULL.
        stmt.bindLong(29, entity.getTeacherId());
        stmt.bindLong(30, entity.getReplayState());
        stmt.bindLong(31, entity.getTotalNumber());
        stmt.bindLong(32, entity.getIsExpired());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(33, packageName);
        }
 
        // A null id leaves index 34 unbound, so the row is written with NULL in _id. Because _id
        // is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite then assigns a fresh row id, and updateKeyAfterInsert copies
        // that id back into the entity. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(34, id);
        }
        // isFreezed is bound at 35 because the key took index 34. Every later field keeps the same
        // position-plus-one rule.
        stmt.bindLong(35, entity.getIsFreezed());
 
        String secondProjName = entity.getSecondProjName();
        if (secondProjName != null) {
            stmt.bindString(36, secondProjName);
        }
        stmt.bindLong(37, entity.getPackageId());
        // todayHasLive uses the same two-state encoding as needEvaluate, 1 for true and 0 for
        // false.
        stmt.bindLong(38, entity.getTodayHasLive() ? 1L: 0L);
        // orderDetailId is a primitive long bound straight into its NOT NULL column.
        stmt.bindLong(39, entity.getOrderDetailId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
        stmt.bindLong(41, entity.getVideoTimeForReplay());
        stmt.bindLong(42, entity.getVideoTimeForMakeup());
        stmt.bindLong(43, entity.getHasFragment());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(44, type);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(45, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(46, roundEndTime);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(47, subjectName);
        }
 
        String subSerialNo = entity.getSubSerialNo();
        if (subSerialNo != null) {
            stmt.bindString(48, subSerialNo);
        }
 
        String mdTypeCode = entity.getMdTypeCode();
        if (mdTypeCode != null) {
            stmt.bindString(49, mdTypeCode);
        }
        // teacherRecomend is the last boolean. Like the other primitive flags, it is always bound,
        // as 1 for true and 0 for false.
        stmt.bindLong(50, entity.getTeacherRecomend() ? 1L: 0L);
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            // Index 51 is the last parameter and matches the 51st column, subjectId, in
            // createTable.
            stmt.bindString(51, subjectId);
        }
    }

    /** Binds the entity's values to a wrapped database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LessonEntity entity) {
        // The indexes, order and null checks here match bindValues(SQLiteStatement) one for one. Any column added, removed
        // or moved must be changed in both methods, or the two binding paths will write different
        // rows.
        stmt.clearBindings();
 
        // Null still means unbound on this path, so a null hasCalledValuation is written as NULL
        // and read back as null rather than false.
        Boolean hasCalledValuation = entity.getHasCalledValuation();
        if (hasCalledValuation != null) {
            stmt.bindLong(1, hasCalledValuation ? 1L: 0L);
        }
        // Primitive fields are bound unconditionally here as well. The two methods differ only in
        // the statement type they write to.
        stmt.bindLong(2, entity.getTeachUnitId());
 
        String teachUnitName = entity.getTeachUnitName();
        if (teachUnitName != null) {
            stmt.bindString(3, teachUnitName);
        }
        stmt.bindLong(4, entity.getIsTraining());
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        String classDateDesc = entity.getClassDateDesc();
        if (classDateDesc != null) {
            stmt.bindString(7, classDateDesc);
        }
 
        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(8, attendClassTeacher);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(9, audioURL);
        }
        stmt.bindLong(10, entity.getCourseLiveStatus());
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(12, homeworkId);
        }
        stmt.bindLong(13, entity.getIsWorkFinished());
        stmt.bindLong(14, entity.getIsAttend());
        // This is the same 1 or 0 encoding as the other binding path. Changing it in one place
        // only would make rows written through the two statement types decode differently.
        stmt.bindLong(15, entity.getNeedEvaluate() ? 1L: 0L);
        stmt.bindLong(16, entity.getHasAttachment());
        stmt.bindLong(17, entity.getLeftTime());
        stmt.bindLong(18, entity.getIsTodayLive());
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(19, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(20, playWebcastId);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(21, preparePostUrl);
        }
        stmt.bindLong(22, entity.getIsQuizzesFinished());
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(23, quizzesGroupId);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(24, teacherAvatar);
        }
 
        String liveAvatar = entity.getLiveAvatar();
        if (liveAvatar != null) {
            stmt.bindString(25, liveAvatar);
        }
 
        String playWebCastIdForMakeUp = entity.getPlayWebCastIdForMakeUp();
        if (playWebCastIdForMakeUp != null) {
            stmt.bindString(26, playWebCastIdForMakeUp);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(27, liveProviderMakeUp);
        }
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(28, teacherEmail);
        }
        stmt.bindLong(29, entity.getTeacherId());
        stmt.bindLong(30, entity.getReplayState());
        stmt.bindLong(31, entity.getTotalNumber());
        stmt.bindLong(32, entity.getIsExpired());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(33, packageName);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // This mirrors the key handling in bindValues(SQLiteStatement). A null id stays unbound, so SQLite assigns the
            // row id.
            stmt.bindLong(34, id);
        }
        // isFreezed again sits at 35, just after the key slot, matching the other path.
        stmt.bindLong(35, entity.getIsFreezed());
 
        String secondProjName = entity.getSecondProjName();
        if (secondProjName != null) {
            stmt.bindString(36, secondProjName);
        }
        stmt.bindLong(37, entity.getPackageId());
        stmt.bindLong(38, entity.getTodayHasLive() ? 1L: 0L);
        stmt.bindLong(39, entity.getOrderDetailId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
        stmt.bindLong(41, entity.getVideoTimeForReplay());
        stmt.bindLong(42, entity.getVideoTimeForMakeup());
        stmt.bindLong(43, entity.getHasFragment());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(44, type);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(45, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(46, roundEndTime);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(47, subjectName);
        }
 
        String subSerialNo = entity.getSubSerialNo();
        if (subSerialNo != null) {
            stmt.bindString(48, subSerialNo);
        }
 
        String mdTypeCode = entity.getMdTypeCode();
        if (mdTypeCode != null) {
            stmt.bindString(49, mdTypeCode);
        }
        stmt.bindLong(50, entity.getTeacherRecomend() ? 1L: 0L);
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            // Ends at index 51, as the other binding path does.
            stmt.bindString(51, subjectId);
        }
    }

    /** Returns the entity's primary key, or null for a null entity. */
    @Override
    public Long getKey(LessonEntity entity) {
        // A null entity and an entity whose id is still null both yield null, so a caller cannot
        // tell the two apart from the result alone.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Builds a LessonEntity from the cursor's current row, starting at the given column offset. */
    @Override
    public LessonEntity readEntity(Cursor cursor, int offset) {
        // Arguments reach the LessonEntity constructor purely by position, in the same 0 to 50
        // order as Properties, so that constructor's parameter list must follow this order
        // exactly. Swapping two String columns would still compile, and each value would be stored
        // in the other field. The offset lets the row start at any column of the cursor. With
        // offset 0 the id is read from column 33, and with offset 12, when other columns come
        // first, it is read from column 45.
        LessonEntity entity = new LessonEntity(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // hasCalledValuation
            cursor.getInt(offset + 1), // teachUnitId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teachUnitName
            cursor.getInt(offset + 3), // isTraining
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attendClassDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attendClassTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classDateDesc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attendClassTeacher
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // audioURL
            cursor.getInt(offset + 9), // courseLiveStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // courseOnShowId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // homeworkId
            cursor.getInt(offset + 12), // isWorkFinished
            cursor.getInt(offset + 13), // isAttend
            cursor.getShort(offset + 14) != 0, // needEvaluate
            cursor.getInt(offset + 15), // hasAttachment
            cursor.getLong(offset + 16), // leftTime
            cursor.getInt(offset + 17), // isTodayLive
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // liveProvider
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // playWebcastId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // preparePostUrl
            cursor.getInt(offset + 21), // isQuizzesFinished
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // quizzesGroupId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // teacherAvatar
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // liveAvatar
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // playWebCastIdForMakeUp
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // liveProviderMakeUp
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // teacherEmail
            cursor.getInt(offset + 28), // teacherId
            cursor.getInt(offset + 29), // replayState
            cursor.getInt(offset + 30), // totalNumber
            cursor.getInt(offset + 31), // isExpired
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // packageName
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // id
            cursor.getInt(offset + 34), // isFreezed
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // secondProjName
            cursor.getInt(offset + 36), // packageId
            cursor.getShort(offset + 37) != 0, // todayHasLive
            cursor.getLong(offset + 38), // orderDetailId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // createTime
            cursor.getInt(offset + 40), // videoTimeForReplay
            cursor.getInt(offset + 41), // videoTimeForMakeup
            cursor.getInt(offset + 42), // hasFragment
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // type
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // roundBeginTime
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // roundEndTime
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // subjectName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // subSerialNo
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // mdTypeCode
            cursor.getShort(offset + 49) != 0, // teacherRecomend
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // subjectId
        );
        // This method only builds the object. Nothing here caches it or ties it to the session.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, including its id, instead of
     * creating a new object. The offsets are identical to those in the other readEntity, so a
     * column moved in one must be moved in both.
     */
    @Override
    public void readEntity(Cursor cursor, LessonEntity entity, int offset) {
        // A NULL column sets hasCalledValuation to null, the third state that bindValues
        // preserves. Any stored nonzero value becomes true.
        entity.setHasCalledValuation(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        // Primitive columns are read without an isNull check, relying on their NOT NULL
        // declarations in createTable.
        entity.setTeachUnitId(cursor.getInt(offset + 1));
        entity.setTeachUnitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsTraining(cursor.getInt(offset + 3));
        entity.setAttendClassDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttendClassTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassDateDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAttendClassTeacher(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAudioURL(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCourseLiveStatus(cursor.getInt(offset + 9));
        entity.setCourseOnShowId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHomeworkId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsWorkFinished(cursor.getInt(offset + 12));
        entity.setIsAttend(cursor.getInt(offset + 13));
        // needEvaluate has no null check. getShort(...) != 0 turns 1 into true and 0 into false,
        // and any other nonzero value, such as 2, also becomes true.
        entity.setNeedEvaluate(cursor.getShort(offset + 14) != 0);
        entity.setHasAttachment(cursor.getInt(offset + 15));
        // leftTime is read with getLong to match its long field and the 64-bit bind.
        entity.setLeftTime(cursor.getLong(offset + 16));
        entity.setIsTodayLive(cursor.getInt(offset + 17));
        entity.setLiveProvider(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPlayWebcastId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPreparePostUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsQuizzesFinished(cursor.getInt(offset + 21));
        entity.setQuizzesGroupId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTeacherAvatar(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLiveAvatar(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPlayWebCastIdForMakeUp(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLiveProviderMakeUp(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTeacherEmail(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTeacherId(cursor.getInt(offset + 28));
        entity.setReplayState(cursor.getInt(offset + 29));
        entity.setTotalNumber(cursor.getInt(offset + 30));
        entity.setIsExpired(cursor.getInt(offset + 31));
        entity.setPackageName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // The id is copied from the row too. After this call the entity's key matches the row that
        // was read, replacing any id it had before.
        entity.setId(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setIsFreezed(cursor.getInt(offset + 34));
        entity.setSecondProjName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPackageId(cursor.getInt(offset + 36));
        // todayHasLive uses the same nonzero-is-true rule as needEvaluate.
        entity.setTodayHasLive(cursor.getShort(offset + 37) != 0);
        // orderDetailId is read with getLong, keeping the full value that bindValues wrote.
        entity.setOrderDetailId(cursor.getLong(offset + 38));
        entity.setCreateTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setVideoTimeForReplay(cursor.getInt(offset + 40));
        entity.setVideoTimeForMakeup(cursor.getInt(offset + 41));
        entity.setHasFragment(cursor.getInt(offset + 42));
        entity.setType(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRoundBeginTime(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRoundEndTime(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSubjectName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSubSerialNo(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setMdTypeCode(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setTeacherRecomend(cursor.getShort(offset + 49) != 0);
        // Offset + 50 is the last column read, matching subjectId at bind index 51.
        entity.setSubjectId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(LessonEntity entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so SQLite makes it the same value as the row id,
        // and the rowId from an insert is the new _id. For example, if 6 is the largest _id the
        // table has ever used, AUTOINCREMENT assigns 7 to an entity inserted with a null id. The
        // entity then reports getId() as 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Reads the primary key from the cursor's current row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL in the cursor. Otherwise it reads the same
        // column as the id in readEntity, for example column 38 when the entity's columns begin at
        // offset 5.
        return cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33);
    }

    /**
     * True only when the entity carries an id, as after updateKeyAfterInsert or a load. A new
     * entity built with a null id reports false until it is inserted.
     */
    @Override
    public boolean hasKey(LessonEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true. LessonEntity has a setter for every column, as updateKeyAfterInsert
     * and the three-argument readEntity show, so existing instances can be changed in place rather
     * than only created anew.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
