/*
 * Models one answer option of a choice question. It holds the sequence, title, content and correct
 * flag together with checked and enabled UI state. Options are built from JSON through
 * parseJsonArray or parseJsonObject, passed between components as Parcelables, and copied field by
 * field through clone.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：选项实体类
 */
public class ExamOptionEntity implements Parcelable, IKeepEntity {
    /** 选项序号 */
    public int sequence;
    /** 选项标题 */
    public String optionTitle;
    /** 选项内容 */
    public String optionContent;
    /** 正确 */
    public int correct;
    /** 是否已选 */
    public boolean optionChecked;
    /**
     * Starts true. JSON parsing never sets it, but parcelling and clone carry it over.
     */
    public boolean optionEnable = true;

    /**
     * The result is never null: a null array gives an empty list. An element that is not an object
     * makes optJSONObject return null, which produces a default entity, so the list length matches
     * the array length.
     */
    public static List<ExamOptionEntity> parseJsonArray(JSONArray jsonArray) {
        List<ExamOptionEntity> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            int len = jsonArray.length();
            if (len >= 1) {
                for (int i = 0; i < len; i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    arrayList.add(parseJsonObject(jsonObject));
                }
            }
        }
        return arrayList;
    }

    public static ExamOptionEntity parseJsonObject(JSONObject jsonObject) {
        ExamOptionEntity optionEntity = new ExamOptionEntity();
        // Missing keys fall back to the opt defaults. optionChecked and optionEnable are not read
        // from JSON, so they stay false and true.
        if (jsonObject != null) {
            optionEntity.sequence = jsonObject.optInt("sequence");
            optionEntity.optionTitle = jsonObject.optString("optionTitle");
            optionEntity.optionContent = jsonObject.optString("optionContent");
            optionEntity.correct = jsonObject.optInt("correct");
        }
        return optionEntity;
    }

    public ExamOptionEntity() {
    }

    public void checked(boolean check){
        optionChecked = check;
    }

    public boolean isChecked(){
        return optionChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Booleans
        // are written as single bytes, 1 or 0.
        dest.writeInt(this.sequence);
        dest.writeString(this.optionTitle);
        dest.writeString(this.optionContent);
        dest.writeInt(this.correct);
        dest.writeByte(this.optionChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optionEnable ? (byte) 1 : (byte) 0);
    }

    @Override
    public ExamOptionEntity clone() {
        ExamOptionEntity entity = new ExamOptionEntity();
        entity.sequence = this.sequence;
        entity.correct = this.correct;
        entity.optionTitle = this.optionTitle;
        entity.optionChecked = this.optionChecked;
        entity.optionContent = this.optionContent;
        entity.optionEnable = this.optionEnable;
        return entity;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; any nonzero byte becomes true.
     */
    protected ExamOptionEntity(Parcel in) {
        this.sequence = in.readInt();
        this.optionTitle = in.readString();
        this.optionContent = in.readString();
        this.correct = in.readInt();
        this.optionChecked = in.readByte() != 0;
        this.optionEnable = in.readByte() != 0;
    }

    /**
     * Rebuilds options from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ExamOptionEntity> CREATOR = new Parcelable.Creator<ExamOptionEntity>() {
        @Override
        public ExamOptionEntity createFromParcel(Parcel source) {
            return new ExamOptionEntity(source);
        }

        @Override
        public ExamOptionEntity[] newArray(int size) {
            return new ExamOptionEntity[size];
        }
    };
}
