/*
 * Holds one knowledge node's question counts. Nodes are built only through parseJSONArray, which
 * turns each object of a JSON array into a node and stamps it with the caller's group tag. Only
 * the done count has a setter, so progress can change after parsing while the other counts stay as
 * read.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A last-level knowledge node of a chapter; the tag names the group it is listed under.
 */
public class NodeEntity implements IKeepEntity {

    private int lastLevelNodeId;
    private String lastLevelNodeName;
    private int questionCount;
    private int doneQuestionCount;
    private int questionCollectionCount;
    private String tag;

    public int getLastLevelNodeId() {
        return lastLevelNodeId;
    }

    public String getLastLevelNodeName() {
        return lastLevelNodeName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public int getQuestionCollectionCount() {
        return questionCollectionCount;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Every node of the array gets the given tag. A null array gives an empty list.
     */
    public static List<NodeEntity> parseJSONArray(String tag, JSONArray array) {
        List<NodeEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so an array like [{...}, "x", {...}]
            // yields two nodes, and the list can be shorter than the array.
            if (obj == null) continue;
            NodeEntity node = new NodeEntity();
            // Missing keys read as 0, and a missing name reads as an empty string, not null.
            node.lastLevelNodeId = obj.optInt("lastLevelNodeId");
            node.lastLevelNodeName = obj.optString("lastLevelNodeName");
            node.questionCount = obj.optInt("questionCount");
            node.doneQuestionCount = obj.optInt("doneQuestionCount");
            node.questionCollectionCount = obj.optInt("questionCollectionCount");
            // The tag comes from the argument, not the JSON, so all nodes from one call share it.
            node.tag = tag;
            list.add(node);
        }
        return list;
    }
}
