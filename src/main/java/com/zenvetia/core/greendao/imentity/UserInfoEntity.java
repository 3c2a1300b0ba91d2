/*
 * Holds one user's profile as plain fields (app user id, account, IM id, avatar URL, nickname, VIP
 * and friend flags, remark and signature), set through the nine-argument constructor or the
 * setters and returned unchanged by the getters; a DaoSession can be attached through
 * setDaoSession.
 */
package com.zenvetia.core.greendao.imentity;

import com.zenvetia.app.DaoSession;
/**
 * Entity of table "USER_INFO_ENTITY", read and written by UserInfoEntityDao.
 */
public class UserInfoEntity {

    /**
     * userId is a primitive int, so an entity from the no-arg constructor reads 0 here, as it does
     * for every numeric field.
     */
    private int userId;
    private String userAccount;
    /**
     * userImId is a long here, while GroupMemberEntity and MessageEntity keep IM ids as int;
     * values above the int range fit only on this side.
     */
    private long userImId;
    private String avatarUrl;
    private String nickName;
    private int isVip;
    private String remark;
    private String signature;
    private int isFriend;
    /** Attached by the DAO when the entity is loaded or inserted. */
    private transient DaoSession daoSession;

    public UserInfoEntity() {
    }

    public UserInfoEntity(int userId,
            String userAccount,
            long userImId,
            String avatarUrl,
            String nickName,
            int isVip,
            String remark,
            String signature,
            int isFriend) {
        // Arguments go to fields by position; userAccount, avatarUrl and nickName, or remark and
        // signature, share the String type and compile when swapped.
        this.userId = userId;
        this.userAccount = userAccount;
        this.userImId = userImId;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.isVip = isVip;
        this.remark = remark;
        this.signature = signature;
        this.isFriend = isFriend;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public long getUserImId() {
        return userImId;
    }

    public void setUserImId(long userImId) {
        this.userImId = userImId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * The only assignment of the transient daoSession field; the constructors leave it null and
     * Java serialization skips it.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
