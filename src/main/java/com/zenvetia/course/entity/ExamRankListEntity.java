/*
 * Holds one student's row of an exam ranking. Values are set only by parseJSONArray, because the
 * fields have getters and no setters, so an entry stays as the server sent it once parsed.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A student's place on an exam's ranking.
 */
public class ExamRankListEntity implements IKeepEntity {

    private int stuId;
    private String stuName;
    private int rank;
    private double totalScore;
    private int answerPaperTime;

    public int getStuId() {
        return stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public int getRank() {
        return rank;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public int getAnswerPaperTime() {
        return answerPaperTime;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<ExamRankListEntity> parseJSONArray(JSONArray array) {
        List<ExamRankListEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for an element that is not an object, so such elements
            // are skipped. Three elements with one of them a plain string give a list of two
            // entries.
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            ExamRankListEntity entity = new ExamRankListEntity();
            // Missing or non-numeric keys give 0 for the numbers and an empty string for stuName
            // instead of throwing, so a partial row still becomes an entry.
            entity.stuId = obj.optInt("stuId");
            entity.stuName = obj.optString("stuName");
            entity.rank = obj.optInt("rank");
            entity.totalScore = obj.optDouble("totalScore", 0);
            entity.answerPaperTime = obj.optInt("answerPaperTime");
            list.add(entity);
        }
        return list;
    }
}
