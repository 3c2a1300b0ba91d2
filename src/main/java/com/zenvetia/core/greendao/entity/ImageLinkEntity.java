package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An uploaded picture: the link the upload returned (linkUrl), the local path it came from
 * (realUrl), its kind and its width and height.
 */
public class ImageLinkEntity {
    private String linkUrl;
    private String realUrl;
    private int imageType;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    private int sWidth;
    private int sHeight;

    public int getsWidth() {
        return sWidth;
    }

    public void setsWidth(int sWidth) {
        this.sWidth = sWidth;
    }

    public int getsHeight() {
        return sHeight;
    }

    public void setsHeight(int sHeight) {
        this.sHeight = sHeight;
    }

    /**
     * Reads linkUrl, realUrl, imageType, sWidth and sHeight of each object of an upload response.
     * A null array gives an empty list; an element that is not an object is skipped.
     */
    public static List<ImageLinkEntity> parseJsonArray(JSONArray jsonArray) {
        List<ImageLinkEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ImageLinkEntity entity = new ImageLinkEntity();
            entity.setLinkUrl(object.optString("linkUrl"));
            entity.setRealUrl(object.optString("realUrl"));
            entity.setImageType(object.optInt("imageType"));
            entity.setsWidth(object.optInt("sWidth"));
            entity.setsHeight(object.optInt("sHeight"));
            list.add(entity);
        }
        return list;
    }

    /**
     * The pictures of a feedback as a JSON array of objects with linkUrl, imageType, sWidth and
     * sHeight. Null entries are left out; a null array gives an empty JSON array.
     */
    public static JSONArray parseFeedBackArray2JsonArray(ImageLinkEntity[] entities) {
        JSONArray array = new JSONArray();
        if (entities == null) {
            return array;
        }
        for (ImageLinkEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("linkUrl", entity.getLinkUrl());
                object.put("imageType", entity.getImageType());
                object.put("sWidth", entity.getsWidth());
                object.put("sHeight", entity.getsHeight());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);
        }
        return array;
    }
}
