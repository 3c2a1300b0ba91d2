/*
 * Holds one group exercise row, built only by parseJSONArray because the fields have no setters.
 * paperName and hasDone have @Bindable getters, so data-binding layouts can bind to them. The
 * class never calls notifyPropertyChanged, so it pushes no updates to bound views itself.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A group exercise or linked homework of a subject; hasDone 1 means it was handed in. Rows
 * with the same tag are listed under one header.
 */
public class GroupWorkItemEntity extends BaseObservable implements IKeepEntity {

    private int roundId;
    private int groupId;
    private int recordId;
    private String paperCode;
    private String paperName;
    private int hasDone;
    private String tag;

    public int getRoundId() {
        return roundId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public String getTag() {
        return tag;
    }

    @Bindable
    public String getPaperName() {
        return paperName;
    }

    @Bindable
    public int getHasDone() {
        return hasDone;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<GroupWorkItemEntity> parseJSONArray(JSONArray array) {
        List<GroupWorkItemEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so the list may be shorter than the
            // array.
            if (obj == null) continue;
            GroupWorkItemEntity entity = new GroupWorkItemEntity();
            entity.roundId = obj.optInt("roundId");
            entity.groupId = obj.optInt("groupId");
            entity.recordId = obj.optInt("recordId");
            entity.paperCode = obj.optString("paperCode");
            entity.paperName = obj.optString("paperName");
            entity.hasDone = obj.optInt("hasDone");
            // The null fallback keeps a missing tag as null rather than an empty string. Rows
            // without a tag can then be told apart from rows whose tag is empty when they are
            // grouped under headers.
            entity.tag = obj.optString("tag", null);
            list.add(entity);
        }
        return list;
    }
}
