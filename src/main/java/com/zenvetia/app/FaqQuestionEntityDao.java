package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.converter.IntegerListConverter;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;

import java.util.List;

/**
 * Maps FaqQuestionEntity to FAQ_QUESTION_ENTITY. The list field subQuestionId is stored as JSON
 * text through integerListConverter.
 */
public class FaqQuestionEntityDao extends l.b.a.a<FaqQuestionEntity, Long> {

    public static final String TABLENAME = "FAQ_QUESTION_ENTITY";

    /**
     * Properties of entity FaqQuestionEntity.
     */
    public static class Properties {
        public final static l.b.a.g_2 Id = new l.b.a.g_2(0, Long.class, "id", true, "_id");
        public final static l.b.a.g_2 OrderId = new l.b.a.g_2(1, int.class, "orderId", false, "ORDER_ID");
        public final static l.b.a.g_2 QuestionId = new l.b.a.g_2(2, int.class, "questionId", false, "QUESTION_ID");
        public final static l.b.a.g_2 QuestionContent = new l.b.a.g_2(3, String.class, "questionContent", false, "QUESTION_CONTENT");
        public final static l.b.a.g_2 QuestionName = new l.b.a.g_2(4, String.class, "questionName", false, "QUESTION_NAME");
        public final static l.b.a.g_2 AnswerContentType = new l.b.a.g_2(5, int.class, "answerContentType", false, "ANSWER_CONTENT_TYPE");
        public final static l.b.a.g_2 AnswerContent = new l.b.a.g_2(6, String.class, "answerContent", false, "ANSWER_CONTENT");
        /**
         * Declared as String because the column holds the converter's JSON text, while the entity
         * itself holds a List<Integer>.
         */
        public final static l.b.a.g_2 SubQuestionId = new l.b.a.g_2(7, String.class, "subQuestionId", false, "SUB_QUESTION_ID");
    }

    /**
     * A single converter instance handles both writing and reading, so the two directions stay
     * consistent.
     */
    private final IntegerListConverter integerListConverter = new IntegerListConverter();

    public FaqQuestionEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Also creates a unique index on (ORDER_ID, QUESTION_ID), so inserting a second row with
        // the same pair fails. The index follows the same IF NOT EXISTS choice as the table.
        db.b("CREATE TABLE " + constraint + "\"FAQ_QUESTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 2: questionId
                "\"QUESTION_CONTENT\" TEXT," + // 3: questionContent
                "\"QUESTION_NAME\" TEXT," + // 4: questionName
                "\"ANSWER_CONTENT_TYPE\" INTEGER NOT NULL ," + // 5: answerContentType
                "\"ANSWER_CONTENT\" TEXT," + // 6: answerContent
                "\"SUB_QUESTION_ID\" TEXT);"); // 7: subQuestionId
        // Add Indexes
        db.b("CREATE UNIQUE INDEX " + constraint + "IDX_FAQ_QUESTION_ENTITY_ORDER_ID_QUESTION_ID ON \"FAQ_QUESTION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"QUESTION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ_QUESTION_ENTITY\"";
        db.b(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void d(SQLiteStatement stmt, FaqQuestionEntity entity) {
        // Cleared first so that skipped null fields end up NULL, not a value left over from an
        // earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getQuestionId());
 
        String questionContent = entity.getQuestionContent();
        if (questionContent != null) {
            stmt.bindString(4, questionContent);
        }
 
        String questionName = entity.getQuestionName();
        if (questionName != null) {
            stmt.bindString(5, questionName);
        }
        stmt.bindLong(6, entity.getAnswerContentType());
 
        String answerContent = entity.getAnswerContent();
        if (answerContent != null) {
            stmt.bindString(7, answerContent);
        }
 
        // Only a null list becomes NULL. An empty list still goes through toJson, so it stays
        // distinct from null when read back.
        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.bindString(8, integerListConverter.toJson(subQuestionId));
        }
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void e(l.b.a.h.c stmt, FaqQuestionEntity entity) {
        // Mirrors d index for index, including the JSON conversion at index 8.
        stmt.e();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.d(1, id);
        }
        stmt.d(2, entity.getOrderId());
        stmt.d(3, entity.getQuestionId());
 
        String questionContent = entity.getQuestionContent();
        if (questionContent != null) {
            stmt.c(4, questionContent);
        }
 
        String questionName = entity.getQuestionName();
        if (questionName != null) {
            stmt.c(5, questionName);
        }
        stmt.d(6, entity.getAnswerContentType());
 
        String answerContent = entity.getAnswerContent();
        if (answerContent != null) {
            stmt.c(7, answerContent);
        }
 
        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.c(8, integerListConverter.toJson(subQuestionId));
        }
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long C(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public FaqQuestionEntity B(Cursor cursor, int offset) {
        // A NULL SUB_QUESTION_ID gives a null list, because fromJson is only called on non-null
        // text.
        FaqQuestionEntity entity = new FaqQuestionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderId
            cursor.getInt(offset + 2), // questionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questionName
            cursor.getInt(offset + 5), // answerContentType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // answerContent
            cursor.isNull(offset + 7) ? null : integerListConverter.fromJson(cursor.getString(offset + 7)) // subQuestionId
        );
        return entity;
    }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long H(FaqQuestionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long m(FaqQuestionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
