package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * labelList is non-null, but subjectName and allotDetail may be null and need checks.
 */
data class ExamChangeEntity(
        var examArrId: Long, //考试安排ID
        var subjectId: Long,   //考试对应的科目ID
        var subjectName: String?, //考试对应的科目名称
        var isOptional:Int,  //是否可选  0否  1是
        var allotDetail: String?, //已分配信息
        var labelList: List<LabelEntity>
):IKeepEntity
