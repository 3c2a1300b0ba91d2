// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a user of a room.
package com.gensee.routine;

public class UserInfo {
    private final long id;
    private final int role;

    public UserInfo(long id, int role) {
        this.id = id;
        this.role = role;
    }

    public long getId() {
        return id;
    }

    public int getRole() {
        return role;
    }
}
