/*
 * Observable, parcelable topic model that data-binding layouts can watch. parseJsonArray turns
 * each array element into an entity through parseJsonObject, which reads every key with an opt
 * call and a default, so missing keys never make parsing fail. Each setter stores its value and
 * then calls notifyPropertyChanged with the matching PropertyIds entry, which is what refreshes
 * views bound to the @Bindable getters. writeToParcel and the Parcel constructor must write and
 * read the same seven values in the same order, with booleans carried as the ints 1 and 0.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenvetia.core.PropertyIds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicEntity extends BaseObservable implements Parcelable {
    private int topicId;
    private String topicTitle;
    private String topicBrief;
    private int discussCount;
    private String mediaLinks;
    private boolean isConcerned;
    private boolean isPostedRead;

    public TopicEntity() {
    }

    /**
     * Always returns a list, empty for a null or zero-length array; unlike
     * PostFloorEntity.parseJsonArray it never returns null.
     */
    public static ArrayList<TopicEntity>  parseJsonArray(JSONArray json) {
        ArrayList<TopicEntity> ret = new ArrayList<>();
        if (json == null)
            return ret;
        int length = json.length();
        if (length < 1)
            return ret;

        for (int i = 0; i < length; i++) {
            try {
                // getJSONObject throws for an element that is not an object; the catch below skips
                // it and the loop continues, so [obj, 5, obj] yields two entities.
                JSONObject jsonObject = json.getJSONObject(i);
                TopicEntity topicEntity = parseJsonObject(jsonObject);
                if (topicEntity != null)
                    ret.add(topicEntity);
            } catch (JSONException e) {
            }
        }

        return ret;
    }

    /**
     * Returns null only for a null argument.
     */
    public static TopicEntity parseJsonObject(JSONObject json) {
        if (json == null)
            return null;
        TopicEntity ret = new TopicEntity();
        // A missing number defaults to 0 and a missing string to an empty string rather than null.
        int topicId = json.optInt("topicId", 0);
        ret.setTopicId(topicId);
        String topicTitle = json.optString("topicTitle", "");
        ret.setTopicTitle(topicTitle);
        String topicBrief = json.optString("topicBrief", "");
        ret.setTopicBrief(topicBrief);
        int discussCount = json.optInt("discussCount", 0);
        ret.setDiscussCount(discussCount);
        String  mediaLinks = json.optString("mediaLinks", "");
        ret.setMediaLinks(mediaLinks);
        // Flags arrive as ints, and only 1 means true; isConcerned defaults to 0, so a missing key
        // gives false.
        boolean isConcerned = json.optInt("isConcerned", 0) == 1;
        ret.setConcerned(isConcerned);
        // isPostedRead defaults to 1 instead, so a missing key gives true while an explicit 0
        // gives false.
        boolean isPostedRead = json.optInt("isPostedRead", 1) == 1;
        ret.setPostedRead(isPostedRead);

        return ret;
    }

    @Bindable
    public int getDiscussCount() {
        return discussCount;
    }

    @Bindable
    public String getMediaLinks() {
        return mediaLinks;
    }

    @Bindable
    public String getTopicBrief() {
        return topicBrief;
    }

    @Bindable
    public int getTopicId() {
        return topicId;
    }

    @Bindable
    public String getTopicTitle() {
        return topicTitle;
    }

    @Bindable
    public boolean isConcerned() {
        return isConcerned;
    }

    @Bindable
    public boolean isPostedRead() {
        return isPostedRead;
    }

    /**
     * Each setter fires a change for its PropertyIds entry even when the value is unchanged;
     * listeners bound to the matching getter then read the value again.
     */
    public void setConcerned(boolean concerned) {
        isConcerned = concerned;
        notifyPropertyChanged(PropertyIds.concerned);
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
        notifyPropertyChanged(PropertyIds.discussCount);
    }

    public void setMediaLinks(String mediaLinks) {
        this.mediaLinks = mediaLinks;
        notifyPropertyChanged(PropertyIds.mediaLinks);
    }

    public void setPostedRead(boolean postedRead) {
        isPostedRead = postedRead;
        notifyPropertyChanged(PropertyIds.postedRead);
    }

    public void setTopicBrief(String topicBrief) {
        this.topicBrief = topicBrief;
        notifyPropertyChanged(PropertyIds.topicBrief);
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
        notifyPropertyChanged(PropertyIds.topicId);
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
        notifyPropertyChanged(PropertyIds.topicTitle);
    }

    @Override
    public String toString() {
        return "TopicEntity{" +
                "topicId=" + topicId +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicBrief='" + topicBrief + '\'' +
                ", discussCount=" + discussCount +
                ", mediaLinks='" + mediaLinks + '\'' +
                ", isConcerned=" + isConcerned +
                ", isPostedRead=" + isPostedRead +
                '}';
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly; a new field has to be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(this.getTopicId());
         dest.writeString(this.getTopicTitle());
         dest.writeString(this.getTopicBrief());
         dest.writeInt(this.getDiscussCount());
         dest.writeString(this.getMediaLinks());
         dest.writeInt(this.isConcerned() ? 1 : 0);
         dest.writeInt(this.isPostedRead() ? 1 : 0);

    }

    /**
     * Used by the platform to rebuild entities from a Parcel and to create typed arrays of a given
     * size.
     */
    public static final Parcelable.Creator<TopicEntity> CREATOR = new Parcelable.Creator<TopicEntity>(){
        @Override
        public TopicEntity createFromParcel(Parcel source) {
            return new TopicEntity(source);
        }

        @Override
        public TopicEntity[] newArray(int size) {
            return new TopicEntity[size];
        }
    };

    /**
     * Assigns fields directly instead of calling setters, so no change notifications fire while
     * unparcelling; 1 decodes to true and any other int to false.
     */
    protected TopicEntity(Parcel in) {
         this.topicId = in.readInt();
         this.topicTitle = in.readString();
         this.topicBrief = in.readString();
         this.discussCount = in.readInt();
         this.mediaLinks = in.readString();
         this.isConcerned = in.readInt() == 1;
         this.isPostedRead = in.readInt() == 1;
    }

}
