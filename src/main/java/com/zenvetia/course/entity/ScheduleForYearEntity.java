package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A day of the schedule calendar (date yyyy-MM-dd) with what it holds: flag 0 a lesson, 1 a
 * test, 2 both.
 */
public class ScheduleForYearEntity implements IKeepEntity {

    private String date;
    private int flag;

    public String getDate() {
        return date;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<ScheduleForYearEntity> parseFromJsonArray(JSONArray array) {
        List<ScheduleForYearEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            ScheduleForYearEntity entity = new ScheduleForYearEntity();
            entity.date = obj.optString("date", null);
            entity.flag = obj.optInt("flag");
            list.add(entity);
        }
        return list;
    }
}
