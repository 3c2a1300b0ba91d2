/*
 * A landscape side-panel form of NewHomeworkActivity. The window is docked right at a fixed width,
 * fills the full height and is fullscreen. Reporting a wrong question opens SideExamDialog for the
 * current question.
 */
package com.zenvetia.course.newExamlibrary.homework

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.VideoWindowUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.newExamlibrary.SideExamDialog

@Route(path = "/course/NewHomeworkLandDialogActivity")
class NewHomeworkLandDialogActivity : NewHomeworkActivity() {

    override fun onReportError() {
        // An out-of-range current index, including index 0 on an empty list, makes the report do
        // nothing.
        if (getQuestionList().size <= getCurrentIndex() || getCurrentIndex() < 0) return
        //点击错题按钮
        val curSourceType = when (getQuestionStatus()) {
            "QUESTION_EXAM_HOMEWORK" -> 1
            "INTELLIGENT_EXERCISE" -> 2
            "CHAPTER_EXERCISE" -> 0
            else -> 0
        }
        trackClick("click_wrongButton")
        // The source type passed on is 1 for homework, 2 for intelligent exercise, and 0 for
        // chapter exercise or any other status.
        SideExamDialog(
            this,
            CourseStyles.reportLandShareDialogTheme,
            getQuestionList()[getCurrentIndex()].questionId,
            isReviewMode(),
            curSourceType, 1
        ).apply {
            setCanceledOnTouchOutside(false)
            show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val attr = window.attributes
        window.setGravity(Gravity.RIGHT)
        attr.width = DensityUtils.dipToPx(this, 375f).toInt()
        attr.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attr
        VideoWindowUtils.applyFullscreenFlag(window, true)
    }
}
