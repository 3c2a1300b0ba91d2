/*
 * Fetches viewing history from ViewingHistoryRepository and drives ViewingHistoryView with the
 * results. refresh, reloadCurrentPage and loadMore share pageNo and the loading flag: each returns
 * at once while a request is running, and every callback clears the flag. pageNo is the next page
 * to fetch and advances only on success. refresh and reloadCurrentPage fetch page 1 and replace
 * the list, while loadMore appends the page at pageNo. Callbacks reach the view only through the
 * nullable field, so once detach runs they update nothing.
 */
package com.zenvetia.course.viewinghistory

import android.content.Context
import com.zenvetia.core.net.RequestCallback
import com.zenvetia.course.entity.ViewingHistoryEntity

class ViewingHistoryPresenterImpl(
        private var view: ViewingHistoryView?,
        context: Context
) : ViewingHistoryPresenter {

    /**
     * The application context keeps the repository from holding on to a screen-level context.
     */
    private val repository = ViewingHistoryRepository(context.applicationContext)
    /**
     * loadMore treats any page shorter than this as the last page.
     */
    private val pageSize = 20
    private var pageNo = 1
    private var loading = false

    override fun refresh() {
        if (loading) return
        loading = true
        // Saved so that a failed refresh can put the page number back.
        val previousPageNo = pageNo
        pageNo = 1
        repository.fetchRecords(pageNo, pageSize, object : RequestCallback<List<ViewingHistoryEntity>> {
            // A refresh failure restores the page number, clears the flag and shows nothing.
            override fun onFailure(e: Exception) {
                pageNo = previousPageNo
                loading = false
            }

            override fun onSuccess(result: List<ViewingHistoryEntity>) {
                view?.hideLoadingDialog()
                if (result.isEmpty()) {
                    view?.showEmpty()
                } else {
                    view?.showHistories(result)
                }
                loading = false
                // After page 1 succeeds, pageNo becomes 2, so the next loadMore asks for page 2.
                pageNo++
            }
        })
    }

    /**
     * Unlike refresh, this shows the loading dialog and reports failure on the view. After a
     * failure pageNo stays at 1.
     */
    override fun reloadCurrentPage() {
        if (loading) return
        loading = true
        view?.showLoadingDialog()
        // The shown list is replaced and scrolled to its top, so paging starts again at page 1.
        pageNo = 1
        repository.fetchRecords(pageNo, pageSize, object : RequestCallback<List<ViewingHistoryEntity>> {
            override fun onFailure(e: Exception) {
                view?.hideLoadingDialog()
                view?.showLoadFailed()
                loading = false
            }

            override fun onSuccess(result: List<ViewingHistoryEntity>) {
                view?.hideLoadingDialog()
                if (result.isEmpty()) {
                    view?.showEmpty()
                } else {
                    view?.showHistories(result)
                }
                loading = false
                pageNo++
            }
        })
    }

    /**
     * A full page of 20 is appended and followed by showHasMore. A page of 7 is appended and
     * followed by showNoMoreData. An empty page only shows showNoMoreData. pageNo advances in all
     * three cases.
     */
    override fun loadMore() {
        if (loading) return
        loading = true
        view?.showLoadingMore()
        repository.fetchRecords(pageNo, pageSize, object : RequestCallback<List<ViewingHistoryEntity>> {
            override fun onFailure(e: Exception) {
                view?.showLoadMoreError()
                loading = false
            }

            override fun onSuccess(result: List<ViewingHistoryEntity>) {
                if (result.isEmpty()) {
                    view?.showNoMoreData()
                } else {
                    view?.appendHistories(result)
                    if (result.size < pageSize) {
                        view?.showNoMoreData()
                    } else {
                        view?.showHasMore()
                    }
                }
                loading = false
                pageNo++
            }
        })
    }

    /**
     * Not guarded by the loading flag. The request goes only to the server, and the shown list is
     * not changed here.
     */
    override fun deleteHistories(entities: List<ViewingHistoryEntity>) {
        view?.showLoadingDialog()
        repository.deleteRecords(entities, object : RequestCallback<Boolean> {
            override fun onFailure(e: Exception) {
                view?.showDeleteError()
                view?.hideLoadingDialog()
            }

            override fun onSuccess(result: Boolean) {
                view?.showDeleteSuccess()
                view?.hideLoadingDialog()
            }
        })
    }

    override fun detach() {
        view = null
    }
}
