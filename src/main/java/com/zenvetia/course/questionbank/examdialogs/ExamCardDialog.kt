/*
 * Shows a bottom-anchored answer card for an exam or practice session, with the cards grouped by
 * type in a list and a count of unanswered questions. onCreate must run its steps in order: it
 * inflates the binding, attaches the activity's DayNightModel, sets the content view, sizes the
 * window and then calls initViews, which reads both the binding and the views. Tapping a card goes
 * from ExamTypeAdapter back to onCardClick. That method checks whether the jump is allowed,
 * reports the question id to selectListener and closes the card. The footer action either submits
 * the exam or restarts practice by posting an EventBus event; a confirmation dialog may come
 * first.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.databinding.DialogExamAnswerCardBinding
import com.zenvetia.course.questionbank.ExamCardEntity
import com.zenvetia.course.questionbank.ExamWorkActivity
import com.zenvetia.course.questionbank.RestartExerciseEvent
import com.zenvetia.course.questionbank.SubmitExamEvent
import com.zenvetia.course.questionbank.ExamAnswerUtils
import com.zenvetia.course.questionbank.OnPageChangedListener
import com.zenvetia.course.questionbank.baseview.DayNightModel

import org.greenrobot.eventbus.EventBus

/**
 * 考试答题卡
 */
class ExamCardDialog(
        private val mContext: ExamWorkActivity,
        private val cardList: List<ExamCardEntity>,
        private val currentCardEntity: ExamCardEntity,
        private val selectListener: OnPageChangedListener?,
        private val useNextOrder: Boolean,
        private val isExam: Boolean)
    : Dialog(mContext, R.style.shareDialogTheme), ExamAnswerCardAdapter.OnCardClickListener {

    /**
     * Assigned in onCreate before initViews reads binding.vmodel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogExamAnswerCardBinding
    /**
     * Holds the cards whose correct value is neither 0 nor 4, in cardList order. It is filled once
     * in initViews and not updated afterwards, so onCardClick's first() and last() refer to that
     * snapshot.
     */
    private val answeredList = arrayListOf<ExamCardEntity>()

    private fun checkUnanswered() {
        // Asks for confirmation when any card's correct value differs from 5, otherwise submits at
        // once. An empty cardList submits without asking.
        if (cardList.any { it.correct != 5 }) {
            val builder = CommonDialog.CommonDialogBuilder(mContext)
            builder.setTitle("确认退出")
            builder.setContent("检测到您还有未答的题目，确认是否提交？")
            builder.setPositiveText("取消")
            builder.setNegativeText("确定")
            // Only the negative button submits and closes the card. The positive button just
            // closes the confirmation and leaves the card open.
            builder.setNegativeListener { EventBus.getDefault().post(SubmitExamEvent); cancel() }
            builder.build().show()
        } else {
            EventBus.getDefault().post(SubmitExamEvent)
            cancel()
        }
    }

    private fun initViews() {
        if (isExam) {
            findViewById<LinearLayout>(R.id.ll_exam).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_exercise).visibility = View.GONE
            findViewById<TextView>(R.id.tv_restart).text = "交卷并查看结果"
        } else {
            findViewById<LinearLayout>(R.id.ll_exam).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_exercise).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_restart).text = "重新练习"
        }
        // For example, with 10 cards of which 3 have correct 0 or 4, answeredList holds 7 and the
        // unanswered text shows 3. This count follows a different rule from the != 5 check in
        // checkUnanswered.
        answeredList.addAll(cardList.filter { it.correct != 0 && it.correct != 4 })
        findViewById<ImageView>(R.id.iv_exam_card_close).setOnClickListener {
            UserActionLogger.logAction(mContext, "click_close_card", "answertitle_card")
            cancel()
        }
        findViewById<LinearLayout>(R.id.ll_restart).setOnClickListener {
            UserActionLogger.logAction(mContext, "click_restart_card", "answertitle_card")
            if (isExam) {
                checkUnanswered()
            } else {
                showRestartDialog()
            }
        }
        findViewById<RecyclerView>(R.id.rv_exam_card).layoutManager = LinearLayoutManager(context) //线性布局
        val list = ExamAnswerUtils.groupByType(cardList)
        // The current card's sequence and this dialog (as OnCardClickListener) are passed in, so
        // taps inside the grouped lists come back to onCardClick.
        findViewById<RecyclerView>(R.id.rv_exam_card).adapter = ExamTypeAdapter(mContext, list, currentCardEntity.sequence, this, isExam)

        // A missing view model or a null nightMode value falls back to the day string.
        val unAnswerCount = if (binding.vmodel?.nightMode?.value == true) {
            R.string.tv_un_answer_count_night
        } else {
            R.string.tv_un_answer_count
        }
        // Html.fromHtml lets the string resource carry markup around the formatted unanswered
        // count.
        findViewById<TextView>(R.id.tv_un_answer_count).text = Html.fromHtml(context.getString(unAnswerCount, cardList.size - answeredList.size))
    }

    private fun setupWindow() {
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setGravity(Gravity.BOTTOM)
        val windowparams = window?.attributes
        windowparams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowparams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes are assigned back so the window applies the new width and height.
        window?.attributes = windowparams
    }

    /**
     * 重新练习Dialog
     */
    private fun showRestartDialog() {
        // The negative button posts RestartExerciseEvent and closes the card. Cancelling leaves
        // the card open.
        val dialogBuilder = CommonDialog.CommonDialogBuilder(mContext)
        dialogBuilder.setTitle(mContext.resources.getString(R.string.chapter_dialog_tv_title))
        dialogBuilder.setContent(mContext.resources.getString(R.string.chapter_dialog_tv_content))
        dialogBuilder.setPositiveText("取消")
        dialogBuilder.setNegativeText("确定")
        dialogBuilder.setNegativeListener {
            EventBus.getDefault().post(RestartExerciseEvent)
            cancel()
        }
        dialogBuilder.build().show()
    }

    override fun onCardClick(entity: ExamCardEntity) {
        UserActionLogger.logAction(mContext, "click_questionnum_card", "answertitle_card")
        // With nothing answered, only sequence 1 may be opened. Otherwise, when useNextOrder is
        // set, the last answered card's sequence plus one is compared, else the first answered
        // card's sequence. For example, last answered sequence 4 with useNextOrder lets only card 5 through.
        val currentPosition = if (CollectionUtils.isEmpty(answeredList)) {
            entity.sequence == 1
        } else {
            if (useNextOrder) {
                answeredList.last().sequence + 1 == entity.sequence
            } else {
                answeredList.first().sequence == entity.sequence
            }
        }
        // A card may always be opened if its correct value is 1, 2 or 3, if it passes the position
        // test above, or in exam mode, where any card can be opened. Otherwise an error toast is
        // shown and the card stays open.
        if (entity.correct == 1 || entity.correct == 2 || entity.correct == 3 || currentPosition || isExam) {
            // If no listener was given, the dialog still closes but no page change is reported.
            selectListener?.onPageChanged(entity.questionId)
            cancel()
        } else {
            ToastHelper.showErrorToast(mContext, "暂不可跳题做答")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_exam_answer_card, null, false)
        // The model is scoped to the activity, so this dialog shares its nightMode with the
        // activity's other users of DayNightModel.
        val viewModel = ViewModelProviders.of(mContext).get(DayNightModel::class.java)
        binding.vmodel = viewModel
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = mContext
        setContentView(binding.root)
        setupWindow()
        // Must follow setContentView, because the findViewById calls in initViews search the
        // content view.
        initViews()
    }

}
