package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A node of a subject's knowledge tree in the question library (the "trees" array). isLastNode
 * 1 marks a leaf; childList holds the loaded children, countEntity the node's question counts.
 */
public class KnowledgeTreeEntity {
    private int nodeId;
    private String nodeName;
    private int isLastNode;
    private List<KnowledgeTreeEntity> childList;
    private TreeQuestionCountEntity countEntity;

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

    public int getIsLastNode() {
        return isLastNode;
    }

    public void setIsLastNode(int isLastNode) {
        this.isLastNode = isLastNode;
    }

    public List<KnowledgeTreeEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<KnowledgeTreeEntity> childList) {
        this.childList = childList;
    }

    public TreeQuestionCountEntity getCountEntity() {
        return countEntity;
    }

    public void setCountEntity(TreeQuestionCountEntity countEntity) {
        this.countEntity = countEntity;
    }
}
