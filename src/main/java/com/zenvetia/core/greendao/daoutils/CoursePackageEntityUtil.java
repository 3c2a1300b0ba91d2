package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the user's course packages of the old question library. An element that is not an
 * object throws; a null array gives an empty list; a missing key leaves "" or 0.
 */
public class CoursePackageEntityUtil {

    public static List<CoursePackageEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        List<CoursePackageEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            CoursePackageEntity entity = new CoursePackageEntity();
            entity.setPackageId(object.optInt("packageId"));
            entity.setPackageName(object.optString("packageName"));
            entity.setOrderDetailId(object.optInt("orderDetailId"));
            entity.setIsOld(object.optInt("isOld"));
            entity.setIsExpired(object.optInt("isExpired"));
            entity.setTotalCount(object.optInt("totalCount"));
            entity.setTeafinishedCount(object.optInt("teafinishedCount"));
            list.add(entity);
        }
        return list;
    }
}
