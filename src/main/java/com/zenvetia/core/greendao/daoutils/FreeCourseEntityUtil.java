/*
 * Turns the backend's free-class JSON into FreeCourseEntity objects. parseFromJsonArray walks the
 * array and hands each element to parseFromJsonObject, which copies each key onto the matching
 * setter and builds the album list. HistoryFreeClassEntityUtil reuses the array path unchanged.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.FreeCourseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads free classes from the backend's JSON arrays. A missing key leaves the field at "" or 0.
 */
public class FreeCourseEntityUtil {

    /** An element that is not an object throws. A null array gives an empty list. */
    public static List<FreeCourseEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        List<FreeCourseEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws on the first element that is not an object, so the caller gets
            // no partial list.
            list.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
        }
        return list;
    }

    /**
     * There is no null check, so a null object throws NullPointerException on the first optInt.
     */
    public static FreeCourseEntity parseFromJsonObject(JSONObject object) {
        FreeCourseEntity entity = new FreeCourseEntity();
        entity.setClassId(object.optInt("classId"));
        entity.setClassSubject(object.optString("classSubject"));
        entity.setLessonName(object.optString("lessonName"));
        entity.setLessonDate(object.optString("lessonDate"));
        entity.setBeginTime(object.optString("beginTime"));
        entity.setEndTime(object.optString("endTime"));
        entity.setDiff(object.optString("diff"));
        entity.setLiveStatus(object.optString("liveStatus"));
        entity.setLiveWebcastid(object.optString("liveWebcastid"));
        entity.setPlayWebcastid(object.optString("playWebcastid"));
        entity.setClassVideo(object.optString("classVideo"));
        entity.setImgUrl(object.optString("imgUrl"));
        entity.setClassOperator(object.optString("classOperator"));
        entity.setClassOperatorDetail(object.optString("classOperatorDetail"));
        // optInt also accepts numeric strings, so "postSlaveCount": "7" gives 7, while a
        // non-numeric value gives 0.
        entity.setPostSlaveCount(object.optInt("postSlaveCount"));
        entity.setPostReplyCount(object.optInt("postReplyCount"));
        // registeredFlag stays a String, so callers compare text rather than numbers.
        entity.setRegisteredFlag(object.optString("registeredFlag"));
        entity.setCircleShareSubject(object.optString("circleShareSubject"));
        entity.setShareUrl(object.optString("shareUrl"));
        entity.setLiveProvider(object.optString("liveProvider"));
        entity.setPostMasterId(object.optInt("postMasterId"));
        // The album list is never null: a missing or non-array albumContent gives an empty list.
        // optString turns non-string elements into text, so 5 becomes "5".
        List<String> albumContent = new ArrayList<>();
        JSONArray album = object.optJSONArray("albumContent");
        if (album != null) {
            for (int i = 0; i < album.length(); i++) {
                albumContent.add(album.optString(i));
            }
        }
        entity.setAlbumContent(albumContent);
        return entity;
    }
}
