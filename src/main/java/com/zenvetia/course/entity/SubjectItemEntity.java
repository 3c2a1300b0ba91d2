/*
 * Holds one subject's id, name and question counts, with a setter for each field.
 * TermEntity.parseJSONArray builds subjects through these setters, and setDoneQuestionCount also
 * lets the done count change after parsing.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A subject of a term with its question counts.
 */
public class SubjectItemEntity implements IKeepEntity {

    private int subjectId;
    private String subjectName;
    /**
     * Total questions; nothing here keeps doneQuestionCount at or below it.
     */
    private int questionCount;
    private int doneQuestionCount;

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

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }
}
