package com.zenvetia.core.greendao.entity;

/**
 * Where the user stopped practising a knowledge tree: the node (with the ids of the path to it,
 * comma separated) and how many of its questions were done.
 */
public class QuestionHistoryEntity {
    private int nodeId;
    private String nodeName;
    private String nodeIds;
    private int completeNum;
    private int totalNum;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeIds() {
        return nodeIds;
    }

    public void setNodeIds(String nodeIds) {
        this.nodeIds = nodeIds;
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
