package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A question library of a course package (the "questionLibs" array); checked marks the library
 * selected in the list.
 */
public class QuestionLibraryEntity {
    private int questionLibId;
    private String questionLibName;
    private boolean checked;

    public int getQuestionLibId() {
        return questionLibId;
    }

    public void setQuestionLibId(int questionLibId) {
        this.questionLibId = questionLibId;
    }

    public String getQuestionLibName() {
        return questionLibName;
    }

    public void setQuestionLibName(String questionLibName) {
        this.questionLibName = questionLibName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<QuestionLibraryEntity> parseFromJsonArray(JSONArray jsonArray) {
        List<QuestionLibraryEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            QuestionLibraryEntity entity = new QuestionLibraryEntity();
            entity.setQuestionLibId(object.optInt("questionLibId"));
            entity.setQuestionLibName(object.optString("questionLibName"));
            list.add(entity);
        }
        return list;
    }
}
