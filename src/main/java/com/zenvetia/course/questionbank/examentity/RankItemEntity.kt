/*
 * Holds one row of an exam ranking: rank, student name and id, score, answer time and avatar.
 */
package com.zenvetia.course.questionbank.examentity

import com.zenvetia.core.IKeepEntity

data class RankItemEntity (
        var stuRank: Int,
        var stuName: String?,
        var stuId: Int,
        var stuScore: Double,
        var stuAnswerTime: Int,
        var stuAvatar: String?
): IKeepEntity
