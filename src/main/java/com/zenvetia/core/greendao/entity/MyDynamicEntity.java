/*
 * Turns a JSON array of personal feed records into MyDynamicEntity objects and holds their fields
 * for display. parseJSONArray walks the array and hands each element to parseJSONObject, which
 * fills one field per key. Each read is guarded on its own, so a missing or wrongly typed key
 * leaves only that field at its default (0 or null) while the other keys are still read. hasUnfold
 * is never set by parsing: it starts false and changes only through setHasUnfold.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.span.at.AtUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人动态实体类
 */
public class MyDynamicEntity {
    private int relId;
    private int relType;
    private String relTitle;
    private String relContent;
    private String relRemark;
    private String userNickname;
    private String relUrl;
    private String createTime;
    private String modifyTime;
    private int praiseCount;
    /**
     * Kept as the raw integer from the isPraise key; this class gives it no boolean meaning.
     */
    private int isPraise;
    private int replyCount;
    private int albumParentId;
    private String albumParentName;
    private int albumChildId;
    private String albumChildName;
    private String prodImage; // 课程图片
    private int prodId; // 课程ID
    private int categoryId;
    private int scores; // 打分分数
    /**
     * Null when the postLinkList key is missing or not an array, because getJSONArray throws
     * before ImageLinkEntity.parseJsonArray is reached.
     */
    private List<ImageLinkEntity> postLinkList;
    private boolean hasUnfold;
    private int relStyleType;
    /**
     * Holds an empty string rather than null when the richText key is absent, since it is read
     * with optString.
     */
    private String richText;
    private List<AtUserEntity> userInfoList;

