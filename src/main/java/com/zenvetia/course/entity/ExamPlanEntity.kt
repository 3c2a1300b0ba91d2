package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * The student's exam plan: the exam province, how often province and subjects may still be
 * changed (-1 when there is no limit), and the exam dates with their subjects.
 */
data class ExamPlanEntity(
        var provinceId: Int?,
        var provinceName: String?,
        var provinceModifiableNumber: Int?,
        var courseModifiableNumber: Int?,
        var examSubjectArrangeDTOs: List<ExamPlanDateEntity>?
) : IKeepEntity
