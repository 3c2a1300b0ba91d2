/*
 * Builds one process-wide greenDAO DaoMaster and DaoSession on first use, over the database file
 * named by DB_NAME, and hands them or the underlying database to callers. getDaoMaster opens the
 * writable database through ZenvetiaOpenHelper. getDaoSession, getDatebase and getSQLiteDatabase
 * each go through it first, so the static fields are filled before they are read. On a schema
 * upgrade the helper runs MigrationHelper over the listed DAO classes, then the message and
 * session patch steps. injectTestDB can replace both statics.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.zenvetia.app.ConsultSessionEntityDao;
import com.zenvetia.app.DaoMaster;
import com.zenvetia.app.DaoSession;
import com.zenvetia.app.DownloadCoursewareEntityDao;
import com.zenvetia.app.DownloadIndexEntityDao;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.app.GroupMemberEntityDao;
import com.zenvetia.app.MessageExtraEntityDao;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.utils.DisplayUtils;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class DaoUtil {

    /**
     * File name passed to the open helper; a different name opens a different database file.
     */
    public final static String DB_NAME = "ZenvetiaApp.db";
    /**
     * Both stay null until the first call and then live for the rest of the process unless
     * injectTestDB replaces them.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    /**
     * Public and refreshed on every getDatebase call.
     */
    public static Database db;
    /**
     * 获取DaoMaster
     */
    public static DaoMaster getDaoMaster(Context context) {
        // getWritableDb opens the file on this first call, which is when the helper's create or
        // upgrade code runs.
        if (daoMaster == null) {
            DatabaseOpenHelper helper = new ZenvetiaOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    /**
     * 获取DaoSession
     */
    public static DaoSession getDaoSession(Context context) {
        // Makes sure a master exists before building the session; newSession gives a session over
        // the master's database.
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        // This runs on every call, not only when the session is first built. On tablets running a
        // debuggable build the two static flags are set to true again each time, and nothing in
        // this class sets them back to false.
        if(DisplayUtils.isTablet(context)
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
        return daoSession;
    }
    
    public static Database getDatebase(Context context){
        // Called for its side effect of creating daoMaster; the session it returns is not used
        // here.
        getDaoSession(context);
        //daoMaster此时已实例化，后放心调用。
        db = daoMaster.getDatabase();
        return db;
    }

    public static SQLiteDatabase getSQLiteDatabase(Context context){
    	getDaoSession(context);
        // The cast assumes the master wraps a platform SQLiteDatabase; a master built on another
        // Database type would throw ClassCastException here.
        return (SQLiteDatabase) daoMaster.getDatabase().getRawDatabase();
    }
    
    /**
     * Overwrites both statics. If only a master is supplied and the session is null, the next
     * getDaoSession builds a session from that master.
     */
    public static void injectTestDB(DaoMaster daoMaster, DaoSession daoSession) {
        DaoUtil.daoMaster = daoMaster;
        DaoUtil.daoSession = daoSession;
    }


    /**
     * Overrides onUpgrade, so an upgrade migrates tables instead of running DevOpenHelper's
     * default, which drops and recreates them.
     */
    private static class ZenvetiaOpenHelper extends DaoMaster.DevOpenHelper {

        ZenvetiaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The migration covers only the DAO classes listed here; the two patch calls below run
            // after it, in that order.
            MigrationHelper.getInstance().migrate(db,
                    VodDownLoadMyEntityDao.class,
                    DownloadIndexEntityDao.class,
                    VideoPlayDataEntityDao.class,
                    DownloadCoursewareEntityDao.class,
                    ExamAnswerStoreEntityDao.class,
                    com.zenvetia.app.SessionEntityDao.class,
                    ConsultSessionEntityDao.class,
                    com.zenvetia.app.ChatMessageEntityDao.class,
                    com.zenvetia.app.MessageEntityDao.class,
                    MessageExtraEntityDao.class,
                    GroupMemberEntityDao.class,
                    UserInfoEntityDao.class,
                    com.zenvetia.app.MessageWarnEntityDao.class,
                    com.zenvetia.app.OffLineEntityDao.class,
                    GroupEntityDao.class,
                    com.zenvetia.app.CourseEntityDao.class);
            // 补丁sql
            MigrationTablePatchHelper.getInstance().migMessageEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
            // Each patch call builds its own DaoMaster and session on the database being upgraded,
            // because the static daoMaster is still null while getDaoMaster is opening the file.
            MigrationTablePatchHelper.getInstance().migSessionEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
        }
    }
}
