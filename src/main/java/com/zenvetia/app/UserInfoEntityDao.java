/*
 * Stores user profile records in USER_INFO_ENTITY and maps them to UserInfoEntity objects for
 * greenDAO. The key column _id sits at position 2 rather than 0 and is filled from userImId, a
 * primitive long. Every insert therefore supplies its own key instead of letting SQLite choose
 * one, and getKey, readKey and updateKeyAfterInsert all go through that field or column. Both
 * bindValues methods write nine slots in Properties order, the readEntity pair reads them back,
 * and attachEntity hands each attached entity this DAO's session.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_ENTITY".
 */
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, Long> {

    public static final String TABLENAME = "USER_INFO_ENTITY";
    /**
     * Kept from the constructor so attachEntity can give it to each attached entity.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity UserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The positions put the key third. The bind slot is position plus one and the cursor
         * column is offset plus position, so userImId is slot 3 and column offset + 2.
         */
        public final static Property UserId = new Property(0, int.class, "userId", false, "USER_ID");
        public final static Property UserAccount = new Property(1, String.class, "userAccount", false, "USER_ACCOUNT");
        /**
         * Maps userImId onto _id, the table's INTEGER PRIMARY KEY, so its value is the SQLite row
         * id and no two rows can share it.
         */
        public final static Property UserImId = new Property(2, long.class, "userImId", true, "_id");
        public final static Property AvatarUrl = new Property(3, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property IsVip = new Property(5, int.class, "isVip", false, "IS_VIP");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property Signature = new Property(7, String.class, "signature", false, "SIGNATURE");
        public final static Property IsFriend = new Property(8, int.class, "isFriend", false, "IS_FRIEND");
    }


    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NICK_NAME is NOT NULL, matching the unconditional bindString of nickName in bindValues.
        // USER_ACCOUNT, AVATAR_URL, REMARK and SIGNATURE are the nullable text columns.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" +
                "\"USER_ID\" INTEGER NOT NULL ," + // 0: userId
                "\"USER_ACCOUNT\" TEXT," + // 1: userAccount
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 2: userImId
                "\"AVATAR_URL\" TEXT," + // 3: avatarUrl
                "\"NICK_NAME\" TEXT NOT NULL ," + // 4: nickName
                "\"IS_VIP\" INTEGER NOT NULL ," + // 5: isVip
                "\"REMARK\" TEXT," + // 6: remark
                "\"SIGNATURE\" TEXT," + // 7: signature
                "\"IS_FRIEND\" INTEGER NOT NULL );"); // 8: isFriend
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        // Clearing first lets the null-skipping branches below leave NULL in their slots instead
        // of values from a previous bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
        // The key is always bound here, so SQLite never picks it. A plain insert with a userImId
        // already in the table fails the primary key constraint.
        stmt.bindLong(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        // nickName is bound with no null check, so it must be non-null.
        stmt.bindString(5, entity.getNickName());
        stmt.bindLong(6, entity.getIsVip());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        stmt.bindLong(9, entity.getIsFriend());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        // Same slots and order as bindValues(SQLiteStatement).
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
        stmt.bindLong(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        stmt.bindString(5, entity.getNickName());
        stmt.bindLong(6, entity.getIsVip());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(8, signature);
        }
        stmt.bindLong(9, entity.getIsFriend());
    }

    @Override
    protected final void attachEntity(UserInfoEntity entity) {
        super.attachEntity(entity);
        // Runs after super.attachEntity, so the entity is given the session this DAO was built with.
        entity.setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserInfoEntity entity) {
        // Returns userImId boxed to Long. Because the field is primitive, any non-null entity
        // yields a non-null key, including 0 when the field holds 0.
        if (entity != null) {
            return entity.getUserImId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoEntity readEntity(android.database.Cursor cursor, int offset) {
        // With offset 4, userImId is read from column 6 and isFriend from column 12. nickName is
        // read with no isNull check because its column is NOT NULL.
        UserInfoEntity entity = new UserInfoEntity( //
                cursor.getInt(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userAccount
                cursor.getLong(offset + 2), // userImId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatarUrl
                cursor.getString(offset + 4), // nickName
                cursor.getInt(offset + 5), // isVip
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signature
                cursor.getInt(offset + 8) // isFriend
        );
        return entity;
    }
     
    /**
     * Fills an existing entity from the same columns as the constructor path above; keep the two
     * in step.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        entity.setUserId(cursor.getInt(offset + 0));
        entity.setUserAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserImId(cursor.getLong(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.getString(offset + 4));
        entity.setIsVip(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsFriend(cursor.getInt(offset + 8));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        // Because the key was bound explicitly, the rowId SQLite reports equals the inserted
        // userImId. For example, inserting 1001 reports 1001, so this write leaves the value
        // unchanged.
        entity.setUserImId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 2 with no isNull check, since _id is declared NOT
        // NULL.
        return cursor.getLong(offset + 2);
    }

    @Override
    public boolean hasKey(UserInfoEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
