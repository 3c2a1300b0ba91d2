/*
 * Ties the whole schema together. Static createAllTables and dropAllTables call each DAO's
 * createTable or dropTable, and the constructor registers each DAO class so newSession can build a
 * DaoSession over the shared config map. The nested OpenHelper creates every table when the
 * database file is new. DevOpenHelper also drops and recreates them all when the stored version is
 * below SCHEMA_VERSION. Both the master and the helpers use SCHEMA_VERSION, so the three lists
 * here and that constant must change together.
 */
package com.zenvetia.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this to 3 makes opening an existing version-2 file call onUpgrade, which in
     * DevOpenHelper wipes every table listed below.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The order matches dropAllTables and the registrations in the constructor; a new DAO must
        // be added to all three lists.
        ChatMessageToUserEntityDao.createTable(db, ifNotExists);
        ConcernedAlbumsEntityDao.createTable(db, ifNotExists);
        CourseEntityDao.createTable(db, ifNotExists);
        CoursePackageListEntityDao.createTable(db, ifNotExists);
        CourseSubjectEntityDao.createTable(db, ifNotExists);
        DownloadCoursewareEntityDao.createTable(db, ifNotExists);
        DownloadIndexEntityDao.createTable(db, ifNotExists);
        ExamAnswerStoreEntityDao.createTable(db, ifNotExists);
        ExamPaperEntityDao.createTable(db, ifNotExists);
        FriendEntityDao.createTable(db, ifNotExists);
        NotifyEntityDao.createTable(db, ifNotExists);
        TeacherEntityDao.createTable(db, ifNotExists);
        VideoPlayDataEntityDao.createTable(db, ifNotExists);
        VodDownLoadMyEntityDao.createTable(db, ifNotExists);
        LessonEntityDao.createTable(db, ifNotExists);
        OfflineAttendanceEntityDao.createTable(db, ifNotExists);
        ReadnvitationEntityDao.createTable(db, ifNotExists);
        ChatMessageEntityDao.createTable(db, ifNotExists);
        ConsultSessionEntityDao.createTable(db, ifNotExists);
        FaqQuestionEntityDao.createTable(db, ifNotExists);
        FaqRelationEntityDao.createTable(db, ifNotExists);
        GroupBulletinEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
        GroupMemberEntityDao.createTable(db, ifNotExists);
        MessageEntityDao.createTable(db, ifNotExists);
        MessageExtraEntityDao.createTable(db, ifNotExists);
        MessageWarnEntityDao.createTable(db, ifNotExists);
        OffLineEntityDao.createTable(db, ifNotExists);
        SessionEntityDao.createTable(db, ifNotExists);
        UserInfoEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true tolerates tables that were never created, which onUpgrade relies on.
        ChatMessageToUserEntityDao.dropTable(db, ifExists);
        ConcernedAlbumsEntityDao.dropTable(db, ifExists);
        CourseEntityDao.dropTable(db, ifExists);
        CoursePackageListEntityDao.dropTable(db, ifExists);
        CourseSubjectEntityDao.dropTable(db, ifExists);
        DownloadCoursewareEntityDao.dropTable(db, ifExists);
        DownloadIndexEntityDao.dropTable(db, ifExists);
        ExamAnswerStoreEntityDao.dropTable(db, ifExists);
        ExamPaperEntityDao.dropTable(db, ifExists);
        FriendEntityDao.dropTable(db, ifExists);
        NotifyEntityDao.dropTable(db, ifExists);
        TeacherEntityDao.dropTable(db, ifExists);
        VideoPlayDataEntityDao.dropTable(db, ifExists);
        VodDownLoadMyEntityDao.dropTable(db, ifExists);
        LessonEntityDao.dropTable(db, ifExists);
        OfflineAttendanceEntityDao.dropTable(db, ifExists);
        ReadnvitationEntityDao.dropTable(db, ifExists);
        ChatMessageEntityDao.dropTable(db, ifExists);
        ConsultSessionEntityDao.dropTable(db, ifExists);
        FaqQuestionEntityDao.dropTable(db, ifExists);
        FaqRelationEntityDao.dropTable(db, ifExists);
        GroupBulletinEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
        GroupMemberEntityDao.dropTable(db, ifExists);
        MessageEntityDao.dropTable(db, ifExists);
        MessageExtraEntityDao.dropTable(db, ifExists);
        MessageWarnEntityDao.dropTable(db, ifExists);
        OffLineEntityDao.dropTable(db, ifExists);
        SessionEntityDao.dropTable(db, ifExists);
        UserInfoEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade first, so the
        // tables exist before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Stores the database and SCHEMA_VERSION in the base master, whose daoConfigMap the
        // registrations below fill.
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig keyed by the DAO class; a DAO left out here has no
        // entry in the map newSession passes on.
        registerDaoClass(ChatMessageToUserEntityDao.class);
        registerDaoClass(ConcernedAlbumsEntityDao.class);
        registerDaoClass(CourseEntityDao.class);
        registerDaoClass(CoursePackageListEntityDao.class);
        registerDaoClass(CourseSubjectEntityDao.class);
        registerDaoClass(DownloadCoursewareEntityDao.class);
        registerDaoClass(DownloadIndexEntityDao.class);
        registerDaoClass(ExamAnswerStoreEntityDao.class);
        registerDaoClass(ExamPaperEntityDao.class);
        registerDaoClass(FriendEntityDao.class);
        registerDaoClass(NotifyEntityDao.class);
        registerDaoClass(TeacherEntityDao.class);
        registerDaoClass(VideoPlayDataEntityDao.class);
        registerDaoClass(VodDownLoadMyEntityDao.class);
        registerDaoClass(LessonEntityDao.class);
        registerDaoClass(OfflineAttendanceEntityDao.class);
        registerDaoClass(ReadnvitationEntityDao.class);
        registerDaoClass(ChatMessageEntityDao.class);
        registerDaoClass(ConsultSessionEntityDao.class);
        registerDaoClass(FaqQuestionEntityDao.class);
        registerDaoClass(FaqRelationEntityDao.class);
        registerDaoClass(GroupBulletinEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(GroupMemberEntityDao.class);
        registerDaoClass(MessageEntityDao.class);
        registerDaoClass(MessageExtraEntityDao.class);
        registerDaoClass(MessageWarnEntityDao.class);
        registerDaoClass(OffLineEntityDao.class);
        registerDaoClass(SessionEntityDao.class);
        registerDaoClass(UserInfoEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope: within one session, loading the same key returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, e.g. None so that every load returns a new
        // object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version is handed to the platform helper, which compares it with the version
            // stored in the file to decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means a plain CREATE TABLE with no IF NOT EXISTS, which suits a new file with
            // no tables; onUpgrade reuses this after dropping everything.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Deletes every table and all stored rows, such as download records and chat history,
            // before recreating them.
            dropAllTables(db, true);
            // Rebuilds all tables empty at the current layout; this only works because the drop
            // above removed them, since onCreate does not use IF NOT EXISTS.
            onCreate(db);
        }
    }

}
