package com.zenvetia.app;

import org.greenrobot.greendao.database.Database;

/**
 * Drops and creates again the tables of the download records (material files, courseware and
 * videos), which clearing the cache empties.
 */
public class AesUtil {

    /** Drops the download tables. */
    public static void clearDao(Database db, boolean ifExists) {
        DownloadIndexEntityDao.dropTable(db, ifExists);
        DownloadCoursewareEntityDao.dropTable(db, ifExists);
        VodDownLoadMyEntityDao.dropTable(db, ifExists);
    }

    /** Creates the download tables, empty. */
    public static void downloadDao(Database db, boolean ifNotExists) {
        DownloadIndexEntityDao.createTable(db, ifNotExists);
        DownloadCoursewareEntityDao.createTable(db, ifNotExists);
        VodDownLoadMyEntityDao.createTable(db, ifNotExists);
    }
}
