/*
 * Adapts a list of series courses into round teacher avatars for a RecyclerView. The item at
 * selectedPosition is drawn 53 dp wide with a 3 dp yellow border, and every other item is 40 dp
 * with a 2 dp translucent border. The selection starts at 0 and changes only through
 * setSelectedPosition. A tap does not move the highlight itself; it passes the tapped position to
 * moveToPosition on the context when the context is a FreeLearnVideoView.
 */
package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.SeriesCoursesEntity
import com.facebook.imagepipeline.request.ImageRequestBuilder

class FreeLearnTeacherAdapter(private val context: Context, private var courses: List<SeriesCoursesEntity>?) : BaseRecyclerAdapter<FreeLearnTeacherAdapter.TeacherViewHolder?>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Pixel sizes are computed once from density; at density 2.0 the result is 106 px for the
     * selected avatar and 80 px otherwise, and toInt drops any fraction.
     */
    private val selectedAvatarSize: Int = DisplayUtils.dpToPx(context, 53.0f).toInt()
    private val avatarSize: Int = DisplayUtils.dpToPx(context, 40.0f).toInt()
    private val selectedBorderWidth: Float = DisplayUtils.dpToPx(context, 3.0f)
    private val borderWidth: Float = DisplayUtils.dpToPx(context, 2.0f)
    private var listener: FreeLearnVideoView?
    private var selectedPosition: Int = 0

    init {
        this.listener = if (context is FreeLearnVideoView) context else null
    }
    
    override fun getDataCount(): Int {
        // A null course list yields zero rows.
        return courses?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): TeacherViewHolder {
        val view = inflater.inflate(LayoutIds.item_free_learn_video_teacher, parent, false)
        return TeacherViewHolder(view)
    }

    override fun bindDataItem(viewHolder: TeacherViewHolder?, position: Int) {
        viewHolder?.bind(position)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinding every row updates both the previously selected and the newly selected avatar
        // in one pass.
        notifyDataSetChanged()
    }

    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            // Only the first teacher of each course supplies the avatar.
            val imgUrl = courses?.get(position)?.teachers?.get(0)?.avatar ?: ""

            // The selected teacher gets a larger avatar with a thicker, highlighted border
            val teacherImg: SimpleDraweeView = itemView.findViewById(CourseViewIds.iv_teacher_avatar)
            val hierarchy = teacherImg.hierarchy
            // Existing rounding params are reused when the hierarchy has them, so other settings
            // made elsewhere are kept.
            val roundingParams: com.facebook.drawee.generic.RoundingParams = hierarchy.roundingParams ?: com.facebook.drawee.generic.RoundingParams()
            roundingParams.setRoundAsCircle(true)
            roundingParams.setBorderWidth(if (selectedPosition == position) selectedBorderWidth else borderWidth)
            // The unselected colour is ARGB, which makes it a partly transparent white.
            roundingParams.setBorderColor(if (selectedPosition == position) Color.parseColor("#FFC608") else Color.parseColor("#50FFFFFF"))
            // Padding matches the border width, giving 3 dp for the selected avatar and 2 dp
            // otherwise.
            roundingParams.setPadding(if (selectedPosition == position) selectedBorderWidth else borderWidth)
            hierarchy.roundingParams = roundingParams
            // The same pixel size sets both the view's layout size and the decode size requested
            // below.
            val size = if (selectedPosition == position) selectedAvatarSize else avatarSize
            val imgSize: ViewGroup.LayoutParams = teacherImg.layoutParams
            imgSize.width = size
            imgSize.height = size
            teacherImg.layoutParams = imgSize

            // Decoding at the displayed square size keeps large source images from being held at
            // full resolution.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                    .setResizeOptions(com.facebook.imagepipeline.common.ResizeOptions.forSquareSize(size))
                    .setProgressiveRenderingEnabled(true)
                    .build()
            // Passing the old controller lets Fresco reuse it when a recycled holder is bound to a
            // new URL.
            val controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setOldController(teacherImg.controller)
                    .setImageRequest(request)
                    .build()
            teacherImg.controller = controller

            val view = itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_teacher_avatar)
            // The listener captures the position from this bind. The highlight moves only if the
            // receiver calls setSelectedPosition.
            view.setOnClickListener {
                listener?.moveToPosition(position)
            }

        }

    }
}
