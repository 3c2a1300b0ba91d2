/*
 * Landscape version of the exam result dialog. On create it docks the window to the right edge,
 * 375dp wide and full height, with the fullscreen flag set. Answer-card taps and the two analysis
 * buttons open NewHomeworkLandDialogActivity instead of the parent's handling. The extras for that
 * activity come from the inherited teachUnitId, questionStatus and recordId. Any other click falls
 * through to ExamResultDialog.
 */
package com.zenvetia.course.newExamlibrary.questionResult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.VideoWindowUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity

class ExamResultLandDialog(
    activity: Context,
    theme: Int,
    recordId: Int,
    teachUnitId: Int,
    isVideoQuizzes: Boolean,
    courseName: String?,
    relId: String?,
    live: Boolean,
    from: String?
) : ExamResultDialog(activity, theme, recordId, teachUnitId, isVideoQuizzes, courseName, relId, live, from) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams = window?.attributes
        window?.setGravity(Gravity.RIGHT)
        // The 375dp width is converted to pixels for the current screen density.
        layoutParams?.width = DensityUtils.dpToPx(context, 375f).toInt()
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        // The changed attributes are assigned back to the window, which is what makes the new size
        // take effect.
        window?.attributes = layoutParams
        window?.let { VideoWindowUtils.applyFullscreenFlag(it, true) }
    }

    /**
     * This is a getter, so every read builds a fresh Bundle. A selectQuestionId added for one card
     * tap therefore never shows up in a later analysis-button launch. The "from" value is always 2
     * here.
     */
    private val homeworkParams: Bundle
        get() = bundleOf("teachUnitId" to teachUnitId, "from" to 2, "questionStatus" to questionStatus, "recordId" to recordId)

    private fun startLandActivity(params: Bundle) {
        val intent = Intent(context, NewHomeworkLandDialogActivity::class.java).putExtras(params)
        context.startActivity(intent)
    }

    /**
     * The sequence-guide tag is cleared before the header refreshes its guide. The action is then
     * logged, and the tapped questionId travels as selectQuestionId.
     */
    override fun onItemSelected(questionId: Int) {
        AccountUtils.setShowCardSequenceTag(context, false)
        headerView.updateSequenceGuide()
        UserActionLogger.logAction(context, "click_subjectButton", pageTag)
        val params = homeworkParams
        params.putInt("selectQuestionId", questionId)
        startLandActivity(params)
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Only these two ids are handled here. Every other id, and a null view, goes to the
        // parent's onClick.
        if (viewId == R.id.exam_find_result || viewId == R.id.question_analysis_into) {
            UserActionLogger.logAction(context, "click_checkAnalysis", pageTag)
            startLandActivity(homeworkParams)
        } else {
            super.onClick(v)
        }
    }
}
