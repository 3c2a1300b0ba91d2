/*
 * Maps course package rows between SQLite and CoursePackageListEntity objects on top of greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable makes a table in which every column
 * besides _id is nullable and that has no index, so rows sharing a package or order detail id can
 * coexist. The bindValues overloads bind each non-null field at its Properties position plus one.
 * The readEntity overloads and readKey read fields back at offset plus position, and
 * updateKeyAfterInsert stores the generated id after an insert. The session is passed to the base
 * class and not kept here.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.CoursePackageListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_PACKAGE_LIST_ENTITY".
*/
public class CoursePackageListEntityDao extends AbstractDao<CoursePackageListEntity, Long> {

    /**
     * The same name is repeated as a literal in createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "COURSE_PACKAGE_LIST_ENTITY";

    /**
     * Properties of entity CoursePackageListEntity, with their column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. Its bind index is that position plus one,
         * and its cursor column is offset plus that position. For example, PackageName at 8 is
         * bound at 9 and read at offset + 8. Reordering any entry must be mirrored in createTable,
         * both bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property other than Id is boxed or a String, so each field may be null; each is
         * bound only when non-null and read back through isNull.
         */
        public final static Property OrderDetailId = new Property(1, Long.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property PackageId = new Property(2, Long.class, "packageId", false, "PACKAGE_ID");
        /**
         * IsExpired, IsFreezed, CanChangeExamPlan and HasExamPlan are Integer columns, so a row
         * can hold any int or NULL in them, not just two states.
         */
        public final static Property IsExpired = new Property(3, Integer.class, "isExpired", false, "IS_EXPIRED");
        public final static Property IsFreezed = new Property(4, Integer.class, "isFreezed", false, "IS_FREEZED");
        public final static Property CanChangeExamPlan = new Property(5, Integer.class, "canChangeExamPlan", false, "CAN_CHANGE_EXAM_PLAN");
        /**
         * EndDate and BeginDate are stored as TEXT exactly as the entity holds them, so any SQL
         * ordering or comparison on them is by text.
         */
        public final static Property EndDate = new Property(6, String.class, "endDate", false, "END_DATE");
        public final static Property BeginDate = new Property(7, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property PackageName = new Property(8, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property PackageInfo = new Property(9, String.class, "packageInfo", false, "PACKAGE_INFO");
        public final static Property HasExamPlan = new Property(10, Integer.class, "hasExamPlan", false, "HAS_EXAM_PLAN");
    }


    /**
     * The session goes only to the base class. No field keeps it, and attachEntity is not
     * overridden in this class.
     */
    public CoursePackageListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves the existing table alone; with false, a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained. No NOT NULL or unique index is declared, so the database
        // accepts missing values and duplicate packages. AUTOINCREMENT keeps the ids of deleted
        // rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_PACKAGE_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_DETAIL_ID\" INTEGER," + // 1: orderDetailId
                "\"PACKAGE_ID\" INTEGER," + // 2: packageId
                "\"IS_EXPIRED\" INTEGER," + // 3: isExpired
                "\"IS_FREEZED\" INTEGER," + // 4: isFreezed
                "\"CAN_CHANGE_EXAM_PLAN\" INTEGER," + // 5: canChangeExamPlan
                "\"END_DATE\" TEXT," + // 6: endDate
                "\"BEGIN_DATE\" TEXT," + // 7: beginDate
                "\"PACKAGE_NAME\" TEXT," + // 8: packageName
                "\"PACKAGE_INFO\" TEXT," + // 9: packageInfo
                "\"HAS_EXAM_PLAN\" INTEGER);"); // 10: hasExamPlan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this throws when the table is absent; with true it does nothing in
        // that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_PACKAGE_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CoursePackageListEntity entity) {
        // The statement may be reused across entities, so any parameter left unbound below must
        // read as NULL and not keep the earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT row id, which updateKeyAfterInsert
        // then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            // The Long is unboxed for bindLong. The Integer fields below are widened to long the
            // same way and are narrowed back by getInt in readEntity.
            stmt.bindLong(2, orderDetailId);
        }
 
        Long packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindLong(3, packageId);
        }
 
        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(4, isExpired);
        }
 
        Integer isFreezed = entity.getIsFreezed();
        if (isFreezed != null) {
            stmt.bindLong(5, isFreezed);
        }
 
        Integer canChangeExamPlan = entity.getCanChangeExamPlan();
        if (canChangeExamPlan != null) {
            stmt.bindLong(6, canChangeExamPlan);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(7, endDate);
        }
 
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(8, beginDate);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(9, packageName);
        }
 
        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(10, packageInfo);
        }
 
        Integer hasExamPlan = entity.getHasExamPlan();
        if (hasExamPlan != null) {
            // Index 11 is position 10 plus one, the last column in createTable.
            stmt.bindLong(11, hasExamPlan);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CoursePackageListEntity entity) {
        // This binds the same indices as bindValues(SQLiteStatement) and must stay in step with it whenever a column
        // changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Same null handling as the other overload: an unbound _id lets SQLite generate the
            // key.
            stmt.bindLong(1, id);
        }
 
        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(2, orderDetailId);
        }
 
        Long packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindLong(3, packageId);
        }
 
        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(4, isExpired);
        }
 
        Integer isFreezed = entity.getIsFreezed();
        if (isFreezed != null) {
            stmt.bindLong(5, isFreezed);
        }
 
        Integer canChangeExamPlan = entity.getCanChangeExamPlan();
        if (canChangeExamPlan != null) {
            stmt.bindLong(6, canChangeExamPlan);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(7, endDate);
        }
 
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(8, beginDate);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(9, packageName);
        }
 
        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(10, packageInfo);
        }
 
        Integer hasExamPlan = entity.getHasExamPlan();
        if (hasExamPlan != null) {
            stmt.bindLong(11, hasExamPlan);
        }
    }

    @Override
    public Long getKey(CoursePackageListEntity entity) {
        // Null entity or null id both give a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public CoursePackageListEntity readEntity(Cursor cursor, int offset) {
        // Each of the eleven columns is read at offset plus its position. For example, with offset
        // 2 the id comes from column 2 and packageName from column 10. A NULL in any column
        // becomes a Java null.
        CoursePackageListEntity entity = new CoursePackageListEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderDetailId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // packageId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isExpired
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isFreezed
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // canChangeExamPlan
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // beginDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // packageName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // packageInfo
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // hasExamPlan
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CoursePackageListEntity entity, int offset) {
        // Overwrites every field of an existing instance, the id included, using the same
        // positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderDetailId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPackageId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsExpired(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsFreezed(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCanChangeExamPlan(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEndDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBeginDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPackageName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPackageInfo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHasExamPlan(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected final Long updateKeyAfterInsert(CoursePackageListEntity entity, long rowId) {
        // rowId is the _id SQLite generated, since an INTEGER PRIMARY KEY column is the row id.
        // After this, hasKey returns true for the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(CoursePackageListEntity entity) {
        // Looks only at the id; the entity itself must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class change existing instances through their setters, as
        // readEntity(Cursor, entity, int) and updateKeyAfterInsert do.
        return true;
    }

}
