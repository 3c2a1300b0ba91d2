package com.zenvetia.course.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the lessons of a package's download list.
 */
public class CourseAllAttachmentEntityUtil {


    /**
     * A null array gives an empty list.
     */
    public static List<CourseAllAttachmentsEntity> parseFromJsonArray(JSONArray array) throws JSONException {
        if (array == null) {
            return new ArrayList<>();
        }
        List<CourseAllAttachmentsEntity> list = new Gson().fromJson(array.toString(),
                new TypeToken<List<CourseAllAttachmentsEntity>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
