/*
 * Holds one row of EXAM_ANSWER_STORE_ENTITY, with a no-argument constructor and an all-field
 * constructor whose parameters follow the field order. The int and boolean fields read 0 or false
 * when never set. id, favorite, totalTime, canAnswer and answeredCount are boxed and read null
 * until set.
 */
package com.zenvetia.core.greendao.dao;

/**
 * Entity of table "EXAM_ANSWER_STORE_ENTITY", read and written by ExamAnswerStoreEntityDao.
 */
public class ExamAnswerStoreEntity {

    /**
     * Null until set, while the other identifiers below are primitives and cannot be null.
     */
    private Long id;
    private int studentId;
    private int recordId;
    private int questionId;
    private String questionType;
    private int questionSubId;
    private String answer;
    private int answerTime;
    private int sequence;
    /**
     * Unlike the primitive fields, null here is a distinct value from 0, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer favorite;
    /**
     * A boxed Long, while ExamPaperEntity keeps totalTime as a primitive long. Copying this value
     * into that one throws when it is null.
     */
    private Long totalTime;
    private Integer canAnswer;
    private Integer answeredCount;
    /**
     * Primitive, so an instance built with the no-argument constructor reads false.
     */
    private boolean hasPush;

    public ExamAnswerStoreEntity() {
    }

    /**
     * Stores each argument as given. Passing a null Integer or Boolean in a primitive position,
     * such as studentId, sequence or hasPush, throws NullPointerException at the call site when it
     * is unboxed.
     */
    public ExamAnswerStoreEntity(Long id,
            int studentId,
            int recordId,
            int questionId,
            String questionType,
            int questionSubId,
            String answer,
            int answerTime,
            int sequence,
            Integer favorite,
            Long totalTime,
            Integer canAnswer,
            Integer answeredCount,
            boolean hasPush) {
        this.id = id;
        this.studentId = studentId;
        this.recordId = recordId;
        this.questionId = questionId;
        this.questionType = questionType;
        this.questionSubId = questionSubId;
        this.answer = answer;
        this.answerTime = answerTime;
        this.sequence = sequence;
        this.favorite = favorite;
        this.totalTime = totalTime;
        this.canAnswer = canAnswer;
        this.answeredCount = answeredCount;
        this.hasPush = hasPush;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getQuestionSubId() {
        return questionSubId;
    }

    public void setQuestionSubId(int questionSubId) {
        this.questionSubId = questionSubId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public Integer getCanAnswer() {
        return canAnswer;
    }

    public void setCanAnswer(Integer canAnswer) {
        this.canAnswer = canAnswer;
    }

    /**
     * May return null. Callers doing arithmetic on it must check first, since auto-unboxing null
     * throws.
     */
    public Integer getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(Integer answeredCount) {
        this.answeredCount = answeredCount;
    }

    /**
     * Returns a primitive, so it never yields null.
     */
    public boolean getHasPush() {
        return hasPush;
    }

    public void setHasPush(boolean hasPush) {
        this.hasPush = hasPush;
    }
}
