/*
 * Maps CourseSubjectEntity to a table holding only an autoincrement _id. The static createTable
 * and dropTable methods are called from DaoMaster. The instance methods move the id between entity
 * and database: bindValues into statements, readKey and readEntity out of cursor rows at an
 * offset, and updateKeyAfterInsert back after an insert.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.CourseSubjectEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_SUBJECT_ENTITY".
 */
public class CourseSubjectEntityDao extends AbstractDao<CourseSubjectEntity, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable; renaming needs all three
     * changed.
     */
    public static final String TABLENAME = "COURSE_SUBJECT_ENTITY";

    /**
     * Properties of entity CourseSubjectEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column index 0 matches bind position 1 and cursor offset + 0; "_id" is the column, and
         * true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public CourseSubjectEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SUBJECT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping without IF EXISTS fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SUBJECT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSubjectEntity entity) {
        // Stops a reused statement from keeping an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id, parameter 1 stays NULL and AUTOINCREMENT assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSubjectEntity entity) {
        // Identical binding for the Android SQLiteStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset locates this entity's first column inside a wider row; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseSubjectEntity readEntity(Cursor cursor, int offset) {
        // Creates the entity from column 0, keeping NULL as null.
        CourseSubjectEntity entity = new CourseSubjectEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseSubjectEntity entity, int offset) {
        // Updates an existing instance instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseSubjectEntity entity, long rowId) {
        // Stores the id SQLite gave the new row, e.g. 3, in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseSubjectEntity entity) {
        // A null entity has no key, so null is returned.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseSubjectEntity entity) {
        // Throws on a null entity; true when an id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets this DAO update entities of this type.
        return true;
    }
    
}
