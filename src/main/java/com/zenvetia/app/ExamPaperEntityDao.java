package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.ExamPaperEntity;

/**
 * Maps ExamPaperEntity to EXAM_PAPER_ENTITY. Every column except the key is NOT NULL, so every
 * field is bound on each write and read back without null checks.
 */
public class ExamPaperEntityDao extends l.b.a.a<ExamPaperEntity, Long> {

    public static final String TABLENAME = "EXAM_PAPER_ENTITY";

    /**
     * Properties of entity ExamPaperEntity.
     */
    public static class Properties {
        public final static l.b.a.g_2 Id = new l.b.a.g_2(0, Long.class, "id", true, "_id");
        public final static l.b.a.g_2 RecordId = new l.b.a.g_2(1, int.class, "recordId", false, "RECORD_ID");
        /**
         * This totalTime is a primitive long with a NOT NULL column and can't be null. The one in
         * ExamAnswerStoreEntityDao is a nullable Long.
         */
        public final static l.b.a.g_2 TotalTime = new l.b.a.g_2(2, long.class, "totalTime", false, "TOTAL_TIME");
        public final static l.b.a.g_2 AnsweredCount = new l.b.a.g_2(3, int.class, "answeredCount", false, "ANSWERED_COUNT");
        public final static l.b.a.g_2 JumpQuestionIndex = new l.b.a.g_2(4, int.class, "jumpQuestionIndex", false, "JUMP_QUESTION_INDEX");
    }


    public ExamPaperEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.b("CREATE TABLE " + constraint + "\"EXAM_PAPER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 1: recordId
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 2: totalTime
                "\"ANSWERED_COUNT\" INTEGER NOT NULL ," + // 3: answeredCount
                "\"JUMP_QUESTION_INDEX\" INTEGER NOT NULL );"); // 4: jumpQuestionIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_PAPER_ENTITY\"";
        db.b(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void d(SQLiteStatement stmt, ExamPaperEntity entity) {
        stmt.clearBindings();
 
        // A null id is left unbound so AUTOINCREMENT picks the key, and H copies it back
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
    protected final void e(l.b.a.h.c stmt, ExamPaperEntity entity) {
        // Mirrors d index for index.
        stmt.e();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.d(1, id);
        }
        stmt.d(2, entity.getRecordId());
        stmt.d(3, entity.getTotalTime());
        stmt.d(4, entity.getAnsweredCount());
        stmt.d(5, entity.getJumpQuestionIndex());
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long C(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public ExamPaperEntity B(Cursor cursor, int offset) {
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
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long H(ExamPaperEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long m(ExamPaperEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
