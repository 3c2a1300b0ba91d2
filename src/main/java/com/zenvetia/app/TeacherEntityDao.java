/*
 * Converts teacher records between the TEACHER_ENTITY table and TeacherEntity objects for
 * greenDAO. The schema from createTable, the slot numbers in both bindValues methods and the
 * column offsets in the two readEntity methods all follow the positions declared in Properties.
 * Name, package name and email are the only nullable data fields: they are bound only when
 * non-null and read back through isNull checks, while the int fields are always bound. The key is
 * the _id column, left to SQLite when null and copied back after insert. This DAO keeps no session
 * reference and does not override attachEntity.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.TeacherEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_ENTITY".
 */
public class TeacherEntityDao extends AbstractDao<TeacherEntity, Long> {

    public static final String TABLENAME = "TEACHER_ENTITY";

    /**
     * Properties of entity TeacherEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position. The bind slot is that position plus one, and the
         * cursor offset in readEntity is offset plus that position; all three must stay in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TEACHER_ID is a NOT NULL integer with no UNIQUE constraint and is not the key; the key
         * is the separate _id column.
         */
        public final static Property TeacherId = new Property(1, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property PackageId = new Property(3, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property IsOnDuty = new Property(6, int.class, "isOnDuty", false, "IS_ON_DUTY");
        public final static Property IsOnline = new Property(7, int.class, "isOnline", false, "IS_ONLINE");
    }


    public TeacherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing a row id. For example, if rows 1 to 3 exist and
        // row 3 is deleted, the next insert with a null id gets 4, not 3.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 1: teacherId
                "\"NAME\" TEXT," + // 2: name
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 3: packageId
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"EMAIL\" TEXT," + // 5: email
                "\"IS_ON_DUTY\" INTEGER NOT NULL ," + // 6: isOnDuty
                "\"IS_ONLINE\" INTEGER NOT NULL );"); // 7: isOnline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherEntity entity) {
        // Clearing every slot first is what makes the skipped nullable fields go in as NULL rather
        // than as the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL so SQLite assigns the next id, while an id that is already
        // set is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // teacherId, packageId, isOnDuty and isOnline are read as ints and bound on every call
        // with no null branch.
        stmt.bindLong(2, entity.getTeacherId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPackageId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getIsOnDuty());
        stmt.bindLong(8, entity.getIsOnline());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherEntity entity) {
        // Same slots and order as bindValues(SQLiteStatement).
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTeacherId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPackageId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getIsOnDuty());
        stmt.bindLong(8, entity.getIsOnline());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TeacherEntity entity) {
        // A null entity yields null; otherwise the result is the id, which stays null until the
        // entity has been inserted or given one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public TeacherEntity readEntity(android.database.Cursor cursor, int offset) {
        // With offset 2, name comes from column 4 and isOnline from column 9. isNull guards only
        // the nullable text columns and the key.
        TeacherEntity entity = new TeacherEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // teacherId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // packageId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.getInt(offset + 6), // isOnDuty
            cursor.getInt(offset + 7) // isOnline
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the same columns as the constructor path; keep the two in
     * step.
     */
    @Override
    public void readEntity(Cursor cursor, TeacherEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeacherId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPackageId(cursor.getInt(offset + 3));
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsOnDuty(cursor.getInt(offset + 6));
        entity.setIsOnline(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TeacherEntity entity, long rowId) {
        // Copies the row id SQLite reported after an insert onto the entity; for this INTEGER
        // PRIMARY KEY column, the row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(TeacherEntity entity) {
        // Only a non-null id counts as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