    /**
     * Returns a non-null list in every path, empty for null or empty input. The single try wraps
     * the whole loop, so a non-object element stops it with the exception swallowed. For [obj, 5,
     * obj] the result holds only the first entity, and the third element is never parsed.
     */
    public static List<MyDynamicEntity> parseJSONArray(JSONArray jsonArray) {

        List<MyDynamicEntity> myDynamicEntities = new ArrayList<>();

        if (jsonArray == null || jsonArray.length() == 0) {
            return myDynamicEntities;
        }

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                MyDynamicEntity entity = parseJSONObject(jsonArray.getJSONObject(i));

                myDynamicEntities.add(entity);

            }

        } catch (JSONException e) {

        }

        return myDynamicEntities;

    }

    /**
     * Builds one entity from one JSON object. A null or key-less object returns at once, leaving
     * every int at 0, every reference null and hasUnfold false.
     */
    private static MyDynamicEntity parseJSONObject(JSONObject json) {

        MyDynamicEntity entity = new MyDynamicEntity();

        if (json == null || json.length() == 0) {
            return entity;
        }

        // Each key gets its own try so one failure cannot skip the keys after it. If relId is
        // missing or cannot be read as an int, relId stays 0 and relType is still read.
        try {
            entity.setRelId(json.getInt("relId"));
        } catch (JSONException e) {

        }

        try {
            entity.setRelType(json.getInt("relType"));
        } catch (JSONException e) {

        }

        // A missing string key leaves the field null, not empty; richText is the one string
        // handled differently.
        try {
            entity.setRelTitle(json.getString("relTitle"));
        } catch (JSONException e) {

        }
        try {
            entity.setRelContent(json.getString("relContent"));
        } catch (JSONException e) {

        }
        try {
            entity.setRelRemark(json.getString("relRemark"));
        } catch (JSONException e) {

        }

        try {
            entity.setUserNickname(json.getString("userNickname"));
        } catch (JSONException e) {

        }
        try {
            entity.setRelUrl(json.getString("relUrl"));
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
        try {
            entity.setPraiseCount(json.getInt("praiseCount"));
        } catch (JSONException e) {

        }
        try {
            entity.setIsPraise(json.getInt("isPraise"));
        } catch (JSONException e) {

        }
        try {
            entity.setReplyCount(json.getInt("replyCount"));
        } catch (JSONException e) {

        }
        try {
            entity.setAlbumParentId(json.getInt("albumParentId"));
        } catch (JSONException e) {

        }
        try {
            entity.setAlbumParentName(json.getString("albumParentName"));
        } catch (JSONException e) {

        }
        try {
            entity.setAlbumChildId(json.getInt("albumChildId"));
        } catch (JSONException e) {

        }
        try {
            entity.setAlbumChildName(json.getString("albumChildName"));
        } catch (JSONException e) {

        }
        try {
            entity.setProdImage(json.getString("prodImage"));
        } catch (JSONException e) {

        }
        try {
            entity.setProdId(json.getInt("prodId"));
        } catch (JSONException e) {

        }
        try {
            entity.setCategoryId(json.getInt("categoryId"));
        } catch (JSONException e) {

        }
        try {
            entity.setScores(json.getInt("scores"));
        } catch (JSONException e) {

        }

        // Only an actual JSON array reaches ImageLinkEntity.parseJsonArray. A missing key or a
        // non-array value throws here and leaves postLinkList unset.
        try {
            entity.setPostLinkList(ImageLinkEntity.parseJsonArray(json.getJSONArray("postLinkList")));
        } catch (JSONException e) {

        }

        // The last three keys use opt reads instead of try blocks. A missing relStyleType gives 0
        // and a missing richText gives an empty string. A missing or non-array userInfoList passes
        // null to AtUserEntity.fromJsonArray, and that method decides what gets stored.
        entity.setRelStyleType(json.optInt("relStyleType"));
        entity.setRichText(json.optString("richText"));
        entity.setUserInfoList(AtUserEntity.fromJsonArray(json.optJSONArray("userInfoList")));

        return entity;


    }

    public int getRelId() {
        return relId;
    }

    public int getRelType() {
        return relType;
    }

    public String getRelTitle() {
        return relTitle;
    }

    public String getRelContent() {
        return relContent;
    }

    public String getRelRemark() {
        return relRemark;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getRelUrl() {
        return relUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getAlbumParentId() {
        return albumParentId;
    }

    public String getAlbumParentName() {
        return albumParentName;
    }

    public int getAlbumChildId() {
        return albumChildId;
    }

    public String getAlbumChildName() {
        return albumChildName;
    }

    public String getProdImage() {
        return prodImage;
    }

    public int getProdId() {
        return prodId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getScores() {
        return scores;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return postLinkList;
    }

    /**
     * Reports only what setHasUnfold stored; a freshly parsed entity returns false here.
     */
    public boolean isHasUnfold() {
        return hasUnfold;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public void setRelTitle(String relTitle) {
        this.relTitle = relTitle;
    }

    public void setRelContent(String relContent) {
        this.relContent = relContent;
    }

    public void setRelRemark(String relRemark) {
        this.relRemark = relRemark;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public void setAlbumChildName(String albumChildName) {
        this.albumChildName = albumChildName;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public void setHasUnfold(boolean hasUnfold) {
        this.hasUnfold = hasUnfold;
    }

    public int getRelStyleType() {
        return relStyleType;
    }

    public void setRelStyleType(int relStyleType) {
        this.relStyleType = relStyleType;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string. String fields are wrapped in single quotes, while
        // richText and the two lists are printed bare.
        return "MyDynamicEntity{" +
                "relId=" + relId +
                ", relType=" + relType +
                ", relTitle='" + relTitle + '\'' +
                ", relContent='" + relContent + '\'' +
                ", relRemark='" + relRemark + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", relUrl='" + relUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", replyCount=" + replyCount +
                ", albumParentId=" + albumParentId +
                ", albumParentName='" + albumParentName + '\'' +
                ", albumChildId=" + albumChildId +
                ", albumChildName='" + albumChildName + '\'' +
                ", prodImage='" + prodImage + '\'' +
                ", prodId=" + prodId +
                ", categoryId=" + categoryId +
                ", scores=" + scores +
                ", postLinkList=" + postLinkList +
                ", hasUnfold=" + hasUnfold +
                ", richText=" + richText +
                ", userInfoList=" + userInfoList +
                '}';
    }
}
