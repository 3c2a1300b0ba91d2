/*
 * Holds one floor of a post as read from a server JSON object, including its replies, image links
 * and mentioned users. parseJsonArray walks a JSON array and hands each element to
 * parseJsonObject. parseJsonObject creates an empty entity and fills it key by key through the
 * setters, each key in its own try block, so a missing or mistyped key leaves that field at its
 * Java default while the other fields still load. Integer flags from the JSON become booleans by
 * comparison with fixed codes, and the single isVip key feeds two fields. The getters and setters
 * only read and write fields, with no checks.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.span.at.AtUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder with only the implicit no-argument constructor; the parser and callers fill it
 * through setters.
 */
public class PostFloorEntity {
    /**
     * Not filled by parseJsonObject; only setDeleteFlag writes it, so parsed entities keep false.
     */
    private boolean deleteFlag;
    private int albumChildId;
    private int albumParentId;
    private String content;
    private String createTime;
    /**
     * Kept as the raw int from the JSON key isPraise rather than a boolean; setIsPraise and
     * setPraise both write it, and getIsPraise and isPraise both read it.
     */
    private int isPraise;
    /**
     * isVip and isTeacher both come from the JSON key isVip: code 1 sets isVip and code 2 sets
     * isTeacher, so at most one of them is true after parsing.
     */
    private boolean isVip;
    private String modifyTime;
    private int postFloor;
    private List<ImageLinkEntity> postLinkList;
    private int postMasterId;
    private int postMasterUserId;
    private int postSlaveId;
    private String postSubject;
    private String postTime;
    private int praiseCount;
    private int replyCount;
    private List<FloorReplyEntity> replyDTOList;
    private int repostSourceId;
    private String richText;
    private int topicId;
    private int userId;
    private boolean externalLinks;
    private boolean isPoster;
    private String userNickname;
    /**
     * Public and written directly by parseJsonObject, with no accessor; stays 0 when gradeCode is
     * missing or not an integer.
     */
    public int gradeCode;

    private boolean isTeacher;


    //艾特列表
    private List<AtUserEntity> userInfoList;

    public int getAlbumChildId() {
        return albumChildId;
    }

