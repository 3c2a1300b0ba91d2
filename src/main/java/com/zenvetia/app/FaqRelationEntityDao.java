/*
 * Maps FaqRelationEntity objects to the table FAQ_RELATION_ENTITY for greenDAO's AbstractDao. Rows
 * are keyed by an orderId that the entity supplies in the _id column, not by an autoincremented
 * value. Two lists are kept as TEXT: card question entries through a CardQuestionListConverter,
 * and similar questions through a GuessQuestionListConverter. Each list is converted on bind and
 * parsed back on read by its own converter. Bind and read share a positional layout: ordinal n is
 * parameter n+1 and cursor column offset+n.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.converter.CardQuestionListConverter;
import com.zenvetia.core.converter.GuessQuestionListConverter;
import com.zenvetia.core.greendao.imentity.FaqRelationEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FaqRelationEntityDao extends AbstractDao<FaqRelationEntity, Long> {

    public static final String TABLENAME = "FAQ_RELATION_ENTITY";

    /**
     * Properties of entity FaqRelationEntity.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so it is never null. The column has no AUTOINCREMENT, and
         * whatever orderId the entity holds, 0 included, is written as _id.
         */
        public final static Property OrderId = new Property(0, long.class, "orderId", true, "_id");
        /**
         * Declared String because the column stores converted text, while the entity field is a
         * list of CardQuestionDtosEntity.
         */
        public final static Property CardQuestionDtos = new Property(1, String.class, "cardQuestionDtos", false, "CARD_QUESTION_DTOS");
        public final static Property SimilarQuestions = new Property(2, String.class, "similarQuestions", false, "SIMILAR_QUESTIONS");
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Welcome = new Property(4, String.class, "welcome", false, "WELCOME");
    }

    /**
     * Each list column has its own converter. Both converters are used in the bind methods and the
     * readEntity methods, and each must read back what it writes.
     */
    private final CardQuestionListConverter cardQuestionDtosConverter = new CardQuestionListConverter();
    private final GuessQuestionListConverter similarQuestionsConverter = new GuessQuestionListConverter();

    public FaqRelationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT, so SQLite stores the bound
        // orderId as the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"FAQ_RELATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"CARD_QUESTION_DTOS\" TEXT," + // 1: cardQuestionDtos
                "\"SIMILAR_QUESTIONS\" TEXT," + // 2: similarQuestions
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"WELCOME\" TEXT);"); // 4: welcome
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // No indexes are created for this table, so dropping it removes everything createTable
        // made.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAQ_RELATION_ENTITY\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FaqRelationEntity entity) {
        // Clears old parameters so that a null list or a null welcome binds as NULL.
        stmt.clearBindings();
        // Always bound, because the primitive key has no unset state; two entities with the same
        // orderId target the same row.
        stmt.bindLong(1, entity.getOrderId());
 
        // Lists are converted only when non-null; a null list leaves its column NULL and reads
        // back as null.
        List<CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }
 
        List<GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
        if (similarQuestions != null) {
            stmt.bindString(3, similarQuestionsConverter.toJson(similarQuestions));
        }
        stmt.bindLong(4, entity.getUpdateTime());
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.bindString(5, welcome);
        }
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FaqRelationEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrderId());
 
        List<CardQuestionDtosEntity> cardQuestionDtos = entity.getCardQuestionDtos();
        if (cardQuestionDtos != null) {
            stmt.bindString(2, cardQuestionDtosConverter.toJson(cardQuestionDtos));
        }
 
        List<GuessQuestionsEntity> similarQuestions = entity.getSimilarQuestions();
        if (similarQuestions != null) {
            stmt.bindString(3, similarQuestionsConverter.toJson(similarQuestions));
        }
        stmt.bindLong(4, entity.getUpdateTime());
 
        String welcome = entity.getWelcome();
        if (welcome != null) {
            stmt.bindString(5, welcome);
        }
    }

    /** Reads the key from the cursor at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made: the column is NOT NULL and the key is primitive, so getLong's
        // value is returned directly.
        return cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor at the given offset. */
    @Override
    public FaqRelationEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, orderId is read from column 2, the card list from column 3 through the
        // card converter, and welcome from column 6.
        FaqRelationEntity entity = new FaqRelationEntity(
            cursor.getLong(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)), // cardQuestionDtos
            cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)), // similarQuestions
            cursor.getLong(offset + 3), // updateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // welcome
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance using the same positions and converters as the constructor
     * form.
     */
    @Override
    public void readEntity(Cursor cursor, FaqRelationEntity entity, int offset) {
        entity.setOrderId(cursor.getLong(offset + 0));
        entity.setCardQuestionDtos(cursor.isNull(offset + 1) ? null : cardQuestionDtosConverter.fromJson(cursor.getString(offset + 1)));
        entity.setSimilarQuestions(cursor.isNull(offset + 2) ? null : similarQuestionsConverter.fromJson(cursor.getString(offset + 2)));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setWelcome(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(FaqRelationEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, rowId equals _id, so this writes back the orderId that
        // was bound; for example, binding 42 yields rowId 42 and orderId stays 42.
        entity.setOrderId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(FaqRelationEntity entity) {
        // getOrderId is autoboxed to Long, so a non-null entity never yields a null key.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, since a primitive orderId has no null state
     * to report.
     */
    @Override
    public boolean hasKey(FaqRelationEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true; updateKeyAfterInsert and the refreshing readEntity write through the entity's
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
