/*
 * Maps answer records between the SQLite table EXAM_ANSWER_STORE_ENTITY and ExamAnswerStoreEntity
 * for greenDAO's AbstractDao. createTable and dropTable manage the schema. The bindValues pair
 * writes an entity into a prepared statement, and readKey and readEntity turn cursor rows back
 * into keys and entities. Every method relies on one column order: property ordinal n is statement
 * parameter n+1 and cursor column offset+n. Properties, the CREATE TABLE column list, binding and
 * reading must therefore change together.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long so an entity can exist with no id; hasKey treats a null id as not yet
 * keyed.
 */
public class ExamAnswerStoreEntityDao extends AbstractDao<ExamAnswerStoreEntity, Long> {

    /**
     * The SQL in createTable and dropTable quotes the same name literally rather than using this
     * constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "EXAM_ANSWER_STORE_ENTITY";

    /**
     * Properties of entity ExamAnswerStoreEntity.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in every binding and cursor read, and only Id
         * is flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive-typed properties map to NOT NULL columns. String and wrapper types such as
         * Favorite, TotalTime, CanAnswer and AnsweredCount map to nullable columns, which is why
         * only those get isNull checks when read.
         */
        public final static Property StudentId = new Property(1, int.class, "studentId", false, "STUDENT_ID");
        public final static Property RecordId = new Property(2, int.class, "recordId", false, "RECORD_ID");
        public final static Property QuestionId = new Property(3, int.class, "questionId", false, "QUESTION_ID");
        public final static Property QuestionType = new Property(4, String.class, "questionType", false, "QUESTION_TYPE");
        public final static Property QuestionSubId = new Property(5, int.class, "questionSubId", false, "QUESTION_SUB_ID");
        public final static Property Answer = new Property(6, String.class, "answer", false, "ANSWER");
        public final static Property AnswerTime = new Property(7, int.class, "answerTime", false, "ANSWER_TIME");
        public final static Property Sequence = new Property(8, int.class, "sequence", false, "SEQUENCE");
        public final static Property Favorite = new Property(9, Integer.class, "favorite", false, "FAVORITE");
        public final static Property TotalTime = new Property(10, Long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property CanAnswer = new Property(11, Integer.class, "canAnswer", false, "CAN_ANSWER");
        public final static Property AnsweredCount = new Property(12, Integer.class, "answeredCount", false, "ANSWERED_COUNT");
        /**
         * HasPush has the last ordinal, 13, so its statement parameter is 14 and its cursor column
         * is offset+13.
         */
        public final static Property HasPush = new Property(13, boolean.class, "hasPush", false, "HAS_PUSH");
    }


