package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * The subject of one exam slot: period "am" or "pm"; isChangeable 0 means it can't be changed;
 * subjectId -1 marks an empty slot.
 */
data class ExamPlanSubjectEntity(
        var period: String?,
        var subjectId: Int?,
        var subjectName: String?,
        var isChangeable: Int?,
        var examTime: String?,
        var reason: String?
) : IKeepEntity
