/*
 * One fill-in-the-blank slot of a question: its id, reference answer, student answer, correctness
 * flag and score. Instances are parsed from JSON with defaults for missing fields. Equality uses
 * only the id and the student answer, and the class is a Parcelable so it can be passed between
 * components.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamBlankEntity implements Parcelable {

    /**
     * 考点Id
     */
    public int blankId;

    /**
     * 考点答案
     */
    public String answer;

    /**
     * 学生答案
     */
    public String studentAnswer;

    /**
     * 是否正确
     */
    public boolean correct;

    /**
     * 单空得分
     */
    public double score;

    public ExamBlankEntity() {

    }

    /**
     * A null or empty array gives an empty list. Each index is parsed even when it is not an
     * object; optJSONObject then yields null, so fromJson adds a default entity and the list
     * length matches the array length.
     */
    public static List<ExamBlankEntity> fromJsonArray(JSONArray array) {
        List<ExamBlankEntity> list = new ArrayList<>();
        if (array != null) {
            int length = array.length();
            if (length >= 1) {
                for (int i = 0; i < length; i++) {
                    list.add(fromJson(array.optJSONObject(i)));
                }
            }
        }
        return list;
    }

    /**
     * A null object, or any field that is absent or JSON null, falls back to a default: id 0,
     * empty strings, false and a score of 0.
     */
    public static ExamBlankEntity fromJson(JSONObject object) {
        ExamBlankEntity entity = new ExamBlankEntity();
        if (object == null) {
            return entity;
        }

        if (!object.isNull("id")) {
            entity.blankId = object.optInt("id");
        }

        if (!object.isNull("answer")) {
            entity.answer = object.optString("answer");
        } else {
            entity.answer = "";
        }

        if (!object.isNull("studentAnswer")) {
            entity.studentAnswer = object.optString("studentAnswer");
        } else {
            entity.studentAnswer = "";
        }

        if (!object.isNull("correct")) {
            // Correctness is read as an integer, and only the value 1 counts as correct.
            entity.correct = (object.optInt("correct") == 1);
        } else {
            entity.correct = false;
        }

        if (!object.isNull("score")) {
            entity.score = object.optDouble("score");
        } else {
            entity.score = 0;
        }

        return entity;
    }

    /**
     * Ignores answer, correct and score: two entities match when blankId and studentAnswer match,
     * the same fields hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        final ExamBlankEntity other = (ExamBlankEntity) obj;
        if (obj == null) {
            return false;
        }

        return blankId == other.blankId
                && (studentAnswer == null ? other.studentAnswer == null
                        : studentAnswer.equals(other.studentAnswer));
    }

    @Override
    public int hashCode() {
        return 31 * blankId + (studentAnswer != null ? studentAnswer.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor below; correct is stored as a single
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.blankId);
        dest.writeString(this.answer);
        dest.writeString(this.studentAnswer);
        dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.score);
    }

    protected ExamBlankEntity(Parcel in) {
        this.blankId = in.readInt();
        this.answer = in.readString();
        this.studentAnswer = in.readString();
        this.correct = in.readByte() != 0;
        this.score = in.readDouble();
    }

    public static final Creator<ExamBlankEntity> CREATOR = new Creator<ExamBlankEntity>() {
        @Override
        public ExamBlankEntity createFromParcel(Parcel source) {
            return new ExamBlankEntity(source);
        }

        @Override
        public ExamBlankEntity[] newArray(int size) {
            return new ExamBlankEntity[size];
        }
    };
}
