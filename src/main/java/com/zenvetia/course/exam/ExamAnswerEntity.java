/*
 * Holds one submitted answer and converts lists of them to JSON in two shapes. toJson and
 * toJsonArray always write questionSubId and leave out sequence. toSequenceJson and
 * toSequenceJsonArray add sequence and write questionSubId only when it is non-zero. equals and
 * hashCode use questionId alone, so answers to different sub-questions of one question compare
 * equal in lists and sets. The Parcelable methods write and read the six fields in one fixed
 * order.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamAnswerEntity implements Parcelable {

    private int questionId;
    private String questionType;
    private int questionSubId;
    private String answer;
    private int answerTime;
    private int sequence;

    public ExamAnswerEntity(){
    }

    /**
     * A null or empty list gives an empty array. A null element becomes an empty object through
     * toJson, so the array length always matches the list size.
     */
    public static JSONArray toJsonArray(List<ExamAnswerEntity> answerEntities){
        JSONArray array = new JSONArray();
        if(answerEntities != null){
            int size = answerEntities.size();
            if(size >= 1){
                for(int i = 0; i < size; i++){
                    ExamAnswerEntity answerEntity = answerEntities.get(i);
                    array.put(toJson(answerEntity));
                }
            }
        }
        return array;
    }

    public static JSONObject toJson(ExamAnswerEntity answerEntity){
        JSONObject jsonObject = new JSONObject();
        if(answerEntity == null){
            return jsonObject;
        }
        try {
            jsonObject.put("questionId", answerEntity.questionId);
            jsonObject.put("questionType", answerEntity.questionType);
            jsonObject.put("questionSubId", answerEntity.questionSubId);
            // With org.json, putting a null value removes the key, so a null answer produces an
            // object without "answer".
            jsonObject.put("answer", answerEntity.answer);
            jsonObject.put("answerTime", answerEntity.answerTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    public static JSONArray toSequenceJsonArray(List<ExamAnswerEntity> answerEntities){
        JSONArray array = new JSONArray();
        if(answerEntities != null){
            int size = answerEntities.size();
            if(size >= 1){
                for(int i = 0; i < size; i++){
                    ExamAnswerEntity answerEntity = answerEntities.get(i);
                    array.put(toSequenceJson(answerEntity));
                }
            }
        }
        return array;
    }

    public static JSONObject toSequenceJson(ExamAnswerEntity answerEntity){
        JSONObject jsonObject = new JSONObject();
        if(answerEntity == null){
            return jsonObject;
        }
        try {
            jsonObject.put("questionId", answerEntity.questionId);
            jsonObject.put("questionType", answerEntity.questionType);
            if(answerEntity.questionSubId != 0){//小题是0当作不存在处理
                jsonObject.put("questionSubId" , answerEntity.questionSubId) ;
            }
            jsonObject.put("sequence", answerEntity.sequence);
            jsonObject.put("answer", answerEntity.answer);
            jsonObject.put("answerTime", answerEntity.answerTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerTime() {
        return answerTime;
    }


    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionSubId() {
        return questionSubId;
    }

    public String getQuestionType() {
        return questionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExamAnswerEntity that = (ExamAnswerEntity) o;

        // Answer text, sub-question, time and sequence are ignored, so any two answers with the
        // same questionId are equal.
        return questionId == that.questionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only questionId.
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSubId(int questionSubId) {
        this.questionSubId = questionSubId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        return "ExamAnswerEntity{" +
                "questionId=" + questionId +
                ", questionType='" + questionType + '\'' +
                ", questionSubId=" + questionSubId +
                ", answer='" + answer + '\'' +
                ", answerTime=" + answerTime +
                ", sequence=" + sequence +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the read order in the Parcel constructor below, or fields are
        // read into the wrong slots.
        dest.writeInt(this.questionId);
        dest.writeString(this.questionType);
        dest.writeInt(this.questionSubId);
        dest.writeString(this.answer);
        dest.writeInt(this.answerTime);
        dest.writeInt(this.sequence);
    }

    protected ExamAnswerEntity(Parcel in) {
        this.questionId = in.readInt();
        this.questionType = in.readString();
        this.questionSubId = in.readInt();
        this.answer = in.readString();
        this.answerTime = in.readInt();
        this.sequence = in.readInt();
    }

    /**
     * Used by Parcel and by ExamAnswerRequest to rebuild answer lists.
     */
    public static final Parcelable.Creator<ExamAnswerEntity> CREATOR = new Parcelable.Creator<ExamAnswerEntity>() {
        @Override
        public ExamAnswerEntity createFromParcel(Parcel source) {
            return new ExamAnswerEntity(source);
        }

        @Override
        public ExamAnswerEntity[] newArray(int size) {
            return new ExamAnswerEntity[size];
        }
    };
}
