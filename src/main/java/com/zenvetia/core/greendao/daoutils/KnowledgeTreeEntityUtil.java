/*
 * Converts two backend arrays into lists, one of knowledge tree nodes and one of per-node question
 * counts, each entry carrying a nodeId. Both methods run the same loop and read each key with
 * optInt or optString, so a missing key gives 0 or "".
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads knowledge tree nodes ("trees") and their question counts ("treeQuestionCount"). An element
 * that is not an object throws; a null array gives an empty list.
 */
public class KnowledgeTreeEntityUtil {

    public static List<KnowledgeTreeEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        List<KnowledgeTreeEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws on a non-object element and the whole parse fails; nothing
            // parsed so far is returned.
            JSONObject object = jsonArray.getJSONObject(i);
            KnowledgeTreeEntity entity = new KnowledgeTreeEntity();
            entity.setNodeId(object.optInt("nodeId"));
            entity.setNodeName(object.optString("nodeName"));
            // Kept as an int, and an absent key reads 0.
            entity.setIsLastNode(object.optInt("isLastNode"));
            list.add(entity);
        }
        return list;
    }

    public static List<TreeQuestionCountEntity> parseFromJsonArrayWithCount(JSONArray jsonArray) throws JSONException {
        List<TreeQuestionCountEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            TreeQuestionCountEntity entity = new TreeQuestionCountEntity();
            entity.setNodeId(object.optInt("nodeId"));
            entity.setCompleteNum(object.optInt("completeNum"));
            // completeNum and totalNum are copied independently. Nothing here checks that
            // completeNum is at most totalNum.
            entity.setTotalNum(object.optInt("totalNum"));
            list.add(entity);
        }
        return list;
    }
}
