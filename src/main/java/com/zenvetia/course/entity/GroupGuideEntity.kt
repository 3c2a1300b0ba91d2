package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/**
 * The guide page of a group exercise: the paper, its question count and full score, how many
 * students have done it and their average score.
 */
data class GroupGuideEntity(
        var paperName: String = "",
        var totalQuestionCount: String? = null,
        var paperScore: Double = 0.0,
        var hasDoneUserCount: String? = null,
        var avgScore: Double = 0.0
) : IKeepEntity
