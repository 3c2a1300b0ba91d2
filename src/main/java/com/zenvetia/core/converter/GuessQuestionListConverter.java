/*
 * Converts a list of guess question entities to a JSON array string through JsonUtils and back
 * with a TypeToken that keeps the element type; null maps to null.
 */
package com.zenvetia.core.converter;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.utils.JsonUtils;

import java.util.List;

public class GuessQuestionListConverter {
    public String toJson(List<GuessQuestionsEntity> list) {
        if (list == null) return null;
        return JsonUtils.listToJsonArray(list);
    }

    public List<GuessQuestionsEntity> fromJson(String json) {
        if (json == null) return null;
        return JsonUtils.jsonToList(json, new TypeToken<List<GuessQuestionsEntity>>() {
        });
    }
}
