package com.zenvetia.core.greendao.dao;

/**
 * Row of the table that DaoSession registers for this entity. Nothing in the app reads or writes
 * its rows, so the table holds only its key.
 */
public class FriendEntity {

    private Long id;

    public FriendEntity() {
    }

    public FriendEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
