/*
 * Serializable record for one answer-card cell, built from a JSON array of question objects.
 * fromJsonArray maps each element through fromJsonObject. Missing numeric keys become 0 and a
 * missing questionType becomes an empty string. canAnswer is never read from JSON, so it stays 0
 * until setCanAnswer is called.
 */
package com.zenvetia.course.newExamlibrary;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerCardEntity implements Serializable {

    private int questionId;
    private int sequence;
    private int correct;
    private int canAnswer;
    private String questionType;

    /**
     * Returns null only for a null array, and an empty array gives an empty list. An element that
     * is not a JSON object adds a null entry, so callers that iterate the list must handle nulls.
     */
    @Nullable
    public static List<AnswerCardEntity> fromJsonArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<AnswerCardEntity> answerCardEntities = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            answerCardEntities.add(fromJsonObject(array.optJSONObject(i)));
        }
        return answerCardEntities;
    }

    @Nullable
    private static AnswerCardEntity fromJsonObject(JSONObject object) {
        if (object == null) return null;
        AnswerCardEntity entity = new AnswerCardEntity();
        entity.setQuestionId(object.optInt("questionId"));
        entity.setSequence(object.optInt("sequence"));
        entity.setCorrect(object.optInt("correct"));
        entity.setQuestionType(object.optString("questionType"));
        return entity;
    }

    public int getCanAnswer() {
        return canAnswer;
    }

    public int getCorrect() {
        return correct;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setCanAnswer(int canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Prints all five fields. For example, an entity parsed with questionId 7 and sequence 1 but
     * no type prints NewExamAnswerCardEntity{questionId=7, sequence=1, correct=0, canAnswer=0,
     * questionType=}.
     */
    @Override
    public String toString() {
        return "NewExamAnswerCardEntity{" +
            "questionId=" + questionId +
            ", sequence=" + sequence +
            ", correct=" + correct +
            ", canAnswer=" + canAnswer +
            ", questionType=" + questionType +
            '}';
    }
}
