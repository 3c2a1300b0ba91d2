package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An operations slot (home pop-up, sign-in banner, "my" page ad, study punch background): its
 * picture and where tapping it leads (skipType, skipName, skipId, pagePath; originalId and appid
 * for a WeChat mini program, audienceid for a group).
 */
public class OptEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public int infoId;
    public String infoImage;
    public String name;
    public int skipType;
    public String skipName;
    public String skipId;
    public String pagePath;
    public String originalId;
    public String appid;
    public int audienceid;

    /**
     * Reads each object's keys; a missing key leaves "" or 0. An element that is not an object is
     * skipped; a null array gives an empty list.
     */
    public static List<OptEntity> parseJsonArray(JSONArray jsonArray) {
        List<OptEntity> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            OptEntity entity = new OptEntity();
            entity.infoId = object.optInt("infoId");
            entity.infoImage = object.optString("infoImage");
            entity.name = object.optString("name");
            entity.skipType = object.optInt("skipType");
            entity.skipName = object.optString("skipName");
            entity.skipId = object.optString("skipId");
            entity.pagePath = object.optString("pagePath");
            entity.originalId = object.optString("originalId");
            entity.appid = object.optString("appid");
            entity.audienceid = object.optInt("audienceid");
            list.add(entity);
        }
        return list;
    }
}
