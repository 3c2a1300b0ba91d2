package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * The subjects a student may switch to in one exam slot, and the arrangement already allotted.
 */
data class ExamPlanChangeEntity(
        var ordDetailId: Long?,
        var examTime: String?,
        var period: String?,
        var hasAllotExamArr: AllotExamEntity?,
        var examArrList: List<ExamChangeEntity>?
) : IKeepEntity
