/*
 * Holds a package's report page: a status string and a list of terms. Each term has a current-term
 * flag and its subjects' class time and done-question counts. The types have getters only, so
 * lists stay null unless filled.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The study report of a package: its status ("FREEZED" for a frozen package) and the
 * subjects of each term; currentTermFlag 1 marks the current term.
 */
public class ReportPageEntity implements IKeepEntity {

    /**
     * A string, so a check against "FREEZED" needs equals; == would compare references.
     */
    private String statusCode;
    private List<TermListEntity> termList;

    public String getStatusCode() {
        return statusCode;
    }

    public List<TermListEntity> getTermList() {
        return termList;
    }

    public static class TermListEntity implements IKeepEntity {

        /**
         * Nothing here ensures that only one term carries flag 1.
         */
        private int currentTermFlag;
        private List<SubjectListEntity> subjectList;

        public int getCurrentTermFlag() {
            return currentTermFlag;
        }

        public List<SubjectListEntity> getSubjectList() {
            return subjectList;
        }

        public static class SubjectListEntity implements IKeepEntity {

            private int subjectId;
            private String subjectName;
            private int subjectAttendClassTime;
            private int subjectDoneQuestionNum;

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public int getSubjectAttendClassTime() {
                return subjectAttendClassTime;
            }

            public int getSubjectDoneQuestionNum() {
                return subjectDoneQuestionNum;
            }
        }
    }
}
