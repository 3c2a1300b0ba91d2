package com.zenvetia.core.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvetia.app.DaoMaster;
import com.zenvetia.app.DaoSession;
import com.zenvetia.core.converter.TopStatus;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A database of the schema before the current one, opened through DaoUtil, is upgraded by its
 * onUpgrade: the rows of the tables handed to MigrationHelper survive, columns the old tables lacked
 * get their defaults, and the session patch stores the top status the app reads for none.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoUtilUpgradeTest {

    @Test
    public void upgradeKeepsTheRowsOfTheMigratedTables() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application opened the current schema at start; the test begins from an older one.
        DaoUtil.injectTestDB(null, null);
        app.deleteDatabase(DaoUtil.DB_NAME);
        SQLiteOpenHelper oldSchema = new SQLiteOpenHelper(app, DaoUtil.DB_NAME, null, DaoMaster.SCHEMA_VERSION - 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Older forms of three migrated tables: each lacks columns the current DAO has.
                db.execSQL("CREATE TABLE \"DOWNLOAD_INDEX_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "\"FILE_PATH\" TEXT,\"FILE_NAME\" TEXT,\"BUNDLE_ID\" INTEGER,\"STATUS\" INTEGER)");
                db.execSQL("CREATE TABLE \"SESSION_ENTITY\" (\"_id\" INTEGER PRIMARY KEY,"
                        + "\"SESSION_ID\" INTEGER NOT NULL UNIQUE,\"SESSION_TYPE\" INTEGER NOT NULL,"
                        + "\"LAST_MESSAGE_TIME\" TEXT NOT NULL,\"UNREAD_COUNT\" INTEGER NOT NULL,\"REMARK\" TEXT,"
                        + "\"MESSAGE_ID\" INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE \"MESSAGE_ENTITY\" (\"_id\" INTEGER PRIMARY KEY NOT NULL,"
                        + "\"FROM_IM_ID\" INTEGER NOT NULL,\"TO_IM_ID\" INTEGER NOT NULL,\"CONTENT\" TEXT NOT NULL,"
                        + "\"MESSAGE_TIME\" TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SQLiteDatabase old = oldSchema.getWritableDatabase();
        old.execSQL("INSERT INTO \"DOWNLOAD_INDEX_ENTITY\" (\"FILE_PATH\",\"FILE_NAME\",\"BUNDLE_ID\",\"STATUS\") VALUES (?,?,?,?)",
                new Object[]{"/files/a.pdf", "a.pdf", 7, 4});
        old.execSQL("INSERT INTO \"SESSION_ENTITY\" (\"SESSION_ID\",\"SESSION_TYPE\",\"LAST_MESSAGE_TIME\",\"UNREAD_COUNT\","
                + "\"REMARK\",\"MESSAGE_ID\") VALUES (?,?,?,?,?,?)", new Object[]{42L, 1, "2024-01-02 03:04:05", 3, "teacher", 9L});
        old.execSQL("INSERT INTO \"MESSAGE_ENTITY\" (\"_id\",\"FROM_IM_ID\",\"TO_IM_ID\",\"CONTENT\",\"MESSAGE_TIME\") VALUES (?,?,?,?,?)",
                new Object[]{9L, 5, 6, "hello", "2024-01-02 03:04:05"});
        oldSchema.close();

        DaoUtil.injectTestDB(null, null);
        DaoSession session = DaoUtil.getDaoSession(app);

        List<DownloadIndexEntity> downloads = session.getDownloadIndexEntityDao().loadAll();
        assertEquals(1, downloads.size());
        assertEquals("/files/a.pdf", downloads.get(0).getFilePath());
        assertEquals(Integer.valueOf(7), downloads.get(0).getBundleId());
        assertEquals(Integer.valueOf(4), downloads.get(0).getStatus());
        assertNull(downloads.get(0).getHasOpen());

        SessionEntity chat = session.getSessionEntityDao().loadAll().get(0);
        assertEquals(42L, chat.getSessionId());
        assertEquals("teacher", chat.getRemark());
        assertEquals(TopStatus.CANCEL_ON_TOP, chat.getOnTop());

        MessageEntity message = session.getMessageEntityDao().load(9L);
        assertEquals("hello", message.getContent());
        assertEquals(5, message.getFromImId());
        assertEquals(0, message.getGroupIdentity());

        // A table created by the upgrade for a DAO the old schema did not have is there and empty.
        assertFalse(session.getVodDownLoadMyEntityDao().loadAll().iterator().hasNext());
    }
}
