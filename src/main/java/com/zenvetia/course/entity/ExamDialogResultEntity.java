/*
 * Parses a chapter or homework practice result from a JSON object into an entity that only
 * parseJSONObject writes. Missing keys fall back to 0, except nextKnowledgeNodeId, which falls
 * back to -1, and nextKnowledgeNodeRecordName, which falls back to null. The answer card list is
 * built by AnswerCardEntity.fromJsonArray.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.course.newExamlibrary.AnswerCardEntity;
import java.util.List;
import org.json.JSONObject;

/**
 * The result of a chapter or homework practice: score, answer card and the next knowledge
 * node to practise; submit 1 means the next node's practice was handed in already.
 */
public class ExamDialogResultEntity implements IKeepEntity {

    private int answerTime;
    private double totalScore;
    private double paperScore;
    private List<AnswerCardEntity> studentAnswerInfo;
    private int fakeRecordId;
    private int hasFinish;
    /**
     * hasFinish and submit are ints as received, not booleans.
     */
    private int submit;
    private int currentKnowledgeNodeId;
    private int nextKnowledgeNodeId;
    private int nextKnowledgeNodeRecordId;
    private String nextKnowledgeNodeRecordName;

    public int getAnswerTime() {
        return answerTime;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public List<AnswerCardEntity> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    public int getFakeRecordId() {
        return fakeRecordId;
    }

    public int getHasFinish() {
        return hasFinish;
    }

    public int getSubmit() {
        return submit;
    }

    public int getCurrentKnowledgeNodeId() {
        return currentKnowledgeNodeId;
    }

    public int getNextKnowledgeNodeId() {
        return nextKnowledgeNodeId;
    }

    public int getNextKnowledgeNodeRecordId() {
        return nextKnowledgeNodeRecordId;
    }

    public String getNextKnowledgeNodeRecordName() {
        return nextKnowledgeNodeRecordName;
    }

    /**
     * A null object gives null.
     */
    public static ExamDialogResultEntity parseJSONObject(JSONObject json) {
        if (json == null) return null;
        ExamDialogResultEntity entity = new ExamDialogResultEntity();
        entity.answerTime = json.optInt("answerTime");
        // optDouble keeps fractional scores such as 87.5 and turns a missing or non-numeric value
        // into 0.
        entity.totalScore = json.optDouble("totalScore", 0);
        entity.paperScore = json.optDouble("paperScore", 0);
        // Receives null when studentAnswerInfo is missing or not an array.
        entity.studentAnswerInfo = AnswerCardEntity.fromJsonArray(json.optJSONArray("studentAnswerInfo"));
        entity.fakeRecordId = json.optInt("fakeRecordId");
        entity.hasFinish = json.optInt("hasFinish");
        entity.submit = json.optInt("submit");
        entity.currentKnowledgeNodeId = json.optInt("currentKnowledgeNodeId");
        // The -1 fallback lets a missing next node be told apart from an id of 0.
        entity.nextKnowledgeNodeId = json.optInt("nextKnowledgeNodeId", -1);
        entity.nextKnowledgeNodeRecordId = json.optInt("nextKnowledgeNodeRecordId");
        // The fallback is null, not empty text, so callers must check the name for null.
        entity.nextKnowledgeNodeRecordName = json.optString("nextKnowledgeNodeRecordName", null);
        return entity;
    }
}
