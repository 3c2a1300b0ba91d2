/*
 * A list panel of short video entries whose bottom edge fades out. After inflation, init must be
 * called with the view model. For a free course it only hides the panel. Otherwise it sets up a
 * VideoFragAdapter, the spacing decoration and a scroll listener, then observes the current short
 * video to scroll to it and the list to show or hide itself. dispatchDraw draws the children into
 * an offscreen layer and masks its bottom fadeHeight pixels with a gradient.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.databinding.LayoutVideoFraglistBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class VideoFragListLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding: LayoutVideoFraglistBinding
    private val smallSpacing: Int
    private val topSpacing: Int
    private val fadeHeight: Int
    private lateinit var adapter: VideoFragAdapter

    init {
        binding = LayoutVideoFraglistBinding.inflate(LayoutInflater.from(context), this, true)
        // topSpacing is 4 and fadeHeight 20 times smallSpacing; if dpToPx gives 10 here, they are
        // 40 and 200 pixels.
        this.smallSpacing = DisplayUtils.dpToPx(context, 5f).toInt()
        this.topSpacing = smallSpacing * 4
        this.fadeHeight = smallSpacing * 20
    }

    private fun scrollToEntity(viewModel: VideoControlViewModel, layout: VideoFragListLayout, entity: FragShortVideoEntity?) {
        if (entity == null || entity.type != "video" || CollectionUtils.isEmpty(viewModel.activityViewModel.getShortVideoList().value)) {
            return
        }
        // The index is taken in a list filtered the same way as the adapter's items, so it lines
        // up with adapter positions; indexOf uses the entity's equals and gives -1 when the entity
        // is absent.
        val index = viewModel.activityViewModel.getShortVideoList().value!!.filter { it.type == "video" }.indexOf(entity)
        // Also skips indexes the adapter's copy cannot hold yet, such as when its own list
        // observer has not run.
        if (index >= 0 && index < layout.adapter.itemCount) {
            layout.binding.recycler.smoothScrollToPosition(index)
        }
    }

    private fun hide(layout: VideoFragListLayout) {
        layout.visibility = View.GONE
    }

    private fun getSmallSpacing(layout: VideoFragListLayout): Int {
        return layout.smallSpacing
    }

    private fun getTopSpacing(layout: VideoFragListLayout): Int {
        return layout.topSpacing
    }

    private fun updateVisibility(layout: VideoFragListLayout, list: List<FragShortVideoEntity>?) {
        layout.visibility = if (CollectionUtils.isEmpty(list)) View.GONE else View.VISIBLE
    }

    fun init(viewModel: VideoControlViewModel) {
        // Free courses get no list: the panel is hidden in a posted task on a later main-thread
        // turn, and no adapter or observer is set up, so adapter stays uninitialised.
        if (context is FragmentVideoLandActivity) {
            val entity = (context as FragmentVideoLandActivity).courseEntity
            if (entity.isFree) {
                post {
                    hide(this)
                }
                return
            }
        }
        adapter = VideoFragAdapter(context, viewModel)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first item gets no offset and middle items get smallSpacing above; the last
                // gets smallSpacing above and topSpacing below, and with a single item that
                // last-item rule wins.
                if ((parent.adapter?.itemCount ?: 0) == 0) {
                    return
                }
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.top = getSmallSpacing(this@VideoFragListLayout)
                    outRect.bottom = getTopSpacing(this@VideoFragListLayout)
                } else if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = getSmallSpacing(this@VideoFragListLayout)
                }
            }
        })
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step restarts the view model's hide timer.
                viewModel.resetHideTimer()
            }
        })
        // Both observers use the activity as owner, so they stay active until it is destroyed.
        viewModel.activityViewModel.getCurrentShortVideo().observe(context as LifecycleOwner,
                Observer { entity -> scrollToEntity(viewModel, this@VideoFragListLayout, entity) })
        viewModel.activityViewModel.getShortVideoList().observe(context as LifecycleOwner,
                Observer { updateVisibility(this@VideoFragListLayout, it) })
        StatisticsReporter.trackEventWithIntId("knowledge_list_show", "knowledge_list_page",
                (context as FragmentVideoLandActivity).courseEntity.courseId.toInt())
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer keeps the DST_IN mask below acting only on this view's own pixels,
        // not on what lies beneath it.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true

        // The vertical gradient runs from opaque black to fully transparent over the bottom
        // fadeHeight pixels; with DST_IN, child alpha is multiplied by it. For example, with
        // height 800 and fadeHeight 200, rows above y=600 are untouched and y=700 is about half
        // alpha.
        val shader = LinearGradient(0f, height.toFloat() - fadeHeight, 0f, height.toFloat(), intArrayOf(Color.BLACK, 0), null, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawRect(0f, height.toFloat() - fadeHeight, width.toFloat(), height.toFloat(), paint)
        // Restoring composites the masked layer back onto the canvas.
        canvas.restoreToCount(count)
    }


}
