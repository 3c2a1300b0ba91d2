/*
 * Parses download index records from JSON into DownloadIndexEntity objects. It also defines the
 * integer download status codes, from wait (1) to error (5), that VodDownloadEntityDaoUtil
 * compares against in its queries. parseJsonArray hands each element to parseJsonObject.
 * parseJsonObject reads six keys, each in its own try, so a missing key only skips that field.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadIndexEntityUtil {
    /**
     * These are plain ints compared by value in database queries. Changing a number changes which
     * stored rows match, for example in the done and not-done lists.
     */
    public static final int DOWNSTATUS_WAIT = 1;
    public static final int DOWNSTATUS_STOP = 2;
    public static final int DOWNSTATUS_START = 3;
    public static final int DOWNSTATUS_DONE = 4;
    public static final int DOWNSTATUS_ERROR = 5;

    public static List<DownloadIndexEntity> parseJsonArray(JSONArray jsonArray) throws JSONException {
        String message = "jsonArray :" + jsonArray;
        List<DownloadIndexEntity> entityList = new ArrayList<>();
        // Null or empty input gives an empty list. An element that is not an object throws
        // JSONException out of the method.
        if(jsonArray == null || jsonArray.length() < 1){
            return entityList;
        }else{
            int len = jsonArray.length();
            for(int i = 0; i < len; i++){
                DownloadIndexEntity entity  = parseJsonObject(jsonArray.getJSONObject(i));
                entityList.add(entity);
            }
        }
        return entityList;
    }

    public static DownloadIndexEntity parseJsonObject(JSONObject jsonEntity){
        if(jsonEntity == null){
            return null;
        }
        DownloadIndexEntity entity = new DownloadIndexEntity();
        try {
            entity.setBundleId(jsonEntity.getInt("bundleId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setBundleName(jsonEntity.getString("bundleName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setFileName(jsonEntity.getString("fileName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setFilePath(jsonEntity.getString("filePath"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setCreateTime(jsonEntity.getString("createTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setDsc(jsonEntity.getString("dsc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every parsed entity starts with hasOpen set to false, whatever the JSON holds.
        entity.setHasOpen(false);
        return entity;
    }
}
