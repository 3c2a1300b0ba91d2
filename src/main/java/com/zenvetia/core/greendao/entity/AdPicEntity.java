package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.io.Serializable;

/**
 * Launch ad picture from the ad list (resultMessage of the ad request, read with Gson). The
 * ad shows while the current time lies between startTime and endTime ("yyyy-MM-dd HH:mm:ss").
 */
public class AdPicEntity implements Serializable, IKeepEntity {
    private static final long serialVersionUID = 1L;
    private String infoImage;
    private String startTime;
    private String endTime;

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
