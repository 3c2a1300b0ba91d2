/*
 * Turns the exam report JSON into an object in one pass through parseJSONObject. Each scalar key
 * is read with a default, and the studentAnswerInfo array is handed to StudentAnswerInfoEntity to
 * build the answer sheet. The fields are private and have getters only, so parseJSONObject is the
 * single place in this class where values are set. A report that lacks some keys therefore still
 * parses, with defaults where keys were absent.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;
import org.json.JSONObject;

/**
 * The report of an exam: score, rank, time and the answer sheet; studentExamStatus
 * "COMPLETE" marks a finished exam.
 */
public class ExamResultEntity implements IKeepEntity {

    private String studentExamStatus;
    private String startTime;
    private String scoreRate;
    private int rank;
    private int totalStudentNum;
    private double totalScore;
    private double paperScore;
    private int paperDifficulty;
    private int answerPaperTime;
    private String hint;
    private List<StudentAnswerInfoEntity> answerInfoEntityList;

    public String getStudentExamStatus() {
        return studentExamStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalStudentNum() {
        return totalStudentNum;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public int getPaperDifficulty() {
        return paperDifficulty;
    }

    public int getAnswerPaperTime() {
        return answerPaperTime;
    }

    public String getHint() {
        return hint;
    }

    public List<StudentAnswerInfoEntity> getAnswerInfoEntityList() {
        return answerInfoEntityList;
    }

    /**
     * A null object gives null.
     */
    public static ExamResultEntity parseJSONObject(JSONObject json) {
        if (json == null) return null;
        ExamResultEntity entity = new ExamResultEntity();
        // optString gives an empty string when the key is missing, so a comparison against
        // "COMPLETE" runs on a non-null value and simply fails.
        entity.studentExamStatus = json.optString("studentExamStatus");
        entity.startTime = json.optString("startTime");
        entity.scoreRate = json.optString("scoreRate");
        entity.rank = json.optInt("rank");
        entity.totalStudentNum = json.optInt("totalStudentNum");
        // Both scores fall back to 0 when the key is missing or not a number, so a report without
        // scores shows 0 rather than raising an error.
        entity.totalScore = json.optDouble("totalScore", 0);
        entity.paperScore = json.optDouble("paperScore", 0);
        entity.paperDifficulty = json.optInt("paperDifficulty");
        entity.answerPaperTime = json.optInt("answerPaperTime");
        entity.hint = json.optString("hint");
        // optJSONArray yields null when the key is absent or is not an array; what the answer list
        // becomes in that case is decided by getStudentAnserInfoList.
        entity.answerInfoEntityList = StudentAnswerInfoEntity.getStudentAnserInfoList(json.optJSONArray("studentAnswerInfo"));
        return entity;
    }
}
