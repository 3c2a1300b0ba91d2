/*
 * Turns the homework result JSON into an object through parseJSONObject. Scalar keys are read with
 * defaults, and the studentAnswerInfo array is passed to AnswerCardEntity.fromJsonArray to build
 * the answer card. The fields have getters only, so parsing is their only source.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardEntity;
import java.util.List;
import org.json.JSONObject;

/**
 * The result of a homework: score, rank, difficulty and the answer card.
 */
public class NewHomeworkResultEntity implements IKeepEntity {

    private String homeworkName;
    private String paperCode;
    private Double totalScore;
    private Double paperScore;
    private int anserTime;
    private String scoreRate;
    private String ranking;
    private String paperDifficulty;
    private List<AnswerCardEntity> studentAnswerInfo;

    public String getHomeworkName() {
        return homeworkName;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public Double getPaperScore() {
        return paperScore;
    }

    public int getAnserTime() {
        return anserTime;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public String getRanking() {
        return ranking;
    }

    public String getPaperDifficulty() {
        return paperDifficulty;
    }

    public List<AnswerCardEntity> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    /**
     * A null object gives null.
     */
    public static NewHomeworkResultEntity parseJSONObject(JSONObject json) {
        if (json == null) return null;
        NewHomeworkResultEntity entity = new NewHomeworkResultEntity();
        entity.homeworkName = json.optString("homeworkName");
        // The null fallback leaves paperCode as null when the key is missing, unlike homeworkName,
        // which becomes an empty string.
        entity.paperCode = json.optString("paperCode", null);
        // The primitive returned by optDouble is boxed into Double, so both scores are non-null
        // after parsing even though the type allows null. A missing key gives 0.0.
        entity.totalScore = json.optDouble("totalScore", 0);
        entity.paperScore = json.optDouble("paperScore", 0);
        entity.anserTime = json.optInt("anserTime");
        entity.scoreRate = json.optString("scoreRate");
        // ranking and paperDifficulty are kept as the strings sent and are not parsed as numbers;
        // they are empty when missing.
        entity.ranking = json.optString("ranking");
        entity.paperDifficulty = json.optString("paperDifficulty");
        // optJSONArray gives null when the key is absent or not an array; how that case is handled
        // is left to fromJsonArray.
        entity.studentAnswerInfo = AnswerCardEntity.fromJsonArray(json.optJSONArray("studentAnswerInfo"));
        return entity;
    }
}
