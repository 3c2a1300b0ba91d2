/*
 * Holds the outcome of one answered homework paper: a summary of the score and the time taken, and
 * a list of per-student rows built from the nested type. Both classes are plain mutable beans with
 * no logic. Any ratio such as correct over total, and the search for the user's own row, is worked
 * out by callers.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The result of a homework paper (retrieveAnsweredResultInfo, read with Gson): correct and total
 * question counts, the number of short-answer questions, the rating text, the time used in seconds
 * and the ranking of the students (isCurrectUser 1 marks the user's own row).
 */
public class HomeworkRanklistEntity implements Serializable, IKeepEntity {
    /**
     * Neither class declares a serialVersionUID, so Java derives one from the class structure;
     * changing the fields changes it, and copies serialized earlier then fail to read with
     * InvalidClassException.
     */
    private int questionCorrect;
    private int questionTotal;
    private int shortAnswerNum;
    private String correctLevel;
    private long totalTime;
    /**
     * Declared as ArrayList, which is itself serializable; the list is stored and returned as the
     * same reference, and it stays null until set.
     */
    private ArrayList<PersnalResultEntity> rankList;

    public int getQuestionCorrect() {
        return questionCorrect;
    }

    public void setQuestionCorrect(int questionCorrect) {
        this.questionCorrect = questionCorrect;
    }

    public int getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    public int getShortAnswerNum() {
        return shortAnswerNum;
    }

    public void setShortAnswerNum(int shortAnswerNum) {
        this.shortAnswerNum = shortAnswerNum;
    }

    public String getCorrectLevel() {
        return correctLevel;
    }

    public void setCorrectLevel(String correctLevel) {
        this.correctLevel = correctLevel;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public ArrayList<PersnalResultEntity> getRankList() {
        return rankList;
    }

    public void setRankList(ArrayList<PersnalResultEntity> rankList) {
        this.rankList = rankList;
    }

    /**
     * Must itself be Serializable: writing the outer object also writes every row in rankList, and
     * a row type without it would throw NotSerializableException as soon as the list held a row.
     */
    public static class PersnalResultEntity implements Serializable {
        private int rank;
        private String userName;
        private int correctNum;
        private long answeredTime;
        /**
         * An int flag rather than a boolean, so callers compare its value; it stays 0 until set.
         */
        private int isCurrectUser;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getCorrectNum() {
            return correctNum;
        }

        public void setCorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public long getAnsweredTime() {
            return answeredTime;
        }

        public void setAnsweredTime(long answeredTime) {
            this.answeredTime = answeredTime;
        }

        public int getIsCurrectUser() {
            return isCurrectUser;
        }

        public void setIsCurrectUser(int isCurrectUser) {
            this.isCurrectUser = isCurrectUser;
        }
    }
}
