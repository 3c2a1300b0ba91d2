/*
 * Holds one row of EXAM_PAPER_ENTITY. Apart from the nullable id every field is primitive, so a
 * new instance reads 0 for recordId, totalTime, answeredCount and jumpQuestionIndex.
 */
package com.zenvetia.core.greendao.dao;

/**
 * Entity of table "EXAM_PAPER_ENTITY", read and written by ExamPaperEntityDao.
 */
public class ExamPaperEntity {

    private Long id;
    private int recordId;
    /**
     * A long: values above 2147483647 fit here but not in the int fields.
     */
    private long totalTime;
    private int answeredCount;
    private int jumpQuestionIndex;

    public ExamPaperEntity() {
    }

    /**
     * Stores every argument as given; only id may be null.
     */
    public ExamPaperEntity(Long id,
            int recordId,
            long totalTime,
            int answeredCount,
            int jumpQuestionIndex) {
        this.id = id;
        this.recordId = recordId;
        this.totalTime = totalTime;
        this.answeredCount = answeredCount;
        this.jumpQuestionIndex = jumpQuestionIndex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public int getJumpQuestionIndex() {
        // Returned as stored. Nothing here checks it against answeredCount or any question count.
        return jumpQuestionIndex;
    }

    public void setJumpQuestionIndex(int jumpQuestionIndex) {
        this.jumpQuestionIndex = jumpQuestionIndex;
    }
}
