/*
 * Screen callbacks the presenter drives: replacing or appending the list, paging footer states,
 * and load and delete outcomes; the loading dialog comes from LoadingCapable.
 */
package com.zenvetia.course.viewinghistory

import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.ViewingHistoryEntity

interface ViewingHistoryView : LoadingCapable {

    fun showHasMore()

    fun showNoMoreData()

    fun showLoadingMore()

    fun showHistories(histories: List<ViewingHistoryEntity>)

    fun appendHistories(histories: List<ViewingHistoryEntity>)

    fun showLoadMoreError()

    fun showLoadFailed()

    fun showDeleteSuccess()

    fun showEmpty()

    fun showDeleteError()

}
