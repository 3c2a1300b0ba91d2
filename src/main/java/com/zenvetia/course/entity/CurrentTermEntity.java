/*
 * Parses a JSON array of current-term packages. For each package, the subjectList array becomes a
 * new list of CurrentTermItemEntity, filled through that class's setters. Elements that are not
 * objects are skipped at both levels, and a null array gives an empty list.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A package of the current term with the subjects the student practises.
 */
public class CurrentTermEntity implements IKeepEntity {

    private int ordDetailId;
    private String packageName;
    private List<CurrentTermItemEntity> subjectListEntity;

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<CurrentTermItemEntity> getSubjectListEntity() {
        return subjectListEntity;
    }

    public static List<CurrentTermEntity> getCurrentTermSubjectAndExerceise(JSONArray array) {
        List<CurrentTermEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            CurrentTermEntity term = new CurrentTermEntity();
            term.ordDetailId = obj.optInt("ordDetailId");
            term.packageName = obj.optString("packageName");
            // Read from the key subjectList but stored as subjectListEntity; the list is created
            // even when the key is missing, so it is never null after parsing.
            term.subjectListEntity = new ArrayList<>();
            JSONArray subjects = obj.optJSONArray("subjectList");
            for (int j = 0; subjects != null && j < subjects.length(); j++) {
                JSONObject s = subjects.optJSONObject(j);
                if (s == null) continue;
                CurrentTermItemEntity item = new CurrentTermItemEntity();
                item.setSubjectId(s.optInt("subjectId"));
                item.setSubjectName(s.optString("subjectName"));
                item.setHasDoneQuestionNum(s.optInt("hasDoneQuestionNum"));
                // questionCollectionCount is not read here and has no setter, so these items keep
                // it at 0.
                item.setTotalQuestionNum(s.optInt("totalQuestionNum"));
                term.subjectListEntity.add(item);
            }
            list.add(term);
        }
        return list;
    }
}
