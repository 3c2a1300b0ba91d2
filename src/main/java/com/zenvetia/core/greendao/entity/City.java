package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A city of a province in the gift address picker (getAllCityByProvinceId).
 */
public class City implements IKeepEntity {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Reads areaId and areaName of each object. A null array gives an empty list; an element that
     * is not an object is skipped.
     */
    public static ArrayList<City> parseJSONArray(JSONArray jsonArray) {
        ArrayList<City> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            City entity = new City();
            entity.setAreaId(object.optString("areaId"));
            entity.setAreaName(object.optString("areaName"));
            list.add(entity);
        }
        return list;
    }
}
