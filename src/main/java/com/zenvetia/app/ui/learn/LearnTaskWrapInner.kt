/*
 * Holds completed and uncompleted task lists and counts as empty only when both are null or empty.
 */
package com.zenvetia.app.ui.learn

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity

data class LearnTaskWrapInner(
    val completeList: MutableList<LearnTaskEntity>?,
    val uncompletedList: MutableList<LearnTaskEntity>?
) : IKeepEntity {
    val isDataEmpty: Boolean
        get() = (completeList.isNullOrEmpty()) && (uncompletedList.isNullOrEmpty())
}
