/*
 * Holds one subject's question counts as plain int fields with getters and setters and no logic; a
 * count that is never set stays 0. It has the six counts of SubjectInfoEntity plus subjectId and
 * testNum, and of these SubjectEntity keeps only totalNum, finishedNum and testNum.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A subject's question counts (the "subjectQuestionCount" array, read with Gson).
 */
public class SubjectQuestionCountEntity implements IKeepEntity {
    /**
     * The key for matching these counts to a SubjectEntity with the same subjectId; an absent id
     * stays 0, which the class does not treat as special.
     */
    private int subjectId;
    private int testNum;
    private int totalNum;
    private int finishedNum;
    private int fastTotalNum;
    private int fastFinishedNum;
    private int falseNum;
    private int favoriteNum;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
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
