package com.zenvetia.core.greendao.entity;

/**
 * How many of a knowledge tree node's questions the user has done (the "treeQuestionCount" array).
 */
public class TreeQuestionCountEntity {
    private int nodeId;
    private int completeNum;
    private int totalNum;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
