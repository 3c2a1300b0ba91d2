/*
 * Wraps an optional inner payload and exposes its two task lists, which are null when the payload
 * is absent; isDataEmpty treats a missing payload as empty.
 */
package com.zenvetia.app.ui.learn

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity

data class LearnTaskWrap(
    val data: LearnTaskWrapInner?
) : IKeepEntity {
    fun getCompleteList(): MutableList<LearnTaskEntity>? {
        return data?.completeList
    }

    fun getUnCompleteList(): MutableList<LearnTaskEntity>? {
        return data?.uncompletedList
    }

    fun isDataEmpty(): Boolean {
        return data == null || data.isDataEmpty
    }
}
