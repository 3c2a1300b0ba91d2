/*
 * Turns a JSON array of question types into answer sheets. Each sheet has the type's name and a
 * list of per-question entries built from the objects under "answerInfo". The entries are
 * ExamStudentAnswerInfoEntity objects filled through their setters with id, sequence, answered and
 * correct values.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer sheet of one question type of an exam.
 */
public class StudentAnswerInfoEntity implements IKeepEntity {

    private String questionName;
    private List<ExamStudentAnswerInfoEntity> answerInfoEntityList;

    public String getQuestionName() {
        return questionName;
    }

    public List<ExamStudentAnswerInfoEntity> getAnswerInfoEntityList() {
        return answerInfoEntityList;
    }

    /**
     * Each element is a question type with its questions under "answerInfo". A null array gives
     * an empty list.
     */
    public static List<StudentAnswerInfoEntity> getStudentAnserInfoList(JSONArray array) {
        List<StudentAnswerInfoEntity> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Non-object elements are skipped, so the list of types can be shorter than the array.
            if (obj == null) continue;
            StudentAnswerInfoEntity entity = new StudentAnswerInfoEntity();
            entity.questionName = obj.optString("questionName");
            // Created before the answers are read, so a type without an answerInfo key still gets
            // an empty, non-null list.
            entity.answerInfoEntityList = new ArrayList<>();
            JSONArray answers = obj.optJSONArray("answerInfo");
            // The null check sits in the loop condition, so a missing or non-array answerInfo
            // makes the loop run zero times.
            for (int j = 0; answers != null && j < answers.length(); j++) {
                JSONObject a = answers.optJSONObject(j);
                if (a == null) continue;
                ExamStudentAnswerInfoEntity answer = new ExamStudentAnswerInfoEntity();
                answer.setQuestionId(a.optInt("questionId"));
                answer.setSequence(a.optInt("sequence"));
                // answered and correct are read as ints and are 0 when the key is missing.
                answer.setAnswered(a.optInt("answered"));
                answer.setCorrect(a.optInt("correct"));
                entity.answerInfoEntityList.add(answer);
            }
            list.add(entity);
        }
        return list;
    }
}
