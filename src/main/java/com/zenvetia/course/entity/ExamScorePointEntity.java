/*
 * Carries one scoring point that is either built from JSON by parseJsonArray or rebuilt from a
 * Parcel, so it can be passed between Android components. writeToParcel and the Parcel constructor
 * must handle the same three fields in the same order: content, full score, then awarded score.
 * CREATOR is the hook Android uses to call that constructor and to allocate arrays of this type.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 得分点: one scoring point of a subjective answer, with its full and awarded score.
 */
public class ExamScorePointEntity implements Parcelable, IKeepEntity {
    /** 得分点内容 */
    public String pointContent;
    /** 得分点分值 */
    public double pointScore;
    /** 得分 */
    public double gotScore;

    public ExamScorePointEntity() {
    }

    /**
     * Returns an empty list for null input, never null.
     */
    public static List<ExamScorePointEntity> parseJsonArray(JSONArray array) {
        List<ExamScorePointEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            // Each iteration adds an entity even when the element is not an object, so the list
            // always has as many entries as the array. Such an entry has null content and zero
            // scores.
            JSONObject json = array.optJSONObject(i);
            ExamScorePointEntity entity = new ExamScorePointEntity();
            if (json != null) {
                entity.pointContent = json.optString("pointContent");
                entity.pointScore = json.optDouble("pointScore", 0);
                entity.gotScore = json.optDouble("gotScore", 0);
            }
            list.add(entity);
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor; adding a field
        // means appending it in both places.
        dest.writeString(this.pointContent);
        dest.writeDouble(this.pointScore);
        dest.writeDouble(this.gotScore);
    }

    /**
     * Reads back in the order writeToParcel wrote. Swapping the two readDouble calls would
     * silently exchange the full score and the awarded score.
     */
    protected ExamScorePointEntity(Parcel in) {
        this.pointContent = in.readString();
        this.pointScore = in.readDouble();
        this.gotScore = in.readDouble();
    }

    public static final Creator<ExamScorePointEntity> CREATOR = new Creator<ExamScorePointEntity>() {
        @Override
        public ExamScorePointEntity createFromParcel(Parcel source) {
            return new ExamScorePointEntity(source);
        }

        @Override
        public ExamScorePointEntity[] newArray(int size) {
            return new ExamScorePointEntity[size];
        }
    };
}
