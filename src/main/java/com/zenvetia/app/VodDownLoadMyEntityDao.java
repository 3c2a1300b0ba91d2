/*
 * Stores VodDownLoadMyEntity objects as rows of one 51-column SQLite table and reads them back, as
 * a greenDAO AbstractDao whose Long key lives in the _id column. createTable and dropTable manage
 * the table itself. On write, the two bindValues overloads copy an entity's fields into statement
 * parameters 1 to 51. On read, the two readEntity methods copy cursor columns into a new entity or
 * into an existing one. The key leaves through getKey, readKey and hasKey and comes back through
 * updateKeyAfterInsert, which stores the row ID SQLite assigns. Every part depends on one shared
 * order: the field at ordinal n in Properties is column n in createTable, parameter n+1 in
 * bindValues and cursor column offset+n in readEntity.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The type arguments fix the entity class and a Long key. The key is the id property, so every
 * base-class operation that works by key (loading, deleting or updating a single row) addresses
 * the _id column.
 */
public class VodDownLoadMyEntityDao extends AbstractDao<VodDownLoadMyEntity, Long> {

    /**
     * Holds the same table name that createTable and dropTable write as string literals. Those
     * methods do not read this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "VOD_DOWN_LOAD_MY_ENTITY";

    /**
     * Properties of entity VodDownLoadMyEntity, referencing its column names.
     */
    public static class Properties {
        /**
         * The first constructor argument of each entry equals the column's position in createTable
         * and its offset in readEntity. The last argument is the column name used there. Only Id passes
         * true for the fourth argument, and only "_id" is declared PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * After Id each entry takes the next ordinal. DownLoadId is ordinal 1, so bindValues binds
         * it as parameter 2 and readEntity reads it from cursor column offset + 1. Bind parameters
         * start at 1 while ordinals and cursor offsets start at 0.
         */
        public final static Property DownLoadId = new Property(1, String.class, "downLoadId", false, "DOWN_LOAD_ID");
        public final static Property DownLoadUrl = new Property(2, String.class, "downLoadUrl", false, "DOWN_LOAD_URL");
        public final static Property UUID = new Property(3, String.class, "UUID", false, "UUID");
        public final static Property NStatus = new Property(4, Integer.class, "nStatus", false, "N_STATUS");
        /**
         * NLength uses the primitive long.class and NPercent the primitive int.class. These are
         * the only two primitive entries and the only two columns declared NOT NULL. That is why
         * bindValues binds them without a null check and readEntity reads them without isNull.
         */
        public final static Property NLength = new Property(5, long.class, "nLength", false, "N_LENGTH");
        public final static Property NPercent = new Property(6, int.class, "nPercent", false, "N_PERCENT");
        public final static Property NReserved1 = new Property(7, Integer.class, "nReserved1", false, "N_RESERVED1");
        public final static Property NReserved2 = new Property(8, Integer.class, "nReserved2", false, "N_RESERVED2");
        public final static Property SReserved3 = new Property(9, String.class, "sReserved3", false, "S_RESERVED3");
        public final static Property SReserved4 = new Property(10, String.class, "sReserved4", false, "S_RESERVED4");
        /**
         * SAddTime, like ReadTime, CourseTime, AttendClassTime and AttendClassDate, is a String
         * property stored in a TEXT column. Ordering or comparing on these columns in a query
         * works on the text, not on any time value it may hold.
         */
        public final static Property SAddTime = new Property(11, String.class, "sAddTime", false, "S_ADD_TIME");
        public final static Property VodSubject = new Property(12, String.class, "vodSubject", false, "VOD_SUBJECT");
        public final static Property NStopStatus = new Property(13, Integer.class, "nStopStatus", false, "N_STOP_STATUS");
        /**
         * SiteId, UserId and VideoSizes are Long properties. bindValues uses bindLong and
         * readEntity uses getLong for them, so their full 64-bit range is kept. The Integer
         * entries are read with getInt instead.
         */
        public final static Property SiteId = new Property(14, Long.class, "siteId", false, "SITE_ID");
        public final static Property UserId = new Property(15, Long.class, "userId", false, "USER_ID");
        public final static Property ConnectSvr = new Property(16, String.class, "connectSvr", false, "CONNECT_SVR");
        public final static Property NickName = new Property(17, String.class, "nickName", false, "NICK_NAME");
        public final static Property CoursePackageName = new Property(18, String.class, "coursePackageName", false, "COURSE_PACKAGE_NAME");
        public final static Property LocalPath = new Property(19, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property Token = new Property(20, String.class, "token", false, "TOKEN");
        public final static Property LiveProvider = new Property(21, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property CourseId = new Property(22, String.class, "courseId", false, "COURSE_ID");
        /**
         * This Boolean, like WhetherVideoDownload and IsMakeUp, has an INTEGER column. bindValues
         * writes 1 for true and 0 for false. readEntity turns any nonzero value back into true.
         */
        public final static Property IsOpen = new Property(23, Boolean.class, "isOpen", false, "IS_OPEN");
        /**
         * TotalNumber is a String in a TEXT column, while TotalTime is an Integer. A query
         * ordering on TOTAL_NUMBER compares text, so "10" sorts before "9".
         */
        public final static Property TotalNumber = new Property(24, String.class, "totalNumber", false, "TOTAL_NUMBER");
        public final static Property TotalTime = new Property(25, Integer.class, "totalTime", false, "TOTAL_TIME");
        /**
         * IsCourseNum and IsTraining are String properties in TEXT columns. They are not encoded
         * as 1 or 0 like the Boolean entries, so queries must compare them as strings.
         */
        public final static Property IsCourseNum = new Property(26, String.class, "isCourseNum", false, "IS_COURSE_NUM");
        public final static Property IsTraining = new Property(27, String.class, "isTraining", false, "IS_TRAINING");
        public final static Property VideoLDownloadLink = new Property(28, String.class, "videoLDownloadLink", false, "VIDEO_LDOWNLOAD_LINK");
        public final static Property SignalDownloadlink = new Property(29, String.class, "signalDownloadlink", false, "SIGNAL_DOWNLOADLINK");
        public final static Property WhetherVideoDownload = new Property(30, Boolean.class, "whetherVideoDownload", false, "WHETHER_VIDEO_DOWNLOAD");
        public final static Property SignalFilePath = new Property(31, String.class, "signalFilePath", false, "SIGNAL_FILE_PATH");
        public final static Property VideoSizes = new Property(32, Long.class, "videoSizes", false, "VIDEO_SIZES");
        public final static Property IsMakeUp = new Property(33, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property TeacherName = new Property(34, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property ReadTime = new Property(35, String.class, "readTime", false, "READ_TIME");
        public final static Property CourseTime = new Property(36, String.class, "courseTime", false, "COURSE_TIME");
        public final static Property SubjectName = new Property(37, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubjectId = new Property(38, Integer.class, "subjectId", false, "SUBJECT_ID");
        /**
         * IsShowSelect is an Integer, not a Boolean. It keeps any whole number that is bound
         * rather than being reduced to true or false on read.
         */
        public final static Property IsShowSelect = new Property(39, Integer.class, "isShowSelect", false, "IS_SHOW_SELECT");
        public final static Property TeacherUnitId = new Property(40, String.class, "teacherUnitId", false, "TEACHER_UNIT_ID");
        public final static Property CourseOnShowId = new Property(41, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        public final static Property FileDownloaderId = new Property(42, Integer.class, "fileDownloaderId", false, "FILE_DOWNLOADER_ID");
        public final static Property AttendClassTime = new Property(43, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        public final static Property AttendClassDate = new Property(44, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property AttendClassTeacher = new Property(45, String.class, "attendClassTeacher", false, "ATTEND_CLASS_TEACHER");
        public final static Property OfflineDanmu = new Property(46, String.class, "offlineDanmu", false, "OFFLINE_DANMU");
        public final static Property TeacherAvatar = new Property(47, String.class, "teacherAvatar", false, "TEACHER_AVATAR");
        public final static Property AppId = new Property(48, Integer.class, "appId", false, "APP_ID");
        public final static Property FileId = new Property(49, String.class, "fileId", false, "FILE_ID");
        /**
         * PSign has the last ordinal, 50. So both bindValues overloads stop at parameter 51 and
         * readEntity stops at cursor column offset + 50. A new property would take ordinal 51 and
         * needs matching entries in createTable, both bindValues and both readEntity methods.
         */
        public final static Property PSign = new Property(50, String.class, "pSign", false, "P_SIGN");
    }


    /**
     * Passes the config up to AbstractDao, which uses it for the database connection and for the
     * table and column metadata behind the base-class queries and statements. The daoSession
     * argument is handed up along with it.
     */
    public VodDownLoadMyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has the table changes nothing. When it is false, SQLite raises an
        // error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here defines the positions that readEntity reads by offset and that both bindValues bind by
        // index. AUTOINCREMENT on "_id" stops SQLite from reusing the key of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"VOD_DOWN_LOAD_MY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOWN_LOAD_ID\" TEXT," + // 1: downLoadId
                "\"DOWN_LOAD_URL\" TEXT," + // 2: downLoadUrl
                "\"UUID\" TEXT," + // 3: UUID
                "\"N_STATUS\" INTEGER," + // 4: nStatus
                "\"N_LENGTH\" INTEGER NOT NULL ," + // 5: nLength
                "\"N_PERCENT\" INTEGER NOT NULL ," + // 6: nPercent
                "\"N_RESERVED1\" INTEGER," + // 7: nReserved1
                "\"N_RESERVED2\" INTEGER," + // 8: nReserved2
                "\"S_RESERVED3\" TEXT," + // 9: sReserved3
                "\"S_RESERVED4\" TEXT," + // 10: sReserved4
                "\"S_ADD_TIME\" TEXT," + // 11: sAddTime
                "\"VOD_SUBJECT\" TEXT," + // 12: vodSubject
                "\"N_STOP_STATUS\" INTEGER," + // 13: nStopStatus
                "\"SITE_ID\" INTEGER," + // 14: siteId
                "\"USER_ID\" INTEGER," + // 15: userId
                "\"CONNECT_SVR\" TEXT," + // 16: connectSvr
                "\"NICK_NAME\" TEXT," + // 17: nickName
                "\"COURSE_PACKAGE_NAME\" TEXT," + // 18: coursePackageName
                "\"LOCAL_PATH\" TEXT," + // 19: localPath
                "\"TOKEN\" TEXT," + // 20: token
                "\"LIVE_PROVIDER\" TEXT," + // 21: liveProvider
                "\"COURSE_ID\" TEXT," + // 22: courseId
                "\"IS_OPEN\" INTEGER," + // 23: isOpen
                "\"TOTAL_NUMBER\" TEXT," + // 24: totalNumber
                "\"TOTAL_TIME\" INTEGER," + // 25: totalTime
                "\"IS_COURSE_NUM\" TEXT," + // 26: isCourseNum
                "\"IS_TRAINING\" TEXT," + // 27: isTraining
                "\"VIDEO_LDOWNLOAD_LINK\" TEXT," + // 28: videoLDownloadLink
                "\"SIGNAL_DOWNLOADLINK\" TEXT," + // 29: signalDownloadlink
                "\"WHETHER_VIDEO_DOWNLOAD\" INTEGER," + // 30: whetherVideoDownload
                "\"SIGNAL_FILE_PATH\" TEXT," + // 31: signalFilePath
                "\"VIDEO_SIZES\" INTEGER," + // 32: videoSizes
                "\"IS_MAKE_UP\" INTEGER," + // 33: isMakeUp
                "\"TEACHER_NAME\" TEXT," + // 34: teacherName
                "\"READ_TIME\" TEXT," + // 35: readTime
                "\"COURSE_TIME\" TEXT," + // 36: courseTime
                "\"SUBJECT_NAME\" TEXT," + // 37: subjectName
                "\"SUBJECT_ID\" INTEGER," + // 38: subjectId
                "\"IS_SHOW_SELECT\" INTEGER," + // 39: isShowSelect
                "\"TEACHER_UNIT_ID\" TEXT," + // 40: teacherUnitId
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 41: courseOnShowId
                "\"FILE_DOWNLOADER_ID\" INTEGER," + // 42: fileDownloaderId
                "\"ATTEND_CLASS_TIME\" TEXT," + // 43: attendClassTime
                "\"ATTEND_CLASS_DATE\" TEXT," + // 44: attendClassDate
                "\"ATTEND_CLASS_TEACHER\" TEXT," + // 45: attendClassTeacher
                "\"OFFLINE_DANMU\" TEXT," + // 46: offlineDanmu
                "\"TEACHER_AVATAR\" TEXT," + // 47: teacherAvatar
                "\"APP_ID\" INTEGER," + // 48: appId
                "\"FILE_ID\" TEXT," + // 49: fileId
                "\"P_SIGN\" TEXT);"); // 50: pSign
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes SQLite raise an error;
        // when it is true, that case does nothing. Dropping removes every stored row along with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOD_DOWN_LOAD_MY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled insert or update statement from one entity. Parameter n carries the
     * property with ordinal n-1, so bindings run from 1 to 51 in createTable order. For example,
     * nStatus has ordinal 4 and column N_STATUS, so it is bound as parameter 5.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VodDownLoadMyEntity entity) {
        // Clearing first resets every parameter to NULL. Null fields below are skipped rather than
        // bound, so without this reset a statement reused for several entities would keep an
        // earlier entity's value in those columns.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and SQLite then assigns a fresh key to the INTEGER
        // PRIMARY KEY AUTOINCREMENT column. A non-null id is written as given. A duplicate id
        // breaks the PRIMARY KEY constraint unless the statement replaces rows on conflict.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downLoadId = entity.getDownLoadId();
        if (downLoadId != null) {
            stmt.bindString(2, downLoadId);
        }

        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(3, downLoadUrl);
        }

        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(4, UUID);
        }

        // Integer values are widened to long for bindLong. SQLite stores them in the INTEGER
        // column, and readEntity narrows them back with getInt.
        Integer nStatus = entity.getNStatus();
        if (nStatus != null) {
            stmt.bindLong(5, nStatus);
        }

        // These two are bound without a null check. Their columns are NOT NULL and their
        // Properties entries have primitive types, so a value, 0 included, is always written.
        // Leaving them unbound would store NULL and fail the constraint.
        stmt.bindLong(6, entity.getNLength());
        stmt.bindLong(7, entity.getNPercent());

        Integer nReserved1 = entity.getNReserved1();
        if (nReserved1 != null) {
            stmt.bindLong(8, nReserved1);
        }

        Integer nReserved2 = entity.getNReserved2();
        if (nReserved2 != null) {
            stmt.bindLong(9, nReserved2);
        }

        String sReserved3 = entity.getSReserved3();
        if (sReserved3 != null) {
            stmt.bindString(10, sReserved3);
        }

        String sReserved4 = entity.getSReserved4();
        if (sReserved4 != null) {
            stmt.bindString(11, sReserved4);
        }

        String sAddTime = entity.getSAddTime();
        if (sAddTime != null) {
            stmt.bindString(12, sAddTime);
        }

        String vodSubject = entity.getVodSubject();
        if (vodSubject != null) {
            stmt.bindString(13, vodSubject);
        }

        Integer nStopStatus = entity.getNStopStatus();
        if (nStopStatus != null) {
            stmt.bindLong(14, nStopStatus);
        }

        // siteId is a Long bound at full 64-bit width. A value beyond the int range is stored
        // unchanged and comes back intact through getLong in readEntity.
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(15, siteId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }

        String connectSvr = entity.getConnectSvr();
        if (connectSvr != null) {
            stmt.bindString(17, connectSvr);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(18, nickName);
        }

        String coursePackageName = entity.getCoursePackageName();
        if (coursePackageName != null) {
            stmt.bindString(19, coursePackageName);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(20, localPath);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(21, token);
        }

        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(22, liveProvider);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(23, courseId);
        }

        // Booleans are stored as INTEGER 1 or 0. A null Boolean leaves the column NULL, so the
        // three states stay distinct when the row is read back in readEntity.
        Boolean isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindLong(24, isOpen ? 1L : 0L);
        }

        // totalNumber goes to a TEXT column, so even a value that looks like a number is stored
        // and returned as a string.
        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(25, totalNumber);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(26, totalTime);
        }

        String isCourseNum = entity.getIsCourseNum();
        if (isCourseNum != null) {
            stmt.bindString(27, isCourseNum);
        }

        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(28, isTraining);
        }

