/*
 * Holds one welfare activity and builds a list of them from a JSON array. Field names and key
 * names match letter for letter, underscores included, so parseJSONArray copies each key into the
 * field of the same name using the org.json opt methods. Renaming a key on either side does not
 * fail; it leaves that field empty or 0.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A welfare activity of the user (the "activities" array of the welfare list): name, text, state,
 * type code, the id it links to and its dates.
 */
public class MyWelfareEntity {
    private int id;
    private String activities_name;
    private String activities_description;
    /**
     * state and activities_rel_id are ints, while the type code is a String, so callers compare
     * the code as text.
     */
    private int state;
    private String activities_type_code;
    private int activities_rel_id;
    /**
     * The dates are kept as the text the response sent, unparsed, so ordering or comparing them is
     * the caller's job.
     */
    private String activities_begin_date;
    private String activities_end_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivities_name() {
        return activities_name;
    }

    public void setActivities_name(String activities_name) {
        this.activities_name = activities_name;
    }

    public String getActivities_description() {
        return activities_description;
    }

    public void setActivities_description(String activities_description) {
        this.activities_description = activities_description;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getActivities_type_code() {
        return activities_type_code;
    }

    public void setActivities_type_code(String activities_type_code) {
        this.activities_type_code = activities_type_code;
    }

    public int getActivities_rel_id() {
        return activities_rel_id;
    }

    public void setActivities_rel_id(int activities_rel_id) {
        this.activities_rel_id = activities_rel_id;
    }

    public String getActivities_begin_date() {
        return activities_begin_date;
    }

    public void setActivities_begin_date(String activities_begin_date) {
        this.activities_begin_date = activities_begin_date;
    }

    public String getActivities_end_date() {
        return activities_end_date;
    }

    public void setActivities_end_date(String activities_end_date) {
        this.activities_end_date = activities_end_date;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<MyWelfareEntity> parseJSONArray(JSONArray jsonArray) {
        // A new list on every call, so the caller owns it and may change it.
        List<MyWelfareEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            // Elements that are not objects are skipped rather than added as empty entries, so the
            // list can be shorter than the array: three elements, one of them a string, give two
            // entities.
            if (object == null) {
                continue;
            }
            MyWelfareEntity entity = new MyWelfareEntity();
            entity.setId(object.optInt("id"));
            entity.setActivities_name(object.optString("activities_name"));
            entity.setActivities_description(object.optString("activities_description"));
            entity.setState(object.optInt("state"));
            entity.setActivities_type_code(object.optString("activities_type_code"));
            entity.setActivities_rel_id(object.optInt("activities_rel_id"));
            entity.setActivities_begin_date(object.optString("activities_begin_date"));
            entity.setActivities_end_date(object.optString("activities_end_date"));
            // Entities keep the array's order, minus any skipped elements.
            list.add(entity);
        }
        return list;
    }
}
