/*
 * Shows a full-screen single-choice question taken from a knowledge node of the current short
 * video, then hands the chosen answer on to QuestionResultDialog. The companion decides whether a
 * node qualifies. onCreate inflates the layout, sizes the window, schedules the card slide-in, and
 * binds the first question and the skip button. Choosing an option dismisses this dialog, opens
 * the result dialog and submits the answer with the seconds elapsed since onCreate. Skipping or
 * pressing back instead releases the player control, clears the guide state and unmutes, all
 * through the hosting activity's view model.
 */
package com.zenvetia.course.ui.video.fragvideo.question

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel
import com.zenvetia.course.ui.video.fragvideo.entity.KnowledgeNode
import kotlin.math.ceil

class QuestionGuideDialog(private var mContext: Context, private var entity: KnowledgeNode) : Dialog(mContext, CourseStyles.questionGuideTheme), FragmentSingleChoiceAdapter.OnOptionClickListener {

    companion object {
        // Passes the first knowledge node with questions, unless the current video was already handled
        fun findNodeWithQuestions(videoViewModel: FragmentVideoViewModel, resultFun: (Boolean, KnowledgeNode?) -> Unit) {
            val videoEntity = videoViewModel.getCurrentShortVideo().value
            if (videoEntity == null) {
                resultFun(false, null)
            } else if (videoViewModel.containsVideoId(videoEntity.videoId ?: -1)) {
                resultFun(false, null)
            } else if (videoEntity.knowledgeNodeList.isNullOrEmpty()) {
                resultFun(false, null)
            } else {
                // find returns the first node in list order whose questionList is non-null and
                // non-empty; with nodes [empty, null, [q1]], the third node is passed.
                val node = videoEntity.knowledgeNodeList.find {
                    !it.questionList.isNullOrEmpty()
                }
                if (node == null || node.questionList.isNullOrEmpty()) {
                    resultFun(false, null)
                } else {
                    resultFun(true, node)
                }
            }
        }
    }

    /**
     * Null when the dialog is shown from another context; skip and report calls through it then do
     * nothing, while dismissing and opening the result dialog still happen.
     */
    private var activity: FragmentVideoLandActivity? = mContext as? FragmentVideoLandActivity

    /**
     * Set at the end of onCreate and read by reportAnswer to time the answer.
     */
    private var startTime = 0L

    /**
     * Binds only the first question of the node, so questionList must be non-null and non-empty,
     * as findNodeWithQuestions ensures when it reports true. The enclosing <p> and </p> are
     * removed from the content before display.
     */
    private fun initQuestionView() {
        val question = DisplayUtils.stripWrapper(entity.questionList!![0].questionContent, "<p>", "</p>")
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setBlankIndex(DisplayUtils.dpToPx(mContext, 260f).toInt())
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setContent(question)
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).disableEditing()
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setInterceptToChildView(true)

        // Passes an empty title and false, where the result dialog passes the chosen option's
        // title and true, and registers this dialog as the option click listener.
        val adapter = FragmentSingleChoiceAdapter(context, entity.questionList!![0], "", false, this)
        val decoration = SimpleItemDecoration.Builder().setOrientation(RecyclerView.HORIZONTAL)
                .setIncludeEdge(true).setSpacing(DisplayUtils.dpToPx(context, 12f).toInt()).build()
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).addItemDecoration(decoration)
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).adapter = adapter
    }

    private fun setupWindow() {
        // Fills the whole screen, and taps outside the content do not cancel the dialog.
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
            setCanceledOnTouchOutside(false)
        }

    }

    private fun showCard() {
        playSlideInAnimation()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(CourseViewIds.tv_skip).setOnClickListener {
            skipGuide()
        }
    }

    /**
     * Shared by the skip button and back; dismisses first, then releases the player control,
     * clears the guide state and unmutes through the activity's view model.
     */
    private fun skipGuide() {
        dismiss()
        activity?.control?.release()
        activity?.videoViewModel?.clearGuideState()
        activity?.videoViewModel?.muted?.set(false)
    }

    private fun playSlideInAnimation() {
        // Handler() binds to the looper of the calling thread, here the main thread during
        // onCreate, so the card appears about 500 ms after creation.
        Handler().postDelayed({
            findViewById<RelativeLayout>(CourseViewIds.rl_card).visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(context, AnimRes.question_guide_slide_in)
            findViewById<RelativeLayout>(CourseViewIds.rl_card).startAnimation(anim)
            findViewById<RelativeLayout>(CourseViewIds.rl_card).visibility = View.VISIBLE
        }, 500L)
    }

    private fun reportAnswer(option: ExamOptionEntity, question: ExamQuestionEntity) {
        activity?.videoViewModel?.addCurrentVideoId()
        // Rounds elapsed time up to whole seconds: 2300 ms gives ceil(2.3) = 3, while exactly 2000
        // ms gives 2.
        val duration = ceil((System.currentTimeMillis() - startTime) / 1000.0).toInt()
        // Submits only when both the activity and its view model exist; a missing courseEntity or
        // courseId is sent as 0.
        activity?.videoViewModel?.let {
            activity?.let { itActivity ->
                it.submitVideoExercise(
                        activity?.courseEntity?.courseId ?: 0,
                        AccountUtils.getUserId(itActivity),
                        entity.knowledgeNodeId,
                        duration,
                        option, question
                )
            }
        }
    }

    /**
     * The parameter entity is the clicked question and shadows the field, so this.entity supplies
     * the knowledge node id. Both arguments are force-unwrapped, so the adapter must pass non-null
     * values.
     */
    override fun onOptionClick(optionEntity: ExamOptionEntity?, entity: ExamQuestionEntity?) {
        dismiss()
        QuestionResultDialog(mContext, this.entity.knowledgeNodeId, optionEntity!!, entity!!).show()

        reportAnswer(optionEntity, entity)
    }

    override fun onBackPressed() {
        skipGuide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_fragment_question)
        setupWindow()
        showCard()
        initQuestionView()
        bindClickListeners()

        // Timing starts after view setup rather than when the card becomes visible 500 ms later,
        // so the reported duration includes that delay.
        startTime = System.currentTimeMillis()
    }

    override fun show() {
        super.show()
        // Tracked after super.show, once per show call, with the knowledge node id.
        StatisticsReporter.trackEventWithIntId("exerice_popup_show", "short_replay_page", entity.knowledgeNodeId)
    }
}
