/*
 * Parses one page of collected questions from a JSON object: four counts plus a question list
 * built by QuestionListEntity.parseJsonArray. Unlike most parsed entities here, every top-level
 * field has a setter, so a page can be changed after parsing. parseJsonObject never returns null
 * and always leaves questionList non-null. Later calls to setQuestionList can still replace it
 * with null.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of collected (favourite or wrong) questions of a knowledge node with the counts.
 * Its field names are its JSON names: the class is also written to JSON with Gson and read back.
 */
public class CollectorListEntity implements IKeepEntity {

    /**
     * total and totalSubQuestionNum are counts as received; nothing here relates them to the size
     * of questionList.
     */
    private int total;
    private int totalSubQuestionNum;
    private int favorQuestionCount;
    private int wrongQuestionCount;
    private List<QuestionListEntity> questionList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalSubQuestionNum() {
        return totalSubQuestionNum;
    }

    public void setTotalSubQuestionNum(int totalSubQuestionNum) {
        this.totalSubQuestionNum = totalSubQuestionNum;
    }

    public int getFavorQuestionCount() {
        return favorQuestionCount;
    }

    public void setFavorQuestionCount(int favorQuestionCount) {
        this.favorQuestionCount = favorQuestionCount;
    }

    public int getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public void setWrongQuestionCount(int wrongQuestionCount) {
        this.wrongQuestionCount = wrongQuestionCount;
    }

    public List<QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListEntity> questionList) {
        this.questionList = questionList;
    }

    /**
     * A null object gives an empty entity with an empty question list.
     */
    public static CollectorListEntity parseJsonObject(JSONObject json) {
        CollectorListEntity entity = new CollectorListEntity();
        // On null only the list is set, so the four counts stay 0 and callers can still iterate
        // the list.
        if (json == null) {
            entity.questionList = new ArrayList<>();
            return entity;
        }
        entity.total = json.optInt("total");
        entity.totalSubQuestionNum = json.optInt("totalSubQuestionNum");
        entity.favorQuestionCount = json.optInt("favorQuestionCount");
        entity.wrongQuestionCount = json.optInt("wrongQuestionCount");
        // A missing or non-array questionList becomes an empty list in the nested parser.
        entity.questionList = QuestionListEntity.parseJsonArray(json.optJSONArray("questionList"));
        return entity;
    }

    /**
     * A collected question as the list shows it. Its field names match ExamQuestionEntity's, as
     * the two are converted into each other through JSON.
     */
    public static class QuestionListEntity implements IKeepEntity {

        private int questionId;
        private String questionType;
        private String questionContent;
        private String questionAnswer;
        /**
         * Both flags are ints as received, not booleans.
         */
        private int favorQuestionFlag;
        private int wrongQuestionFlag;
        /**
         * Stays text; no date parsing is done here.
         */
        private String collectionTime;
        private int wrongTimes;
        /**
         * wrongTimes and answerTimes are independent counts; nothing here keeps wrongTimes at most
         * answerTimes.
         */
        private int answerTimes;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public int getFavorQuestionFlag() {
            return favorQuestionFlag;
        }

        public int getWrongQuestionFlag() {
            return wrongQuestionFlag;
        }

        public String getCollectionTime() {
            return collectionTime;
        }

        public int getWrongTimes() {
            return wrongTimes;
        }

        public int getAnswerTimes() {
            return answerTimes;
        }

        /**
         * A null array gives an empty list.
         */
        public static List<QuestionListEntity> parseJsonArray(JSONArray array) {
            List<QuestionListEntity> list = new ArrayList<>();
            if (array == null) return list;
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                // Non-object elements are dropped, so list positions can differ from the JSON
                // indexes; for example, a null at index 1 makes JSON index 2 list position 1.
                if (obj == null) continue;
                QuestionListEntity question = new QuestionListEntity();
                question.questionId = obj.optInt("questionId");
                question.questionType = obj.optString("questionType");
                question.questionContent = obj.optString("questionContent");
                question.questionAnswer = obj.optString("questionAnswer");
                question.favorQuestionFlag = obj.optInt("favorQuestionFlag");
                question.wrongQuestionFlag = obj.optInt("wrongQuestionFlag");
                question.collectionTime = obj.optString("collectionTime");
                question.wrongTimes = obj.optInt("wrongTimes");
                // Missing numeric keys read as 0 and missing strings as empty text.
                question.answerTimes = obj.optInt("answerTimes");
                list.add(question);
            }
            return list;
        }
    }
}
