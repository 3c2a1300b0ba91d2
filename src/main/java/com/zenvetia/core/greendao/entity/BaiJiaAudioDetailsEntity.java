package com.zenvetia.core.greendao.entity;

import org.json.JSONObject;

/**
 * Audio download details of a lesson (resultMessage of the audio link request). code 1 means
 * the link could not be had; otherwise audioUrl and size describe the file.
 */
public class BaiJiaAudioDetailsEntity {
    private int code;
    private String audioUrl;
    private long size;
    private String courseOnShowId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    /**
     * Reads code, audioUrl and size from the object and keeps the lesson id it was asked for.
     * A null object gives null.
     */
    public static BaiJiaAudioDetailsEntity parseFromJsonObject(JSONObject jsonObject, String courseOnShowId) {
        if (jsonObject == null) {
            return null;
        }
        BaiJiaAudioDetailsEntity entity = new BaiJiaAudioDetailsEntity();
        entity.setCode(jsonObject.optInt("code"));
        entity.setAudioUrl(jsonObject.optString("audioUrl"));
        entity.setSize(jsonObject.optLong("size"));
        entity.setCourseOnShowId(courseOnShowId);
        return entity;
    }
}
