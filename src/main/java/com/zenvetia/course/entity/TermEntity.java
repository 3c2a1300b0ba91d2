/*
 * Turns a JSON array of terms into TermEntity objects, each with its name and a list of
 * SubjectItemEntity built from the nested "subjectList" array. Terms and subjects that are not
 * JSON objects are skipped, and a null outer array gives an empty list.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A term of a package and its subjects.
 */
public class TermEntity implements IKeepEntity {

    private String term;
    private List<SubjectItemEntity> subjectList;

    public String getTerm() {
        return term;
    }

    public List<SubjectItemEntity> getSubjectList() {
        return subjectList;
    }

    public static List<TermEntity> parseJSONArray(JSONArray array) {
        List<TermEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;
            TermEntity term = new TermEntity();
            term.term = obj.optString("term");
            // Created before the subjects are read, so a term without subjectList has an empty,
            // non-null list.
            term.subjectList = new ArrayList<>();
            JSONArray subjects = obj.optJSONArray("subjectList");
            // The null check in the loop condition runs zero iterations when subjectList is
            // missing or not an array; for [{...}, null] only one subject is added.
            for (int j = 0; subjects != null && j < subjects.length(); j++) {
                JSONObject s = subjects.optJSONObject(j);
                if (s == null) continue;
                SubjectItemEntity subject = new SubjectItemEntity();
                subject.setSubjectId(s.optInt("subjectId"));
                subject.setSubjectName(s.optString("subjectName"));
                subject.setQuestionCount(s.optInt("questionCount"));
                subject.setDoneQuestionCount(s.optInt("doneQuestionCount"));
                term.subjectList.add(subject);
            }
            list.add(term);
        }
        return list;
    }
}
