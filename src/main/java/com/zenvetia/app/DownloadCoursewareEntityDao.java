/*
 * Maps DownloadCoursewareEntity objects to rows of the DOWNLOAD_COURSEWARE_ENTITY SQLite table
 * through greenDAO's AbstractDao, with a Long key in the _id column. The static createTable and
 * dropTable build the schema. The two bindValues overloads copy the entity's 24 fields into the
 * placeholders of a prepared statement, and readKey and the two readEntity methods copy a cursor
 * row back into an object. One column order ties them together: Properties ordinal n, the n-th
 * column in createTable, bind index n + 1 and cursor position offset + n must always name the same
 * field. After an insert, updateKeyAfterInsert writes the new row id into the entity so later
 * updates and deletes can find its row.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_COURSEWARE_ENTITY".
 */
public class DownloadCoursewareEntityDao extends AbstractDao<DownloadCoursewareEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again in quotes, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "DOWNLOAD_COURSEWARE_ENTITY";

    /**
     * Properties of entity DownloadCoursewareEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the position used by bindValues (ordinal + 1) and by readEntity
         * (offset + ordinal), so reordering or inserting a property without moving those calls
         * reads and writes the wrong columns. Only Id is flagged as the primary key, and it maps
         * to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property BundleId = new Property(4, Integer.class, "bundleId", false, "BUNDLE_ID");
        public final static Property BundleName = new Property(5, String.class, "bundleName", false, "BUNDLE_NAME");
        public final static Property Dsc = new Property(6, String.class, "dsc", false, "DSC");
        public final static Property Dir = new Property(7, String.class, "dir", false, "DIR");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property EndPos = new Property(9, Long.class, "endPos", false, "END_POS");
        public final static Property AddTime = new Property(10, Long.class, "addTime", false, "ADD_TIME");
        public final static Property Size = new Property(11, Long.class, "size", false, "SIZE");
        /**
         * SQLite has no boolean type, so HAS_OPEN and IS_MAKE_UP are INTEGER columns holding 1, 0
         * or NULL, as bindValues writes and readEntity decodes them.
         */
        public final static Property HasOpen = new Property(12, Boolean.class, "hasOpen", false, "HAS_OPEN");
        public final static Property CourseType = new Property(13, String.class, "courseType", false, "COURSE_TYPE");
        public final static Property LiveProvider = new Property(14, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property IsMakeUp = new Property(15, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property FileSize = new Property(16, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property SubjectName = new Property(17, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubjectId = new Property(18, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property IsShowSelect = new Property(19, Integer.class, "isShowSelect", false, "IS_SHOW_SELECT");
        public final static Property LikeType = new Property(20, String.class, "likeType", false, "LIKE_TYPE");
        public final static Property Type = new Property(21, String.class, "type", false, "TYPE");
        public final static Property TeachUnitId = new Property(22, Integer.class, "teachUnitId", false, "TEACH_UNIT_ID");
        public final static Property CourseOnShowId = new Property(23, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
    }


    /**
     * Passes the table configuration and session straight to AbstractDao, which calls back into
     * the overrides below.
     */
    public DownloadCoursewareEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is nullable with no default, so a field left null on the entity
        // is stored as SQL NULL. AUTOINCREMENT makes SQLite hand out row ids larger than any used
        // before, so ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_COURSEWARE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"FILE_PATH\" TEXT," + // 2: filePath
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"BUNDLE_ID\" INTEGER," + // 4: bundleId
                "\"BUNDLE_NAME\" TEXT," + // 5: bundleName
                "\"DSC\" TEXT," + // 6: dsc
                "\"DIR\" TEXT," + // 7: dir
                "\"STATUS\" INTEGER," + // 8: status
                "\"END_POS\" INTEGER," + // 9: endPos
                "\"ADD_TIME\" INTEGER," + // 10: addTime
                "\"SIZE\" INTEGER," + // 11: size
                "\"HAS_OPEN\" INTEGER," + // 12: hasOpen
                "\"COURSE_TYPE\" TEXT," + // 13: courseType
                "\"LIVE_PROVIDER\" TEXT," + // 14: liveProvider
                "\"IS_MAKE_UP\" INTEGER," + // 15: isMakeUp
                "\"FILE_SIZE\" TEXT," + // 16: fileSize
                "\"SUBJECT_NAME\" TEXT," + // 17: subjectName
                "\"SUBJECT_ID\" INTEGER," + // 18: subjectId
                "\"IS_SHOW_SELECT\" INTEGER," + // 19: isShowSelect
                "\"LIKE_TYPE\" TEXT," + // 20: likeType
                "\"TYPE\" TEXT," + // 21: type
                "\"TEACH_UNIT_ID\" INTEGER," + // 22: teachUnitId
                "\"COURSE_ON_SHOW_ID\" TEXT);"); // 23: courseOnShowId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that isn't there makes execSQL throw; with it the
        // call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_COURSEWARE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadCoursewareEntity entity) {
        // Fields that are null are skipped below rather than bound, so clearing first resets every
        // placeholder to NULL. Without it, a statement used again for another entity would keep
        // the earlier entity's value in each skipped slot.
        stmt.clearBindings();
 
        // A null id leaves placeholder 1 as NULL, and binding NULL into an INTEGER PRIMARY KEY
        // column makes SQLite assign the key itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        // Integer fields go through bindLong because SQLite binds integers as 64-bit values; the
        // Integer unboxes and widens with no loss.
        Integer bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindLong(5, bundleId);
        }
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(6, bundleName);
        }
 
        String dsc = entity.getDsc();
        if (dsc != null) {
            stmt.bindString(7, dsc);
        }
 
        String dir = entity.getDir();
        if (dir != null) {
            stmt.bindString(8, dir);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Long endPos = entity.getEndPos();
        if (endPos != null) {
            stmt.bindLong(10, endPos);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
 
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(12, size);
        }
 
        // Booleans are written as numbers: true binds 1 and false binds 0 at index 13. A null
        // Boolean leaves the column NULL, so the column can hold three states.
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(14, courseType);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(15, liveProvider);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(16, isMakeUp ? 1L: 0L);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(17, fileSize);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(18, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(19, subjectId);
        }
 
        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(20, isShowSelect);
        }
 
        String likeType = entity.getLikeType();
        if (likeType != null) {
            stmt.bindString(21, likeType);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
 
        Integer teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(23, teachUnitId);
        }
 
        // Index 24 is the last placeholder and matches ordinal 23; a new property would take index
        // 25 here and in the other overload.
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(24, courseOnShowId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement. Both must
     * bind the same index for each field, or rows written through one path will read back
     * differently from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadCoursewareEntity entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit values bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        Integer bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindLong(5, bundleId);
        }
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(6, bundleName);
        }
 
        String dsc = entity.getDsc();
        if (dsc != null) {
            stmt.bindString(7, dsc);
        }
 
        String dir = entity.getDir();
        if (dir != null) {
            stmt.bindString(8, dir);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Long endPos = entity.getEndPos();
        if (endPos != null) {
            stmt.bindLong(10, endPos);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
 
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(12, size);
        }
 
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(14, courseType);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(15, liveProvider);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(16, isMakeUp ? 1L: 0L);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(17, fileSize);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(18, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(19, subjectId);
        }
 
        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(20, isShowSelect);
        }
 
        String likeType = entity.getLikeType();
        if (likeType != null) {
            stmt.bindString(21, likeType);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
 
        Integer teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(23, teachUnitId);
        }
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(24, courseOnShowId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset so the entity's columns
        // may start partway into a wider row. The isNull check turns a NULL _id into null instead
        // of whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownloadCoursewareEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from positional constructor arguments whose order must match the
        // entity constructor. Each column is tested with isNull first, so an absent value becomes
        // null and not a primitive default.
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // bundleId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bundleName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dsc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dir
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // endPos
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // addTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // size
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // hasOpen
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // courseType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // liveProvider
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isMakeUp
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fileSize
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // subjectName
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // subjectId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // isShowSelect
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // likeType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // type
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // teachUnitId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // courseOnShowId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadCoursewareEntity entity, int offset) {
        // Overwrites every field of an existing entity in the same column order as the constructor
        // call above, setting fields whose column is NULL back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBundleId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBundleName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDsc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDir(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setEndPos(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setAddTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setSize(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // Decodes HAS_OPEN so that any nonzero value reads as true: a stored 1 gives true, 0 gives
        // false, and NULL gives null.
        entity.setHasOpen(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setCourseType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLiveProvider(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsMakeUp(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setFileSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSubjectName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSubjectId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setIsShowSelect(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setLikeType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTeachUnitId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // Last column, at offset + 23. When a field is added, this list, the constructor call and
        // both bindValues overloads must all grow by the same entry.
        entity.setCourseOnShowId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownloadCoursewareEntity entity, long rowId) {
        // Copies SQLite's new row id into the entity, so an entity inserted with a null id comes
        // back with its key set; for example, an insert that creates row 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownloadCoursewareEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadCoursewareEntity entity) {
        // Reports false while the id is still null, as for an object that has not been inserted
        // yet. Unlike getKey, there is no null check here, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this entity may be changed by update
        // calls.
        return true;
    }
    
}
