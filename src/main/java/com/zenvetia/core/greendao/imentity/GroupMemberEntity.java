/*
 * Carries one group member as plain fields: the user's IM id, the group id, display data
 * (nickname, initial, portrait, real name) and int-coded status and role values. Values go in
 * through the eleven-argument constructor or the setters and come back unchanged from the getters;
 * no field is derived from another.
 */
package com.zenvetia.core.greendao.imentity;

/**
 * Entity of table "GROUP_MEMBER_ENTITY", read and written by GroupMemberEntityDao.
 */
public class GroupMemberEntity {

    /**
     * Boxed Long, so it can be null, unlike the int fields, which start at 0 under the no-arg
     * constructor.
     */
    private Long id;
    private int userImId;
    private int groupId;
    private String userGroupNickName;
    /**
     * isOnline, isBaned and isGroupManager are plain ints, not booleans; this class puts no range
     * on them and keeps whatever value it is handed.
     */
    private int isOnline;
    private int isBaned;
    private int isGroupManager;
    private int groupRole;
    private String initial;
    private String portrait;
    private String realName;

    public GroupMemberEntity() {
    }

    public GroupMemberEntity(Long id,
            int userImId,
            int groupId,
            String userGroupNickName,
            int isOnline,
            int isBaned,
            int isGroupManager,
            int groupRole,
            String initial,
            String portrait,
            String realName) {
        // Arguments are taken by position in field order, and several neighbours share a type
        // (userImId and groupId, the four status ints, the trailing strings), so a swapped pair
        // compiles and silently lands in the wrong field.
        this.id = id;
        this.userImId = userImId;
        this.groupId = groupId;
        this.userGroupNickName = userGroupNickName;
        this.isOnline = isOnline;
        this.isBaned = isBaned;
        this.isGroupManager = isGroupManager;
        this.groupRole = groupRole;
        this.initial = initial;
        this.portrait = portrait;
        this.realName = realName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserImId() {
        return userImId;
    }

    public void setUserImId(int userImId) {
        this.userImId = userImId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getUserGroupNickName() {
        return userGroupNickName;
    }

    public void setUserGroupNickName(String userGroupNickName) {
        this.userGroupNickName = userGroupNickName;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsBaned() {
        return isBaned;
    }

    public void setIsBaned(int isBaned) {
        this.isBaned = isBaned;
    }

    public int getIsGroupManager() {
        return isGroupManager;
    }

    public void setIsGroupManager(int isGroupManager) {
        this.isGroupManager = isGroupManager;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
