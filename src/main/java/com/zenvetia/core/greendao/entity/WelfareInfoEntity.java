/*
 * Holds one notice and builds lists of them from an org.json array; parseJSONArray is the only
 * place here that fills fields, copying each key by name into a new object. Times stay as the
 * strings received and are never parsed, and status and linkType are stored as plain ints with no
 * check against the three link kinds.
 */
package com.zenvetia.core.greendao.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A welfare notice: subject, description, time range, status, and where it links to (linkType 1 a
 * post id, 2 a section id, 3 a web address, in linkAddress).
 */
public class WelfareInfoEntity {
    private String annSubject;
    private String annDescription;
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when the key is absent; the class gives no meaning to any status value.
     */
    private int status;
    /**
     * A missing key gives 0, which matches none of the three link kinds; any other number is
     * stored as it is too.
     */
    private int linkType;
    private String linkAddress;

    public String getAnnSubject() {
        return annSubject;
    }

    public void setAnnSubject(String annSubject) {
        this.annSubject = annSubject;
    }

    public String getAnnDescription() {
        return annDescription;
    }

    public void setAnnDescription(String annDescription) {
        this.annDescription = annDescription;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is skipped; a null array gives an empty list.
     */
    public static List<WelfareInfoEntity> parseJSONArray(JSONArray jsonArray) {
        List<WelfareInfoEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        // Keeps input order and adds at most one entity per element; for example
        // {"annSubject":"A","linkType":3} gives annSubject "A", linkType 3, status 0 and "" for
        // the other four strings.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            WelfareInfoEntity entity = new WelfareInfoEntity();
            entity.setAnnSubject(object.optString("annSubject"));
            entity.setAnnDescription(object.optString("annDescription"));
            entity.setStartTime(object.optString("startTime"));
            entity.setEndTime(object.optString("endTime"));
            entity.setStatus(object.optInt("status"));
            entity.setLinkType(object.optInt("linkType"));
            entity.setLinkAddress(object.optString("linkAddress"));
            list.add(entity);
        }
        return list;
    }
}
