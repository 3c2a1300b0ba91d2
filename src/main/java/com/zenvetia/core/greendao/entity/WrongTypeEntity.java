package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A kind of error a user can report about a question: its code and the text shown.
 */
public class WrongTypeEntity {
    private String wrongTypeCode;
    private String wrongTypeValue;

    public String getWrongTypeCode() {
        return wrongTypeCode;
    }

    public void setWrongTypeCode(String wrongTypeCode) {
        this.wrongTypeCode = wrongTypeCode;
    }

    public String getWrongTypeValue() {
        return wrongTypeValue;
    }

    public void setWrongTypeValue(String wrongTypeValue) {
        this.wrongTypeValue = wrongTypeValue;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<WrongTypeEntity> parseJSONArray(JSONArray jsonArray) {
        List<WrongTypeEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            WrongTypeEntity entity = new WrongTypeEntity();
            entity.setWrongTypeCode(object.optString("wrongTypeCode"));
            entity.setWrongTypeValue(object.optString("wrongTypeValue"));
            list.add(entity);
        }
        return list;
    }
}
