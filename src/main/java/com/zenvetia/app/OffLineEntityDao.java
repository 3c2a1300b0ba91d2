/*
 * Saves OffLineEntity objects to a SQLite table whose only column is an auto-incremented "_id",
 * wiring them into greenDAO's AbstractDao. createTable and dropTable handle the schema. The
 * bindValues pair binds the id when it is set, and leaves it NULL otherwise so that SQLite picks
 * one. readKey and readEntity read column offset + 0 back, with NULL becoming null.
 * updateKeyAfterInsert then copies the generated row id into the entity so later updates and
 * deletes can find the row.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.OffLineEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFF_LINE_ENTITY".
 */
public class OffLineEntityDao extends AbstractDao<OffLineEntity, Long> {

    public static final String TABLENAME = "OFF_LINE_ENTITY";

    /**
     * Properties of entity OffLineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag true and column "_id" tie this property to the AUTOINCREMENT column
         * created in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public OffLineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFF_LINE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFF_LINE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * The DatabaseStatement and SQLiteStatement overloads bind the same value at the same index; a
     * change to one must also be made to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OffLineEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OffLineEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OffLineEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, with a NULL "_id" giving a null id.
        OffLineEntity entity = new OffLineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OffLineEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OffLineEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OffLineEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OffLineEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update operations on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
