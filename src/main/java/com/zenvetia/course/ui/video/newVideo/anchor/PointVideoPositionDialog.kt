/*
 * Right-side dialog that lists a video's chapter points in a two-column grid using
 * PointVideoPositionAdapter. onCreate sets the layout and window size. It then lets initView
 * choose between the chapter list and the no-data view by mode, and applies the caller's
 * selectedPosition to the adapter. The loading, list and no-data panels are found inside the
 * dialog content, so those helpers only work after setContentView. Opening and dismissing are
 * reported when the context is a FragmentVideoLandActivity.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Dialog
import android.widget.RelativeLayout
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle
import com.talkfun.sdk.module.ChapterEntity

/**
 * 类说明：点位
 */
class PointVideoPositionDialog constructor(
    private val mContext: Context,
    @StyleRes themeResId: Int,
    private val chapterList: List<ChapterEntity>,
    private val mode: Int,
    private val presenter: PointVideoPresenter,
    private val selectedPosition: Int,
    private val teacherUnitId: Long
) : Dialog(mContext, themeResId) {

    /**
     * Horizontal offset in pixels on both sides of each tile. initView sets it from 12.5dp before
     * the decoration ever reads it.
     */
    private var itemSpacing = 0
    private var adapter: PointVideoPositionAdapter? = null
    /**
     * Keeps the spacing decoration from being added twice, which would stack offsets because
     * RecyclerView sums the offsets of every decoration.
     */
    private var decorationAdded = false

    fun initView() {
        itemSpacing = DisplayUtils.dpToPx(context, 12.5f).toInt()
        setLoadingVisible(true)
        // Only modes 1 and 3 show chapters; any other mode leaves the adapter null, so later
        // setSelectedPosition calls do nothing.
        if (mode == 1 || mode == 3) {
            showChapters()
        } else {
            // mode不为1或3时显示无数据界面
            setNoDataVisible(true)
            setLoadingVisible(false)
        }
    }

    /**
     * Does nothing until showChapters has created the adapter.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        adapter?.setSelectedPosition(selectedPosition)
    }

    fun showChapters() {
        // The adapter is created once and reused, so its selection survives another showChapters
        // call.
        if (adapter == null) {
            adapter = PointVideoPositionAdapter(context, chapterList, presenter, teacherUnitId)
        }

        setLoadingVisible(false)
        // An empty list shows the no-data panel; the adapter is still created but is never
        // attached to the RecyclerView.
        if (chapterList.isNotEmpty()) {
            setListVisible(true)
            setupRecyclerView()
        } else {
            setNoDataVisible(true)
        }
    }

    fun initCloseButton() {
        val commonTitle = findViewById<ViewDialogCommonTitle>(R.id.common_title)
        commonTitle.setCloseListener {
            cancel()
        }
    }


    fun setLoadingVisible(visible: Boolean) {
        val progressLayout = findViewById<RelativeLayout>(R.id.dialog_point_video_loading_layout)
        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoDataVisible(visible: Boolean) {
        val progressLayout = findViewById<RelativeLayout>(R.id.dialog_point_video_noData_layout)

        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setupWindow() {
        val lp = window?.attributes
        window?.setWindowAnimations(R.style.rightInRightOut)
        window?.setGravity(Gravity.RIGHT)
        // Makes the window 375dp wide and full height, anchored to the right; attributes are
        // written back only when the window exists.
        if (lp != null) {
            val width =
                DisplayUtils.dpToPx(context, 375f)
            lp.width = width.toInt()
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.setAttributes(lp)
        }
    }

    fun setupRecyclerView() {

        findViewById<RecyclerView>(R.id.dialog_point_video_recyclerview).apply {
            // Two columns, with itemSpacing on the left and right of each tile, give every row
            // four offsets of 12.5dp, 50dp in total.
            layoutManager = GridLayoutManager(this@PointVideoPositionDialog.context, 2)
            adapter = this@PointVideoPositionDialog.adapter
        }

        if (!decorationAdded) {
            decorationAdded = true

            findViewById<RecyclerView>(R.id.dialog_point_video_recyclerview)?.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(itemSpacing, 0, itemSpacing, 0)
                }
            })
        }
    }

    private fun setListVisible(visible: Boolean) {
        val recyclerView = findViewById<RecyclerView>(R.id.dialog_point_video_recyclerview)
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 统计 打开选择章节弹窗 的打开
        if (mContext is FragmentVideoLandActivity) {
            StatisticsReporter.trackEventWithParams(
                actionKey = "open_chapter_position",
                pageKey = "short_replay_page",
                key1 = "id",
                value1 = "${mContext.courseEntity.courseId}"
            )
        }

        // setContentView must come before initView, initCloseButton and the visibility helpers,
        // which look up views in this layout.
        setContentView(R.layout.dialog_point_video_position)
        setupWindow()

        initView()
        initCloseButton()

        // This runs after initView so the adapter exists when mode allowed chapters, which
        // highlights the tile passed to the constructor.
        setSelectedPosition(selectedPosition)

        this.setOnDismissListener {
            // 统计 关闭选择章节弹窗
            if (mContext is FragmentVideoLandActivity) {
                StatisticsReporter.trackEventWithParams(
                    actionKey = "close_chapter_position",
                    pageKey = "short_replay_page",
                    key1 = "id",
                    value1 = "${mContext.courseEntity.courseId}"
                )
            }
        }
    }


}
