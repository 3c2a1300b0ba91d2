/*
 * Shows a video's chapter points as tappable tiles, each with a thumbnail and a formatted time,
 * and highlights one selected tile. onBindViewHolder passes each ChapterEntity to the holder's
 * bind. bind wires a click that asks the presenter to seek, marks that tile selected through
 * setSelectedPosition, and reports the click with the unit id. The selection lives only in
 * selectedPosition, so a host that wants to highlight a chapter from outside calls
 * setSelectedPosition as well.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.R
import com.zenvetia.course.util.CourseDialogUtils
import com.talkfun.sdk.module.ChapterEntity

/**
 * 视频章节点位列表适配器
 */
class PointVideoPositionAdapter(
    private val context: Context,
    private val dataList: List<ChapterEntity>,
    private val presenter: PointVideoPresenter,
    private val unitId: Long
) :
    RecyclerView.Adapter<PointVideoPositionAdapter.PointVideoPositionViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called; bind
     * compares this value with each adapter position.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointVideoPositionViewHolder {
        val rootView: View = mInflater.inflate(R.layout.item_point_video_position, parent, false)
        return PointVideoPositionViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: PointVideoPositionViewHolder, position: Int) {
        val chapterEntity = dataList[position]
        // Selection is recomputed on every bind, and bind sets a background in both branches, so a
        // recycled holder never keeps the highlight of the row it showed before.
        val isSelected = selectedPosition == position
        holder.bind(chapterEntity, position, isSelected, context, presenter, this, unitId)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * 设置当前选中的位置
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound so the previously highlighted tile goes back to the unselected
        // background, because the old index is not tracked anywhere.
        notifyDataSetChanged()
    }

    class PointVideoPositionViewHolder(
        private val viewGroup: View
    ) : RecyclerView.ViewHolder(viewGroup) {
        fun bind(
            chapterEntity: ChapterEntity,
            position: Int,
            isSelected: Boolean,
            context: Context,
            presenter: PointVideoPresenter,
            pointVideoPositionAdapter: PointVideoPositionAdapter,
            unitId: Long
        ) {
            // time is a string parsed as seconds and truncated, so "125.7" becomes 125; a
            // non-numeric value throws NumberFormatException here.
            val timeSeconds = chapterEntity.time.toFloat()
            val timeText = CourseDialogUtils.formatDuration(timeSeconds.toInt())

            // 设置时间显示
            val timeTextView = viewGroup.findViewById<AppCompatTextView>(R.id.item_point_video_position_time)
            timeTextView.text = timeText

            // 根据选中状态设置背景
            val timeLayout = viewGroup.findViewById<RelativeLayout>(R.id.item_point_video_position_time_layout)
            if (isSelected) {
                // 选中状态
                timeLayout.background =
                    AppUtils.getDrawable(context, R.drawable.point_video_position_bg_select)
            } else {
                timeLayout.background =
                    AppUtils.getDrawable(context, R.drawable.point_video_position_bg_unselect)
            }
            // 设置图片
            val imageView = viewGroup.findViewById<SimpleDraweeView>(R.id.item_point_video_position_image)
            imageView.setImageURI(chapterEntity.thumb)
            // 设置点击事件
            val parentLayout = viewGroup.findViewById<RelativeLayout>(R.id.item_point_video_position_layout)
            // position is captured at bind time; because setSelectedPosition rebinds the rows, the
            // listeners are refreshed with current indexes.
            parentLayout.setOnClickListener {
                val timeStr = chapterEntity.time
                presenter.seekToTime(timeStr)
                pointVideoPositionAdapter.setSelectedPosition(position)

                // 上报
                try {
                    StatisticsReporter.trackEventWithParams(
                        actionKey = "click_chapter",
                        pageKey = "short_replay_page",
                        key1 = "id",
                        value1 = "$unitId"
                    )
                } catch (t: Throwable) {
                }
            }
        }
    }
}