    public int getAlbumParentId() {
        return albumParentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getPostFloor() {
        return postFloor;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return postLinkList;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public int getPostMasterUserId() {
        return postMasterUserId;
    }

    public int getPostSlaveId() {
        return postSlaveId;
    }

    public String getPostSubject() {
        return postSubject;
    }

    public String getPostTime() {
        return postTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<FloorReplyEntity> getReplyDTOList() {
        return replyDTOList;
    }

    public int getRepostSourceId() {
        return repostSourceId;
    }

    public String getRichText() {
        return richText;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public boolean isExternalLinks() {
        return externalLinks;
    }

    public boolean isPoster() {
        return isPoster;
    }

    public int isPraise() {
        return isPraise;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setExternalLinks(boolean externalLinks) {
        this.externalLinks = externalLinks;
    }

    /**
     * setIsPoster and setPoster perform the same write; the parser uses setIsPoster.
     */
    public void setIsPoster(boolean isPoster) {
        this.isPoster = isPoster;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPostFloor(int postFloor) {
        this.postFloor = postFloor;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public void setPostMasterUserId(int postMasterUserId) {
        this.postMasterUserId = postMasterUserId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public void setPostSubject(String postSubject) {
        this.postSubject = postSubject;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPoster(boolean poster) {
        isPoster = poster;
    }

    /**
     * Same write as setIsPraise; parseJsonObject calls this one.
     */
    public void setPraise(int praise) {
        isPraise = praise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyDTOList(List<FloorReplyEntity> replyDTOList) {
        this.replyDTOList = replyDTOList;
    }

    public void setRepostSourceId(int repostSourceId) {
        this.repostSourceId = repostSourceId;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }


    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    /**
     * Returns null, not an empty list, when the array is null or has no elements, so callers must
     * check for null; for a non-empty array the returned list is never null, though it may be
     * empty.
     */
    public static List<PostFloorEntity> parseJsonArray(JSONArray json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        int length = json.length();
        List<PostFloorEntity> postFloorList = new ArrayList<>();
        // Elements are parsed in array order, so the list keeps the server's order.
        for (int i = 0; i < length; i++) {
            try {
                JSONObject item = json.getJSONObject(i);
                PostFloorEntity postFloor = PostFloorEntity.parseJsonObject(item);
                if (postFloor != null)
                    postFloorList.add(postFloor);
            } catch (JSONException e) {
                e.printStackTrace();
                // getJSONObject throws for an element that is not an object, and this break stops
                // the loop there, so only entries before it are returned: with [obj, 5, obj] only
                // the first object is kept.
                break;
            }
        }
        return postFloorList;
    }

    /**
     * Returns null only for a null argument; any object gives an entity, even one with no
     * recognised keys, where fields keep their defaults (0, false or null) apart from richText and
     * userInfoList.
     */
    public static PostFloorEntity parseJsonObject(JSONObject json) {
        if (json == null)
            return null;
        PostFloorEntity ret = new PostFloorEntity();
        // getInt and getString throw JSONException when the key is missing or cannot be converted;
        // the empty catch leaves that field at its default and parsing moves on to the next key.
        try {
            int postSlaveId = json.getInt("postSlaveId");
            ret.setPostSlaveId(postSlaveId);
        } catch (JSONException e) {

        }
        try {
            int postMasterId = json.getInt("postMasterId");
            ret.setPostMasterId(postMasterId);
        } catch (JSONException e) {

        }
        try {
            int userId = json.getInt("userId");
            ret.setUserId(userId);
        } catch (JSONException e) {

        }
        try {
            int albumParentId = json.getInt("albumParentId");
            ret.setAlbumParentId(albumParentId);
        } catch (JSONException e) {

        }
        try {
            int albumChildId = json.getInt("albumChildId");
            ret.setAlbumChildId(albumChildId);
        } catch (JSONException e) {

        }
        try {
            String postSubject = json.getString("postSubject");
            ret.setPostSubject(postSubject);
        } catch (JSONException e) {

        }
        try {
            String content = json.getString("content");
            ret.setContent(content);
        } catch (JSONException e) {

        }
        try {
            int topicId = json.getInt("topicId");
            ret.setTopicId(topicId);
        } catch (JSONException e) {

        }
        try {
            int repostSourceId = json.getInt("repostSourceId");
            ret.setRepostSourceId(repostSourceId);
        } catch (JSONException e) {

        }
        try {
            int postMasterUserId = json.getInt("postMasterUserId");
            ret.setPostMasterUserId(postMasterUserId);
        } catch (JSONException e) {

        }
        try {
            int postFloor = json.getInt("postFloor");
            ret.setPostFloor(postFloor);
        } catch (JSONException e) {

        }
        // Only the value 1 counts as true; 0, any other number or a missing key leaves isPoster
        // false.
        try {
            int isPoster = json.getInt("isPoster");
            ret.setIsPoster(isPoster == 1);
        } catch (JSONException e) {

        }
        // Same rule of 1 meaning true as for isPoster.
        try {
            int externalLinks = json.getInt("externalLinks");
            ret.setExternalLinks(externalLinks == 1);
        } catch (JSONException e) {

        }
        try {
            int replyCount = json.getInt("replyCount");
            ret.setReplyCount(replyCount);
        } catch (JSONException e) {

        }
        try {
            String createTime = json.getString("createTime");
            ret.setCreateTime(createTime);
        } catch (JSONException e) {

        }
        try {
            String modifyTime = json.getString("modifyTime");
            ret.setModifyTime(modifyTime);
        } catch (JSONException e) {

        }
        // getJSONArray throws when the key is missing or not an array, so replyDTOList then stays
        // null.
        try {
            List<FloorReplyEntity> replyDTOList = FloorReplyEntity.parseJsonArray(json.getJSONArray("replyDTOList"));
            ret.setReplyDTOList(replyDTOList);
        } catch (JSONException e) {

        }
        // Same rule as for replies: a missing or non-array postLinkList leaves the field null.
        try {
            List<ImageLinkEntity> postLinkList = ImageLinkEntity.parseJsonArray(json.getJSONArray("postLinkList"));
            ret.setPostLinkList(postLinkList);
        } catch (JSONException e) {

        }
        try {
            String postTime = json.getString("postTime");
            ret.setPostTime(postTime);
        } catch (JSONException e) {

        }
        try {
            String userNickname = json.getString("userNickname");
            ret.setUserNickname(userNickname);
        } catch (JSONException e) {

        }
        try { //是否点赞
            int isPraise = json.getInt("isPraise");
            ret.setPraise(isPraise);
        } catch (JSONException e) {
            // Unlike the earlier keys, failures for isPraise, praiseCount and isVip are logged
            // with a stack trace before being ignored.
            e.printStackTrace();
        }
        try { //点赞次数
            int praiseCount = json.getInt("praiseCount");
            ret.setPraiseCount(praiseCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try { //是否是VIP用户
            // Example: isVip 1 gives isVip true and isTeacher false; isVip 2 gives isVip false and
            // isTeacher true; 0 leaves both false. A missing key throws here, so neither setter
            // runs.
            int isVip = json.getInt("isVip");
            ret.setIsVip(isVip == 1);
            ret.setTeacher(json.getInt("isVip") == 2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            ret.gradeCode = json.getInt("gradeCode");
        } catch (JSONException e) {
        }

        // optString returns a default instead of throwing when richText is absent, so this field,
        // unlike the others, is always set to a non-null string.
        ret.setRichText(json.optString("richText"));

        // optJSONArray returns null when userInfoList is missing or not an array; that result is
        // passed to AtUserEntity.fromJsonArray as it is.
        List<AtUserEntity> atUserEntities = AtUserEntity.fromJsonArray(json.optJSONArray("userInfoList"));
        ret.setUserInfoList(atUserEntities);
        return ret;
    }
}
