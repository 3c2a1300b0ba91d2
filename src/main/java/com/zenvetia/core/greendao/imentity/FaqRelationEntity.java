/*
 * Holds one FAQ relation row as plain fields: an order id, two question lists, an update time and
 * a welcome text, filled either all at once through the full constructor or one by one through the
 * setters.
 */
package com.zenvetia.core.greendao.imentity;

import com.zenvetia.message.entity.CardQuestionDtosEntity;
import java.util.List;

/**
 * Entity of table "FAQ_RELATION_ENTITY", read and written by FaqRelationEntityDao.
 */
public class FaqRelationEntity {

    private long orderId;
    /**
     * The constructor and setters store the list reference they are given, and the getters hand
     * the same reference back, so changing a returned list changes this entity; either list is
     * null until it is set.
     */
    private List<CardQuestionDtosEntity> cardQuestionDtos;
    private List<GuessQuestionsEntity> similarQuestions;
    /**
     * A primitive long, so an entity built with the no-arg constructor reports 0 here rather than
     * null.
     */
    private long updateTime;
    private String welcome;

    public FaqRelationEntity() {
    }

    public FaqRelationEntity(long orderId,
            List<CardQuestionDtosEntity> cardQuestionDtos,
            List<GuessQuestionsEntity> similarQuestions,
            long updateTime,
            String welcome) {
        this.orderId = orderId;
        this.cardQuestionDtos = cardQuestionDtos;
        this.similarQuestions = similarQuestions;
        this.updateTime = updateTime;
        this.welcome = welcome;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public List<CardQuestionDtosEntity> getCardQuestionDtos() {
        return cardQuestionDtos;
    }

    public void setCardQuestionDtos(List<CardQuestionDtosEntity> cardQuestionDtos) {
        this.cardQuestionDtos = cardQuestionDtos;
    }

    public List<GuessQuestionsEntity> getSimilarQuestions() {
        return similarQuestions;
    }

    public void setSimilarQuestions(List<GuessQuestionsEntity> similarQuestions) {
        this.similarQuestions = similarQuestions;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }
}
