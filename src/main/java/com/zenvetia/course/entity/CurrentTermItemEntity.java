/*
 * Mutable holder for one current-term subject: four fields have getters and setters, while
 * questionCollectionCount has only a getter.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A subject of the current term with its practice progress.
 */
public class CurrentTermItemEntity implements IKeepEntity {

    private int subjectId;
    private String subjectName;
    /**
     * Progress is hasDoneQuestionNum out of totalQuestionNum, for example 12 of 40; nothing here
     * keeps the first at most the second or guards against a total of 0.
     */
    private int hasDoneQuestionNum;
    private int totalQuestionNum;
    private int questionCollectionCount;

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

    public int getHasDoneQuestionNum() {
        return hasDoneQuestionNum;
    }

    public void setHasDoneQuestionNum(int hasDoneQuestionNum) {
        this.hasDoneQuestionNum = hasDoneQuestionNum;
    }

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }

    public int getQuestionCollectionCount() {
        return questionCollectionCount;
    }
}
