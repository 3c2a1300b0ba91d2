/*
 * Reads the student's course packages from a JSON array into flat entities, skipping elements that
 * are not objects. The only mutable field is select, which is not read from JSON and stays false
 * until setSelect is called.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A course package of the student; stuPackageStatus "FREEZED" marks a frozen one.
 */
public class AllPackageEntity implements IKeepEntity {

    private int ordDetailId;
    private String packageName;
    private String projectSecondName;
    private String stuPackageStatus;
    /**
     * Selection state of the row, separate from the parsed data.
     */
    private boolean select;

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProjectSecondName() {
        return projectSecondName;
    }

    public String getStuPackageStatus() {
        return stuPackageStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A null array gives an empty list. Missing keys give 0 for ordDetailId and empty text for the
     * names and the status.
     */
    public static List<AllPackageEntity> parseJSONArray(JSONArray array) {
        List<AllPackageEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            AllPackageEntity entity = new AllPackageEntity();
            entity.ordDetailId = obj.optInt("ordDetailId");
            entity.packageName = obj.optString("packageName");
            entity.projectSecondName = obj.optString("projectSecondName");
            // Kept as the raw text received; no check against known status values is made here.
            entity.stuPackageStatus = obj.optString("stuPackageStatus");
            list.add(entity);
        }
        return list;
    }
}
