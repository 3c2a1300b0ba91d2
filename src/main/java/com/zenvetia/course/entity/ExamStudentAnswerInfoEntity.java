/*
 * Holds one answer-sheet question: its id, its position given by sequence, and two int flags for
 * answered and correct. Every field has a plain getter and setter, and nothing in this class
 * checks or limits the values stored in the flags.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * One question on an exam's answer sheet: whether it was answered and whether correctly.
 */
public class ExamStudentAnswerInfoEntity implements IKeepEntity {

    private int questionId;
    private int sequence;
    private int answered;
    private int correct;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getAnswered() {
        return answered;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }
}
