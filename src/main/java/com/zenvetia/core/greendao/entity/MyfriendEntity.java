/*
 * Parses a JSON array of friend records into MyfriendEntity objects, which extend ImBaseEntity and
 * are Serializable. parseJSONArray visits each element, and parseJSONObject reads the nine keys
 * one at a time, each in its own try. A missing or mistyped key therefore leaves only that field
 * at 0 or null. The list returned is never null.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.imentity.ImBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友列表实体类
 *
 */
public class MyfriendEntity extends ImBaseEntity implements Serializable {
    /**
     * Every field declared here is an int or a String, so this class's own state needs no extra
     * handling to serialize.
     */
    private int userId;
    private int imId;
    private String userImg;
    private String userNickName;
    private String signature;
    private int isVip;
    private int relation;
    private String createTime;
    private String modifyTime;


    @NonNull
    public static List<MyfriendEntity> parseJSONArray(JSONArray jsonArray) {

        List<MyfriendEntity> myfriendEntities = new ArrayList<>();

        if (jsonArray == null || jsonArray.length() == 0) {
            return myfriendEntities;
        }

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                MyfriendEntity entity = parseJSONObject(jsonArray.getJSONObject(i));

                myfriendEntities.add(entity);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return myfriendEntities;

    }

    /**
     * Builds one friend. A null or empty object gives an entity with userId, imId, isVip and
     * relation at 0 and all strings null.
     */
    private static MyfriendEntity parseJSONObject(JSONObject json) {

        MyfriendEntity entity = new MyfriendEntity();

        if (json == null || json.length() == 0) {
            return entity;
        }

        // Separate try blocks keep one bad key from skipping the rest. If userId is missing,
        // userId stays 0 but imId and the later keys are still filled.
        try {
            entity.setUserId(json.getInt("userId"));
        } catch (JSONException e) {

        }

        try {
            entity.setImId(json.getInt("imId"));
        } catch (JSONException e) {

        }

        try {
            entity.setUserImg(json.getString("userImg"));
        } catch (JSONException e) {

        }

        try {
            entity.setUserNickName(json.getString("userNickName"));
        } catch (JSONException e) {

        }

        try {
            entity.setSignature(json.getString("signature"));
        } catch (JSONException e) {

        }

        try {
            entity.setIsVip(json.getInt("isVip"));
        } catch (JSONException e) {

        }

        try {
            entity.setRelation(json.getInt("relation"));
        } catch (JSONException e) {

        }

        try {
            entity.setCreateTime(json.getString("createTime"));
        } catch (JSONException e) {

        }

        try {
            entity.setModifyTime(json.getString("modifyTime"));
        } catch (JSONException e) {

        }
        return entity;


    }

    public String getCreateTime() {
        return createTime;
    }

    public int getImId() {
        return imId;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getRelation() {
        return relation;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserNickName() {
        return userNickName;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImId(int imId) {
        this.imId = imId;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Debug text listing all nine fields declared in this class, with string values in single
     * quotes.
     */
    @Override
    public String toString() {
        return "MyfriendEntity{" +
                "userId=" + userId +
                ", imId=" + imId +
                ", userImg='" + userImg + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", signature='" + signature + '\'' +
                ", isVip=" + isVip +
                ", relation=" + relation +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }

}
