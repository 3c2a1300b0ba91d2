/*
 * Mirrors a three-level response: a package's terms, each term's subjects, and each subject's
 * collected-question count. The types have getters only, with no parser or setters, so nothing in
 * them fills or changes the values.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The collected questions of a package, counted per term and subject.
 */
public class QuestionCollectorEntity implements IKeepEntity {

    /**
     * Stays null unless filled, so check it before iterating; the same holds for each term's
     * subjectList.
     */
    private List<TermListEntity> termList;

    public List<TermListEntity> getTermList() {
        return termList;
    }

    public static class TermListEntity implements IKeepEntity {

        private String term;
        private List<SubjectListEntity> subjectList;

        public String getTerm() {
            return term;
        }

        public List<SubjectListEntity> getSubjectList() {
            return subjectList;
        }

        public static class SubjectListEntity implements IKeepEntity {

            private int subjectId;
            private String subjectName;
            private int questionCollectionCount;

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public int getQuestionCollectionCount() {
                return questionCollectionCount;
            }
        }
    }
}
