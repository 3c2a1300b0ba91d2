package com.zenvetia.core.greendao.dao;

import com.zenvetia.app.DaoSession;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.core.converter.TopStatus;
import com.zenvetia.core.converter.TopStatusConverter;

/**
 * Patches the message and session tables after MigrationHelper has copied their rows into the
 * upgraded schema. The copy leaves a nullable column that the old table lacked NULL; a patch gives
 * such rows the value the app reads for them.
 */
public class MigrationTablePatchHelper {

    private static MigrationTablePatchHelper instance;

    public static synchronized MigrationTablePatchHelper getInstance() {
        if (instance == null) {
            instance = new MigrationTablePatchHelper();
        }
        return instance;
    }

    /**
     * The message table needs no patch in this schema: each of its NOT NULL columns is filled by
     * the copy, and its nullable columns have no value the app reads in place of NULL.
     */
    public void migMessageEntity(DaoSession daoSession, int oldVersion, int newVersion) {
    }

    /**
     * Sessions copied without a top status get the one the converter reads for a missing value,
     * so they sort and filter like sessions that were never pinned.
     */
    public void migSessionEntity(DaoSession daoSession, int oldVersion, int newVersion) {
        String column = SessionEntityDao.Properties.OnTop.columnName;
        daoSession.getDatabase().execSQL("UPDATE \"" + SessionEntityDao.TABLENAME + "\" SET \"" + column
                        + "\" = ? WHERE \"" + column + "\" IS NULL",
                new Object[]{new TopStatusConverter().toId(TopStatus.CANCEL_ON_TOP)});
    }
}
