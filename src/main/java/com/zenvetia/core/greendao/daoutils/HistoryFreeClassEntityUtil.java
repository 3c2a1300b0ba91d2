package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.FreeCourseEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads past (replayable) free classes; they come in the same form as today's free classes.
 */
public class HistoryFreeClassEntityUtil {

    public static List<FreeCourseEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        return FreeCourseEntityUtil.parseFromJsonArray(jsonArray);
    }
}
