/*
 * Holds one service-notification message parsed from JSON and adapts it to
 * NotifyListEntityUIInterface for the list UI. parseJsonArray feeds each element to
 * parseJsonObject, which reads each key in its own try, so a bad key only leaves that field at its
 * default. The interface methods derive display values. getTitle swaps in a string resource for
 * appointment-consult messages, getTime exposes modifyTime, isRead turns readFlag into a boolean,
 * and isShowGotoDetail uses messageType and type to decide whether the detail link appears.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import com.zenvetia.core.StringResources;
import com.zenvetia.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务通知消息列表item
 */
public class NotifyListItemEntity implements NotifyListEntityUIInterface {
    private int messageId;      //消息ID
    private String messageType; //消息类型
    private int relId;          //关系ID
    private String title;       //标题
    private String content;     //内容
    private String linkUrl;     //跳转地址
    private String modifyTime;  //消息推送时间
    private int readFlag;       //是否已读
    private String previewImageUrl;   //缩略图URL
    private int skipType;

    private int postMasterId;	//	母贴ID
    private int postSlaveId;	//	子贴ID
    private int postReplyId;	//	回复贴ID

    private String provinceId;//省份ID
    private int scores;		//	打分
    private String secondProj;//	专业
    private int serviceId;		//	服务类型
    private int type;		//	消息类型

    public int getRelId() {
        return relId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    @Override
    public String getTitle() {
        // The result depends on messageType, not on the title field. When messageType is exactly
        // "APPOINT_CONSULT", the text comes from the core_appointment_consult resource through
        // AppEnvironment, so setTitle has no visible effect for such messages. Any other type,
        // including null, returns the stored title.
        if ("APPOINT_CONSULT".equals(messageType)) {
            return AppEnvironment.getInstance().getString(StringResources.core_appointment_consult);
        }
        return title;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String getTime() {
        // The UI time is the modifyTime text exactly as parsed, with no formatting.
        return modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * This boolean overload stores 1 for read and 0 for unread, the two values the other readFlag
     * methods work with.
     */
    public void setReadFlag(boolean isRead) {
        this.readFlag = isRead ? 1 : 0;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public boolean isRead() {
        // Only readFlag == 1 counts as read, so values such as 0, 2 or -1 all report unread.
        return readFlag == 1;
    }

    @Override
    public String getImage() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public int getPostSlaveId() {
        return postSlaveId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public int getPostReplyId() {
        return postReplyId;
    }

    public void setPostReplyId(int postReplyId) {
        this.postReplyId = postReplyId;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public String getSecondProj() {
        return secondProj;
    }

    public void setSecondProj(String secondProj) {
        this.secondProj = secondProj;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否显示"查看详情"
     */
    @Override
    public boolean isShowGotoDetail() {
        // A null or empty messageType hides the link. For "QUESTION", the link is hidden when type
        // is 2 or 3 and shown for other values such as 1. Every other non-empty messageType shows
        // it whatever its type.
        String messageType = getMessageType();
        if (TextUtils.isEmpty(messageType)) {
            return false;
        }
        if ("QUESTION".equals(messageType)) {
            if (type == 2 || type == 3) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Debug text limited to content, linkUrl, modifyTime, relId and readFlag.
        return "TeacherNotifyEntity{" +
                "content='" + content + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", relId='" + relId + '\'' +
                ", readFlag=" + readFlag +
                '}';
    }


    /**
     * Returns null, not an empty list, for a null or empty array, so callers must check for null.
     * A non-empty array always yields a list, which is empty if its first element is not an
     * object.
     */
    public static List<NotifyListItemEntity> parseJsonArray(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        List<NotifyListItemEntity> result = new ArrayList<>();
        try {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                NotifyListItemEntity item = parseJsonObject(object);
                // parseJsonObject returns null only for null input, which getJSONObject does not
                // produce, so this check mirrors that method's contract.
                if (item != null) {
                    result.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // items parsed before a failing element are kept
        return result;
    }


    /**
     * Null input gives null. Any other object gives an item filled key by key. An empty object
     * yields every int at 0 and every String null, so getTitle returns null, isRead is false and
     * isShowGotoDetail is false.
     */
    public static NotifyListItemEntity parseJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        NotifyListItemEntity item = new NotifyListItemEntity();
        try {
            item.setMessageId(jsonObject.getInt("messageId"));
        } catch (JSONException e) {
        }

        try {
            item.setMessageType(jsonObject.getString("messageType"));
        } catch (JSONException e) {
        }

        try {
            item.setModifyTime(jsonObject.getString("modifyTime"));
        } catch (JSONException e) {

        }

        try {
            item.setTitle(jsonObject.getString("title"));
        } catch (JSONException e) {
        }


        try {
            item.setRelId(jsonObject.getInt("relId"));
        } catch (JSONException e) {
        }


        try {
            item.setContent(jsonObject.getString("content"));
        } catch (JSONException e) {
        }


        try {
            item.setLinkUrl(jsonObject.getString("linkUrl"));
        } catch (JSONException e) {
        }


        try {
            item.setPostMasterId(jsonObject.getInt("postMasterId"));
        } catch (JSONException e) {
        }


        try {
            item.setPostSlaveId(jsonObject.getInt("postSlaveId"));
        } catch (JSONException e) {
        }


        try {
            item.setPostReplyId(jsonObject.getInt("postReplyId"));
        } catch (JSONException e) {
        }


        try {
            // provinceId is read as a String while the other ids here are ints; getString also
            // accepts a numeric value and stores its text form.
            item.setProvinceId(jsonObject.getString("provinceId"));
        } catch (JSONException e) {
        }


        try {
            item.setScores(jsonObject.getInt("scores"));
        } catch (JSONException e) {
        }


        try {
            item.setServiceId(jsonObject.getInt("serviceId"));
        } catch (JSONException e) {
        }


        try {
            item.setType(jsonObject.getInt("type"));
        } catch (JSONException e) {
        }


        try {
            item.setPreviewImageUrl(jsonObject.getString("previewImageUrl"));
        } catch (JSONException e) {
        }
        try {
            item.setSkipType(jsonObject.getInt("skipType"));
        } catch (JSONException e) {

        }
        try {
            // readFlag is read last. A missing key leaves 0, which isRead reports as unread.
            item.setReadFlag(jsonObject.getInt("readFlag"));
        } catch (JSONException e) {
        }
        return item;
    }
}
