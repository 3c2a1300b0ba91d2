/*
 * Turns a JSON array of packages into AfterAllTermEntity objects, each owning a newly built list
 * of SubjectEntity rows covering all its terms. Both classes extend BaseObservable and expose
 * @Bindable getters for data binding. emptyList and showTerm are not read from JSON; they stay
 * false until their setters are called. Elements that are not JSON objects are skipped at both
 * levels.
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
 * A package with the after-class exercise subjects of all its terms; emptyList marks a
 * package without subjects. The list is bound to the all-subjects rows.
 */
public class AfterAllTermEntity extends BaseObservable implements IKeepEntity {

    private String packageName;
    private boolean emptyList;
    private List<SubjectEntity> termList;

    public List<SubjectEntity> getTermList() {
        return termList;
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
     * Does not call notifyPropertyChanged, so views already bound to isEmptyList are not told of
     * the change.
     */
    public void setEmptyList(boolean emptyList) {
        this.emptyList = emptyList;
    }

    /**
     * A null array gives an empty list.
     */
    public static List<AfterAllTermEntity> parseJsonArray(JSONArray array) {
        List<AfterAllTermEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            AfterAllTermEntity entity = new AfterAllTermEntity();
            entity.packageName = obj.optString("packageName");
            // A new list is made for every package, so termList is never null after parsing, even
            // when the key is missing.
            entity.termList = new ArrayList<>();
            JSONArray subjects = obj.optJSONArray("termList");
            // The null check sits in the loop condition, so a missing or non-array termList ends
            // the loop at once and leaves the list empty.
            for (int j = 0; subjects != null && j < subjects.length(); j++) {
                JSONObject s = subjects.optJSONObject(j);
                if (s == null) continue;
                SubjectEntity subject = new SubjectEntity();
                subject.subjectId = s.optInt("subjectId");
                subject.subjectName = s.optString("subjectName");
                subject.ordDetailId = s.optInt("ordDetailId");
                // term is text and termNum its number; missing keys give empty text and 0.
                subject.term = s.optString("term");
                subject.termNum = s.optInt("termNum");
                entity.termList.add(subject);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * A subject of one term; showTerm marks the first subject of its term, which shows the term.
     */
    public static class SubjectEntity extends BaseObservable implements IKeepEntity {

        private int subjectId;
        private String subjectName;
        private int ordDetailId;
        private String term;
        private int termNum;
        /**
         * Not in the JSON; false until setShowTerm is called.
         */
        private boolean showTerm;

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
        public String getTerm() {
            return term;
        }

        @Bindable
        public boolean isShowTerm() {
            return showTerm;
        }

        /**
         * Like setEmptyList, this sets the field without notifying bound views.
         */
        public void setShowTerm(boolean showTerm) {
            this.showTerm = showTerm;
        }
    }
}
