package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * One exam date (yyyy-MM-dd) of the plan with its note and its morning and afternoon subjects.
 */
data class ExamPlanDateEntity(
        var examTime: String?,
        var examTimeShowContent: String?,
        var subjectArrangeDTOs: List<ExamPlanSubjectEntity>?
) : IKeepEntity
