package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A province of the gift address picker (getAllProvince, or the cached/asset JSON read with Gson)
 * with the cities loaded for it.
 */
public class Province implements IKeepEntity {
    private String areaId;
    private String areaName;
    private ArrayList<City> cities;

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

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }

    /**
     * Reads areaId and areaName of each object. A null array gives an empty list; an element that
     * is not an object is skipped.
     */
    public static ArrayList<Province> parseJSONArray(JSONArray jsonArray) {
        ArrayList<Province> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            Province entity = new Province();
            entity.setAreaId(object.optString("areaId"));
            entity.setAreaName(object.optString("areaName"));
            list.add(entity);
        }
        return list;
    }
}
