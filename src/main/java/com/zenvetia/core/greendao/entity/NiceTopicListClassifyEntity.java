/*
 * Parses a JSON array of post-list categories into small entities whose id and name are public
 * fields.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优帖列表 分类实体类
 */
public class NiceTopicListClassifyEntity {
    public int classifyId;
    public String classifyName;

    /**
     * There is no null check here, because the only caller passes the result of getJSONObject,
     * which throws rather than returning null. A missing classifyId leaves 0 and a missing
     * classifyName leaves null, each independently.
     */
    private static NiceTopicListClassifyEntity parseJSONObject(JSONObject jsonObject) {
        NiceTopicListClassifyEntity entity = new NiceTopicListClassifyEntity();
        try {
            entity.classifyId = jsonObject.getInt("classifyId");
        } catch (JSONException e) {
        }

        try {
            entity.classifyName = jsonObject.getString("classifyName");
        } catch (JSONException e) {
        }
        return entity;
    }

    /**
     * Returns an empty list for null or empty input. A non-object element ends the loop and prints
     * the stack trace, but categories parsed before it are kept.
     */
    public static List<NiceTopicListClassifyEntity> parseJsonArray(JSONArray jsonArray) {
        List<NiceTopicListClassifyEntity> niceTopicLists = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return niceTopicLists;
        }
        try {
            NiceTopicListClassifyEntity entity;
            for (int i = 0; i < jsonArray.length(); i++) {
                entity = parseJSONObject(jsonArray.getJSONObject(i));
                niceTopicLists.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return niceTopicLists;
    }
}
