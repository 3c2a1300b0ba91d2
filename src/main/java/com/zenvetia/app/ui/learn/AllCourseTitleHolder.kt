/*
 * Header row of the all-course list. bind sets a fixed title, hides the download-all button and
 * makes the attendance info text open an explanation dialog.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.ui.AttendanceExplainDialog
import com.zenvetia.shangxue.youtu.R

class AllCourseTitleHolder(parent: ViewGroup) : LearnTaskBaseHolder<LessonEntity?>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_all_course_header, parent, false)
) {
    private val parentView: ViewGroup? = parent
    fun setHeaderState(position: Int, selected: Boolean) {}
    private fun showAttendanceDialog(view: View, clickedView: View) {
        val dialog: DialogFragment = AttendanceExplainDialog()
        val context = view.context
        // The dialog needs supportFragmentManager, so it is shown only when the view's context is
        // a FragmentActivity. Otherwise the tap does nothing.
        if (context != null && context is FragmentActivity) {
            dialog.show(context.supportFragmentManager, "")
        }
    }

    override fun bind(entity: LessonEntity?) {
        // The label is fixed and does not read entity, so bind works with a null entity.
        itemView.findViewById<TextView>(ViewIds.total_course).text = "全部课程"
        itemView.findViewById<TextView>(ViewIds.tv_atten_info)
            .setOnClickListener { showAttendanceDialog(itemView, it) }
        // Hidden again on every bind, so a recycled header never shows the download button.
        itemView.findViewById<TextView>(ViewIds.tv_download_all_course_header).visibility = View.GONE
    }

    var listener: HeaderListener? = null

    interface HeaderListener {
    }
}
