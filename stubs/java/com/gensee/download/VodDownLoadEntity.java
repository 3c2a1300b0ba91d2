// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a recording download.
package com.gensee.download;

public class VodDownLoadEntity {
    private String downLoadId;

    public String getDownLoadId() {
        return downLoadId;
    }

    public String getConnectSvr() {
        return null;
    }

    public String getNickName() {
        return null;
    }

    public Long getSiteId() {
        return null;
    }

    public String getUUID() {
        return null;
    }

    public long getUserId() {
        return 0;
    }

    public int getnPercent() {
        return 0;
    }

    public int getnReserved1() {
        return 0;
    }

    public int getnReserved2() {
        return 0;
    }

    public String getsReserved3() {
        return null;
    }

    public String getsReserved4() {
        return null;
    }
}
