/*
 * Plain holder for five values, filled either all at once through the five-argument constructor or
 * field by field through setters after the no-argument constructor; no accessor checks or converts
 * what it stores.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

public class ReadnvitationEntity implements IKeepEntity{
    /**
     * Boxed Long, so unlike the int fields it can be null.
     */
    private Long id;
    private int nvitationId;
    private String userId;
    private int isRead;
    private int type;

    /**
     * Stores each argument as given, in declaration order.
     */
    public ReadnvitationEntity(Long id, int nvitationId, String userId, int isRead, int type) {
        this.id = id;
        this.nvitationId = nvitationId;
        this.userId = userId;
        this.isRead = isRead;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getNvitationId() {
        return nvitationId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNvitationId(int nvitationId) {
        this.nvitationId = nvitationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves id and userId null and the int fields at 0.
     */
    public ReadnvitationEntity() {
    }
}