    /**
     * Passes config and session straight to AbstractDao and adds no state of its own.
     */
    public ExamAnswerStoreEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation is a no-op when the table already exists; with false, a
        // second call makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign _id when none is bound. The order of columns here must
        // equal the Properties ordinals, because readEntity reads by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ANSWER_STORE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 2: recordId
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 3: questionId
                "\"QUESTION_TYPE\" TEXT," + // 4: questionType
                "\"QUESTION_SUB_ID\" INTEGER NOT NULL ," + // 5: questionSubId
                "\"ANSWER\" TEXT," + // 6: answer
                "\"ANSWER_TIME\" INTEGER NOT NULL ," + // 7: answerTime
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 8: sequence
                "\"FAVORITE\" INTEGER," + // 9: favorite
                "\"TOTAL_TIME\" INTEGER," + // 10: totalTime
                "\"CAN_ANSWER\" INTEGER," + // 11: canAnswer
                "\"ANSWERED_COUNT\" INTEGER," + // 12: answeredCount
                "\"HAS_PUSH\" INTEGER NOT NULL );"); // 13: hasPush
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ANSWER_STORE_ENTITY\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamAnswerStoreEntity entity) {
        // Resets every parameter left from the previous use of the statement. Any nullable field
        // skipped below is then stored as NULL instead of keeping another entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound so SQLite picks the next _id; a set id is written, so the insert
        // uses that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these fields are bound without checks.
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getRecordId());
        stmt.bindLong(4, entity.getQuestionId());
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(5, questionType);
        }
        stmt.bindLong(6, entity.getQuestionSubId());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
        stmt.bindLong(8, entity.getAnswerTime());
        stmt.bindLong(9, entity.getSequence());
 
        // The Integer is widened for bindLong; for example, favorite 1 binds 1 at parameter 10,
        // while null leaves parameter 10 NULL.
        Integer favorite = entity.getFavorite();
        if (favorite != null) {
            stmt.bindLong(10, favorite);
        }
 
        Long totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(11, totalTime);
        }
 
        Integer canAnswer = entity.getCanAnswer();
        if (canAnswer != null) {
            stmt.bindLong(12, canAnswer);
        }
 
        Integer answeredCount = entity.getAnsweredCount();
        if (answeredCount != null) {
            stmt.bindLong(13, answeredCount);
        }
        // Stored as 1 or 0. readEntity treats any nonzero stored value as true.
        stmt.bindLong(14, entity.getHasPush() ? 1L: 0L);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamAnswerStoreEntity entity) {
        // Uses the same order and indices as bindValues(SQLiteStatement), so the two methods must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getRecordId());
        stmt.bindLong(4, entity.getQuestionId());
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(5, questionType);
        }
        stmt.bindLong(6, entity.getQuestionSubId());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
        stmt.bindLong(8, entity.getAnswerTime());
        stmt.bindLong(9, entity.getSequence());
 
        Integer favorite = entity.getFavorite();
        if (favorite != null) {
            stmt.bindLong(10, favorite);
        }
 
        Long totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(11, totalTime);
        }
 
        Integer canAnswer = entity.getCanAnswer();
        if (canAnswer != null) {
            stmt.bindLong(12, canAnswer);
        }
 
        Integer answeredCount = entity.getAnsweredCount();
        if (answeredCount != null) {
            stmt.bindLong(13, answeredCount);
        }
        stmt.bindLong(14, entity.getHasPush() ? 1L: 0L);
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a NULL _id comes back as null; offset is where this entity's
        // columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public ExamAnswerStoreEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinals 0 to 13 in constructor order. With offset 3, for instance,
        // studentId is read from cursor column 4 and hasPush from column 16.
        ExamAnswerStoreEntity entity = new ExamAnswerStoreEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getInt(offset + 2), // recordId
            cursor.getInt(offset + 3), // questionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questionType
            cursor.getInt(offset + 5), // questionSubId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // answer
            cursor.getInt(offset + 7), // answerTime
            cursor.getInt(offset + 8), // sequence
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // favorite
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // totalTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // canAnswer
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // answeredCount
            cursor.getShort(offset + 13) != 0 // hasPush
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, using the same positions as the
     * constructor form above, so a refreshed entity matches a freshly read one.
     */
    @Override
    public void readEntity(Cursor cursor, ExamAnswerStoreEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setRecordId(cursor.getInt(offset + 2));
        entity.setQuestionId(cursor.getInt(offset + 3));
        entity.setQuestionType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuestionSubId(cursor.getInt(offset + 5));
        entity.setAnswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnswerTime(cursor.getInt(offset + 7));
        entity.setSequence(cursor.getInt(offset + 8));
        entity.setFavorite(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTotalTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCanAnswer(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setAnsweredCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setHasPush(cursor.getShort(offset + 13) != 0);
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(ExamAnswerStoreEntity entity, long rowId) {
        // For a table whose key is INTEGER PRIMARY KEY, rowId equals the new _id, so the entity
        // now carries its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(ExamAnswerStoreEntity entity) {
        // A non-null entity whose id was never set also yields null here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it needs a non-null argument. An entity
     * counts as keyed once its id is set, whether by insert or by hand.
     */
    @Override
    public boolean hasKey(ExamAnswerStoreEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true; updateKeyAfterInsert and the three-argument readEntity both write into the
     * entity through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
