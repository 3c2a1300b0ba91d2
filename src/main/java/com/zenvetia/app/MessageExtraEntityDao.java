package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.MessageExtraEntity;

import l.b.a.g_2;

/**
 * DAO for table "MESSAGE_EXTRA_ENTITY".
 */
public class MessageExtraEntityDao extends l.b.a.a<MessageExtraEntity, Long> {

    public static final String TABLENAME = "MESSAGE_EXTRA_ENTITY";

    /**
     * Properties of entity MessageExtraEntity, used for referencing column names.
     */
    public static class Properties {
        /**
         * The key messageId is at position 0 and maps to "_id". It is a primitive long, so it is
         * never null and is always bound. Positions must match createTable, the cursor offsets and
         * the bind indexes minus one.
         */
        public final static g_2 MessageId = new g_2(0, long.class, "messageId", true, "_id");
        public final static g_2 FileName = new g_2(1, String.class, "fileName", false, "FILE_NAME");
        public final static g_2 FileType = new g_2(2, int.class, "fileType", false, "FILE_TYPE");
        public final static g_2 FileStatus = new g_2(3, int.class, "fileStatus", false, "FILE_STATUS");
        public final static g_2 FileSize = new g_2(4, int.class, "fileSize", false, "FILE_SIZE");
        public final static g_2 FileUrl = new g_2(5, String.class, "fileUrl", false, "FILE_URL");
        public final static g_2 LocalPath = new g_2(6, String.class, "localPath", false, "LOCAL_PATH");
        public final static g_2 TeacherScore = new g_2(7, int.class, "teacherScore", false, "TEACHER_SCORE");
        public final static g_2 FileLength = new g_2(8, int.class, "fileLength", false, "FILE_LENGTH");
        public final static g_2 FrameUrl = new g_2(9, String.class, "frameUrl", false, "FRAME_URL");
        public final static g_2 Remark = new g_2(10, String.class, "remark", false, "REMARK");
    }


    public MessageExtraEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        // IF NOT EXISTS lets repeated creation succeed on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.b("CREATE TABLE " + constraint + "\"MESSAGE_EXTRA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: messageId
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 2: fileType
                "\"FILE_STATUS\" INTEGER NOT NULL ," + // 3: fileStatus
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 4: fileSize
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"LOCAL_PATH\" TEXT," + // 6: localPath
                "\"TEACHER_SCORE\" INTEGER NOT NULL ," + // 7: teacherScore
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 8: fileLength
                "\"FRAME_URL\" TEXT," + // 9: frameUrl
                "\"REMARK\" TEXT);"); // 10: remark

    }

    /** Drops the underlying database table. */
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_EXTRA_ENTITY\"";
        db.b(sql);
    }

    /**
     * Binds at Properties position plus one. Nullable TEXT fields are left unbound when they are
     * null.
     */
    @Override
    protected final void d(SQLiteStatement stmt, MessageExtraEntity entity) {
        // Cleared first so that those unbound fields become NULL instead of inheriting a previous
        // row's values on a reused statement.
        stmt.clearBindings();
        // Always bound, so a messageId of 0 is stored as key 0 and is not replaced by a generated
        // rowid.
        stmt.bindLong(1, entity.getMessageId());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        stmt.bindLong(3, entity.getFileType());
        stmt.bindLong(4, entity.getFileStatus());
        stmt.bindLong(5, entity.getFileSize());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(7, localPath);
        }
        stmt.bindLong(8, entity.getTeacherScore());
        stmt.bindLong(9, entity.getFileLength());
 
        String frameUrl = entity.getFrameUrl();
        if (frameUrl != null) {
            stmt.bindString(10, frameUrl);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
    }

    /**
     * Mirrors d on the other statement type. Keep both in the same order with the same null
     * checks.
     */
    @Override
    protected final void e(l.b.a.h.c stmt, MessageExtraEntity entity) {
        stmt.e();
        stmt.d(1, entity.getMessageId());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.c(2, fileName);
        }
        stmt.d(3, entity.getFileType());
        stmt.d(4, entity.getFileStatus());
        stmt.d(5, entity.getFileSize());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.c(6, fileUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.c(7, localPath);
        }
        stmt.d(8, entity.getTeacherScore());
        stmt.d(9, entity.getFileLength());
 
        String frameUrl = entity.getFrameUrl();
        if (frameUrl != null) {
            stmt.c(10, frameUrl);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.c(11, remark);
        }
    }

    @Override
    public Long m(MessageExtraEntity entity) {
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    /**
     * Only the TEXT columns can be NULL, so only they get isNull checks. The INTEGER columns are
     * NOT NULL and are read directly.
     */
    @Override
    public MessageExtraEntity B(Cursor cursor, int offset) {
        MessageExtraEntity entity = new MessageExtraEntity( //
            cursor.getLong(offset + 0), // messageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.getInt(offset + 2), // fileType
            cursor.getInt(offset + 3), // fileStatus
            cursor.getInt(offset + 4), // fileSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localPath
            cursor.getInt(offset + 7), // teacherScore
            cursor.getInt(offset + 8), // fileLength
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // frameUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // remark
        );
        return entity;
    }

    @Override
    public Long C(Cursor cursor, int offset) {
        // _id is NOT NULL, so the key is read without an isNull check and never comes back null.
        return cursor.getLong(offset + 0);
    }

    /**
     * The rowid is written back into messageId. It equals the bound key because _id aliases the
     * rowid.
     */
    @Override
    protected final Long H(MessageExtraEntity entity, long rowId) {
        entity.setMessageId(rowId);
        return rowId;
    }

}
