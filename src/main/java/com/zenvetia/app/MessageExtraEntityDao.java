/*
 * Maps MessageExtraEntity objects to the MESSAGE_EXTRA_ENTITY table, for the base data-access
 * class it extends. The key column _id is filled from messageId, a primitive long that is bound on
 * every insert, so each row is stored under an id chosen by the caller. The bindValues pair writes
 * the eleven fields in column order, and the readEntity overloads and readKey read them back at
 * the same positions, which Properties and createTable also fix. Only the text columns may hold
 * NULL; the int columns are all NOT NULL.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.MessageExtraEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_EXTRA_ENTITY".
 */
public class MessageExtraEntityDao extends AbstractDao<MessageExtraEntity, Long> {

    /**
     * createTable and dropTable repeat this name literally, so a rename must change all three.
     */
    public static final String TABLENAME = "MESSAGE_EXTRA_ENTITY";

    /**
     * Properties of entity MessageExtraEntity, used for referencing column names.
     */
    public static class Properties {
        /**
         * Each position must match createTable, the cursor offsets in readEntity and the bind
         * indexes minus one. The key comes first here, unlike in MESSAGE_ENTITY.
         */
        public final static Property MessageId = new Property(0, long.class, "messageId", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileType = new Property(2, int.class, "fileType", false, "FILE_TYPE");
        public final static Property FileStatus = new Property(3, int.class, "fileStatus", false, "FILE_STATUS");
        public final static Property FileSize = new Property(4, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property LocalPath = new Property(6, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property TeacherScore = new Property(7, int.class, "teacherScore", false, "TEACHER_SCORE");
        public final static Property FileLength = new Property(8, int.class, "fileLength", false, "FILE_LENGTH");
        public final static Property FrameUrl = new Property(9, String.class, "frameUrl", false, "FRAME_URL");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
    }


    /**
     * No session is stored and attachEntity is not overridden, so entities get only the base-class
     * attachment.
     */
    public MessageExtraEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an existing table makes execSQL fail; with true it does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column comes first and is declared NOT NULL, so bindValues always supplies it
        // from messageId.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_EXTRA_ENTITY\" (" + //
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
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_EXTRA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageExtraEntity entity) {
        // Clearing first keeps the text fields that are skipped as null from carrying the previous
        // entity's values on a reused statement.
        stmt.clearBindings();
        // The key is bound first at index 1 for every insert; for a plain insert, a duplicate
        // messageId violates the PRIMARY KEY constraint.
        stmt.bindLong(1, entity.getMessageId());
 
        String fileName = entity.getFileName();
        // Nullable text is bound only when set, so a null fileName leaves index 2 as NULL.
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        // The int fields are bound without checks because primitives always have a value and their
        // columns are NOT NULL; each index is the Properties position plus one, for example
        // fileType at position 2 binds to index 3.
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
     * Mirrors bindValues(SQLiteStatement) on the other statement type. Keep both in the same order with the same null
     * checks.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageExtraEntity entity) {
        stmt.clearBindings();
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

    @Override
    public Long getKey(MessageExtraEntity entity) {
        // For a non-null entity the boxed primitive messageId is returned, so the result is never
        // null; only a null entity yields null.
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    public MessageExtraEntity readEntity(Cursor cursor, int offset) {
        // Reads start at offset, so with offset 0 the key comes from column 0 and remark from
        // column 10; with offset 4 they come from columns 4 and 14. Only the text columns are
        // checked with isNull.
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
    public void readEntity(Cursor cursor, MessageExtraEntity entity, int offset) {
        // Overwrites every field of the existing instance, including its key, from the same
        // positions the constructor-based read uses.
        entity.setMessageId(cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileType(cursor.getInt(offset + 2));
        entity.setFileStatus(cursor.getInt(offset + 3));
        entity.setFileSize(cursor.getInt(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTeacherScore(cursor.getInt(offset + 7));
        entity.setFileLength(cursor.getInt(offset + 8));
        entity.setFrameUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read without an isNull check because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageExtraEntity entity, long rowId) {
        // The row id SQLite returns equals _id for this INTEGER PRIMARY KEY table, which was bound
        // from messageId, so an entity inserted with messageId 7 gets 7 written back.
        entity.setMessageId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(MessageExtraEntity entity) {
        // This always throws, because a primitive long key gives the entity no way to show that it
        // lacks a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports to the base class that MessageExtraEntity fields can be set after
        // construction, as the setter-based readEntity does.
        return true;
    }

}