        String videoLDownloadLink = entity.getVideoLDownloadLink();
        if (videoLDownloadLink != null) {
            stmt.bindString(29, videoLDownloadLink);
        }

        String signalDownloadlink = entity.getSignalDownloadlink();
        if (signalDownloadlink != null) {
            stmt.bindString(30, signalDownloadlink);
        }

        Boolean whetherVideoDownload = entity.getWhetherVideoDownload();
        if (whetherVideoDownload != null) {
            stmt.bindLong(31, whetherVideoDownload ? 1L : 0L);
        }

        String signalFilePath = entity.getSignalFilePath();
        if (signalFilePath != null) {
            stmt.bindString(32, signalFilePath);
        }

        Long videoSizes = entity.getVideoSizes();
        if (videoSizes != null) {
            stmt.bindLong(33, videoSizes);
        }

        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(34, isMakeUp ? 1L : 0L);
        }

        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(35, teacherName);
        }

        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(36, readTime);
        }

        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(37, courseTime);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(38, subjectName);
        }

        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(39, subjectId);
        }

        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(40, isShowSelect);
        }

        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(41, teacherUnitId);
        }

        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(42, courseOnShowId);
        }

        Integer fileDownloaderId = entity.getFileDownloaderId();
        if (fileDownloaderId != null) {
            stmt.bindLong(43, fileDownloaderId);
        }

        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(44, attendClassTime);
        }

        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(45, attendClassDate);
        }

        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(46, attendClassTeacher);
        }

        String offlineDanmu = entity.getOfflineDanmu();
        if (offlineDanmu != null) {
            stmt.bindString(47, offlineDanmu);
        }

        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(48, teacherAvatar);
        }

        Integer appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(49, appId);
        }

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(50, fileId);
        }

        // pSign as parameter 51 closes the list. createTable declares exactly 51 columns, so this
        // is the highest parameter either overload binds.
        String pSign = entity.getPSign();
        if (pSign != null) {
            stmt.bindString(51, pSign);
        }
    }

    /**
     * Does the same work as bindValues(SQLiteStatement) for the other statement type, using the identical index-to-column
     * mapping. If a column is added, removed or reordered, both bindValues, readEntity, createTable and Properties
     * must all change together, or values land in the wrong columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VodDownLoadMyEntity entity) {
        // The reset has the same purpose as in the other overload. Any field skipped below as null
        // ends up NULL instead of carrying a value bound for a previous entity.
        stmt.clearBindings();

        // With an entity id of 12 the row is written with _id 12. With a null id, parameter 1
        // stays NULL and the row gets the next AUTOINCREMENT key, which updateKeyAfterInsert later
        // copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downLoadId = entity.getDownLoadId();
        if (downLoadId != null) {
            stmt.bindString(2, downLoadId);
        }

        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(3, downLoadUrl);
        }

        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(4, UUID);
        }

        Integer nStatus = entity.getNStatus();
        if (nStatus != null) {
            stmt.bindLong(5, nStatus);
        }

        // These are bound unconditionally for the same NOT NULL reason as in bindValues(SQLiteStatement).
        stmt.bindLong(6, entity.getNLength());
        stmt.bindLong(7, entity.getNPercent());

        Integer nReserved1 = entity.getNReserved1();
        if (nReserved1 != null) {
            stmt.bindLong(8, nReserved1);
        }

        Integer nReserved2 = entity.getNReserved2();
        if (nReserved2 != null) {
            stmt.bindLong(9, nReserved2);
        }

        String sReserved3 = entity.getSReserved3();
        if (sReserved3 != null) {
            stmt.bindString(10, sReserved3);
        }

        String sReserved4 = entity.getSReserved4();
        if (sReserved4 != null) {
            stmt.bindString(11, sReserved4);
        }

        String sAddTime = entity.getSAddTime();
        if (sAddTime != null) {
            stmt.bindString(12, sAddTime);
        }

        String vodSubject = entity.getVodSubject();
        if (vodSubject != null) {
            stmt.bindString(13, vodSubject);
        }

        Integer nStopStatus = entity.getNStopStatus();
        if (nStopStatus != null) {
            stmt.bindLong(14, nStopStatus);
        }

        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(15, siteId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }

        String connectSvr = entity.getConnectSvr();
        if (connectSvr != null) {
            stmt.bindString(17, connectSvr);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(18, nickName);
        }

        String coursePackageName = entity.getCoursePackageName();
        if (coursePackageName != null) {
            stmt.bindString(19, coursePackageName);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(20, localPath);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(21, token);
        }

        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(22, liveProvider);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(23, courseId);
        }

        // true binds 1 and false binds 0. readEntity maps these back through getShort(...) != 0,
        // so the round trip keeps the value.
        Boolean isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindLong(24, isOpen ? 1L : 0L);
        }

        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(25, totalNumber);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(26, totalTime);
        }

        String isCourseNum = entity.getIsCourseNum();
        if (isCourseNum != null) {
            stmt.bindString(27, isCourseNum);
        }

        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(28, isTraining);
        }

        String videoLDownloadLink = entity.getVideoLDownloadLink();
        if (videoLDownloadLink != null) {
            stmt.bindString(29, videoLDownloadLink);
        }

        String signalDownloadlink = entity.getSignalDownloadlink();
        if (signalDownloadlink != null) {
            stmt.bindString(30, signalDownloadlink);
        }

        Boolean whetherVideoDownload = entity.getWhetherVideoDownload();
        if (whetherVideoDownload != null) {
            stmt.bindLong(31, whetherVideoDownload ? 1L : 0L);
        }

        String signalFilePath = entity.getSignalFilePath();
        if (signalFilePath != null) {
            stmt.bindString(32, signalFilePath);
        }

        // videoSizes keeps its full Long range through bindLong, matching the getLong read at
        // cursor offset + 32.
        Long videoSizes = entity.getVideoSizes();
        if (videoSizes != null) {
            stmt.bindLong(33, videoSizes);
        }

        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(34, isMakeUp ? 1L : 0L);
        }

        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(35, teacherName);
        }

        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(36, readTime);
        }

        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(37, courseTime);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(38, subjectName);
        }

        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(39, subjectId);
        }

        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(40, isShowSelect);
        }

        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(41, teacherUnitId);
        }

        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(42, courseOnShowId);
        }

        Integer fileDownloaderId = entity.getFileDownloaderId();
        if (fileDownloaderId != null) {
            stmt.bindLong(43, fileDownloaderId);
        }

        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(44, attendClassTime);
        }

        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(45, attendClassDate);
        }

        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(46, attendClassTeacher);
        }

        String offlineDanmu = entity.getOfflineDanmu();
        if (offlineDanmu != null) {
            stmt.bindString(47, offlineDanmu);
        }

        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(48, teacherAvatar);
        }

        Integer appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(49, appId);
        }

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(50, fileId);
        }

        String pSign = entity.getPSign();
        if (pSign != null) {
            // This is the 51st and last binding, matching the last column of the table.
            stmt.bindString(51, pSign);
        }
    }

    /**
     * Returns the id as the key. It returns null both for a null entity and for an entity whose id
     * is null, and the result alone does not tell these cases apart.
     */
    @Override
    public Long getKey(VodDownLoadMyEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new entity from the row under the cursor. offset is the cursor column holding _id:
     * with offset 0, id is column 0 and pSign column 50; with offset 10 they are columns 10 and
     * 60. The constructor arguments are positional, so their order must match the entity
     * constructor's parameter order.
     */
    @Override
    public VodDownLoadMyEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getLong, getInt and getShort
        // return primitives and cannot give null; this keeps a NULL column as null. Only nLength
        // and nPercent skip the check, which their NOT NULL columns allow. Booleans read through
        // getShort: 1 gives true, 0 gives false, any other nonzero value also gives true.
        VodDownLoadMyEntity entity = new VodDownLoadMyEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downLoadId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // downLoadUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UUID
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // nStatus
                cursor.getLong(offset + 5), // nLength
                cursor.getInt(offset + 6), // nPercent
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // nReserved1
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // nReserved2
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sReserved3
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sReserved4
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sAddTime
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vodSubject
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // nStopStatus
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // siteId
                cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // userId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // connectSvr
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nickName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coursePackageName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // localPath
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // token
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // liveProvider
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // courseId
                cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isOpen
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // totalNumber
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // totalTime
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isCourseNum
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isTraining
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // videoLDownloadLink
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // signalDownloadlink
                cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // whetherVideoDownload
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // signalFilePath
                cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // videoSizes
                cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // isMakeUp
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // teacherName
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // readTime
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // courseTime
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // subjectName
                cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // subjectId
                cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // isShowSelect
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // teacherUnitId
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // courseOnShowId
                cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // fileDownloaderId
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // attendClassTime
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // attendClassDate
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // attendClassTeacher
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // offlineDanmu
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // teacherAvatar
                cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // appId
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // fileId
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // pSign
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, with the same order and
     * null handling as the constructor path. A field whose column is NULL is set to null, so no
     * old value survives. The object itself is kept, so code holding a reference to it sees the
     * new values.
     */
    @Override
    public void readEntity(Cursor cursor, VodDownLoadMyEntity entity, int offset) {
        // The id is overwritten too, so the entity takes the key of whichever row the cursor
        // points at, even if that differs from its previous id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownLoadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownLoadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUUID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // The primitive setters get whatever the cursor returns. The NOT NULL constraints on
        // N_LENGTH and N_PERCENT are what ensure a real stored value is there to read.
        entity.setNLength(cursor.getLong(offset + 5));
        entity.setNPercent(cursor.getInt(offset + 6));
        entity.setNReserved1(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNReserved2(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSReserved3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSReserved4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSAddTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVodSubject(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNStopStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSiteId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setConnectSvr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoursePackageName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocalPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setToken(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLiveProvider(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCourseId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // NULL becomes null, 0 becomes false and any nonzero value becomes true, the same mapping
        // the constructor path uses.
        entity.setIsOpen(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setTotalNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTotalTime(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setIsCourseNum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsTraining(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVideoLDownloadLink(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSignalDownloadlink(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setWhetherVideoDownload(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setSignalFilePath(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVideoSizes(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setIsMakeUp(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setTeacherName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setReadTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCourseTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSubjectName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSubjectId(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setIsShowSelect(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setTeacherUnitId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCourseOnShowId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFileDownloaderId(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setAttendClassTime(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAttendClassDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAttendClassTeacher(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setOfflineDanmu(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTeacherAvatar(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAppId(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setFileId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // offset + 50 is the last column read. Both readEntity methods must stay in step with each
        // other and with the bindValues parameter numbers.
        entity.setPSign(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
     }

    /**
     * Reads only column offset + 0, the _id, so a row's key can be had without building the whole
     * entity. A NULL in that column gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VodDownLoadMyEntity entity, long rowId) {
        // rowId is the row ID SQLite reports for the insert, and because _id is an INTEGER PRIMARY
        // KEY it is the same value. For an entity inserted with a null id that landed in row 7,
        // the id becomes 7.
        entity.setId(rowId);
        // The same rowId, boxed to Long, is returned as the entity's key, so the key and the
        // entity's id agree after insert.
        return rowId;
    }

    /**
     * Returns true once the entity has an id, whether the caller set it or updateKeyAfterInsert
     * stored it. Unlike getKey, this does not handle a null entity, which throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(VodDownLoadMyEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write into entities of this type, which
     * updateKeyAfterInsert needs in order to store the generated id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
