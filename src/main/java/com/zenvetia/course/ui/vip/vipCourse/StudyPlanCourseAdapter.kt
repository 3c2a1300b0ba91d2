/*
 * Binds a list of SubjectListEntity rows into a RecyclerView, one card per subject. Each card's
 * tags, status section, progress and layout are chosen by subjectStatus. Views are looked up on
 * every bind, and each visibility and background is set again there, because RecyclerView reuses
 * holders across subjects. A tap on a card reaches the hosting CourseListView, which the adapter
 * takes from the parent's context when the holder is created. The original row height is saved per
 * holder so that rows can return to it after being styled as status 0.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.SubjectListEntity

class StudyPlanCourseAdapter(private var items: List<SubjectListEntity>?) : BaseRecyclerAdapter<StudyPlanCourseAdapter.CourseItemHolder>() {
    /**
     * Stays null unless the RecyclerView's context implements CourseListView; while it is null,
     * card taps do nothing.
     */
    private var courseView: CourseListView? = null

    override fun getDataCount(): Int {
        // A null list shows zero rows instead of failing.
        return items?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent?.context)
                .inflate(LayoutIds.course_list_term_item_new, parent, false)
        if (parent?.context is CourseListView) {
            courseView = parent?.context as CourseListView
        }
        return CourseItemHolder(itemView)
    }

    override fun bindDataItem(holder: StudyPlanCourseAdapter.CourseItemHolder?, position: Int) {
        if (CollectionUtils.isEmpty(items)) return
        if (holder != null) {
            // position is used as a direct index into items, so getDataCount and this list must
            // match.
            val item = items!![position]
            holder.bind(item)
        }
    }

    inner class CourseItemHolder(private var rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Saved when the holder is created, before updateItemMargins can overwrite it. Rows whose
         * status is not 0 use it to get back the inflated height after being reused from a status
         * 0 row.
         */
        private val defaultItemHeight = rootView.findViewById<LinearLayout>(CourseViewIds.ll_item_course).layoutParams?.height

        private fun onItemClick(l: StudyPlanCourseAdapter, item: SubjectListEntity, v: View) {
            l.courseView?.onSubjectClick(item)
        }

        /**
         * Status 0 gets 20dp sides, 5dp top and bottom and a fixed 100dp height. Any other status
         * gets 15dp sides (5dp × 3) and no vertical margin. Only status 0 sets a fixed height; other
         * statuses get back the height the row was inflated with.
         */
        private fun updateItemMargins(status: Int) {
            val margin20 = DisplayUtils.dpToPx(rootView.context, 20f).toInt()
            val margin5 = DisplayUtils.dpToPx(rootView.context, 5f).toInt()
            // This cast holds only when ll_item_course is the view that the RecyclerView holds
            // directly.
            val itemLp = rootView.findViewById<LinearLayout>(CourseViewIds.ll_item_course).layoutParams as RecyclerView.LayoutParams
            if (status == 0) {
                itemLp.setMargins(margin20, margin5, margin20, margin5)
                itemLp.height = DisplayUtils.dpToPx(rootView.context, 100F).toInt()
                rootView.findViewById<LinearLayout>(CourseViewIds.ll_item_course).background = rootView.resources.getDrawable(DrawableRes.bg_un_start_cpurse)
            } else {
                itemLp.setMargins(margin5 * 3, 0, margin5 * 3, 0)
                defaultItemHeight?.let { itemLp.height = it }
                rootView.findViewById<LinearLayout>(CourseViewIds.ll_item_course).background = rootView.resources.getDrawable(DrawableRes.study_plan_item_bg)
            }
            // Assigning the params again makes the view lay out with the new margins and height.
            rootView.findViewById<LinearLayout>(CourseViewIds.ll_item_course).layoutParams = itemLp
        }

        fun bind(item: SubjectListEntity?) {
            if (item == null) return
            // All four tags are hidden first, so a reused holder shows only the labels of the
            // current item. Labels that are not one of the four strings are ignored, and repeated
            // labels change nothing.
            rootView.findViewById<TextView>(CourseViewIds.tv_bikao).visibility = View.GONE
            rootView.findViewById<TextView>(CourseViewIds.tv_tikao).visibility = View.GONE
            rootView.findViewById<TextView>(CourseViewIds.tv_jiakao).visibility = View.GONE
            rootView.findViewById<TextView>(CourseViewIds.tv_xuankao).visibility = View.GONE
            if (!CollectionUtils.isArrayEmpty(item.labelList)) {
                for (label in item.labelList!!) {
                    when (label) {
                        "必考" -> rootView.findViewById<TextView>(CourseViewIds.tv_bikao).visibility = View.VISIBLE
                        "替考" -> rootView.findViewById<TextView>(CourseViewIds.tv_tikao).visibility = View.VISIBLE
                        "加考" -> rootView.findViewById<TextView>(CourseViewIds.tv_jiakao).visibility = View.VISIBLE
                        "选考" -> rootView.findViewById<TextView>(CourseViewIds.tv_xuankao).visibility = View.VISIBLE
                        else -> {
                        }
                    }
                }
            }

            rootView.findViewById<TextView>(CourseViewIds.tv_subject_name).text = item.subjectName
            var drawable: Drawable?
            var textColor: Int
            // 获取一个 Drawable 资源
            if (item.subjectStatus == 0) {
                drawable = rootView.resources.getDrawable(DrawableRes.exam_change_tag_cccccc)
                textColor = ContextCompat.getColor(rootView.context, ColorRes.color_value_cccccc)
            } else {
                drawable = rootView.resources.getDrawable(DrawableRes.exam_change_tag_ff7767)
                textColor = ContextCompat.getColor(rootView.context, ColorRes.color_value_ff7767)
            }
            // Colour and background are set on all four tags, even the hidden ones, so a tag that
            // becomes visible on a later bind never shows stale styling.
            rootView.findViewById<TextView>(CourseViewIds.tv_tikao).setTextColor(textColor)
            rootView.findViewById<TextView>(CourseViewIds.tv_xuankao).setTextColor(textColor)
            rootView.findViewById<TextView>(CourseViewIds.tv_jiakao).setTextColor(textColor)
            rootView.findViewById<TextView>(CourseViewIds.tv_bikao).setTextColor(textColor)
            rootView.findViewById<TextView>(CourseViewIds.tv_tikao).background = drawable
            rootView.findViewById<TextView>(CourseViewIds.tv_xuankao).background = drawable
            rootView.findViewById<TextView>(CourseViewIds.tv_jiakao).background = drawable
            rootView.findViewById<TextView>(CourseViewIds.tv_bikao).background = drawable

            // Only statuses 0, 1 and 3 switch the sections. Any other value leaves the section
            // visibilities from this holder's previous bind, but it still gets the tag style and
            // margins used for non-zero statuses.
            when (item.subjectStatus) {
                // 0-未开课 1-开课中
                0 -> {
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_un_start_course).visibility = View.VISIBLE
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_in_study).visibility = View.GONE
                    rootView.findViewById<LinearLayout>(CourseViewIds.ll_pass).visibility = View.GONE
                    rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).visibility = View.GONE
                }
                1 -> {
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_in_study).visibility = View.VISIBLE
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_un_start_course).visibility = View.GONE
                    rootView.findViewById<LinearLayout>(CourseViewIds.ll_pass).visibility = View.GONE
                    rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).visibility = View.VISIBLE
                    // Started count over total count, for example 4 and 12 give "4/12"; the ring
                    // animates from the same pair.
                    rootView.findViewById<TextView>(CourseViewIds.tv_progress).text = item.totalLessonCountOfStarted.toString() + "/" + item.totalLessonCountOfAll.toString()
                    rootView.findViewById<CircleStudyBar>(CourseViewIds.circle_bar).animateProgress(item.totalLessonCountOfStarted, item.totalLessonCountOfAll)
                    // Zero absences shows the fixed all-attended text in light grey; otherwise the
                    // text carries the count in red, for example 2 absences.
                    if (item.absenceLessonCount == 0) {
                        rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).text = "已全部出勤"
                        rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).setTextColor(rootView.resources.getColor(ColorRes.color_value_dcdcdc))
                    } else {
                        rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).text = "未出勤：" + item.absenceLessonCount + "节"
                        rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).setTextColor(rootView.resources.getColor(ColorRes.color_value_ff7767))
                    }
                }
                3 -> {
                    rootView.findViewById<LinearLayout>(CourseViewIds.ll_pass).visibility = View.VISIBLE
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_in_study).visibility = View.GONE
                    rootView.findViewById<RelativeLayout>(CourseViewIds.rl_un_start_course).visibility = View.GONE
                    rootView.findViewById<TextView>(CourseViewIds.tv_attend_warning).visibility = View.GONE

                    // A score of exactly 0.0 hides the score view; any other value is formatted by
                    // DisplayUtils.formatNumber and followed by the fixed suffix.
                    if (0.0 == item.score) {
                        rootView.findViewById<TextView>(CourseViewIds.tv_pass_score).visibility = View.GONE
                    } else {
                        rootView.findViewById<TextView>(CourseViewIds.tv_pass_score).visibility = View.VISIBLE
                        rootView.findViewById<TextView>(CourseViewIds.tv_pass_score).text = "${DisplayUtils.formatNumber(item.score)}分"
                    }
                }
            }
            // Called last for every status, so margins, height and background always match this
            // item.
            updateItemMargins(item.subjectStatus)
            // The listener is set again on each bind so that it captures the current item; a
            // reused row therefore never reports the subject it showed before.
            rootView.setOnClickListener {
                onItemClick(this@StudyPlanCourseAdapter, item, it)
            }
        }
    }
}
