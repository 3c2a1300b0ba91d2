/*
 * Converts a list of card question entities to a JSON array string and back through JsonUtils,
 * with a TypeToken keeping the element type; null maps to null both ways.
 */
package com.zenvetia.core.converter;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import java.util.List;

public class CardQuestionListConverter {
    public String toJson(List<CardQuestionDtosEntity> list) {
        if (list == null) return null;
        return JsonUtils.listToJsonArray(list);
    }

    public List<CardQuestionDtosEntity> fromJson(String json) {
        if (json == null) return null;
        return JsonUtils.jsonToList(json, new TypeToken<List<CardQuestionDtosEntity>>() {
        }) ;
    }
}
