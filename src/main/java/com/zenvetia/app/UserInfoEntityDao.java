package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import l.b.a.g_2;

/**
 * DAO for table "USER_INFO_ENTITY".
 */
public class UserInfoEntityDao extends l.b.a.a<UserInfoEntity, Long> {

    public static final String TABLENAME = "USER_INFO_ENTITY";
    private DaoSession daoSession;


    /**
     * Properties of entity UserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is userImId at position 2, not 0; USER_ID is an ordinary column. So the key
         * binds to slot 3 and is read at offset + 2.
         */
        public final static g_2 UserId = new g_2(0, int.class, "userId", false, "USER_ID");
        public final static g_2 UserAccount = new g_2(1, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static g_2 UserImId = new g_2(2, long.class, "userImId", true, "_id");
        public final static g_2 AvatarUrl = new g_2(3, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static g_2 NickName = new g_2(4, String.class, "nickName", false, "NICK_NAME");
        public final static g_2 IsVip = new g_2(5, int.class, "isVip", false, "IS_VIP");
        public final static g_2 Remark = new g_2(6, String.class, "remark", false, "REMARK");
        public final static g_2 Signature = new g_2(7, String.class, "signature", false, "SIGNATURE");
        public final static g_2 IsFriend = new g_2(8, int.class, "isFriend", false, "IS_FRIEND");
    }


    public UserInfoEntityDao(l.b.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(l.b.a.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is the third column and INTEGER PRIMARY KEY, so it is the rowid. It is NOT NULL
        // without AUTOINCREMENT, so the row is stored under the supplied userImId, and reusing an
        // existing one violates the primary key.
        db.b("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" +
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
    public static void dropTable(l.b.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.b(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void d(SQLiteStatement stmt, UserInfoEntity entity) {
        // Clearing matters because null strings are skipped, not bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(2, userAccount);
        }
        // userImId is a primitive and always bound, so SQLite never chooses this key; 0 is stored
        // as key 0.
        stmt.bindLong(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        // nickName must be non-null, since bindString rejects null and the column is NOT NULL.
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
    protected final void e(l.b.a.h.c stmt, UserInfoEntity entity) {
        // Same slots and order as d.
        stmt.e();
        stmt.d(1, entity.getUserId());

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.c(2, userAccount);
        }
        stmt.d(3, entity.getUserImId());

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.c(4, avatarUrl);
        }
        stmt.c(5, entity.getNickName());
        stmt.d(6, entity.getIsVip());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.c(7, remark);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.c(8, signature);
        }
        stmt.d(9, entity.getIsFriend());
    }

    @Override
    protected final void b(UserInfoEntity entity) {
        super.b(entity);
        // Runs after super.b, so the entity is given the session this DAO was built with.
        entity.setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long m(UserInfoEntity entity) {
        if (entity != null) {
            // Never null for a non-null entity, because userImId is a primitive.
            return entity.getUserImId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoEntity B(android.database.Cursor cursor, int offset) {
        // nickName at offset + 4 is read without isNull because its column is NOT NULL.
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
     * @inheritdoc
     */
    @Override
    protected final Long H(UserInfoEntity entity, long rowId) {
        // Since _id is the rowid, rowId equals the bound userImId; setting it keeps the entity in
        // step with the row.
        entity.setUserImId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long C(Cursor cursor, int offset) {
        // The key is at offset + 2, read without isNull because _id is NOT NULL, so it is never
        // null.
        return cursor.getLong(offset + 2);
    }

}
