/*
 * Carries the signed parameters a class is opened with. The public constructor takes every field,
 * and the protected copy constructor lets subclasses such as ExpandPlatformInitParam start from an
 * existing instance. Only liveId can be read back.
 */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * What a class is opened with: the course site's sign for the live room and the user.
 */
public class PlatformInitParam {
    private String sign;
    private int partnerId;
    private long liveId;
    private String userId;
    private String userName;
    private int userRole;
    private String userAvatar;
    /**
     * Stored as an int, unlike the long liveId.
     */
    private int ts;

    public PlatformInitParam(String sign, int partnerId, long liveId, String userId, String userName, int userRole,
                             String userAvatar, int ts) {
        this.sign = sign;
        this.partnerId = partnerId;
        this.liveId = liveId;
        this.userId = userId;
        this.userName = userName;
        this.userRole = userRole;
        this.userAvatar = userAvatar;
        this.ts = ts;
    }

    /**
     * Delegates to the main constructor so a subclass adds its own fields without listing these
     * eight again; the string values are shared references.
     */
    protected PlatformInitParam(PlatformInitParam param) {
        this(param.sign, param.partnerId, param.liveId, param.userId, param.userName, param.userRole, param.userAvatar,
                param.ts);
    }

    public long getLiveId() {
        return liveId;
    }
}
