/*
 * A landscape version of NewVideoQuizzesDialog, reached by its ARouter path, which shows the
 * answer sheet and the submit result in landscape dialogs and does not fit system windows. On
 * submit it posts QuizEvent on the default EventBus before it opens the result dialog.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.utils.VideoWindowUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.newExamlibrary.LandscapeQuestionDialog
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultLandDialog
import org.greenrobot.eventbus.EventBus

@Route(path = "/course/HidenTitleNewVideoQuizzesDialog")
class HidenTitleNewVideoQuizzesDialog:NewVideoQuizzesDialog() {
    override fun showSubmitResult() {
        // The event is posted even when the activity is finishing, so subscribers learn of the
        // submit whether or not the result can be shown.
        EventBus.getDefault().post(QuizEvent)
        // A dialog needs a live activity window, so the result dialog is skipped once the activity
        // is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            ExamResultLandDialog(
                activity = this,
                theme = CourseStyles.reportLandShareDialogTheme,
                recordId = getRecordId(),
                teachUnitId = getTeachUnitId(),
                isVideoQuizzes = true,
                courseName = getCourseName(),
                relId = getRelId(),
                live = isOnlive(), from = "QUESTION_EXAM_QUIZZES"
            ).show()
        }
    }

    override fun showAnswerSheet() {
        LandscapeQuestionDialog(
            this,
            CourseStyles.shareDialogLandTheme,
            getAnswerItems(),
            this
        ).apply {
            // Back presses and outside taps cannot dismiss the answer sheet.
            setCancelable(false)
            show()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen is requested only when getOrientation() equals getFixedValue(); otherwise
        // false is passed.
        VideoWindowUtils.applyFullscreenFlag(window, getOrientation() == getFixedValue())
    }
}
