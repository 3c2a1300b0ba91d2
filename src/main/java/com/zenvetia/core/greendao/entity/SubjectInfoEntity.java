/*
 * Holds six question counts for one subject, each with a plain getter and setter and no checks.
 * Every count is 0 until set, and nothing keeps a done count at or under its total. The six match
 * the count fields of SubjectQuestionCountEntity, which also carries subjectId and testNum.
 */
package com.zenvetia.core.greendao.entity;

/**
 * The question counts shown on a subject's page (all, done, quick practice, wrong, favourites).
 */
public class SubjectInfoEntity {
    private int totalNum;
    private int finishedNum;
    /**
     * The quick-practice pair is separate from totalNum and finishedNum; no field is derived from
     * another.
     */
    private int fastTotalNum;
    private int fastFinishedNum;
    private int falseNum;
    private int favoriteNum;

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

    public int getFastTotalNum() {
        return fastTotalNum;
    }

    public void setFastTotalNum(int fastTotalNum) {
        this.fastTotalNum = fastTotalNum;
    }

    public int getFastFinishedNum() {
        return fastFinishedNum;
    }

    public void setFastFinishedNum(int fastFinishedNum) {
        this.fastFinishedNum = fastFinishedNum;
    }

    public int getFalseNum() {
        return falseNum;
    }

    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }
}
