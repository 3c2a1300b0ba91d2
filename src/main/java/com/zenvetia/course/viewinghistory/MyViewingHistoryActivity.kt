/*
 * Shows the user's viewing history as a paged list that can switch into a multi-select edit mode
 * for deleting entries. The activity is the view for ViewingHistoryPresenterImpl. onCreate creates
 * the presenter and asks for the current page. Results then arrive through the view callbacks
 * implemented here: showHistories, appendHistories, showEmpty, showLoadFailed and the footer
 * states. The canLoadMore flag is cleared while a page loads and set again by showHasMore, and it
 * gates scroll-triggered paging in maybeLoadMore. Tapping an item opens the video player for a
 * result, and returning from it refreshes the list after a short delay.
 */
package com.zenvetia.course.viewinghistory

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity
import com.zenvetia.core.ui.ZenvetiaNoDataLayout
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.ViewingHistoryEntity
import com.zenvetia.course.ui.free.lectures.PostListFooterView
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.vip.ExpireDialog

/**
 * The adapter receives this activity as its SelectionListener, so taps and selection changes come
 * back to onItemClicked and onSelectedCountChanged.
 */
class MyViewingHistoryActivity : BaseActivity(), ViewingHistoryView,
        ViewingHistoryAdapter.SelectionListener {
    /**
     * Created in onCreate and nulled in onDestroy, so every call goes through ?. and does nothing
     * once the activity is destroyed.
     */
    private var presenter: ViewingHistoryPresenter? = null
    /**
     * 加载更多的底部view
     */
    private var footerView: PostListFooterView? = null

    /**
     * 普通状态
     */
    private val normalMode = 0
    /**
     * 编辑可勾选状态
     */
    private val editMode = 1
    /**
     * 当前页面展的状态
     */
    private var currentMode = normalMode
    /**
     * 还可以加载下一页，默认true
     */
    private var canLoadMore = true


    /**
     * Tags the player launch in onItemClicked. The onActivityResult parameter shadows this name,
     * hence this.requestCode there.
     */
    private val requestCode = 100

    private fun maybeLoadMore(
            recyclerView: PostRecyclerView, firstVisibleItem: Int,
            visibleItemCount: Int, totalItemCount: Int
    ) {
        // False while a page is loading, after the last page and after a load error; edit mode
        // also stops paging, so scrolling cannot start a second load.
        if (!canLoadMore || currentMode == editMode) {
            return
        }
        // totalItemCount includes header and footer rows, so the adapter's own counts are needed
        // to tell whether any real items exist.
        val adapter = recyclerView.refreshableView?.adapter as? BaseRecyclerAdapter<*> ?: return

        // When the list holds nothing but header and footer rows, there is no data to page past.
        if (totalItemCount <= adapter.headerCount + adapter.footerCount) {
            return
        }

        // Paging starts once fewer than five rows remain below the visible window. With 40 rows,
        // first visible 28 and 8 visible, 40 - 28 - 8 = 4, so a load starts. At first visible 27
        // the gap is 5, and it waits.
        if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
            return
        }
        presenter?.loadMore()
    }

    /**
     * 请求观看历史接口
     */
    private fun requestHistory() {
        // Used for the first load; the error view's retry makes the same presenter call directly.
        presenter?.reloadCurrentPage()
    }

    /**
     * 设置监听
     */
    private fun initListeners() {
        findViewById<ImageView>(CourseViewIds.ivBack).setOnClickListener { finish() }
        //右上角编辑按钮
        findViewById<TextView>(CourseViewIds.btnRight).visibility = View.GONE
        findViewById<TextView>(CourseViewIds.btnRight)
                .setOnClickListener { toggleEditMode() }
        // Flips between selecting every item and none. The label is set here directly rather than
        // from a selected count.
        findViewById<TextView>(CourseViewIds.chooseAll).setOnClickListener {
            val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                    ?.adapter as? ViewingHistoryAdapter ?: return@setOnClickListener
            if (!adapter.isAllSelected()) {
                adapter.selectAll()
                findViewById<TextView>(CourseViewIds.chooseAll).text = "取消全选"
            } else {
                adapter.clearSelection()
                findViewById<TextView>(CourseViewIds.chooseAll).text = "全选"
            }
            // A full rebind so every row's check state matches the new selection.
            adapter.notifyDataSetChanged()
        }
        //删除按钮
        findViewById<TextView>(CourseViewIds.delete).setOnClickListener {
            val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                    ?.adapter as? ViewingHistoryAdapter
            // With no adapter nothing is sent. The rows stay in the list until showDeleteSuccess
            // removes them.
            val units = adapter?.getSelectedHistories() ?: return@setOnClickListener
            presenter?.deleteHistories(units)
        }
    }

    /**
     * Moves between normal and edit mode by changing the header button's text and colour, the
     * adapter's selection mode and the bottom delete bar together. It does nothing before the
     * adapter exists.
     */
    private fun toggleEditMode() {
        val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                ?.adapter as? ViewingHistoryAdapter ?: return
        if (currentMode == normalMode) {
            findViewById<TextView>(CourseViewIds.btnRight).text = "完成"
            findViewById<TextView>(CourseViewIds.btnRight)
                    .setTextColor(ContextCompat.getColor(this@MyViewingHistoryActivity, ColorRes.color_value_ff7767))
            currentMode = editMode
            adapter.enterSelectionMode()
            findViewById<LinearLayout>(CourseViewIds.bottomLayout).visibility = View.VISIBLE
            // Starts the bottom bar in its disabled zero-count state.
            onSelectedCountChanged(0)
        } else {
            findViewById<TextView>(CourseViewIds.btnRight).text = "编辑"
            findViewById<TextView>(CourseViewIds.btnRight)
                    .setTextColor(ContextCompat.getColor(this@MyViewingHistoryActivity, ColorRes.color_value_666666))
            currentMode = normalMode
            adapter.exitSelectionMode()
            findViewById<LinearLayout>(CourseViewIds.bottomLayout).visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Hides the footer and reopens paging. showHistories also calls it after a full reload.
     */
    override fun showHasMore() {
        footerView?.visibility = View.GONE
        canLoadMore = true
    }

    override fun showNoMoreData() {
        canLoadMore = false
        footerView?.visibility = View.VISIBLE
        footerView?.setEnd("没有更多了")
    }

    /**
     * Clears canLoadMore while the request is in flight, so further scroll events cannot queue
     * another loadMore.
     */
    override fun showLoadingMore() {
        footerView?.visibility = View.VISIBLE
        footerView?.showLoading()
        canLoadMore = false
    }

    override fun showHistories(result: List<ViewingHistoryEntity>) {
        findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).visibility = View.VISIBLE
        findViewById<ZenvetiaNoDataLayout>(CourseViewIds.emptyView).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.errorView).visibility = View.GONE
        val recyclerView = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
        val adapter = recyclerView?.adapter
        // On the first result, build the adapter with its footer and register the scroll listener
        // once. Later results replace the list, reopen paging and jump back to the top.
        if (adapter == null) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Kept in a field so the paging callbacks can switch it between the loading, end and
            // retry states.
            footerView = PostListFooterView(this)
            // The footer is attached only when the adapter is created and is never added again on
            // later results.
            recyclerView.adapter = ViewingHistoryAdapter(this, result, this).also { it.addFooter(footerView!!) }
            findViewById<TextView>(CourseViewIds.btnRight).visibility = View.VISIBLE
            findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView)
                    .addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
                        maybeLoadMore(view, firstVisibleItem, visibleItemCount, totalItemCount)
                    }
        } else {
            findViewById<TextView>(CourseViewIds.btnRight).visibility = View.VISIBLE
            (adapter as ViewingHistoryAdapter).replaceHistories(result)
            adapter.notifyDataSetChanged()
            showHasMore()
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Adds the next page to the end of the existing list; it does nothing if showHistories has not
     * yet set up the adapter.
     */
    override fun appendHistories(result: List<ViewingHistoryEntity>) {
        val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                ?.adapter as? ViewingHistoryAdapter
        adapter?.appendHistories(result)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Leaves paging closed and turns the footer into a retry button. A tap reopens paging and
     * loads only while the activity is still active.
     */
    override fun showLoadMoreError() {
        footerView?.visibility = View.VISIBLE
        canLoadMore = false
        footerView?.setClick {
            if (isActive) {
                canLoadMore = true
                presenter?.loadMore()
            }
        }
    }

    /**
     * Called by the adapter as the selection changes and by toggleEditMode with 0. Only a positive
     * size enables delete and shows the count, e.g. 3 gives "删除(3)".
     */
    override fun onSelectedCountChanged(size: Int) {
        if (size > 0) {
            findViewById<TextView>(CourseViewIds.delete)
                    .setTextColor(ContextCompat.getColor(this, ColorRes.color_value_ff7767))
            findViewById<TextView>(CourseViewIds.delete).text = "删除($size)"
            findViewById<TextView>(CourseViewIds.delete).isEnabled = true
        } else {
            findViewById<TextView>(CourseViewIds.delete)
                    .setTextColor(ContextCompat.getColor(this, ColorRes.color_value_cccccc))
            findViewById<TextView>(CourseViewIds.delete).text = "删除"
            findViewById<TextView>(CourseViewIds.delete).isEnabled = false
        }
        val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                ?.adapter as? ViewingHistoryAdapter ?: return
        // Once the selected count reaches the adapter's data count, the label switches to
        // cancel-all.
        if (size >= adapter.dataCount) {
            findViewById<TextView>(CourseViewIds.chooseAll).text = "取消全选"
        } else {
            findViewById<TextView>(CourseViewIds.chooseAll).text = "全选"
        }
    }

    /**
     * Hides the list and the bottom bar and shows the network error view, whose refresh retries
     * the current page.
     */
    override fun showLoadFailed() {
        findViewById<LinearLayout>(CourseViewIds.bottomLayout).visibility = View.GONE
        findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).visibility = View.GONE
        findViewById<ZenvetiaNoDataLayout>(CourseViewIds.emptyView).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.errorView).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.errorView).setOnRefreshListener {
            presenter?.reloadCurrentPage()
        }
    }

    /**
     * When the adapter reports the list is empty, the activity asks the presenter for a fresh load
     * instead of switching to the empty view itself.
     */
    override fun onListEmpty() {
        presenter?.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // Refreshes 500 ms after the player returns, whatever its result code. The Handler
            // posts on the main looper because it is created on the UI thread.
            Handler().postDelayed({
                presenter?.refresh()
            }, 500)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_my_viewing_history)
        presenter = ViewingHistoryPresenterImpl(this, this)
        initListeners()
        requestHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches and then drops the presenter, so pending work such as the delayed refresh finds
        // null and does nothing.
        presenter?.detach()
        presenter = null
    }

    override fun showDeleteSuccess() {
        // Removes the selected rows locally instead of reloading the page from the presenter.
        val adapter = findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).refreshableView
                ?.adapter as? ViewingHistoryAdapter
        adapter?.deleteSelected()// 必须在调用 notifyDataSetChanged() 前删除选中的历史记录
        adapter?.notifyDataSetChanged()
    }

    override fun showEmpty() {
        findViewById<LinearLayout>(CourseViewIds.bottomLayout).visibility = View.GONE
        findViewById<PostRecyclerView>(CourseViewIds.historyRecyclerView).visibility = View.GONE
        findViewById<ZenvetiaNoDataLayout>(CourseViewIds.emptyView).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.errorView).visibility = View.GONE
        // Also hides the edit button, so edit mode cannot start on an empty list.
        findViewById<TextView>(CourseViewIds.btnRight).visibility = View.GONE
    }

    override fun onItemClicked(entity: ViewingHistoryEntity) {
        // An expired unit is not played; the expiry dialog is shown with its name and id instead.
        if (entity.isExpired == 1) {
            ExpireDialog(this, CourseStyles.shareDialogTheme,
                    "您购买的${entity.teachUnitName}已过服务期，课程已移至【精品课】平台，点击前往观看",
                    entity.teachUnitId.toString(), false).show()
            return
        }

        val videoType = entity.videoType
        // Only these three video types open the player here; any other type gets a toast asking
        // the user to upgrade.
        if ("normal".contentEquals(videoType) || "makeup".contentEquals(videoType)
                || "fragment".contentEquals(videoType)) {
            val courseEntity = CourseEntity()
            courseEntity.courseName = entity.teachUnitName
            courseEntity.playWebcastId = entity.playWebcastId
            // 直播的回放ID
            courseEntity.playWebcastIdForMakeUp = entity.playWebcastId
            courseEntity.courseId = entity.teachUnitId
            courseEntity.isTraining = entity.isTraining
            courseEntity.liveProvider = entity.liveProvider
            courseEntity.isAttend = true

            val coursewareMakeUpEntity = CoursewareMakeUpEntity()
            coursewareMakeUpEntity.pdfUrlForMakeUp = entity.attachmentForMakeUp?.pdfUrlForMakeUp
            courseEntity.pdfUrlForMakeUp = coursewareMakeUpEntity
            courseEntity.videoType = videoType
            // A fragment also carries a ShortVideoEntity with the short video id and its start and
            // end sequence. The remaining arguments are left as 0, empty and false.
            if ("fragment".contentEquals(videoType)) {
                courseEntity.shortVideoEntity = ShortVideoEntity(
                        entity.shortVideoId,
                        entity.startSequence,
                        entity.endSequence,
                        0,
                        "",
                        0,
                        false)
            }
            // Launched for a result with requestCode so the history refreshes on return; the
            // makeup flag is true only for the "makeup" type.
            startActivityForResult(NewVideoOnliveActivity.newIntent(this, courseEntity, 4,
                    "", "POINT", "makeup".contentEquals(videoType),
                    entity.liveProvider), requestCode)
        } else {
            ToastHelper.show(this, "当前课程，该版本暂不支持，请升级至最新版")
        }
    }

    override fun showDeleteError() {
        ToastHelper.show(this, "删除失败")
    }
}
