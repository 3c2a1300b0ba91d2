package com.zenvetia.course.entity;

/**
 * Posted to open the practice of the next knowledge node.
 */
public class QuestionDetailEvent {

    private int lastNodeId;

    public QuestionDetailEvent(int lastNodeId) {
        this.lastNodeId = lastNodeId;
    }

    public int getLastNodeId() {
        return lastNodeId;
    }
}
