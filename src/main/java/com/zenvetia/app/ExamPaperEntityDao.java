package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.ExamPaperEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ExamPaperEntity to EXAM_PAPER_ENTITY. Every column except the key is NOT NULL, so every
 * field is bound on each write and read back without null checks.
 */
public class ExamPaperEntityDao extends AbstractDao<ExamPaperEntity, Long> {

    public static final String TABLENAME = "EXAM_PAPER_ENTITY";

    /**
     * Properties of entity ExamPaperEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, int.class, "recordId", false, "RECORD_ID");
        /**
         * This totalTime is a primitive long with a NOT NULL column and can't be null. The one in
         * ExamAnswerStoreEntityDao is a nullable Long.
         */
        public final static Property TotalTime = new Property(2, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property AnsweredCount = new Property(3, int.class, "answeredCount", false, "ANSWERED_COUNT");
        public final static Property JumpQuestionIndex = new Property(4, int.class, "jumpQuestionIndex", false, "JUMP_QUESTION_INDEX");
    }


    public ExamPaperEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_PAPER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 1: recordId
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 2: totalTime
                "\"ANSWERED_COUNT\" INTEGER NOT NULL ," + // 3: answeredCount
                "\"JUMP_QUESTION_INDEX\" INTEGER NOT NULL );"); // 4: jumpQuestionIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_PAPER_ENTITY\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamPaperEntity entity) {
        stmt.clearBindings();
 
        // A null id is left unbound so AUTOINCREMENT picks the key, and updateKeyAfterInsert copies it back
        // afterwards.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getTotalTime());
        stmt.bindLong(4, entity.getAnsweredCount());
        stmt.bindLong(5, entity.getJumpQuestionIndex());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamPaperEntity entity) {
        // Mirrors bindValues(SQLiteStatement) index for index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getTotalTime());
        stmt.bindLong(4, entity.getAnsweredCount());
        stmt.bindLong(5, entity.getJumpQuestionIndex());
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public ExamPaperEntity readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 4 match the ordinals in Properties.
        ExamPaperEntity entity = new ExamPaperEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // recordId
            cursor.getLong(offset + 2), // totalTime
            cursor.getInt(offset + 3), // answeredCount
            cursor.getInt(offset + 4) // jumpQuestionIndex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamPaperEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.getInt(offset + 1));
        entity.setTotalTime(cursor.getLong(offset + 2));
        entity.setAnsweredCount(cursor.getInt(offset + 3));
        entity.setJumpQuestionIndex(cursor.getInt(offset + 4));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(ExamPaperEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(ExamPaperEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamPaperEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
