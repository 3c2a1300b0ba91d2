/*
 * Holds one student's row of a homework ranking. Entries come only from parseJSONArray, because
 * the fields have getters and no setters.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A student's place on a homework's ranking.
 */
public class NewHomeworkRankListEntity implements IKeepEntity {

    private int userId;
    private String username;
    private int num;
    private float score;
    private int answerTime;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public int getNum() {
        return num;
    }

    public float getScore() {
        return score;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<NewHomeworkRankListEntity> parseJSONArray(JSONArray array) {
        List<NewHomeworkRankListEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so the result can be shorter than
            // the array.
            if (obj == null) continue;
            NewHomeworkRankListEntity entity = new NewHomeworkRankListEntity();
            entity.userId = obj.optInt("userId");
            entity.username = obj.optString("username");
            entity.num = obj.optInt("num");
            // optDouble returns a double that is narrowed to float, so a score such as 87.35 is
            // stored as the nearest float value. A missing or non-numeric score becomes 0.
            entity.score = (float) obj.optDouble("score", 0);
            entity.answerTime = obj.optInt("answerTime");
            list.add(entity);
        }
        return list;
    }
}
