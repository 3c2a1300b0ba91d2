package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The coins one day of the sign-in series gives (the "ruleArray" of the sign card).
 */
public class SignCardInfoEntity {
    private float zenvetiaAmount;

    public float getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public void setZenvetiaAmount(float zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static ArrayList<SignCardInfoEntity> parseJsonArray(JSONArray jsonArray) {
        ArrayList<SignCardInfoEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            SignCardInfoEntity entity = new SignCardInfoEntity();
            entity.setZenvetiaAmount((float) object.optDouble("zenvetiaAmount", 0));
            list.add(entity);
        }
        return list;
    }
}
