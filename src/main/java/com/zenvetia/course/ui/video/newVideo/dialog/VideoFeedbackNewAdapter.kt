/*
 * Lists feedback options as checkable text rows for the video feedback dialog. The portrait flag
 * picks the row holder, and the landscape holder restyles each row after the common bind. A tap
 * flips the entity's own checked state, mirrors it onto the row and reports every checked item to
 * the optional callback. The selection therefore lives in the data items rather than in the
 * adapter.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.FeedbacEntity
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.R

/**
 * 功能描述：视频反馈弹窗适配器
 */
class VideoFeedbackNewAdapter(
    mContext: Context,
    private var portrait: Boolean,
    private val onSelectionChanged: ((List<FeedbacEntity>) -> Unit)?
) : BaseNoHeadRecyclerAdapter<FeedbacEntity, VideoFeedbackNewAdapter.FeedbackViewHolder>(mContext) {

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The click handler uses the position captured at bind time.
        holder.itemView.setOnClickListener { view -> onItemClick(view, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        // The flag is read only when holders are created.
        return if (portrait) FeedbackViewHolder(parent) else FeedbackViewLandHolder(parent)
    }

    private fun onItemClick(view: View, position: Int) {
        val item = getItem(position)
        // The entity is toggled first and then copied to the view, so the row updates without a
        // rebind.
        item.toggle()
        if (view is CheckedTextView) {
            view.isChecked = item.isChecked
        }
      // The callback receives the full checked list, not just the tapped item.
      onSelectionChanged?.invoke(getCheckedItems())
    }

    open class FeedbackViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(itemView.context).inflate(
            R.layout.video_feedback_options_item,
            itemView,
            false
        )
    ) {
        /**
         * The inflated root is treated as a CheckedTextView. The safe casts make bind do nothing
         * for any other root, and a null entity leaves the row as it was.
         */
        open fun bind(entity: FeedbacEntity?) {
            entity?.let {
                (itemView as? CheckedTextView)?.text = it.detail
                (itemView as? CheckedTextView)?.isChecked = it.isChecked
            }
        }
    }

    class FeedbackViewLandHolder(itemView: ViewGroup) : FeedbackViewHolder(itemView) {

        override fun bind(entity: FeedbacEntity?) {
            super.bind(entity)
            (itemView as? CheckedTextView)?.run {
                // Colour and background are reapplied on every bind, after the base class has set
                // the text and checked state.
                setTextColor(ContextCompat.getColorStateList(context, com.zenvetia.course.R.color.video_dialog_feedback_p_text))
                setBackgroundResource(com.zenvetia.course.R.drawable.video_feedback_dialog_l_normal)
            }
        }
    }

    /**
     * Returns the checked items in list order.
     */
    fun getCheckedItems(): List<FeedbacEntity> {
        return this.getItems().filter { it.isChecked }
    }
}
