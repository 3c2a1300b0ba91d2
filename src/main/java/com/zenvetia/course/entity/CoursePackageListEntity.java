package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * Holder of the package description that a course package carries as JSON text.
 */
public class CoursePackageListEntity implements IKeepEntity {


    /**
     * How many terms, subjects, lessons and exams the package has, and the current term.
     */
    public static class PackageInfoEntity implements IKeepEntity {

        private int totalTermCount;
        private int currentTermNum;
        private int totalSubjectCount;
        private int totalTeachUnitCount;
        private int totalExamCount;

        public int getTotalTermCount() {
            return totalTermCount;
        }

        public int getCurrentTermNum() {
            return currentTermNum;
        }

        public int getTotalSubjectCount() {
            return totalSubjectCount;
        }

        public int getTotalTeachUnitCount() {
            return totalTeachUnitCount;
        }

        public int getTotalExamCount() {
            return totalExamCount;
        }
    }
}
