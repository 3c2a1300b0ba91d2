/*
 * Maps a subject's question-count object onto a SubjectInfoEntity with one optInt read per
 * counter, so a missing or non-numeric key gives 0 instead of an exception.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.entity.SubjectInfoEntity;

import org.json.JSONObject;

/**
 * Reads a subject's question counts. A null object gives null; a missing key leaves 0.
 */
public class SubjectInfoEntityUtil {

    public static SubjectInfoEntity parseJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        SubjectInfoEntity entity = new SubjectInfoEntity();
        // The total and finished pairs for normal and fast practice are read independently;
        // nothing checks that a finished count stays at or below its total.
        entity.setTotalNum(object.optInt("totalNum"));
        entity.setFinishedNum(object.optInt("finishedNum"));
        entity.setFastTotalNum(object.optInt("fastTotalNum"));
        entity.setFastFinishedNum(object.optInt("fastFinishedNum"));
        entity.setFalseNum(object.optInt("falseNum"));
        entity.setFavoriteNum(object.optInt("favoriteNum"));
        return entity;
    }
}
