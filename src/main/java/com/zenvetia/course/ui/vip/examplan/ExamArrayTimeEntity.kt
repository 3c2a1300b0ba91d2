/*
 * Holds a total count and an optional list of round groups.
 */
package com.zenvetia.course.ui.vip.examplan

import com.zenvetia.core.IKeepEntity

data class ExamArrayTimeEntity(var totalSize: Int,
                               var roundGroupList: List<RoundGroupEntity>?) : IKeepEntity
