/*
 * Binds the screenshot rows for the detail screen: an image at its own aspect ratio, a tag flag, a
 * jump-to-time button and a note area that collapses to one line or expands. Each bind sets
 * visibility, images and listeners in every branch, because holders are reused and would otherwise
 * keep the previous row's state. The expanded state lives on the entity, so it survives scrolling
 * and rebinding. Clicks on the image, the empty-note label or the play button are forwarded to an
 * OnScreenshotClickListener, with the row position or the entity's time.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsListEntity

class ImportantRecordsDetailAdapter : RecyclerView.Adapter<ImportantRecordsDetailAdapter.VH>() {
    interface OnScreenshotClickListener {
        fun onImageClick(position: Int)
        fun onAddNoteClick(position: Int?)
        fun onPlayClick(time: Int?)
    }

    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_important_records_detail, parent, false)
    ) {
        @SuppressLint("SetTextI18n")
        fun bind(
            entity: ImportantRecordsScreenshotsListEntity?,
            position: Int,
            listener: OnScreenshotClickListener?
        ) {
            // A null entity binds nothing.
            entity ?: return

            itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_img)
                .setImageURI(entity.fileUrl)

            //设置图片的宽高比例
            val imageView = itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_img)

            // The ratio is width over height: 1080 by 1920 gives 0.5625. A null or zero height
            // gives 0, and so does a null width with a valid height.
            val imageHeight = entity.imageHeight ?: 0F
            imageView.setAspectRatio(
                if (imageHeight > 0F) (entity.imageWidth ?: 0F) / imageHeight else 0F
            )

            // 设置备注的箭头是否张开
            itemView.findViewById<ImageView>(CourseViewIds.iv_arrow)
                .setImageResource(
                    when (entity.isOpenNotes) {
                        true -> DrawableRes.important_record_arrow_up
                        else -> DrawableRes.important_record_arrow_down
                    }
                )

            // 设置展开收起的状态
            itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt).apply {
                // Collapsed notes show one line and expanded notes are unlimited, matching the
                // arrow icon chosen above.
                setMaxLines(
                    when (entity.isOpenNotes) {
                        true -> Integer.MAX_VALUE
                        else -> 1
                    }
                )
            }

            // 视频的跳转时间
            val time = entity.time ?: 0
            // The play button is hidden when time is null, zero or negative; its text is formatted
            // from time * 1000, so 75 is passed as 75000.
            itemView.findViewById<TextView>(CourseViewIds.play_video)
                .visibility = if (time > 0) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(CourseViewIds.play_video)
                .text = DateTimeUtils.formatSeconds(time * 1000)

            // 设置备注的状态
            when (entity.notes.isNullOrEmpty()) {
                // Empty notes: the label's click reports the row position as an add-note request,
                // and the note text and arrow are hidden.
                true -> {
                    // 空状态
                    itemView.findViewById<TextView>(CourseViewIds.notes_content).text =
                        Html.fromHtml(itemView.context.getString(CourseResourceIds.important_records_notes_content_empty))
                    itemView.findViewById<ImageView>(CourseViewIds.notes_icon)
                        .setImageResource(DrawableRes.important_record_notes_empty_icon)
                    itemView.findViewById<TextView>(CourseViewIds.notes_content).setOnClickListener {
                        onEmptyNotesClick(listener, position, it)
                    }

                    itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt).visibility =
                        View.GONE
                    itemView.findViewById<ImageView>(CourseViewIds.iv_arrow).visibility = View.GONE
                }

                else -> {
                    //有文字状态
                    itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt).text = entity.notes
                    itemView.findViewById<TextView>(CourseViewIds.notes_content).text =
                        Html.fromHtml(itemView.context.getString(CourseResourceIds.important_records_notes_content))
                    itemView.findViewById<ImageView>(CourseViewIds.notes_icon)
                        .setImageResource(DrawableRes.important_record_notes_icon)

                    // 显示出来
                    itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt)
                        .visibility = View.VISIBLE

                    // 判断文字的显示格式
                    itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt).post {

                        val isTruncated = isTextTruncated(
                            itemView.findViewById(CourseViewIds.tv_notes_txt),
                            entity.notes
                        )

                        // 判断是否有超出1行的逻辑
                        itemView.findViewById<ImageView>(CourseViewIds.iv_arrow).visibility =
                            if (isTruncated) View.VISIBLE else View.GONE
                    }

                    // 设置不可点击
                    itemView.findViewById<TextView>(CourseViewIds.notes_content)
                        .setOnClickListener { noOp(it) }
                }
            }

            // 点击箭头
            itemView.findViewById<ImageView>(CourseViewIds.iv_arrow).setOnClickListener {
                // Flips the flag on the entity itself, so the next bind of this entity restores
                // the same expanded or collapsed state.
                entity.isOpenNotes = entity.isOpenNotes.not()

                // 设置图标
                itemView.findViewById<ImageView>(CourseViewIds.iv_arrow)
                    .setImageResource(
                        when (entity.isOpenNotes) {
                            true -> DrawableRes.important_record_arrow_up
                            else -> DrawableRes.important_record_arrow_down
                        }
                    )

                /*
                 * 设置备注文字的高度
                 * 收起为"1" - 注意, 是单行, 展开为"最大值"
                 */
                itemView.findViewById<TextView>(CourseViewIds.tv_notes_txt)
                    .apply {
                        maxLines =
                            when (entity.isOpenNotes) {
                                true -> Integer.MAX_VALUE
                                else -> 1
                            }
                    }
            }

            // 点击图片
            imageView.setOnClickListener { onImageItemClick(listener, position, it) }

            // 点击播放
            itemView.findViewById<TextView>(CourseViewIds.play_video).setOnClickListener {
                onPlayItemClick(listener, entity, it)
            }

            // DOUBT: 不懂(显示不懂) IMPORTANT: 重点(显示重点) 其他: 不显示
            val tag = entity.tag
            // Matching is exact and case-sensitive. A null or other tag hides the flag, which also
            // clears a flag left by a row previously bound to this holder.
            when {
                tag == "DOUBT" -> {
                    itemView.findViewById<ImageView>(CourseViewIds.iv_flag).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(CourseViewIds.iv_flag)
                        .setImageResource(DrawableRes.icon_important_records_have_question)
                }

                tag == "IMPORTANT" -> {
                    itemView.findViewById<ImageView>(CourseViewIds.iv_flag).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(CourseViewIds.iv_flag)
                        .setImageResource(DrawableRes.icon_important_records_important)
                }

                else -> {
                    itemView.findViewById<ImageView>(CourseViewIds.iv_flag).visibility = View.GONE
                }
            }
        }

        private fun onImageItemClick(
            listener: OnScreenshotClickListener?,
            position: Int,
            view: View
        ) {
            // Reports the row position given at bind time, and does nothing without a listener.
            listener?.onImageClick(position)
        }

        private fun onEmptyNotesClick(
            listener: OnScreenshotClickListener?,
            position: Int,
            view: View
        ) {
            // Reached only from the empty-notes label, since non-empty notes replace that click
            // with noOp.
            listener?.onAddNoteClick(position)
        }

        private fun onPlayItemClick(
            listener: OnScreenshotClickListener?,
            entity: ImportantRecordsScreenshotsListEntity,
            view: View
        ) {
            // Passes the raw seconds value, not the multiplied one used for the label.
            listener?.onPlayClick(entity.time)
        }

        /**
         * Measures the whole content as one line with the view's paint and text size and compares
         * it to the view's width: content measuring 420 px in a 300 px view returns true. A null
         * view or null content returns false. The method also sets the view's text to the content.
         */
        fun isTextTruncated(tv: TextView?, content: String?): Boolean {
            if (tv == null || content == null) return false

            var flag = false

            tv.paint.textSize = tv.textSize

            val mTextViewWidth = tv.paint.measureText(content).toInt()

            tv.text = content

            if (mTextViewWidth > tv.width) {
                flag = true
            }

            return flag
        }

        /**
         * Replaces the empty-notes click listener on rows that have notes, so a reused holder no
         * longer sends add-note clicks.
         */
        private fun noOp(view: View) {}
    }

    /**
     * Public and mutable; replaceItems and addItems are the paths that also notify the view.
     */
    val items = ArrayList<ImportantRecordsScreenshotsListEntity>()
    private var listener: ImportantRecordsDetailAdapter.OnScreenshotClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position passed here is the one that image clicks and empty-note clicks report.
        holder.bind(items[position], position, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: List<ImportantRecordsScreenshotsListEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: List<ImportantRecordsScreenshotsListEntity>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Each bind reads the listener at bind time, so rows already bound keep the listener they were
     * bound with.
     */
    fun setOnItemClickListener(listener: OnScreenshotClickListener) {
        this@ImportantRecordsDetailAdapter.listener = listener
    }
}
