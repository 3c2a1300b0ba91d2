/*
 * Parses a JSON array of first-level chapters, copying their ids, names and counts, and hands each
 * chapter's lastLevelNodeList array to NodeEntity.parseJSONArray together with a label built from
 * the chapter's sequence and name. selected is not read from JSON and changes only through
 * setSelected.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A first-level chapter of a subject with its last-level nodes.
 */
public class ChapterEntity implements IKeepEntity {

    private int firstLevelNodeId;
    private String firstLevelNodeName;
    private String firstLevelNodeSequence;
    private int questionCount;
    private int questionCollectionCount;
    private List<NodeEntity> lastLevelNodeList;
    /**
     * Not parsed; false until setSelected is called.
     */
    private boolean selected;

    public int getFirstLevelNodeId() {
        return firstLevelNodeId;
    }

    public String getFirstLevelNodeName() {
        return firstLevelNodeName;
    }

    public String getFirstLevelNodeSequence() {
        return firstLevelNodeSequence;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getQuestionCollectionCount() {
        return questionCollectionCount;
    }

    public List<NodeEntity> getLastLevelNodeList() {
        return lastLevelNodeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The chapter's nodes are tagged "sequence：name" with a full-width colon, as the chapter
     * practice lists its section nodes. A null array gives an empty list.
     */
    public static List<ChapterEntity> parseJSONArray(JSONArray array) {
        List<ChapterEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            ChapterEntity chapter = new ChapterEntity();
            chapter.firstLevelNodeId = obj.optInt("firstLevelNodeId");
            chapter.firstLevelNodeName = obj.optString("firstLevelNodeName");
            // The sequence is text, not a number, so it goes into the node label as received.
            chapter.firstLevelNodeSequence = obj.optString("firstLevelNodeSequence");
            chapter.questionCount = obj.optInt("questionCount");
            chapter.questionCollectionCount = obj.optInt("questionCollectionCount");
            // Example: sequence "1" and name "Basics" give the label "1：Basics"; a missing key
            // leaves its part empty, as in "：Basics". A missing or non-array node list is passed
            // on as null.
            chapter.lastLevelNodeList = NodeEntity.parseJSONArray(
                    chapter.firstLevelNodeSequence + "：" + chapter.firstLevelNodeName,
                    obj.optJSONArray("lastLevelNodeList"));
            list.add(chapter);
        }
        return list;
    }
}
