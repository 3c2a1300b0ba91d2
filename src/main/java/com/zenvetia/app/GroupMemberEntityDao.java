/*
 * Maps GroupMemberEntity objects to rows of the GROUP_MEMBER_ENTITY table and back, for the base
 * data-access class it extends. createTable and dropTable manage the table. The two bindValues
 * methods write an entity's fields into a prepared statement, and the readEntity overloads,
 * readKey and getKey turn cursor rows and entities back into objects and keys. Properties, the
 * CREATE TABLE column list, the bind indexes and the cursor offsets all count the same eleven
 * columns in the same order. The key is a nullable Long, so a new member can be inserted without
 * an id and receive the row id afterwards.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MEMBER_ENTITY".
 */
public class GroupMemberEntityDao extends AbstractDao<GroupMemberEntity, Long> {

    /**
     * The same table name is written out literally in createTable and dropTable, so a rename has
     * to change all three.
     */
    public static final String TABLENAME = "GROUP_MEMBER_ENTITY";

    /**
     * Properties of entity GroupMemberEntity, used for referencing column names.
     */
    public static class Properties {
        /**
         * The leading number of each entry is the column's position. It must match the order in
         * createTable, the cursor offset used in readEntity and the bind index minus one. Reordering any
         * one of these without the others misreads columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int properties map to NOT NULL INTEGER columns and the String ones to nullable TEXT
         * columns, which is why only the String fields get null checks when binding and reading.
         */
        public final static Property UserImId = new Property(1, int.class, "userImId", false, "USER_IM_ID");
        public final static Property GroupId = new Property(2, int.class, "groupId", false, "GROUP_ID");
        public final static Property UserGroupNickName = new Property(3, String.class, "userGroupNickName", false, "USER_GROUP_NICK_NAME");
        public final static Property IsOnline = new Property(4, int.class, "isOnline", false, "IS_ONLINE");
        public final static Property IsBaned = new Property(5, int.class, "isBaned", false, "IS_BANED");
        public final static Property IsGroupManager = new Property(6, int.class, "isGroupManager", false, "IS_GROUP_MANAGER");
        public final static Property GroupRole = new Property(7, int.class, "groupRole", false, "GROUP_ROLE");
        public final static Property Initial = new Property(8, String.class, "initial", false, "INITIAL");
        public final static Property Portrait = new Property(9, String.class, "portrait", false, "PORTRAIT");
        public final static Property RealName = new Property(10, String.class, "realName", false, "REAL_NAME");
    }


    /**
     * Passes config and session to the base class. Unlike MessageEntityDao, this DAO keeps no
     * session field and does not override attachEntity.
     */
    public GroupMemberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, creating a table that already exists makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY without NOT NULL, so an insert with a null id lets
        // SQLite assign the row id, which updateKeyAfterInsert then copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MEMBER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_IM_ID\" INTEGER NOT NULL ," + // 1: userImId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: groupId
                "\"USER_GROUP_NICK_NAME\" TEXT," + // 3: userGroupNickName
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 4: isOnline
                "\"IS_BANED\" INTEGER NOT NULL ," + // 5: isBaned
                "\"IS_GROUP_MANAGER\" INTEGER NOT NULL ," + // 6: isGroupManager
                "\"GROUP_ROLE\" INTEGER NOT NULL ," + // 7: groupRole
                "\"INITIAL\" TEXT," + // 8: initial
                "\"PORTRAIT\" TEXT," + // 9: portrait
                "\"REAL_NAME\" TEXT);"); // 10: realName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MEMBER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMemberEntity entity) {
        // Clearing first matters because null fields are skipped rather than bound; on a reused
        // statement a skipped slot would otherwise still hold the previous entity's value instead
        // of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite picks the key for this
        // INTEGER PRIMARY KEY column; for example, a new member with a null id inserted into an
        // empty table gets _id 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are one-based, so each one is the Properties position plus one: userImId at
        // position 1 binds to index 2, realName at position 10 to index 11.
        stmt.bindLong(2, entity.getUserImId());
        stmt.bindLong(3, entity.getGroupId());
 
        String userGroupNickName = entity.getUserGroupNickName();
        // Nullable text fields are bound only when set, so a null nick name is stored as SQL NULL.
        if (userGroupNickName != null) {
            stmt.bindString(4, userGroupNickName);
        }
        // These int fields are bound unconditionally because their columns are NOT NULL and a
        // primitive int always has a value.
        stmt.bindLong(5, entity.getIsOnline());
        stmt.bindLong(6, entity.getIsBaned());
        stmt.bindLong(7, entity.getIsGroupManager());
        stmt.bindLong(8, entity.getGroupRole());
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(9, initial);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(10, portrait);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }
    }

    /**
     * Same bindings as bindValues(SQLiteStatement), in the same order, on the other statement type. The two must stay in
     * step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMemberEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserImId());
        stmt.bindLong(3, entity.getGroupId());
 
        String userGroupNickName = entity.getUserGroupNickName();
        if (userGroupNickName != null) {
            stmt.bindString(4, userGroupNickName);
        }
        stmt.bindLong(5, entity.getIsOnline());
        stmt.bindLong(6, entity.getIsBaned());
        stmt.bindLong(7, entity.getIsGroupManager());
        stmt.bindLong(8, entity.getGroupRole());
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(9, initial);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(10, portrait);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }
    }

    @Override
    public Long getKey(GroupMemberEntity entity) {
        // Returns null both for a null entity and for an entity whose id is still null because it
        // has not been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public GroupMemberEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0 the columns
        // are read from 0 to 10; with offset 3, _id is read from column 3 and realName from column
        // 13.
        GroupMemberEntity entity = new GroupMemberEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userImId
            cursor.getInt(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userGroupNickName
            cursor.getInt(offset + 4), // isOnline
            cursor.getInt(offset + 5), // isBaned
            cursor.getInt(offset + 6), // isGroupManager
            cursor.getInt(offset + 7), // groupRole
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // initial
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // portrait
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // realName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupMemberEntity entity, int offset) {
        // Overwrites every field of the given instance from the row, including the id, instead of
        // creating a new object; it uses the same column positions as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserImId(cursor.getInt(offset + 1));
        entity.setGroupId(cursor.getInt(offset + 2));
        entity.setUserGroupNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsOnline(cursor.getInt(offset + 4));
        entity.setIsBaned(cursor.getInt(offset + 5));
        entity.setIsGroupManager(cursor.getInt(offset + 6));
        entity.setGroupRole(cursor.getInt(offset + 7));
        entity.setInitial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPortrait(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRealName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and yields null when that column is NULL,
        // matching the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupMemberEntity entity, long rowId) {
        // rowId is the row id SQLite returned for the insert. In a table with an INTEGER PRIMARY
        // KEY it equals _id, so writing it back gives the entity the key it was stored under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(GroupMemberEntity entity) {
        // An entity has a key exactly when its id is non-null, which separates members not yet
        // inserted from stored ones.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that this entity's fields can be set after
        // construction, as the setter-based readEntity does.
        return true;
    }

}
