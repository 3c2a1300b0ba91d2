/*
 * Holds the total student count and an optional list of rank items.
 */
package com.zenvetia.course.questionbank.examentity

import com.zenvetia.core.IKeepEntity

data class RankEntity(
        var totalStuNum: Int,
        var rankList: List<RankItemEntity>?
): IKeepEntity
