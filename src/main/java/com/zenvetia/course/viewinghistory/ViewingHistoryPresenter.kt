/*
 * Contract for paging and deleting viewing history; detach stops callbacks from reaching the view.
 */
package com.zenvetia.course.viewinghistory

import com.zenvetia.course.entity.ViewingHistoryEntity

interface ViewingHistoryPresenter {

    fun refresh()

    fun reloadCurrentPage()

    fun loadMore()

    fun deleteHistories(entities: List<ViewingHistoryEntity>)

    fun detach()

}
