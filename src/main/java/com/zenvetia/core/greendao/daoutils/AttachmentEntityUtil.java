/*
 * Turns attachment JSON into AttachmentEntity objects. getAttachments walks a JSONArray and hands
 * each element to getAttachmentBean. getAttachmentBean copies five keys with opt lookups, so a
 * missing key gives an empty string or 0 instead of an error.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentEntityUtil {


    /**
     * Returns null for null input. An absent key keeps the opt default; for example, a missing
     * coursePdfId becomes 0.
     */
    public static AttachmentEntity getAttachmentBean(JSONObject object){
        if(object == null){
            return null;
        }
        AttachmentEntity entity = new AttachmentEntity();

        entity.coursePdfUrL = object.optString("coursePdfUrL");
        entity.coursePdfId = object.optLong("coursePdfId");
        entity.coursePdfName = object.optString("coursePdfName");
        entity.coursePdfUrlPrefix = object.optString("coursePdfUrlPrefix");
        entity.fileSize = object.optString("fileSize");

        return entity;
    }

    public static List<AttachmentEntity> getAttachments(JSONArray attachmentArray) throws JSONException {
        List<AttachmentEntity> entities = new ArrayList<AttachmentEntity>();
        // A null or empty array returns an empty list that is never null.
        if (attachmentArray == null || attachmentArray.length() < 1) {
            return entities;
        }
        int len = attachmentArray.length();
        for (int i = 0; i < len; i++) {
            // If an element is not an object, getJSONObject throws JSONException and the whole
            // call fails.
            AttachmentEntity entity = AttachmentEntityUtil.getAttachmentBean(attachmentArray
                    .getJSONObject(i));
            entities.add(entity);
        }
        return entities;
    }

}
