/*
 * Holds one FAQ question as fields with getters and setters: its ids, its content and name, an
 * answer with an int type, and a list of sub-question ids. No method checks or derives anything;
 * the full constructor assigns its eight arguments in declaration order.
 */
package com.zenvetia.core.greendao.imentity;

import java.util.List;

/**
 * Entity of table "FAQ_QUESTION_ENTITY", read and written by FaqQuestionEntityDao.
 */
public class FaqQuestionEntity {

    /**
     * A boxed Long that may be null; the other ids are ints that start at 0.
     */
    private Long id;
    private int orderId;
    private int questionId;
    private String questionContent;
    private String questionName;
    /**
     * answerContentType is a bare int with no named values here, and answerContent is kept as the
     * string given.
     */
    private int answerContentType;
    private String answerContent;
    /**
     * The list is stored, returned and replaced by reference with no copy, so a change a caller
     * makes to the list it passed in or got back shows in this entity; it is null until set.
     */
    private List<Integer> subQuestionId;

    public FaqQuestionEntity() {
    }

    public FaqQuestionEntity(Long id,
            int orderId,
            int questionId,
            String questionContent,
            String questionName,
            int answerContentType,
            String answerContent,
            List<Integer> subQuestionId) {
        this.id = id;
        this.orderId = orderId;
        this.questionId = questionId;
        this.questionContent = questionContent;
        this.questionName = questionName;
        this.answerContentType = answerContentType;
        this.answerContent = answerContent;
        this.subQuestionId = subQuestionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getAnswerContentType() {
        return answerContentType;
    }

    public void setAnswerContentType(int answerContentType) {
        this.answerContentType = answerContentType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public List<Integer> getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(List<Integer> subQuestionId) {
        this.subQuestionId = subQuestionId;
    }
}
