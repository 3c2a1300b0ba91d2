/*
 * Parses the favourite-question type summary with org.json: parseFromJsonObject walks the
 * questionTypeList array and turns each object into a QuestionTypeListEntity holding a type name
 * and a count. The list set by parseFromJsonObject is never null, even when the array is absent,
 * so callers of that method can loop over it without a check.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The question types of a subject's favourite questions with the number of questions of each
 * (retrieveFavoriteQuestionTypeList).
 */
public class FavoriteQuestionTypeEntity {
    /**
     * Null on an instance built directly until it is set; only the parser guarantees a list.
     */
    private List<QuestionTypeListEntity> questionTypeList;

    public List<QuestionTypeListEntity> getQuestionTypeList() {
        return questionTypeList;
    }

    public void setQuestionTypeList(List<QuestionTypeListEntity> questionTypeList) {
        this.questionTypeList = questionTypeList;
    }

    /**
     * Reads the questionTypeList array (questionType, questionNum) of the object. A null object
     * gives null; a missing array gives an empty list.
     */
    public static FavoriteQuestionTypeEntity parseFromJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        FavoriteQuestionTypeEntity entity = new FavoriteQuestionTypeEntity();
        List<QuestionTypeListEntity> types = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("questionTypeList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // An element that is not an object, such as a number or null, is skipped, so the
                // list can be shorter than the array.
                if (item == null) {
                    continue;
                }
                QuestionTypeListEntity type = new QuestionTypeListEntity();
                type.setQuestionType(item.optString("questionType"));
                // A missing or non-numeric count becomes 0; for example {"questionType":"single"}
                // gives type "single" with a count of 0.
                type.setQuestionNum(item.optInt("questionNum"));
                types.add(type);
            }
        }
        entity.setQuestionTypeList(types);
        return entity;
    }

    public static class QuestionTypeListEntity {
        private String questionType;
        private int questionNum;

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }
    }
}
