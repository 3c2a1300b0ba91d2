/*
 * Offers practice options for either favourited or wrong questions, chosen by the QuestFilterType
 * passed in. onCreate sets three tip texts per type and wires four clickable views. The two
 * practice items go through startPractice, which logs the click, opens NewHomeworkActivity with
 * the type's format string, homeworkId and a 0 or 1 mode, then dismisses. The third item opens
 * QuestionCollectorDetailActivity with courseId and homeworkId.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.app.databinding.DialogExerciseBottomSheetLayoutBinding
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity
import com.zenvetia.shangxue.youtu.R

class ExerciseBottomSheetDialog(mContext: Context, private val questionType: QuestFilterType, private var courseId: Int, private var homeworkId: Int) : BottomSheetDialog(mContext) {
    private val context = mContext
    private lateinit var binding: DialogExerciseBottomSheetLayoutBinding

    /**
     * type is forwarded unchanged as the last argument of newIntentForSubject: the first item
     * passes 0 and the second passes 1.
     */
    private fun startPractice(type: Int) {
        // This when is exhaustive over both QuestFilterType values, so FAV always maps to the
        // collection format and WRONG to the mistake format.
        val format = when (questionType) {
            QuestFilterType.FAV -> "COLLECTION_EXERCISE"
            QuestFilterType.WRONG -> "MISTAKE_EXERCISE"
        }
        // The same action code is logged for both question types, with homeworkId attached.
        UserActionLogger.logActionWithCode(context, "click_mistakes_start_practice", "global_popup_layout", homeworkId)
        context.startActivity(NewHomeworkActivity.newIntentForSubject(context, -1, 1, format, homeworkId, type))
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onPracticeInOrderClick(v: View?) {
        startPractice(0)
    }

    private fun onPracticeRandomClick(v: View?) {
        startPractice(1)
    }

    private fun onOpenDetailClick(v: View?) {
        val intent = when (questionType) {
            QuestFilterType.FAV -> QuestionCollectorDetailActivity.newIntent(context, courseId, homeworkId)
            QuestFilterType.WRONG -> QuestionCollectorDetailActivity.newIntent(context, courseId, homeworkId)
        }
        // Every navigation path dismisses the sheet right after starting the activity.
        context.startActivity(intent)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExerciseBottomSheetLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        val lay: View? = window?.findViewById(R.id.design_bottom_sheet)
        lay?.setBackgroundColor(Color.TRANSPARENT)
        binding.firstTip.text = when (questionType) {
            QuestFilterType.FAV -> "打乱顺序练收藏题目"
            QuestFilterType.WRONG -> "打乱顺序练错题"
        }
        binding.secondTip.text = when (questionType) {
            QuestFilterType.FAV -> "按收藏时间练题目"
            QuestFilterType.WRONG -> "按做错时间来练题"
        }
        binding.bottomTip.text = when (questionType) {
            QuestFilterType.FAV -> "反复做题是加强记忆，通过考试的好方法哦！"
            QuestFilterType.WRONG -> "错题连续做对两次，就会移除错题本哦！加油吧！"
        }
        binding.btnCancel.setOnClickListener { onCloseClick(it) }
        binding.exerciseFirstItem.setOnClickListener { onPracticeInOrderClick(it) }
        binding.exerciseSecondItem.setOnClickListener { onPracticeRandomClick(it) }
        binding.exerciseThirdItem.setOnClickListener { onOpenDetailClick(it) }
    }
}
