/*
 * Models one page of the question library as a Serializable object graph. The outer entity holds
 * the total and two lists. QuestionListEntity holds one question with its options and the user's
 * answer state, OptionListEntity holds one option, and QuestionCardEntity holds one answer card
 * entry. Every class in the graph implements Serializable and every list is an ArrayList, so the
 * whole page can be written with Java serialization. Nothing here parses or checks the values.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of questions of the old question library (chapter, knowledge tree, quick practice,
 * favourites, mistakes and homework lists, read with Gson): the questions, the answer card (one
 * entry per question: its type and whether it was answered) and the total number of questions.
 */
public class QuestionDetailEntity implements Serializable, IKeepEntity {
    /**
     * Fixes the outer class's stream id, so field changes here do not by themselves stop an
     * earlier serialized page from being read back. The nested classes declare none, so their ids
     * are computed from their members and change whenever those members change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * totalNum is stored as given, not derived from questionList.size(); on a page the list may
     * hold only part of the total.
     */
    private int totalNum;
    private ArrayList<QuestionListEntity> questionList;
    private ArrayList<QuestionCardEntity> cardList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public ArrayList<QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<QuestionListEntity> questionList) {
        this.questionList = questionList;
    }

    public ArrayList<QuestionCardEntity> getCardList() {
        return cardList;
    }

    public void setCardList(ArrayList<QuestionCardEntity> cardList) {
        this.cardList = cardList;
    }

    /**
     * One question. It and its option element type must stay Serializable, because the outer
     * entity is serialized with its lists, and a single non-serializable element would make the
     * write fail with NotSerializableException.
     */
    public static class QuestionListEntity implements Serializable {
        private int questionId;
        private int userQuestionId;
        private int userPaperId;
        private String questionType;
        private String title;
        /**
         * hasMaterial is an int flag stored separately from the material text; nothing here keeps
         * the two consistent.
         */
        private int hasMaterial;
        private String material;
        private ArrayList<OptionListEntity> optionList;
        /**
         * fillinBlankSize is a plain int count; nothing here ties it to questionType or to the
         * number of options.
         */
        private int fillinBlankSize;
        private String questionResult;
        private String resultContent;
        private String examPoint;
        private String expertContent;
        /**
         * isAnswered, isFavorite and isDisable are int flags, not booleans. favoriteId is a
         * separate id, and nothing here keeps it in step with isFavorite.
         */
        private int isAnswered;
        private int isFavorite;
        private int favoriteId;
        private int isDisable;
        private int scoringRulesId;
        /**
         * checked is not part of the question data and defaults to false. It is not transient, so
         * it is also written when the entity is serialized.
         */
        private boolean checked;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getUserQuestionId() {
            return userQuestionId;
        }

        public void setUserQuestionId(int userQuestionId) {
            this.userQuestionId = userQuestionId;
        }

        public int getUserPaperId() {
            return userPaperId;
        }

        public void setUserPaperId(int userPaperId) {
            this.userPaperId = userPaperId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getHasMaterial() {
            return hasMaterial;
        }

        public void setHasMaterial(int hasMaterial) {
            this.hasMaterial = hasMaterial;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public ArrayList<OptionListEntity> getOptionList() {
            return optionList;
        }

        public void setOptionList(ArrayList<OptionListEntity> optionList) {
            this.optionList = optionList;
        }

        public int getFillinBlankSize() {
            return fillinBlankSize;
        }

        public void setFillinBlankSize(int fillinBlankSize) {
            this.fillinBlankSize = fillinBlankSize;
        }

        public String getQuestionResult() {
            return questionResult;
        }

        public void setQuestionResult(String questionResult) {
            this.questionResult = questionResult;
        }

        public String getResultContent() {
            return resultContent;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public String getExamPoint() {
            return examPoint;
        }

        public void setExamPoint(String examPoint) {
            this.examPoint = examPoint;
        }

        public String getExpertContent() {
            return expertContent;
        }

        public void setExpertContent(String expertContent) {
            this.expertContent = expertContent;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(int favoriteId) {
            this.favoriteId = favoriteId;
        }

        public int getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        public int getScoringRulesId() {
            return scoringRulesId;
        }

        public void setScoringRulesId(int scoringRulesId) {
            this.scoringRulesId = scoringRulesId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }


        /**
         * One answer option holding plain values. It is Serializable so that the option list
         * inside a question can be serialized.
         */
        public static class OptionListEntity implements Serializable {
            private int id;
            private String optioncolContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOptioncolContent() {
                return optioncolContent;
            }

            public void setOptioncolContent(String optioncolContent) {
                this.optioncolContent = optioncolContent;
            }
        }
    }

    /**
     * One answer card entry with the same questionType and isAnswered fields as
     * QuestionListEntity. The two are stored independently, so setting isAnswered on a question
     * does not update its card entry.
     */
    public static class QuestionCardEntity implements Serializable {
        private String questionType;
        private int isAnswered;

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }
    }
}
