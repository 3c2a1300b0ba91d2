/*
 * Maps GroupBulletinEntity objects to a one-column SQLite table whose only column is an
 * auto-incremented "_id" key, and supplies the hooks greenDAO's AbstractDao calls. The static
 * createTable and dropTable manage the schema. The two bindValues overloads write the id into
 * statements, and readKey and the readEntity overloads turn a cursor row back into a key or an
 * entity. After an insert, updateKeyAfterInsert copies the new row id into the entity, so getKey
 * and hasKey then see it.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_BULLETIN_ENTITY".
 */
public class GroupBulletinEntityDao extends AbstractDao<GroupBulletinEntity, Long> {

    public static final String TABLENAME = "GROUP_BULLETIN_ENTITY";

    /**
     * Properties of entity GroupBulletinEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the column's place in the CREATE statement and its offset in a cursor
         * row, and true marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public GroupBulletinEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "GROUP_BULLETIN_ENTITY" (...), so running it over an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_BULLETIN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_BULLETIN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupBulletinEntity entity) {
        // A statement can be reused for several entities, so old bindings are cleared first;
        // without this, an entity with a null id would be written with the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL, and an INTEGER
        // PRIMARY KEY column then receives a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupBulletinEntity entity) {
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
    public GroupBulletinEntity readEntity(Cursor cursor, int offset) {
        GroupBulletinEntity entity = new GroupBulletinEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupBulletinEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GroupBulletinEntity entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite stores as row 5 leaves
        // getId() at 5 afterwards, and 5 is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GroupBulletinEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupBulletinEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
