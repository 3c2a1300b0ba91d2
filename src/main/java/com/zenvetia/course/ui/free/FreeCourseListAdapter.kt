/*
 * Renders free course rows with a cover, name, teacher with start time, a status text and a label.
 * Status decides both look and click. Statuses 1 and 3 get a grey label and an overlay and show a
 * toast when tapped. Every other status gets a red label and opens the course through the owning
 * activity, and status 2 also shows an animated live icon. The activity swaps the data in through
 * setCourses.
 */
package com.zenvetia.course.ui.free

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.FreeCourseEntity

class FreeCourseListAdapter(private var courses: ArrayList<FreeCourseEntity>?,
                            val activity: FreeCourseListActivity)
    : BaseRecyclerAdapter<FreeCourseListAdapter.MyViewHolder>() {

    /**
     * A null list counts as 0 rows.
     */
    override fun getDataCount(): Int {
        return courses?.size ?: 0;
    }

    override fun createDataViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.item_free_course, group, false)
        return MyViewHolder(view)
    }

    /**
     * A null list binds nothing and leaves the holder as it was.
     */
    override fun bindDataItem(viewHolder: MyViewHolder?, position: Int) {
        if (courses == null) {
            return
        }
        viewHolder?.bind(courses!![position], position)
    }

    /**
     * Keeps the given reference and redraws every row.
     */
    fun setCourses(courses: ArrayList<FreeCourseEntity>?) {
        this.courses = courses
        notifyDataSetChanged()
    }

    inner class MyViewHolder(myView : View) : RecyclerView.ViewHolder(myView) {

        fun bind(entity: FreeCourseEntity?, position: Int) {
            if (entity == null) {
                return
            }
            // Only the first row hides its divider line.
            itemView.findViewById<View>(CourseViewIds.view_line_free_course).visibility =
                if (position == 0) (View.GONE) else (View.VISIBLE)
            itemView.findViewById<TextView>(CourseViewIds.tv_go_course).text = getStatusText(entity.status)
            itemView.findViewById<SimpleDraweeView>(CourseViewIds.sv_url).setImageURI(entity.picUrl)
            itemView.findViewById<TextView>(CourseViewIds.tv_item_tip).text = entity.name
            itemView.findViewById<TextView>(CourseViewIds.tv_item_teacher_time).text =
                activity.getString(CourseResourceIds.free_course_teacher_and_time,
                    entity.freeTeacher?.name, formatStartDate(entity.startTime))
            val liveLabel = itemView.findViewById<ImageView>(CourseViewIds.iv_live_label)
            // Runs before the status branch, so status 2 shows the animated icon and the 1/3
            // branch hides the icon again.
            updateLiveLabel(entity.status, liveLabel)
            // Click listeners are reassigned on every bind because recycled holders may have
            // carried a different status before.
            if (entity.status == 1 || entity.status == 3) {
                itemView.findViewById<View>(CourseViewIds.view_trans).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_live_label).background =
                    activity.resources.getDrawable(DrawableRes.free_course_item_label_grey)
                itemView.findViewById<ImageView>(CourseViewIds.iv_live_label).visibility = View.GONE
                itemView.setOnClickListener { onNotStartedClick(this@FreeCourseListAdapter, entity, itemView) }
            } else {
                itemView.findViewById<View>(CourseViewIds.view_trans).visibility = View.GONE
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_live_label).background =
                    activity.resources.getDrawable(DrawableRes.free_course_item_label_red)
                itemView.setOnClickListener { onReplayClick(this@FreeCourseListAdapter, entity, itemView) }
            }
        }

        private fun updateLiveLabel(status: Int, liveLabel: ImageView) {
            // The animation start is posted so it runs after the current bind finishes.
            if (status == 2) {
                liveLabel.visibility = View.VISIBLE
                liveLabel.setImageResource(DrawableRes.anim_free_course_list)
                liveLabel.post { startLabelAnimation(liveLabel) }
            } else liveLabel.visibility = View.GONE
        }

        private fun getStatusText(status: Int): String {
            // Any status outside 1–4 shows empty text.
            return when (status) {
                1 -> "即将开始"
                2 -> "直播中"
                3 -> "直播结束"
                4 -> "往期回顾"
                else -> ""
            }
        }

        private fun startLabelAnimation(liveLabel: ImageView) {
            val drawable = liveLabel.drawable
            // If the drawable is not an AnimationDrawable, nothing is started.
            if (drawable is AnimationDrawable) {
                (drawable as AnimationDrawable).start()
            }
        }

        // Drops the leading year part and the trailing seconds of the start time
        private fun formatStartDate(startTime: String?): String {
            // A "yyyy-MM-dd HH:mm:ss" value, 19 characters long, keeps characters 5 through 15,
            // which gives "MM-dd HH:mm". A null value or one of 5 characters or fewer gives "".
            return if (startTime != null && startTime.length > 5) startTime.substring(5, startTime.length - 3) else ""
        }

        private fun onReplayClick(adapter: FreeCourseListAdapter, entity: FreeCourseEntity, view: View) {
            // Status 2 logs the live-class event and every other status on this path logs the
            // replay event.
            UserActionLogger.logAction(adapter.activity, if (entity.status == 2) "Click_livingclass" else "Click_relpayclass", "alllesson_page")
            adapter.activity.openCourse(entity)
        }

        private fun onNotStartedClick(adapter: FreeCourseListAdapter, entity: FreeCourseEntity, view: View) {
            // Status 1 shows the coming-soon message and any other status here, which is 3, shows
            // the recording message.
            val msg = if (entity.status == 1) "直播即将开始，敬请期待！" else "视频正在录制中，敬请期待！"
            ToastHelper.showToast(adapter.activity, msg)
        }
    }
}
