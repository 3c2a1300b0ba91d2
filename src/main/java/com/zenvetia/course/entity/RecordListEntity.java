/*
 * Holds one practice record of a subject, built by parseJSONArray from the object elements of a
 * JSON array. recordId and hasSubmit have setters so a record can change after parsing; the other
 * fields stay as read.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A practice record of a subject; recordType names the kind of practice and hasSubmit 0
 * marks one still open.
 */
public class RecordListEntity implements IKeepEntity {

    private int recordId;
    private String recordName;
    private String recordType;
    private String recordDate;
    /**
     * Kept as a string read with optString, unlike the numeric questionNum.
     */
    private String sequence;
    private int questionNum;
    /**
     * A long read with optLong, so a value beyond the int range is kept whole.
     */
    private long timeTakes;
    private int hasSubmit;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getSequence() {
        return sequence;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public long getTimeTakes() {
        return timeTakes;
    }

    public int getHasSubmit() {
        return hasSubmit;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<RecordListEntity> parseJSONArray(JSONArray array) {
        List<RecordListEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Non-object elements, JSON null included, are skipped; an array of four with one null
            // entry gives three records.
            if (obj == null) continue;
            RecordListEntity record = new RecordListEntity();
            record.recordId = obj.optInt("recordId");
            record.recordName = obj.optString("recordName");
            record.recordType = obj.optString("recordType");
            // The date is kept as the string sent, with no parsing; a missing date reads as an
            // empty string.
            record.recordDate = obj.optString("recordDate");
            record.sequence = obj.optString("sequence");
            record.questionNum = obj.optInt("questionNum");
            record.timeTakes = obj.optLong("timeTakes");
            record.hasSubmit = obj.optInt("hasSubmit");
            list.add(record);
        }
        return list;
    }
}
