/*
 * Data holder pairing an exam arrangement with its subject and an optional list of rounds.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class AllotExamEntity(
        var examArrId: Long, //考试安排ID
        var subjectId: Long, //考试科目ID
        var subjectName: String?, //考试名称
        var roundGruop: List<RoundEntity>?
): IKeepEntity
