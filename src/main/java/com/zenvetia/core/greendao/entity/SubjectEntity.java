package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A subject of a question library (the "subjects" array) with the user's question counts, which are
 * filled in from the subject question counts.
 */
public class SubjectEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private int subjectId;
    private String subjectName;
    private int totalNum;
    private int finishedNum;
    private int testNum;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<SubjectEntity> parseFromJsonArray(JSONArray jsonArray) {
        List<SubjectEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            SubjectEntity entity = new SubjectEntity();
            entity.setSubjectId(object.optInt("subjectId"));
            entity.setSubjectName(object.optString("subjectName"));
            list.add(entity);
        }
        return list;
    }
}
