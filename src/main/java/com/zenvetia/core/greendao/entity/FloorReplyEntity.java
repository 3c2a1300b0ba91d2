package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A reply under a floor of a post (the floor's "replyDTOList").
 */
public class FloorReplyEntity {
    private int userId;
    private String userNickname;
    private String content;
    private String createTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<FloorReplyEntity> parseJsonArray(JSONArray jsonArray) {
        List<FloorReplyEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            FloorReplyEntity entity = new FloorReplyEntity();
            entity.setUserId(object.optInt("userId"));
            entity.setUserNickname(object.optString("userNickname"));
            entity.setContent(object.optString("content"));
            entity.setCreateTime(object.optString("createTime"));
            list.add(entity);
        }
        return list;
    }
}
