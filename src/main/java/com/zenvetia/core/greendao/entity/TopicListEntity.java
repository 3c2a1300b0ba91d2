/*
 * Plain topic holder with five fields and JSON parsing, without data binding or Parcelable
 * support. parseJSONArray passes each array element to parseJSONObject and collects the results.
 * parseJSONObject starts from an empty entity and reads each key in its own try block, so a
 * missing or mistyped key leaves that field at 0 or null.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicListEntity {
    private int topicId;
    private String topicTitle;
    private String topicBrief;
    private int discussCount;
    private String mediaLinks;

    /**
     * Always returns a list, empty for null or empty input; elements that are not objects are
     * skipped and the loop continues.
     */
    public static List<TopicListEntity> parseJSONArray(JSONArray json) {
        List<TopicListEntity> ret = new ArrayList<>();
        if (json == null || json.length() == 0)
            return ret;
        for (int i = 0; i < json.length(); i++) {
            try {
                JSONObject item = json.getJSONObject(i);
                TopicListEntity entity = parseJSONObject(item);
                // parseJSONObject never returns null, so every object element is added, even one
                // with none of the expected keys.
                ret.add(entity);
            } catch (JSONException e) {

            }
        }
        return ret;
    }

    /**
     * A null argument still yields an entity with every field at its default, never null.
     */
    public static TopicListEntity parseJSONObject(JSONObject json) {
        TopicListEntity ret = new TopicListEntity();

        if (json == null)
            return ret;

       // Unlike TopicEntity.parseJsonObject, missing strings stay null here rather than becoming
       // empty strings.
       try {
            int topicId = json.getInt("topicId");
            ret.setTopicId(topicId);
       } catch (JSONException e) {
       }
        try {
            String topicTitle = json.getString("topicTitle");
            ret.setTopicTitle(topicTitle);
        } catch (JSONException e) {
        }
        try {
            String topicBrief = json.getString("topicBrief");
            ret.setTopicBrief(topicBrief);
        } catch (JSONException e) {
        }
        try {
            int discussCount = json.getInt("discussCount");
            ret.setDiscussCount(discussCount);
        } catch (JSONException e) {
        }
        try {
            String mediaLinks = json.getString("mediaLinks");
            ret.setMediaLinks(mediaLinks);
        } catch (JSONException e) {
        }
        return ret;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public String getMediaLinks() {
        return mediaLinks;
    }

    public String getTopicBrief() {
        return topicBrief;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public void setMediaLinks(String mediaLinks) {
        this.mediaLinks = mediaLinks;
    }

    public void setTopicBrief(String topicBrief) {
        this.topicBrief = topicBrief;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    @Override
    public String toString() {
        return "TopicListEntity{" +
                "topicId=" + topicId +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicBrief='" + topicBrief + '\'' +
                ", discussCount=" + discussCount +
                ", mediaLinks='" + mediaLinks + '\'' +
                '}';
    }
}
