package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * The state of a study-analysis practice: hasSubmit 1 means it was handed in, hasOffline 1
 * that it is no longer offered.
 */
public class ExamPointLabelEntity implements IKeepEntity {

    private int studyAnalysisId;
    private int recordId;
    private int hasSubmit;
    private int hasOffline;

    public int getStudyAnalysisId() {
        return studyAnalysisId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getHasSubmit() {
        return hasSubmit;
    }

    public int getHasOffline() {
        return hasOffline;
    }
}
