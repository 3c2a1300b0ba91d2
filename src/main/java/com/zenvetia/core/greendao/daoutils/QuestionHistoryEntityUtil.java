/*
 * Turns one JSON object of practice history into a QuestionHistoryEntity using optInt and
 * optString, so a missing key leaves 0 or an empty string instead of throwing.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;

import org.json.JSONObject;

/**
 * Reads the last practice position of a knowledge tree. A null object gives null.
 */
public class QuestionHistoryEntityUtil {

    public static QuestionHistoryEntity parseFromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        QuestionHistoryEntity entity = new QuestionHistoryEntity();
        entity.setNodeId(object.optInt("nodeId"));
        entity.setNodeName(object.optString("nodeName"));
        // nodeIds is stored as the raw string the object holds; nothing here splits or checks it.
        entity.setNodeIds(object.optString("nodeIds"));
        entity.setCompleteNum(object.optInt("completeNum"));
        entity.setTotalNum(object.optInt("totalNum"));
        return entity;
    }
}
