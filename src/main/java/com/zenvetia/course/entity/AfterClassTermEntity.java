/*
 * Builds AfterClassTermEntity packages from a JSON array, each with a new list of
 * CurrentSubjectEntity rows read from currentSubjectList. Both classes extend BaseObservable and
 * expose @Bindable getters for data binding. emptyList and firstPosition are not in the JSON; they
 * stay false until their setters are called. Unlike the all-terms entity, the subjects here carry
 * only termNum and no term text.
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
 * A package with the subjects of the current term that have after-class exercises; emptyList
 * marks a package without them. It is bound to the after-class exercise rows.
 */
public class AfterClassTermEntity extends BaseObservable implements IKeepEntity {

    private String packageName;
    private boolean emptyList;
    private List<CurrentSubjectEntity> currentSubjectList;

    public List<CurrentSubjectEntity> getCurrentSubjectList() {
        return currentSubjectList;
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    @Bindable
    public boolean isEmptyList() {
        return emptyList;
    }

    /**
     * Sets the field without notifyPropertyChanged, so already bound views are not refreshed by
     * this call.
     */
    public void setEmptyList(boolean emptyList) {
        this.emptyList = emptyList;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<AfterClassTermEntity> parseTerm(JSONArray array) {
        List<AfterClassTermEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            AfterClassTermEntity entity = new AfterClassTermEntity();
            entity.packageName = obj.optString("packageName");
            // Always a new list, so currentSubjectList is never null after parsing, even without
            // the key.
            entity.currentSubjectList = new ArrayList<>();
            JSONArray subjects = obj.optJSONArray("currentSubjectList");
            // A missing or non-array currentSubjectList fails the loop condition at once and
            // leaves the list empty.
            for (int j = 0; subjects != null && j < subjects.length(); j++) {
                JSONObject s = subjects.optJSONObject(j);
                if (s == null) continue;
                CurrentSubjectEntity subject = new CurrentSubjectEntity();
                subject.subjectId = s.optInt("subjectId");
                subject.subjectName = s.optString("subjectName");
                subject.ordDetailId = s.optInt("ordDetailId");
                // Missing numeric keys read as 0, so a subject without termNum looks like term 0.
                subject.termNum = s.optInt("termNum");
                entity.currentSubjectList.add(subject);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * A subject of the current term; firstPosition marks the first row of the list.
     */
    public static class CurrentSubjectEntity extends BaseObservable implements IKeepEntity {

        private int subjectId;
        private String subjectName;
        private int ordDetailId;
        private int termNum;
        /**
         * Not parsed; false until setFirstPosition marks a row.
         */
        private boolean firstPosition;

        public int getSubjectId() {
            return subjectId;
        }

        public int getOrdDetailId() {
            return ordDetailId;
        }

        public int getTermNum() {
            return termNum;
        }

        @Bindable
        public String getSubjectName() {
            return subjectName;
        }

        @Bindable
        public boolean isFirstPosition() {
            return firstPosition;
        }

        /**
         * Changes the field without notifying bound views.
         */
        public void setFirstPosition(boolean firstPosition) {
            this.firstPosition = firstPosition;
        }
    }
}
