/*
 * Holds one exam paper, read by parseJSONArray with one paper per object element of a JSON array.
 * hasSubmit and recordId have setters, so a list row can take a new submit state or record after
 * parsing, while code, name and question amount stay as read.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A past or mock exam paper; hasSubmit 1 means the paper was handed in.
 */
public class RealExamEntity implements IKeepEntity {

    private String paperCode;
    private String paperName;
    private int questionAmount;
    private int hasSubmit;
    private int recordId;

    public String getPaperCode() {
        return paperCode;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getQuestionAmount() {
        return questionAmount;
    }

    public int getHasSubmit() {
        return hasSubmit;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * A null array gives an empty list and non-object elements are skipped, so three elements of
     * which one is a string give two papers.
     */
    public static List<RealExamEntity> parseJSONArray(JSONArray array) {
        List<RealExamEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            RealExamEntity exam = new RealExamEntity();
            // Missing strings read as empty strings and missing numbers as 0, so a paper sent
            // without hasSubmit or recordId has both at 0.
            exam.paperCode = obj.optString("paperCode");
            exam.paperName = obj.optString("paperName");
            exam.questionAmount = obj.optInt("questionAmount");
            exam.hasSubmit = obj.optInt("hasSubmit");
            exam.recordId = obj.optInt("recordId");
            list.add(exam);
        }
        return list;
    }
}
