/*
 * Shows the outcome of an answer chosen in QuestionGuideDialog: the question again, with the
 * options bound to the chosen title in result mode, plus a right or wrong header image, a Lottie
 * animation and the question's analysis. The correct flag is fixed at construction and picks the
 * image, the animation and the statistics event. onCreate inflates the layout before any view
 * lookup, sizes the window, then binds the icon, the content and the close button. Closing or
 * pressing back releases the player control, clears the guide state and unmutes through the
 * hosting activity's view model.
 */
package com.zenvetia.course.ui.video.fragvideo.question

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.CourseRawRes
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity

class QuestionResultDialog(private var mContext: Context, private var knowledgeNodeId: Int, private var optionEntity: ExamOptionEntity, private var question: ExamQuestionEntity)
    : Dialog(mContext, CourseStyles.questionGuideTheme) {

    /**
     * Null when the context is not FragmentVideoLandActivity; in that case exitResult only
     * dismisses.
     */
    private var activity: FragmentVideoLandActivity? = mContext as? FragmentVideoLandActivity

    /**
     * An option counts as right only when its correct field equals 1; any other value, such as 0,
     * selects the error image, animation and event.
     */
    private val correct = optionEntity.correct == 1

    private fun bindResultContent() {
        val questionContent = DisplayUtils.stripWrapper(question.questionContent, "<p>", "</p>")
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setBlankIndex(DisplayUtils.dpToPx(mContext, 260f).toInt())
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setContent(questionContent)
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).disableEditing()
        findViewById<ExamTitleView>(CourseViewIds.questionContentView).setInterceptToChildView(true)

        // Passes the chosen option's title and true with no click listener, where the guide dialog
        // passes an empty title, false and itself as listener.
        val adapter = FragmentSingleChoiceAdapter(context, question, optionEntity.optionTitle, true, null)
        val decoration = SimpleItemDecoration.Builder().setOrientation(RecyclerView.HORIZONTAL)
                .setIncludeEdge(true).setSpacing(DisplayUtils.dpToPx(context, 10f).toInt()).build()
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).addItemDecoration(decoration)
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(CourseViewIds.optionRecyclerView).adapter = adapter

        // 设置结果解析样式
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).setTextSize(14f)
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).setContentTextColor(ContextCompat.getColor(context, ColorRes.color_value_333333))
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).setLineSpacing(0f, 1f)
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).resetTypeface()
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).setBlankIndex(DisplayUtils.dpToPx(mContext, 260f).toInt())
        // The analysis text is shown after the fixed label 解析：.
        findViewById<ExamTitleView>(CourseViewIds.etv_analysis_content).setContent("解析：${question.analysis}")
    }

    /**
     * Same full-screen sizing as the guide dialog; taps outside do not cancel it.
     */
    private fun setupWindow() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
            setCanceledOnTouchOutside(false)
        }
    }

    private fun showResultIcon() {
        // The correct flag picks the header drawable here and, below, which of the two Lottie
        // views and raw animations to use; the other view is left as the layout declares it.
        findViewById<ImageView>(CourseViewIds.iv_top).setImageResource(if (correct) DrawableRes.fragment_question_top_right else DrawableRes.fragment_question_top_error)
        playAnimationDelayed(findViewById(if (correct) CourseViewIds.lottie_animation_right else CourseViewIds.lottie_animation_error),
                if (correct) CourseRawRes.fragment_question_dialog_right else CourseRawRes.fragment_question_dialog_error)
    }

    /**
     * Runs for the close button and for back, with the same teardown as the guide dialog's skip.
     */
    private fun exitResult() {
        dismiss()
        activity?.control?.release()
        activity?.videoViewModel?.clearGuideState()
        activity?.videoViewModel?.muted?.set(false)
    }

    private fun bindCloseClick() {
        findViewById<ImageView>(CourseViewIds.iv_close).setOnClickListener {
            exitResult()
        }
    }

    private fun playAnimationDelayed(animView: LottieAnimationView, assetsPath: Int) {
        // Waits 500 ms on the main thread's looper, then shows the view, points image assets at
        // the images/ folder and loads the raw resource before playing.
        Handler().postDelayed({
            animView.visibility = View.VISIBLE
            animView.imageAssetsFolder = "images/"
            animView.setAnimation(assetsPath)
            animView.playAnimation()
        }, 500L)
    }

    override fun onBackPressed() {
        exitResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_fragment_question_result)
        setupWindow()
        // Must follow setContentView, since every helper looks its views up by id.
        showResultIcon()
        bindResultContent()
        bindCloseClick()
    }

    override fun show() {
        super.show()
        // The event name comes from correct and is tagged with the knowledge node id.
        if (correct) {
            StatisticsReporter.trackEventWithIntId("right_answer_show", "short_replay_page", knowledgeNodeId)
        } else {
            StatisticsReporter.trackEventWithIntId("wrong_answer_show", "short_replay_page", knowledgeNodeId)
        }
    }
}
