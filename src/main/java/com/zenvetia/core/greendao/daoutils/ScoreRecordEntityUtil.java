package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.ScoreRecordEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the user's coin records (the "recordList" array). An element that is not an object is
 * skipped; a null array gives an empty list.
 */
public class ScoreRecordEntityUtil {

    public static ArrayList<ScoreRecordEntity> parseFromJsonArray(JSONArray jsonArray) {
        ArrayList<ScoreRecordEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ScoreRecordEntity entity = new ScoreRecordEntity();
            entity.setRuleName(object.optString("ruleName"));
            entity.setZenvetiaAmount(object.optInt("zenvetiaAmount"));
            entity.setCreateTime(object.optString("createTime"));
            list.add(entity);
        }
        return list;
    }
}
