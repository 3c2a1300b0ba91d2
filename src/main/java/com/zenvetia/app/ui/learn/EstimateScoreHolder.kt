/*
 * Shows the predicted-score card in the learning task list and wires its buttons. bind turns the
 * predicted score into an animated number and a wave fill, then picks one of two layouts depending
 * on whether score improvement is offered. subjectEntity is read only when a button is tapped, so
 * it must be set before the user taps. Course validity checks, action logging and routing or
 * dialogs run only from the click listeners.
 */
package com.zenvetia.app.ui.learn

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.ui.StrokeTextView
import com.zenvetia.core.ui.customView.WaveView
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R
import kotlin.math.ceil

class EstimateScoreHolder(parent: ViewGroup) : LearnTaskBaseHolder<MockOrTikuEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_estimate_score, parent, false)
) {

    private val parentView: ViewGroup = parent

    /**
     * Gives the order, subject and knowledge-tree ids used by the click handlers; when it is null,
     * the ids fall back to 0.
     */
    var subjectEntity: SubjectEntityNew? = null

    /**
     * A null item leaves the recycled views showing whatever the previous bind set.
     */
    override fun bind(data: MockOrTikuEntity?) {
        if (data == null) {
            return
        }
        itemView.run {
            // A missing predicted score counts as 0.0.
            var score = data.params?.predictScore ?: 0.0
            // Rounded up, so 72.3 becomes 73: the number counts up from 0 to 73 and the wave fills
            // to 0.73.
            var scoreInt = ceil(score)
            findViewById<StrokeTextView>(ViewIds.tv_estimate_score).animateValue(0, scoreInt.toInt())
            val waveView = findViewById<WaveView>(ViewIds.waveView)
            waveView.setPercent(scoreInt.toFloat() / 100)
            waveView.startAnimation()
            findViewById<TextView>(ViewIds.estimate_score_count).text = Html.fromHtml(resources.getString(R.string.usercenter_improve_scores))

            // The two branches set the same three views, so a recycled holder never keeps the
            // other branch's visibility or texts.
            val increaseScore = data.params?.increaseScore ?: false
            when(increaseScore){
                false ->{
                    findViewById<LinearLayout>(ViewIds.improve_scores_layout).visibility = View.GONE
                    findViewById<TextView>(ViewIds.estimate_score_title).text = resources.getString(R.string.learn_task_no_estimated_score)
                    val learnReport = findViewById<TextView>(ViewIds.learn_report)
                    learnReport.text = resources.getString(R.string.usercenter_learn_progress)
                    // With no score improvement, the button opens the course schedule for the
                    // order, or for order id 0 when there is no subject.
                    learnReport.setOnClickListener {
                        UserActionLogger.logAction(itemView.context, "click_learningPlanning", "study_page")
                        AppRouter.openCourseScheduleWithOrder(subjectEntity?.orderDetailId ?: 0L)
                    }
                }
                true ->{
                    findViewById<LinearLayout>(ViewIds.improve_scores_layout).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.estimate_score_title).text = resources.getString(R.string.learn_task_cur_estimated)
                    val learnReport = findViewById<TextView>(ViewIds.learn_report)
                    learnReport.text = resources.getString(R.string.usercenter_learn_report)
                    learnReport.setOnClickListener {
                        // The report opens only if the course passes the validity check, with
                        // isExpired defaulting to 0 and the project name to empty.
                        if (CoursePackageTips.checkCourseValid(itemView.context,data.params?.isExpired ?: 0,data.params?.secondProjName ?: "", subjectEntity?.orderDetailId ?: 0L)) {

                            // Both ids must differ from 0 before the report detail screen is
                            // opened with the subject id, name and order id.
                            if (subjectEntity?.orderDetailId != 0L && subjectEntity?.subjectId != 0) {
                                UserActionLogger.logAction(itemView.context, "click_study_result", "study_page")
                                ARouter.getInstance().build("/course/ReportDetailActivity").withInt("ordDetailId", subjectEntity?.orderDetailId?.toInt() ?: 0)
                                    .withInt("subjectId", subjectEntity?.subjectId ?: 0).withString("subjectName", subjectEntity?.subjectName).navigation()
                            }
                        }
                    }

                }
            }
            // This listener is set in both branches, but in the no-improvement branch the layout
            // is GONE and cannot be tapped.
            findViewById<LinearLayout>(ViewIds.improve_scores_layout).setOnClickListener {
                if (CoursePackageTips.checkCourseValid(itemView.context,data.params?.isExpired ?: 0, data.params?.secondProjName ?: "", subjectEntity?.orderDetailId ?: 0L)) {
                    UserActionLogger.logAction(itemView.context, "click_quick_grade", "study_page")

                    // Opens the question guide for the subject's knowledge tree, with tree id 0
                    // when there is no subject.
                    val dialog = QuestionGuideDialog(itemView.context, subjectEntity?.knowledgeTreeId ?: 0, 1)
                    try {
                        // Any exception from show is caught here, so it does not leave the click
                        // handler.
                        dialog.show()
                    } catch (e: Exception) {
                        // A failure to show the dialog is ignored
                    }
                }
            }

            // The question-mark icon and the score progress area log the same event and open the
            // same prediction guide dialog.
            findViewById<LinearLayout>(ViewIds.ll_question_mark_icon).setOnClickListener {
                UserActionLogger.logAction(itemView.context, "click_estimate_remind", "study_page")
                PrediectGuideDialog(itemView.context).show()
            }
            findViewById<View>(ViewIds.score_progress).setOnClickListener {
                UserActionLogger.logAction(itemView.context, "click_estimate_remind", "study_page")
                PrediectGuideDialog(itemView.context).show()
            }


        }
    }
}
