/*
 * Maps FAQ question rows between the table FAQ_QUESTION_ENTITY and FaqQuestionEntity for
 * greenDAO's AbstractDao. The schema has an autoincremented _id plus a unique index over ORDER_ID
 * and QUESTION_ID, so each such pair can occupy only one row. The bind and read methods share one
 * positional layout: ordinal n is parameter n+1 and cursor column offset+n. Both sides pass the
 * sub-question id list through one IntegerListConverter instance, so what toJson writes must read
 * back through fromJson.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.converter.IntegerListConverter;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FaqQuestionEntityDao extends AbstractDao<FaqQuestionEntity, Long> {

    /**
     * The SQL strings below repeat this name literally, so a rename must touch each of them.
     */
    public static final String TABLENAME = "FAQ_QUESTION_ENTITY";

    /**
     * Properties of entity FaqQuestionEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property QuestionId = new Property(2, int.class, "questionId", false, "QUESTION_ID");
        public final static Property QuestionContent = new Property(3, String.class, "questionContent", false, "QUESTION_CONTENT");
        public final static Property QuestionName = new Property(4, String.class, "questionName", false, "QUESTION_NAME");
        public final static Property AnswerContentType = new Property(5, int.class, "answerContentType", false, "ANSWER_CONTENT_TYPE");
        public final static Property AnswerContent = new Property(6, String.class, "answerContent", false, "ANSWER_CONTENT");
        /**
         * The entity field is a list of Integer, but the property is String and the column is TEXT
         * because the list is stored in converted form.
         */
        public final static Property SubQuestionId = new Property(7, String.class, "subQuestionId", false, "SUB_QUESTION_ID");
    }

    /**
     * A single converter serves both bind methods and both readEntity methods. A list is written
     * as toJson's output and rebuilt by fromJson, so the two must round-trip.
     */
    private final IntegerListConverter integerListConverter = new IntegerListConverter();

    public FaqQuestionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is reused for the unique index, so with ifNotExists true
        // both statements are no-ops on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int fields get NOT NULL columns, while String and list fields get nullable
        // TEXT. readEntity relies on this by checking isNull only for the nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"FAQ_QUESTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 2: questionId
                "\"QUESTION_CONTENT\" TEXT," + // 3: questionContent
                "\"QUESTION_NAME\" TEXT," + // 4: questionName
                "\"ANSWER_CONTENT_TYPE\" INTEGER NOT NULL ," + // 5: answerContentType
                "\"ANSWER_CONTENT\" TEXT," + // 6: answerContent
                "\"SUB_QUESTION_ID\" TEXT);"); // 7: subQuestionId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FAQ_QUESTION_ENTITY_ORDER_ID_QUESTION_ID ON \"FAQ_QUESTION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"QUESTION_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named here; SQLite removes its indexes along with it, including the
        // unique ORDER_ID/QUESTION_ID index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ_QUESTION_ENTITY\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FaqQuestionEntity entity) {
        // Resets every parameter so nullable fields skipped below bind as NULL rather than keeping
        // a previous entity's values.
        stmt.clearBindings();
 
        // Left unbound when null, letting AUTOINCREMENT assign _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // orderId and questionId must be unique together. A plain insert of a second row with
        // orderId 7 and questionId 3 hits the unique index and fails, whereas an INSERT OR REPLACE
        // deletes the earlier row.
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
 
        // A null list leaves parameter 8 NULL, which readEntity turns back into null without
        // calling the converter; any non-null list is stored as toJson's string.
        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.bindString(8, integerListConverter.toJson(subQuestionId));
        }
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FaqQuestionEntity entity) {
        // Mirrors bindValues(SQLiteStatement) index for index, including the JSON conversion at index 8.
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
 
        List<Integer> subQuestionId = entity.getSubQuestionId();
        if (subQuestionId != null) {
            stmt.bindString(8, integerListConverter.toJson(subQuestionId));
        }
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check guards the nullable key column; offset locates this entity's first
        // column in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public FaqQuestionEntity readEntity(Cursor cursor, int offset) {
        // Positions 0 to 7 follow the Properties ordinals. With offset 0, subQuestionId comes from
        // column 7, and only a non-NULL value is handed to fromJson.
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
     
    /**
     * Refreshes an existing instance in place with exactly the positions and conversions of the
     * constructor form, including fromJson at column offset+7.
     */
    @Override
    public void readEntity(Cursor cursor, FaqQuestionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setQuestionId(cursor.getInt(offset + 2));
        entity.setQuestionContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuestionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswerContentType(cursor.getInt(offset + 5));
        entity.setAnswerContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubQuestionId(cursor.isNull(offset + 7) ? null : integerListConverter.fromJson(cursor.getString(offset + 7)));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(FaqQuestionEntity entity, long rowId) {
        // For this INTEGER PRIMARY KEY table, rowId equals the new _id, so the entity receives the
        // key SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(FaqQuestionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; returns true once id is set, before or after insert.
     */
    @Override
    public boolean hasKey(FaqQuestionEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true; updateKeyAfterInsert and the refreshing readEntity both write into the entity
     * through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
