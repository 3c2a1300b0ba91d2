// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): where and as whom to join a room or recording.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    public void setDomain(String domain) {
    }

    public void setNumber(String number) {
    }

    public void setLoginAccount(String loginAccount) {
    }

    public void setLoginPwd(String loginPwd) {
    }

    public void setVodPwd(String vodPwd) {
    }

    public void setJoinPwd(String joinPwd) {
    }

    public void setNickName(String nickName) {
    }

    public void setServiceType(ServiceType serviceType) {
    }

    public void setUserId(long userId) {
    }

    public void setLiveId(String liveId) {
    }

    public void setDownload(boolean download) {
    }
}
