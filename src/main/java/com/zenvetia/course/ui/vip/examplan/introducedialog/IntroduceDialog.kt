/*
 * Shows a full-screen dialog that introduces an exam plan. onCreate sets the layout, stretches the
 * window and wires the close button, then fills a title line and two vertical lists from the given
 * entity: one list for examCourseGroupList and one for addedExamCourseGroup. Showing the dialog
 * and tapping close each log a user action. Every dismiss, whatever triggers it, posts
 * ExamPlanSelectEvent on the default EventBus.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.vip.examplan.ExamPlanSelectEvent
import org.greenrobot.eventbus.EventBus

class IntroduceDialog (mContext: Context,
                       private val entity: CourseIntroduceEntity) : Dialog(
        mContext,
        CourseStyles.examChangeTheme
) {

    private val context = mContext
    /**
     * Must run after setContentView, because it looks up the close button inside the dialog's
     * content. The window is stretched to fill the screen in both directions.
     */
    private fun setupWindow() {
        val window = window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        findViewById<TextView>(CourseViewIds.tv_time_confirm).setOnClickListener {
            UserActionLogger.logAction(context, "subjectinro_popup_close", "subjectintro_popup")
            dismiss()
        }

    }

    private fun bindData(entity: CourseIntroduceEntity) {
        // A null areaName or projectSecondName becomes an empty string. A missing part therefore
        // leaves only the other part and a space, never the word null.
        findViewById<TextView>(CourseViewIds.tv_place_package).text = "${entity.areaName ?: ""} ${entity.projectSecondName ?: ""}"
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_list).adapter = ExamIntroduceItemAdapter(
                context,
                entity.examCourseGroupList,
                false
        )
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_add).layoutManager = LinearLayoutManager(context)
        // The third argument is true only for this added-groups adapter. Only this adapter gets a
        // footer, inflated without a parent from white_introduce_space.
        val addAdapter = ExamIntroduceItemAdapter(
                context,
                entity.addedExamCourseGroup,
                true
        )
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_add).adapter = addAdapter
        addAdapter.addFooter(LayoutInflater.from(context).inflate(LayoutIds.white_introduce_space, null, false))
        findViewById<RecyclerView>(CourseViewIds.rv_introduce_add).isNestedScrollingEnabled = false

    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().post(ExamPlanSelectEvent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_exam_introduce)
        setupWindow()
        bindData(entity)
        UserActionLogger.logAction(context, "subjectintro_popup_show", "subjectintro_popup")
    }
}
