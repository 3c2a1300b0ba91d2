/*
 * Maps CourseEntity objects to rows of one SQLite table through greenDAO's AbstractDao, with an
 * Integer key taken from the entity's id. createTable and dropTable create and remove the
 * 75-column table. The two bindValues methods copy an entity's fields into a statement by 1-based
 * parameter index. The two readEntity methods copy a cursor row back, either into a new
 * CourseEntity or into an existing one. Properties, the CREATE TABLE column list, every bind index
 * and every cursor offset share one column order, so ordinal n is bound at index n+1 and read at
 * offset+n. getKey, readKey, hasKey and updateKeyAfterInsert all work from the id field, column 0.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.CourseEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_ENTITY".
 */
public class CourseEntityDao extends AbstractDao<CourseEntity, Integer> {

    /**
     * Holds the same name as the literal quoted in createTable and dropTable. Those methods don't
     * read this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "COURSE_ENTITY";

    /**
     * Properties of entity CourseEntity.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, and it has to match the column's position in
         * createTable and its cursor offset in readEntity. Id is the only entry built with true, and ID is
         * the only PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Integer.class, "id", true, "ID");
        /**
         * Columns 1 through 30 hold only wrapper types and Strings. Each one is bound only when
         * non-null and is read back through an isNull check, so a null field comes back as null
         * rather than as 0 or an empty string.
         */
        public final static Property RoundBeginTime = new Property(1, String.class, "roundBeginTime", false, "ROUND_BEGIN_TIME");
        public final static Property RoundEndTime = new Property(2, String.class, "roundEndTime", false, "ROUND_END_TIME");
        /**
         * An Integer field in an INTEGER column. bindValues widens it to long for bindLong, and
         * readEntity narrows it back with getInt at offset+3.
         */
        public final static Property CourseId = new Property(3, Integer.class, "courseId", false, "COURSE_ID");
        public final static Property AttendClassDate = new Property(4, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property AttendClassTime = new Property(5, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        /**
         * The wrapper Long allows a NULL column. readEntity reads it with getLong so values beyond the int
         * range survive.
         */
        public final static Property CourseEndTime = new Property(6, Long.class, "courseEndTime", false, "COURSE_END_TIME");
        /**
         * CourseLiveStatus is a plain Integer, so any number is stored as it is. For example, 3 is
         * written as 3L and read back as 3, with no folding to 1 or 0.
         */
        public final static Property CourseLiveStatus = new Property(7, Integer.class, "courseLiveStatus", false, "COURSE_LIVE_STATUS");
        public final static Property ProductionName = new Property(8, String.class, "productionName", false, "PRODUCTION_NAME");
        public final static Property CourseName = new Property(9, String.class, "courseName", false, "COURSE_NAME");
        public final static Property CourseOnShowId = new Property(10, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        /**
         * A nullable Long like CourseEndTime, read with getLong at offset+11, so it keeps the full
         * 64-bit range.
         */
        public final static Property CourseStartTime = new Property(11, Long.class, "courseStartTime", false, "COURSE_START_TIME");
        public final static Property CourseTeacherName = new Property(12, String.class, "courseTeacherName", false, "COURSE_TEACHER_NAME");
        public final static Property LiveProvider = new Property(13, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property PlayWebcastId = new Property(14, String.class, "playWebcastId", false, "PLAY_WEBCAST_ID");
        public final static Property QuizzesGroupId = new Property(15, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        /**
         * A Boolean wrapper kept in an INTEGER column as 1 or 0. readEntity turns it back with
         * getShort != 0, so a stored 2 would also read as true, and a NULL reads as null.
         */
        public final static Property QuizzesFinished = new Property(16, Boolean.class, "quizzesFinished", false, "QUIZZES_FINISHED");
        /**
         * IsAttend follows the same Boolean pattern as QuizzesFinished, at ordinal 17 and bind
         * index 18.
         */
        public final static Property IsAttend = new Property(17, Boolean.class, "isAttend", false, "IS_ATTEND");
        /**
         * Despite the Is prefix, this is an Integer, so it is written and read as a number and not
         * converted through 1L or 0L. For example, 2 stays 2.
         */
        public final static Property IsTraining = new Property(18, Integer.class, "isTraining", false, "IS_TRAINING");
        /**
         * TatolNumber and NowNumber are Strings, so they are bound with bindString and read with
         * getString even when they hold digits. No numeric conversion happens here.
         */
        public final static Property TatolNumber = new Property(19, String.class, "tatolNumber", false, "TATOL_NUMBER");
        public final static Property NowNumber = new Property(20, String.class, "nowNumber", false, "NOW_NUMBER");
        public final static Property AudioURL = new Property(21, String.class, "audioURL", false, "AUDIO_URL");
        public final static Property HomeWorkId = new Property(22, String.class, "homeWorkId", false, "HOME_WORK_ID");
        public final static Property PdfReadTimeForMakeUp = new Property(23, String.class, "pdfReadTimeForMakeUp", false, "PDF_READ_TIME_FOR_MAKE_UP");
        public final static Property PlayWebcastIdForMakeUp = new Property(24, String.class, "playWebcastIdForMakeUp", false, "PLAY_WEBCAST_ID_FOR_MAKE_UP");
        /**
         * Like IsTraining, this is an Integer that is stored as a number, not as a boolean.
         */
        public final static Property IsExpired = new Property(25, Integer.class, "isExpired", false, "IS_EXPIRED");
        public final static Property ExpiredLessonName = new Property(26, String.class, "expiredLessonName", false, "EXPIRED_LESSON_NAME");
        public final static Property TeacherAvatar = new Property(27, String.class, "teacherAvatar", false, "TEACHER_AVATAR");
        public final static Property PreparePostUrl = new Property(28, String.class, "preparePostUrl", false, "PREPARE_POST_URL");
        /**
         * The field type maps to the column TYPE. createTable quotes every column name, so the
         * name works as a plain identifier in the schema.
         */
        public final static Property Type = new Property(29, String.class, "type", false, "TYPE");
        public final static Property OrdDetailId = new Property(30, String.class, "ordDetailId", false, "ORD_DETAIL_ID");
        /**
         * Properties typed with a primitive (int, long, boolean) have NOT NULL columns. Both bindValues
         * bind them without a null check, and readEntity reads them without isNull, so a primitive type
         * here needs NOT NULL in the schema.
         */
        public final static Property MockExamId = new Property(31, int.class, "mockExamId", false, "MOCK_EXAM_ID");
        /**
         * A nullable String directly after the NOT NULL MockExamId. Nullability is set per
         * property by its Java type, not by any range of ordinals.
         */
        public final static Property MockExamName = new Property(32, String.class, "mockExamName", false, "MOCK_EXAM_NAME");
        public final static Property StartTime = new Property(33, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(34, String.class, "endTime", false, "END_TIME");
        /**
         * ExerciseExamId and ExercisePaperId are primitive ints at ordinals 35 and 36. Both
         * bindValues bind them at 36 and 37 on every call.
         */
        public final static Property ExerciseExamId = new Property(35, int.class, "exerciseExamId", false, "EXERCISE_EXAM_ID");
        public final static Property ExercisePaperId = new Property(36, int.class, "exercisePaperId", false, "EXERCISE_PAPER_ID");
        public final static Property StatusCode = new Property(37, String.class, "statusCode", false, "STATUS_CODE");
        /**
         * RecordId and ExerciseRecordId are separate primitive ints at ordinals 38 and 39, bound
         * at 39 and 40 and read at offset+38 and offset+39.
         */
        public final static Property RecordId = new Property(38, int.class, "recordId", false, "RECORD_ID");
        public final static Property ExerciseRecordId = new Property(39, int.class, "exerciseRecordId", false, "EXERCISE_RECORD_ID");
        public final static Property Score = new Property(40, String.class, "score", false, "SCORE");
        /**
         * WaitDays and TeacherId are primitive ints at ordinals 41 and 42, so their columns are
         * NOT NULL.
         */
        public final static Property WaitDays = new Property(41, int.class, "waitDays", false, "WAIT_DAYS");
        public final static Property TeacherId = new Property(42, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property TeacherEmail = new Property(43, String.class, "teacherEmail", false, "TEACHER_EMAIL");
        /**
         * A Boolean wrapper, unlike the primitive booleans later in the list. Its column allows
         * NULL, and a null field is left unbound.
         */
        public final static Property IsWorkFinished = new Property(44, Boolean.class, "isWorkFinished", false, "IS_WORK_FINISHED");
        public final static Property PaperIdSource = new Property(45, String.class, "paperIdSource", false, "PAPER_ID_SOURCE");
        /**
         * ReplayState and HasAttachment are primitive ints, even though the second name reads like
         * a flag. Any int value is stored unchanged.
         */
        public final static Property ReplayState = new Property(46, int.class, "replayState", false, "REPLAY_STATE");
        public final static Property HasAttachment = new Property(47, int.class, "hasAttachment", false, "HAS_ATTACHMENT");
        public final static Property VideoType = new Property(48, String.class, "videoType", false, "VIDEO_TYPE");
        /**
         * VideoTimeForReplay, VideoTimeForMakeup, HasFragment and SubjectId are four primitive
         * ints at ordinals 49 to 52, bound at indices 50 to 53.
         */
        public final static Property VideoTimeForReplay = new Property(49, int.class, "videoTimeForReplay", false, "VIDEO_TIME_FOR_REPLAY");
        public final static Property VideoTimeForMakeup = new Property(50, int.class, "videoTimeForMakeup", false, "VIDEO_TIME_FOR_MAKEUP");
        public final static Property HasFragment = new Property(51, int.class, "hasFragment", false, "HAS_FRAGMENT");
        public final static Property SubjectId = new Property(52, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property SubjectName = new Property(53, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property ClassId = new Property(54, String.class, "classId", false, "CLASS_ID");
        public final static Property TeacherWeChatNumber = new Property(55, String.class, "teacherWeChatNumber", false, "TEACHER_WE_CHAT_NUMBER");
        /**
         * A nullable Long. bindValues binds it at 57 only when it is non-null, and readEntity uses
         * getLong at offset+56.
         */
        public final static Property TeachUnitId = new Property(56, Long.class, "teachUnitId", false, "TEACH_UNIT_ID");
        /**
         * A primitive boolean with a NOT NULL column. Both bindValues always write 1 or 0, and
         * readEntity reads getShort(offset+57) != 0 without an isNull check.
         */
        public final static Property IsRecordOrLive = new Property(57, boolean.class, "isRecordOrLive", false, "IS_RECORD_OR_LIVE");
        /**
         * MerchantId is a nullable Long, bound at 59 only when set.
         */
        public final static Property MerchantId = new Property(58, Long.class, "merchantId", false, "MERCHANT_ID");
        /**
         * A Boolean wrapper, so unlike IsRecordOrLive two ordinals earlier, its column accepts
         * NULL and a missing value comes back as null.
         */
        public final static Property IsFormImportantRecords = new Property(59, Boolean.class, "isFormImportantRecords", false, "IS_FORM_IMPORTANT_RECORDS");
        public final static Property SeekTime = new Property(60, int.class, "seekTime", false, "SEEK_TIME");
        /**
         * A primitive boolean at ordinal 61, always bound at 62 as 1L or 0L.
         */
        public final static Property IsBF = new Property(61, boolean.class, "isBF", false, "IS_BF");
        public final static Property ItemNo = new Property(62, String.class, "itemNo", false, "ITEM_NO");
        /**
         * A primitive int at ordinal 63, bound at 64 on every call.
         */
        public final static Property ChannelSku = new Property(63, int.class, "channelSku", false, "CHANNEL_SKU");
        /**
         * A primitive long, read with getLong at offset+64 rather than getInt, so values beyond
         * the int range keep their full width.
         */
        public final static Property LimitedTime = new Property(64, long.class, "limitedTime", false, "LIMITED_TIME");
        /**
         * IsStudyPunch and IsFree are primitive booleans in NOT NULL columns, bound at 66 and 68.
         */
        public final static Property IsStudyPunch = new Property(65, boolean.class, "isStudyPunch", false, "IS_STUDY_PUNCH");
        public final static Property NormalCourseRoundId = new Property(66, String.class, "normalCourseRoundId", false, "NORMAL_COURSE_ROUND_ID");
        public final static Property IsFree = new Property(67, boolean.class, "isFree", false, "IS_FREE");
        public final static Property TaskDetailId = new Property(68, int.class, "taskDetailId", false, "TASK_DETAIL_ID");
        public final static Property VideoId = new Property(69, int.class, "videoId", false, "VIDEO_ID");
        /**
         * A String despite the Is prefix. It is stored as text and compared as text, never turned
         * into 1 or 0.
         */
        public final static Property IsFakeLive = new Property(70, String.class, "isFakeLive", false, "IS_FAKE_LIVE");
        public final static Property LiveProviderMakeUp = new Property(71, String.class, "liveProviderMakeUp", false, "LIVE_PROVIDER_MAKE_UP");
        /**
         * A primitive long like LimitedTime, bound at 73 and read with getLong at offset+72.
         */
        public final static Property LeftTime = new Property(72, long.class, "leftTime", false, "LEFT_TIME");
        public final static Property ExamUrl = new Property(73, String.class, "examUrl", false, "EXAM_URL");
        /**
         * The last ordinal, 74. It is bound at index 75 and matches the final column in
         * createTable. A new property would take ordinal 75 and bind index 76 and would need the
         * same slot in every method here.
         */
        public final static Property ShowDetailUrl = new Property(74, String.class, "showDetailUrl", false, "SHOW_DETAIL_URL");
    }

    /**
     * Receives the table configuration and the session that owns this DAO.
     */
    public CourseEntityDao(DaoConfig config, DaoSession daoSession) {
        // Hands both arguments straight to AbstractDao, which builds and runs the statements
        // around the bind and read methods of this class.
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the words apart in the SQL. With ifNotExists true, the
        // statement starts "CREATE TABLE IF NOT EXISTS "COURSE_ENTITY" (" and does nothing if the
        // table exists. With false, it starts "CREATE TABLE "COURSE_ENTITY" (" and fails if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement fixes every ordinal used by Properties, both bindValues and readEntity.
        // Inserting a column in the middle shifts every later bind index and cursor offset.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_ENTITY\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROUND_BEGIN_TIME\" TEXT," + // 1: roundBeginTime
                "\"ROUND_END_TIME\" TEXT," + // 2: roundEndTime
                "\"COURSE_ID\" INTEGER," + // 3: courseId
                "\"ATTEND_CLASS_DATE\" TEXT," + // 4: attendClassDate
                "\"ATTEND_CLASS_TIME\" TEXT," + // 5: attendClassTime
                "\"COURSE_END_TIME\" INTEGER," + // 6: courseEndTime
                "\"COURSE_LIVE_STATUS\" INTEGER," + // 7: courseLiveStatus
                "\"PRODUCTION_NAME\" TEXT," + // 8: productionName
                "\"COURSE_NAME\" TEXT," + // 9: courseName
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 10: courseOnShowId
                "\"COURSE_START_TIME\" INTEGER," + // 11: courseStartTime
                "\"COURSE_TEACHER_NAME\" TEXT," + // 12: courseTeacherName
                "\"LIVE_PROVIDER\" TEXT," + // 13: liveProvider
                "\"PLAY_WEBCAST_ID\" TEXT," + // 14: playWebcastId
                "\"QUIZZES_GROUP_ID\" TEXT," + // 15: quizzesGroupId
                "\"QUIZZES_FINISHED\" INTEGER," + // 16: quizzesFinished
                "\"IS_ATTEND\" INTEGER," + // 17: isAttend
                "\"IS_TRAINING\" INTEGER," + // 18: isTraining
                "\"TATOL_NUMBER\" TEXT," + // 19: tatolNumber
                "\"NOW_NUMBER\" TEXT," + // 20: nowNumber
                "\"AUDIO_URL\" TEXT," + // 21: audioURL
                "\"HOME_WORK_ID\" TEXT," + // 22: homeWorkId
                "\"PDF_READ_TIME_FOR_MAKE_UP\" TEXT," + // 23: pdfReadTimeForMakeUp
                "\"PLAY_WEBCAST_ID_FOR_MAKE_UP\" TEXT," + // 24: playWebcastIdForMakeUp
                "\"IS_EXPIRED\" INTEGER," + // 25: isExpired
                "\"EXPIRED_LESSON_NAME\" TEXT," + // 26: expiredLessonName
                "\"TEACHER_AVATAR\" TEXT," + // 27: teacherAvatar
                "\"PREPARE_POST_URL\" TEXT," + // 28: preparePostUrl
                "\"TYPE\" TEXT," + // 29: type
                "\"ORD_DETAIL_ID\" TEXT," + // 30: ordDetailId
                "\"MOCK_EXAM_ID\" INTEGER NOT NULL ," + // 31: mockExamId
                "\"MOCK_EXAM_NAME\" TEXT," + // 32: mockExamName
                "\"START_TIME\" TEXT," + // 33: startTime
                "\"END_TIME\" TEXT," + // 34: endTime
                "\"EXERCISE_EXAM_ID\" INTEGER NOT NULL ," + // 35: exerciseExamId
                "\"EXERCISE_PAPER_ID\" INTEGER NOT NULL ," + // 36: exercisePaperId
                "\"STATUS_CODE\" TEXT," + // 37: statusCode
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 38: recordId
                "\"EXERCISE_RECORD_ID\" INTEGER NOT NULL ," + // 39: exerciseRecordId
                "\"SCORE\" TEXT," + // 40: score
                "\"WAIT_DAYS\" INTEGER NOT NULL ," + // 41: waitDays
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 42: teacherId
                "\"TEACHER_EMAIL\" TEXT," + // 43: teacherEmail
                "\"IS_WORK_FINISHED\" INTEGER," + // 44: isWorkFinished
                "\"PAPER_ID_SOURCE\" TEXT," + // 45: paperIdSource
                "\"REPLAY_STATE\" INTEGER NOT NULL ," + // 46: replayState
                "\"HAS_ATTACHMENT\" INTEGER NOT NULL ," + // 47: hasAttachment
                "\"VIDEO_TYPE\" TEXT," + // 48: videoType
                "\"VIDEO_TIME_FOR_REPLAY\" INTEGER NOT NULL ," + // 49: videoTimeForReplay
                "\"VIDEO_TIME_FOR_MAKEUP\" INTEGER NOT NULL ," + // 50: videoTimeForMakeup
                "\"HAS_FRAGMENT\" INTEGER NOT NULL ," + // 51: hasFragment
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 52: subjectId
                "\"SUBJECT_NAME\" TEXT," + // 53: subjectName
                "\"CLASS_ID\" TEXT," + // 54: classId
                "\"TEACHER_WE_CHAT_NUMBER\" TEXT," + // 55: teacherWeChatNumber
                "\"TEACH_UNIT_ID\" INTEGER," + // 56: teachUnitId
                "\"IS_RECORD_OR_LIVE\" INTEGER NOT NULL ," + // 57: isRecordOrLive
                "\"MERCHANT_ID\" INTEGER," + // 58: merchantId
                "\"IS_FORM_IMPORTANT_RECORDS\" INTEGER," + // 59: isFormImportantRecords
                "\"SEEK_TIME\" INTEGER NOT NULL ," + // 60: seekTime
                "\"IS_BF\" INTEGER NOT NULL ," + // 61: isBF
                "\"ITEM_NO\" TEXT," + // 62: itemNo
                "\"CHANNEL_SKU\" INTEGER NOT NULL ," + // 63: channelSku
                "\"LIMITED_TIME\" INTEGER NOT NULL ," + // 64: limitedTime
                "\"IS_STUDY_PUNCH\" INTEGER NOT NULL ," + // 65: isStudyPunch
                "\"NORMAL_COURSE_ROUND_ID\" TEXT," + // 66: normalCourseRoundId
                "\"IS_FREE\" INTEGER NOT NULL ," + // 67: isFree
                "\"TASK_DETAIL_ID\" INTEGER NOT NULL ," + // 68: taskDetailId
                "\"VIDEO_ID\" INTEGER NOT NULL ," + // 69: videoId
                "\"IS_FAKE_LIVE\" TEXT," + // 70: isFakeLive
                "\"LIVE_PROVIDER_MAKE_UP\" TEXT," + // 71: liveProviderMakeUp
                "\"LEFT_TIME\" INTEGER NOT NULL ," + // 72: leftTime
                "\"EXAM_URL\" TEXT," + // 73: examUrl
                "\"SHOW_DETAIL_URL\" TEXT);"); // 74: showDetailUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, this builds DROP TABLE IF EXISTS "COURSE_ENTITY", which is harmless
        // when the table is absent. With false, it builds DROP TABLE "COURSE_ENTITY", which makes
        // the database report an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_ENTITY\"";
        // Dropping the table discards every stored row. Calling createTable afterwards gives an
        // empty table with the current column layout.
        db.execSQL(sql);
    }

    /**
     * Fills stmt from the entity. Field ordinal n goes to parameter n+1 because SQLite parameters
     * start at 1, so id goes to 1 and showDetailUrl to 75. Strings use bindString, every integer
     * type uses bindLong, and booleans become 1L or 0L. Null wrapper fields are skipped rather
     * than bound.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseEntity entity) {
        // Must run before any binding. Because null fields are skipped, a parameter left over from
        // an earlier use of this statement would otherwise stay bound. For example, a null
        // courseName would be saved with the previous entity's name instead of NULL.
        stmt.clearBindings();
 
        // The id is bound only when set. If it is null, parameter 1 stays NULL, and for an INTEGER
        // PRIMARY KEY column SQLite then chooses the row id itself on insert.
        Integer id = entity.getId();
        if (id != null) {
            // The Integer is unboxed and widened to long. For example, id 42 is bound as 42L.
            stmt.bindLong(1, id);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(2, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(3, roundEndTime);
        }
 
        Integer courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(4, courseId);
        }
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        // The Long is bound without narrowing, so a value such as 3000000000 that exceeds the int
        // range is stored whole.
        Long courseEndTime = entity.getCourseEndTime();
        if (courseEndTime != null) {
            stmt.bindLong(7, courseEndTime);
        }
 
        Integer courseLiveStatus = entity.getCourseLiveStatus();
        if (courseLiveStatus != null) {
            stmt.bindLong(8, courseLiveStatus);
        }
 
        String productionName = entity.getProductionName();
        if (productionName != null) {
            stmt.bindString(9, productionName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(10, courseName);
        }
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        Long courseStartTime = entity.getCourseStartTime();
        if (courseStartTime != null) {
            stmt.bindLong(12, courseStartTime);
        }
 
        String courseTeacherName = entity.getCourseTeacherName();
        if (courseTeacherName != null) {
            stmt.bindString(13, courseTeacherName);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(14, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(15, playWebcastId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(16, quizzesGroupId);
        }
 
        // Null here leaves parameter 17 unbound after clearBindings, which stores NULL and keeps
        // that case apart from false.
        Boolean quizzesFinished = entity.getQuizzesFinished();
        if (quizzesFinished != null) {
            // true is stored as 1 and false as 0. Null leaves the column NULL, which readEntity turns back
            // into null, not false.
            stmt.bindLong(17, quizzesFinished ? 1L: 0L);
        }
 
        Boolean isAttend = entity.getIsAttend();
        if (isAttend != null) {
            stmt.bindLong(18, isAttend ? 1L: 0L);
        }
 
        // Bound as its number, so a value of 2 stays 2 and is not reduced to a flag.
        Integer isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindLong(19, isTraining);
        }
 
        String tatolNumber = entity.getTatolNumber();
        if (tatolNumber != null) {
            stmt.bindString(20, tatolNumber);
        }
 
        String nowNumber = entity.getNowNumber();
        if (nowNumber != null) {
            stmt.bindString(21, nowNumber);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(22, audioURL);
        }
 
        String homeWorkId = entity.getHomeWorkId();
        if (homeWorkId != null) {
            stmt.bindString(23, homeWorkId);
        }
 
        String pdfReadTimeForMakeUp = entity.getPdfReadTimeForMakeUp();
        if (pdfReadTimeForMakeUp != null) {
            stmt.bindString(24, pdfReadTimeForMakeUp);
        }
 
        String playWebcastIdForMakeUp = entity.getPlayWebcastIdForMakeUp();
        if (playWebcastIdForMakeUp != null) {
            stmt.bindString(25, playWebcastIdForMakeUp);
        }
 
        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(26, isExpired);
        }
 
        String expiredLessonName = entity.getExpiredLessonName();
        if (expiredLessonName != null) {
            stmt.bindString(27, expiredLessonName);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(28, teacherAvatar);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(29, preparePostUrl);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(30, type);
        }
 
        String ordDetailId = entity.getOrdDetailId();
        if (ordDetailId != null) {
            stmt.bindString(31, ordDetailId);
        }
        // A primitive int, so there is no null check. Ordinal 31 lands on index 32, and readEntity
        // reads it back at offset+31.
        stmt.bindLong(32, entity.getMockExamId());
 
        String mockExamName = entity.getMockExamName();
        if (mockExamName != null) {
            stmt.bindString(33, mockExamName);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(34, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(35, endTime);
        }
        // Two primitive ints are bound back to back at 36 and 37, matching the NOT NULL
        // EXERCISE_EXAM_ID and EXERCISE_PAPER_ID columns.
        stmt.bindLong(36, entity.getExerciseExamId());
        stmt.bindLong(37, entity.getExercisePaperId());
 
        String statusCode = entity.getStatusCode();
        if (statusCode != null) {
            stmt.bindString(38, statusCode);
        }
        // recordId and exerciseRecordId are bound at 39 and 40, one above their ordinals 38 and
        // 39.
        stmt.bindLong(39, entity.getRecordId());
        stmt.bindLong(40, entity.getExerciseRecordId());
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(41, score);
        }
        // waitDays and teacherId are bound at 42 and 43 with no null handling, since their getters
        // return primitives.
        stmt.bindLong(42, entity.getWaitDays());
        stmt.bindLong(43, entity.getTeacherId());
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(44, teacherEmail);
        }
 
        // A nullable Boolean. Only true or false reach the statement, as 1L or 0L, and null leaves
        // parameter 45 as NULL.
        Boolean isWorkFinished = entity.getIsWorkFinished();
        if (isWorkFinished != null) {
            stmt.bindLong(45, isWorkFinished ? 1L: 0L);
        }
 
        String paperIdSource = entity.getPaperIdSource();
        if (paperIdSource != null) {
            stmt.bindString(46, paperIdSource);
        }
        // replayState and hasAttachment are written as plain ints at 47 and 48, whatever their
        // values.
        stmt.bindLong(47, entity.getReplayState());
        stmt.bindLong(48, entity.getHasAttachment());
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(49, videoType);
        }
        // These four ints fill indices 50 to 53 in order. Moving one of them would shift its slot
        // against the schema.
        stmt.bindLong(50, entity.getVideoTimeForReplay());
        stmt.bindLong(51, entity.getVideoTimeForMakeup());
        stmt.bindLong(52, entity.getHasFragment());
        stmt.bindLong(53, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(54, subjectName);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(55, classId);
        }
 
        String teacherWeChatNumber = entity.getTeacherWeChatNumber();
        if (teacherWeChatNumber != null) {
            stmt.bindString(56, teacherWeChatNumber);
        }
 
        // A nullable Long, bound at 57 only when present.
        Long teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(57, teachUnitId);
        }
        // getIsRecordOrLive returns a primitive boolean, so a value is always written here: true
        // gives 1L and false gives 0L.
        stmt.bindLong(58, entity.getIsRecordOrLive() ? 1L: 0L);
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(59, merchantId);
        }
 
        Boolean isFormImportantRecords = entity.getIsFormImportantRecords();
        if (isFormImportantRecords != null) {
            stmt.bindLong(60, isFormImportantRecords ? 1L: 0L);
        }
        // seekTime is an int at 61. isBF is a primitive boolean at 62, written as 1L or 0L.
        stmt.bindLong(61, entity.getSeekTime());
        stmt.bindLong(62, entity.getIsBF() ? 1L: 0L);
 
        String itemNo = entity.getItemNo();
        if (itemNo != null) {
            stmt.bindString(63, itemNo);
        }
        // channelSku is widened from int. limitedTime is already a long and is bound as it is, so
        // its full range survives.
        stmt.bindLong(64, entity.getChannelSku());
        stmt.bindLong(65, entity.getLimitedTime());
        // A primitive boolean at 66, always written.
        stmt.bindLong(66, entity.getIsStudyPunch() ? 1L: 0L);
 
        String normalCourseRoundId = entity.getNormalCourseRoundId();
        if (normalCourseRoundId != null) {
            stmt.bindString(67, normalCourseRoundId);
        }
        // isFree at 68 is a primitive boolean. taskDetailId and videoId follow as ints at 69 and
        // 70.
        stmt.bindLong(68, entity.getIsFree() ? 1L: 0L);
        stmt.bindLong(69, entity.getTaskDetailId());
        stmt.bindLong(70, entity.getVideoId());
 
        // A String column, so whatever text the entity holds is bound as text. No boolean
        // conversion happens here.
        String isFakeLive = entity.getIsFakeLive();
        if (isFakeLive != null) {
            stmt.bindString(71, isFakeLive);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(72, liveProviderMakeUp);
        }
        // leftTime is a primitive long at 73, the last NOT NULL column in the list.
        stmt.bindLong(73, entity.getLeftTime());
 
        String examUrl = entity.getExamUrl();
        if (examUrl != null) {
            stmt.bindString(74, examUrl);
        }
 
        String showDetailUrl = entity.getShowDetailUrl();
        if (showDetailUrl != null) {
            // Index 75 is the highest parameter this method binds. It is one more than
            // ShowDetailUrl's ordinal 74 and matches the 75 columns in createTable.
            stmt.bindString(75, showDetailUrl);
        }
    }

    /**
     * Mirrors bindValues(SQLiteStatement) field by field with the same indices and the same null skipping, but on a
     * different statement type. Any column that is added, removed or reordered has to change here,
     * in bindValues(SQLiteStatement), in readEntity, in Properties and in createTable together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseEntity entity) {
        // Clears earlier bindings before filling the statement, as the other overload does.
        // DatabaseStatement takes the same 1-based indices as SQLiteStatement, so every index
        // below matches the first version.
        stmt.clearBindings();
 
        // The key goes first, at parameter 1. A null id leaves it NULL, just as in the other
        // overload.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(2, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(3, roundEndTime);
        }
 
        Integer courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(4, courseId);
        }
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        // A Long bound without narrowing. readEntity reads it with getLong, so values above the
        // int range round-trip.
        Long courseEndTime = entity.getCourseEndTime();
        if (courseEndTime != null) {
            stmt.bindLong(7, courseEndTime);
        }
 
        Integer courseLiveStatus = entity.getCourseLiveStatus();
        if (courseLiveStatus != null) {
            stmt.bindLong(8, courseLiveStatus);
        }
 
        String productionName = entity.getProductionName();
        if (productionName != null) {
            stmt.bindString(9, productionName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(10, courseName);
        }
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        Long courseStartTime = entity.getCourseStartTime();
        if (courseStartTime != null) {
            stmt.bindLong(12, courseStartTime);
        }
 
        String courseTeacherName = entity.getCourseTeacherName();
        if (courseTeacherName != null) {
            stmt.bindString(13, courseTeacherName);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(14, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(15, playWebcastId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(16, quizzesGroupId);
        }
 
        // A Boolean wrapper. true is bound as 1L, false as 0L, and null binds nothing. readEntity
        // reads 1 as true and 0 as false.
        Boolean quizzesFinished = entity.getQuizzesFinished();
        if (quizzesFinished != null) {
            stmt.bindLong(17, quizzesFinished ? 1L: 0L);
        }
 
        Boolean isAttend = entity.getIsAttend();
        if (isAttend != null) {
            stmt.bindLong(18, isAttend ? 1L: 0L);
        }
 
        // An Integer flag-like field bound as its number. Only Boolean fields go through the 1L or
        // 0L conversion.
        Integer isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindLong(19, isTraining);
        }
 
        String tatolNumber = entity.getTatolNumber();
        if (tatolNumber != null) {
            stmt.bindString(20, tatolNumber);
        }
 
        String nowNumber = entity.getNowNumber();
        if (nowNumber != null) {
            stmt.bindString(21, nowNumber);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(22, audioURL);
        }
 
        String homeWorkId = entity.getHomeWorkId();
        if (homeWorkId != null) {
            stmt.bindString(23, homeWorkId);
        }
 
        String pdfReadTimeForMakeUp = entity.getPdfReadTimeForMakeUp();
        if (pdfReadTimeForMakeUp != null) {
            stmt.bindString(24, pdfReadTimeForMakeUp);
        }
 
        String playWebcastIdForMakeUp = entity.getPlayWebcastIdForMakeUp();
        if (playWebcastIdForMakeUp != null) {
            stmt.bindString(25, playWebcastIdForMakeUp);
        }
 
        // isExpired is bound as a number like isTraining, at index 26.
        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(26, isExpired);
        }
 
        String expiredLessonName = entity.getExpiredLessonName();
        if (expiredLessonName != null) {
            stmt.bindString(27, expiredLessonName);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(28, teacherAvatar);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(29, preparePostUrl);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(30, type);
        }
 
        String ordDetailId = entity.getOrdDetailId();
        if (ordDetailId != null) {
            stmt.bindString(31, ordDetailId);
        }
        // Same index as in bindValues(SQLiteStatement). The primitive value is bound unconditionally.
        stmt.bindLong(32, entity.getMockExamId());
 
        String mockExamName = entity.getMockExamName();
        if (mockExamName != null) {
            stmt.bindString(33, mockExamName);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(34, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(35, endTime);
        }
        // Indices 36 and 37 match ordinals 35 and 36 of ExerciseExamId and ExercisePaperId.
        stmt.bindLong(36, entity.getExerciseExamId());
        stmt.bindLong(37, entity.getExercisePaperId());
 
        String statusCode = entity.getStatusCode();
        if (statusCode != null) {
            stmt.bindString(38, statusCode);
        }
        stmt.bindLong(39, entity.getRecordId());
        stmt.bindLong(40, entity.getExerciseRecordId());
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(41, score);
        }
        stmt.bindLong(42, entity.getWaitDays());
        stmt.bindLong(43, entity.getTeacherId());
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(44, teacherEmail);
        }
 
        // A nullable Boolean at 45. Null stays NULL, so readEntity returns null instead of false.
        Boolean isWorkFinished = entity.getIsWorkFinished();
        if (isWorkFinished != null) {
            stmt.bindLong(45, isWorkFinished ? 1L: 0L);
        }
 
        String paperIdSource = entity.getPaperIdSource();
        if (paperIdSource != null) {
            stmt.bindString(46, paperIdSource);
        }
        stmt.bindLong(47, entity.getReplayState());
        stmt.bindLong(48, entity.getHasAttachment());
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(49, videoType);
        }
        stmt.bindLong(50, entity.getVideoTimeForReplay());
        stmt.bindLong(51, entity.getVideoTimeForMakeup());
        stmt.bindLong(52, entity.getHasFragment());
        stmt.bindLong(53, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(54, subjectName);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(55, classId);
        }
 
        String teacherWeChatNumber = entity.getTeacherWeChatNumber();
        if (teacherWeChatNumber != null) {
            stmt.bindString(56, teacherWeChatNumber);
        }
 
        // A nullable Long at 57, skipped when absent.
        Long teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(57, teachUnitId);
        }
        // Primitive boolean, written as 1 or 0 just as in bindValues(SQLiteStatement).
        stmt.bindLong(58, entity.getIsRecordOrLive() ? 1L: 0L);
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(59, merchantId);
        }
 
        // A Boolean wrapper, so unlike isRecordOrLive just above, a null value here is allowed and
        // stored as NULL.
        Boolean isFormImportantRecords = entity.getIsFormImportantRecords();
        if (isFormImportantRecords != null) {
            stmt.bindLong(60, isFormImportantRecords ? 1L: 0L);
        }
        // A primitive int at 61 and a primitive boolean at 62, both written on every call.
        stmt.bindLong(61, entity.getSeekTime());
        stmt.bindLong(62, entity.getIsBF() ? 1L: 0L);
 
        String itemNo = entity.getItemNo();
        if (itemNo != null) {
            stmt.bindString(63, itemNo);
        }
        // channelSku, limitedTime and isStudyPunch take indices 64 to 66. limitedTime is already a
        // long and is not narrowed.
        stmt.bindLong(64, entity.getChannelSku());
        stmt.bindLong(65, entity.getLimitedTime());
        stmt.bindLong(66, entity.getIsStudyPunch() ? 1L: 0L);
 
        String normalCourseRoundId = entity.getNormalCourseRoundId();
        if (normalCourseRoundId != null) {
            stmt.bindString(67, normalCourseRoundId);
        }
        // isFree at 68 is converted to 1L or 0L. The ints taskDetailId and videoId follow at 69
        // and 70.
        stmt.bindLong(68, entity.getIsFree() ? 1L: 0L);
        stmt.bindLong(69, entity.getTaskDetailId());
        stmt.bindLong(70, entity.getVideoId());
 
        // Bound as text like any other String field, so it is not treated as a boolean.
        String isFakeLive = entity.getIsFakeLive();
        if (isFakeLive != null) {
            stmt.bindString(71, isFakeLive);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(72, liveProviderMakeUp);
        }
        // A primitive long at 73, bound without a null check.
        stmt.bindLong(73, entity.getLeftTime());
 
        String examUrl = entity.getExamUrl();
        if (examUrl != null) {
            stmt.bindString(74, examUrl);
        }
 
        String showDetailUrl = entity.getShowDetailUrl();
        if (showDetailUrl != null) {
            // Index 75 again ends the list, matching bindValues(SQLiteStatement).
            stmt.bindString(75, showDetailUrl);
        }
    }

    /**
     * Receives the row id SQLite reports after an insert, but returns getId() and leaves the
     * entity untouched, so rowId is not copied into it. If the insert ran with a null id, the key
     * returned here is null even though SQLite assigned a row id.
     */
    @Override
    protected final Integer updateKeyAfterInsert(CourseEntity entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns the entity's id as its key.
     */
    @Override
    public Integer getKey(CourseEntity entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads the key straight from a cursor row without building an entity.
     */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // Only column offset+0 is read. With offset 0 that is the ID column, and a NULL there
        // gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }

    /**
     * Builds a new CourseEntity from the row whose first column sits at offset. With offset 0, id
     * comes from column 0. With offset 5, id comes from column 5 and showDetailUrl from column 79,
     * which lets this entity's columns start partway through a wider cursor. Wrapper and String
     * fields check isNull first, and primitive fields are read directly.
     */
    @Override
    public CourseEntity readEntity(Cursor cursor, int offset) {
        // The 75 arguments are positional, so their order must match the CourseEntity
        // constructor's parameter order and the schema's column order together. A swap between two
        // String columns would compile and silently cross the values. Booleans are rebuilt as
        // getShort(...) != 0, so a stored 0 gives false and any other number gives true.
        CourseEntity entity = new CourseEntity(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roundBeginTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roundEndTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // courseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attendClassDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attendClassTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // courseEndTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // courseLiveStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productionName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // courseName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // courseOnShowId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // courseStartTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // courseTeacherName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // liveProvider
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // playWebcastId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // quizzesGroupId
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // quizzesFinished
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isAttend
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // isTraining
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // tatolNumber
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // nowNumber
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // audioURL
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // homeWorkId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pdfReadTimeForMakeUp
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // playWebcastIdForMakeUp
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // isExpired
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // expiredLessonName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // teacherAvatar
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // preparePostUrl
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // type
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ordDetailId
            cursor.getInt(offset + 31), // mockExamId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mockExamName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // startTime
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // endTime
            cursor.getInt(offset + 35), // exerciseExamId
            cursor.getInt(offset + 36), // exercisePaperId
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // statusCode
            cursor.getInt(offset + 38), // recordId
            cursor.getInt(offset + 39), // exerciseRecordId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // score
            cursor.getInt(offset + 41), // waitDays
            cursor.getInt(offset + 42), // teacherId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // teacherEmail
            cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0, // isWorkFinished
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // paperIdSource
            cursor.getInt(offset + 46), // replayState
            cursor.getInt(offset + 47), // hasAttachment
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // videoType
            cursor.getInt(offset + 49), // videoTimeForReplay
            cursor.getInt(offset + 50), // videoTimeForMakeup
            cursor.getInt(offset + 51), // hasFragment
            cursor.getInt(offset + 52), // subjectId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // subjectName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // classId
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // teacherWeChatNumber
            cursor.isNull(offset + 56) ? null : cursor.getLong(offset + 56), // teachUnitId
            cursor.getShort(offset + 57) != 0, // isRecordOrLive
            cursor.isNull(offset + 58) ? null : cursor.getLong(offset + 58), // merchantId
            cursor.isNull(offset + 59) ? null : cursor.getShort(offset + 59) != 0, // isFormImportantRecords
            cursor.getInt(offset + 60), // seekTime
            cursor.getShort(offset + 61) != 0, // isBF
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // itemNo
            cursor.getInt(offset + 63), // channelSku
            cursor.getLong(offset + 64), // limitedTime
            cursor.getShort(offset + 65) != 0, // isStudyPunch
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // normalCourseRoundId
            cursor.getShort(offset + 67) != 0, // isFree
            cursor.getInt(offset + 68), // taskDetailId
            cursor.getInt(offset + 69), // videoId
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // isFakeLive
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // liveProviderMakeUp
            cursor.getLong(offset + 72), // leftTime
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // examUrl
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74) // showDetailUrl
        );
        // Returns a new object on every call, so two reads of the same row from this method give
        // two distinct instances.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and null
     * handling as the constructor path. After it runs, the object matches what readEntity(Cursor,
     * int) would build from the same row. All 75 setters run, so no field keeps its old value.
     */
    @Override
    public void readEntity(Cursor cursor, CourseEntity entity, int offset) {
        // The id is replaced too. A NULL in column offset+0 sets the entity's id to null, which
        // changes what getKey and hasKey report afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setRoundBeginTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoundEndTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAttendClassDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttendClassTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseEndTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCourseLiveStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setProductionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCourseName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCourseOnShowId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCourseStartTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCourseTeacherName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLiveProvider(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPlayWebcastId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQuizzesGroupId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column gives null. Otherwise the short is compared with 0, so 1 gives true and 0
        // gives false.
        entity.setQuizzesFinished(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setIsAttend(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setIsTraining(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTatolNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNowNumber(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAudioURL(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHomeWorkId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPdfReadTimeForMakeUp(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPlayWebcastIdForMakeUp(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsExpired(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setExpiredLessonName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTeacherAvatar(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPreparePostUrl(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setOrdDetailId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // mockExamId is read with getInt and no isNull check, relying on MOCK_EXAM_ID being NOT
        // NULL.
        entity.setMockExamId(cursor.getInt(offset + 31));
        entity.setMockExamName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setStartTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setEndTime(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setExerciseExamId(cursor.getInt(offset + 35));
        entity.setExercisePaperId(cursor.getInt(offset + 36));
        entity.setStatusCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRecordId(cursor.getInt(offset + 38));
        entity.setExerciseRecordId(cursor.getInt(offset + 39));
        entity.setScore(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setWaitDays(cursor.getInt(offset + 41));
        entity.setTeacherId(cursor.getInt(offset + 42));
        entity.setTeacherEmail(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // isWorkFinished keeps three states: NULL gives null, 0 gives false, and any other value
        // gives true.
        entity.setIsWorkFinished(cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0);
        entity.setPaperIdSource(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setReplayState(cursor.getInt(offset + 46));
        entity.setHasAttachment(cursor.getInt(offset + 47));
        entity.setVideoType(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setVideoTimeForReplay(cursor.getInt(offset + 49));
        entity.setVideoTimeForMakeup(cursor.getInt(offset + 50));
        entity.setHasFragment(cursor.getInt(offset + 51));
        entity.setSubjectId(cursor.getInt(offset + 52));
        entity.setSubjectName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setClassId(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTeacherWeChatNumber(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // teachUnitId is read with getLong so the full 64-bit range is kept, and a NULL becomes
        // null.
        entity.setTeachUnitId(cursor.isNull(offset + 56) ? null : cursor.getLong(offset + 56));
        // A primitive boolean read without isNull. The value comes from getShort(offset+57) != 0.
        entity.setIsRecordOrLive(cursor.getShort(offset + 57) != 0);
        entity.setMerchantId(cursor.isNull(offset + 58) ? null : cursor.getLong(offset + 58));
        entity.setIsFormImportantRecords(cursor.isNull(offset + 59) ? null : cursor.getShort(offset + 59) != 0);
        entity.setSeekTime(cursor.getInt(offset + 60));
        entity.setIsBF(cursor.getShort(offset + 61) != 0);
        entity.setItemNo(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setChannelSku(cursor.getInt(offset + 63));
        // limitedTime uses getLong, matching the bindLong of a long in bindValues. getInt here
        // would cut values above the int range.
        entity.setLimitedTime(cursor.getLong(offset + 64));
        entity.setIsStudyPunch(cursor.getShort(offset + 65) != 0);
        entity.setNormalCourseRoundId(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setIsFree(cursor.getShort(offset + 67) != 0);
        entity.setTaskDetailId(cursor.getInt(offset + 68));
        entity.setVideoId(cursor.getInt(offset + 69));
        entity.setIsFakeLive(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setLiveProviderMakeUp(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        // leftTime is read with getLong at offset+72 for the same reason as limitedTime.
        entity.setLeftTime(cursor.getLong(offset + 72));
        entity.setExamUrl(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        // The last column, offset+74. A column added after it would need offset+75 here and in the
        // constructor path.
        entity.setShowDetailUrl(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
     }

    /**
     * Reports whether the entity carries a key.
     */
    @Override
    public boolean hasKey(CourseEntity entity) {
        // Only a null id counts as missing, so an id of 0 is still a key. Unlike getKey, entity
        // must not be null, because getId is called on it directly.
        return entity.getId() != null;
    }

    /**
     * Controls whether AbstractDao may update rows of this table in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type, which bind values through the
        // bindValues methods above.
        return true;
    }

}
