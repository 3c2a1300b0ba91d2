package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A last-level knowledge node of the score-raising list. lastLevelNodeMastery holds the
 * node's mastery (0 weak, 1 not mastered) in a list chosen by frequency, and its frequency
 * (0 medium, 1 high, 2 very high) in a list chosen by mastery.
 */
public class LastLevelNodeListEntity implements IKeepEntity {

    private int lastLevelNodeId;
    private String lastLevelNodeName;
    private int lastLevelNodeMastery;

    public int getLastLevelNodeId() {
        return lastLevelNodeId;
    }

    public void setLastLevelNodeId(int lastLevelNodeId) {
        this.lastLevelNodeId = lastLevelNodeId;
    }

    public String getLastLevelNodeName() {
        return lastLevelNodeName;
    }

    public void setLastLevelNodeName(String lastLevelNodeName) {
        this.lastLevelNodeName = lastLevelNodeName;
    }

    public int getLastLevelNodeMastery() {
        return lastLevelNodeMastery;
    }

    public void setLastLevelNodeMastery(int lastLevelNodeMastery) {
        this.lastLevelNodeMastery = lastLevelNodeMastery;
    }
}
