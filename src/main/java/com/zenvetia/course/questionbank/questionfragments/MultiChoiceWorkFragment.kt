/*
 * Shows one multiple-choice question, lets the learner toggle any number of options, grades the
 * selection and reveals the analysis. In practice mode the bottom button grades through
 * submitAnswer() on its first press and navigates on the next. When the paper is already
 * submitted, each toggle instead rebuilds the answer string and sends it at once, and the button
 * only navigates. The entity and the flags submitted, examMode, loaded, position and
 * elapsedSeconds come from BaseWorkFragment and are shared by every method. A fully correct result
 * schedules navigation on autoNextHandler, which onDestroyView clears.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentPracticeMultiChoiceBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.baseview.OptionListener
import com.zenvetia.course.questionbank.questionadapter.MultiOptionsAdapter
import kotlinx.android.synthetic.main.fragment_practice_multi_choice.*

class MultiChoiceWorkFragment: BaseWorkFragment(), OptionListener {

    // Carries the delayed auto-advance after a correct answer, on the main looper so the callback
    // may touch views.
    private val autoNextHandler = Handler(Looper.getMainLooper())

    companion object {
        // The entity itself is not put in the arguments: only position and the question key go
        // into the bundle. The entity is stored in the shared object cache under that key, and the
        // key is also registered under the ExamWorkActivity group.
        fun newInstance(entity: ExamQuestionEntity, position: Int): MultiChoiceWorkFragment {
            val questionKey = QuestionKeys.buildQuestionKey(entity)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", position)
            bundle.putString("bundleDataExt3", questionKey)
            val fragment = MultiChoiceWorkFragment()
            fragment.arguments = bundle
            val objectCache = DataCache.ObjectCache.getInstance()
            objectCache.putObject(questionKey, entity)
            objectCache.addKey("ExamWorkActivity", questionKey)
            return fragment
        }
    }

    override fun showScore(score: String) {
        // The score shows in the title only once the paper is submitted or in exam mode. The last
        // argument passes whether there is no parent fragment.
        val title = if(!submitted && !examMode) "多选题" else "多选题(${score}分)"
        questionNumber.setQuestionProgress(entity.sequence, position, title, parentFragment == null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_practice_multi_choice, container, false)
        val binding = FragmentPracticeMultiChoiceBinding.bind(view)
        binding.vModel = dayNightModel
        binding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //回溯已提交试卷
        if(submitted) {
            // updateBottomButton returns early when submitted, so this is the only place the
            // button is enabled in that mode.
            bottomButton.text = "下一题"
            bottomButton.isEnabled = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // updateBottomButton runs last, after the options are bound, so its enabled state reflects
        // restored checks and any earlier grading code.
        if (loaded) {
            setupBottomButton()
            setupQuestionContent()
            setupOptionList()
            refreshAnalysis()
            updateBottomButton()
        }
    }

    override fun onDestroyView() {
        // Drops a pending auto-navigation so it cannot fire after the view is gone.
        autoNextHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStateChanged(examMode: Boolean) {
        super.onStateChanged(examMode)
        optionRecyclerView?.adapter?.notifyDataSetChanged()
        questionContentView?.refreshTheme()
    }

    override fun isAnswered(): Boolean {
        return entity.sequence == position
    }

    /**
     * 设置题干
     */
    private fun setupQuestionContent() {
        val questionContent = DisplayUtils.stripTags(entity.questionContent, "<p>", "</p>")
        if(!TextUtils.isEmpty(questionContent)) {
            questionContentView.visibility = View.VISIBLE
            questionContentView.setContent(questionContent)
            questionContentView.disableEditing()
            questionContentView.setInterceptToChildView(true)
        } else {
            questionContentView.visibility = View.GONE
        }
    }

    private fun setupOptionList() {
        val adapter = MultiOptionsAdapter(requireContext(), entity, this, submitted)
        val dividerDecoration = SimpleItemDecoration.Builder().apply {
            color(0)
            showLastDivider(false)
            dividerHeight(DisplayUtils.dpToPx(context,10f).toInt())
        }.build()
        optionRecyclerView.addItemDecoration(dividerDecoration)
        optionRecyclerView.layoutManager = LinearLayoutManager(context)
        optionRecyclerView.adapter = adapter
    }

    /**
     * 选项触发
     */
    override fun onOptionSelected(option: ExamOptionEntity, position: Int) {
        // Toggles, so a second tap clears the option. In practice mode nothing is graded here;
        // only the button state changes.
        option.checked(!option.isChecked)
        optionRecyclerView.adapter?.notifyItemChanged(position)
        updateBottomButton()
        if(submitted) {
            var studentAnswer = ""
            // Titles are joined in optionList order, so A and C checked give "AC" whichever was
            // tapped first. No checks gives an empty string and code 4; anything else gives code
            // 5. Every toggle resubmits.
            entity.optionList.forEach { if (it.isChecked) studentAnswer += it.optionTitle }
            entity.correct = if (studentAnswer.isEmpty()) 4 else 5
            entity.studentAnswer = studentAnswer
            //提交答案
            submitAnswer(entity)
        }
    }

    /**
     * 底部button是否能够点击
     */
    private fun updateBottomButton() {
        if(submitted) return
        var hasSelected = false
        // return@forEach ends only the current lambda call, so every option is still visited. The
        // result is true if any option is checked.
        entity.optionList.forEach {
            if(it.isChecked) {
                hasSelected = true
                return@forEach
            }
        }
        // Codes 0 and 4 both count as not yet answered. Any other code enables the button and
        // switches it to the next-question label even with nothing checked.
        val answered = entity.correct != 0 && entity.correct != 4
        bottomButton.isEnabled = hasSelected || answered
        if(answered) {
            bottomButton.text = "下一题"
        }
    }

    private fun setupBottomButton() {
        bottomButton.setOnClickListener {
            // Grades only while the code is 0 or 4 outside submitted mode. Otherwise it stores
            // elapsedSeconds as answerTime and navigates with the second flag set.
            if((entity.correct == 0 || entity.correct == 4) && !submitted) {
                submitAnswer()
                bottomButton.text = "下一题"
            } else {
                entity.answerTime = elapsedSeconds
                tryNavigate(position == entity.sequence,true)
            }
        }
    }

    private fun submitAnswer() {
        val optionList = entity.optionList
        // Starts at 1 and is downgraded. A checked wrong option sets 2 and stops; an unchecked
        // right option sets 3 and keeps scanning, so 2 wins over 3 in any order. With A and C
        // right: A,C gives 1; A alone gives 3; A,B gives 2; no checks gives 3.
        entity.correct = 1
        for (optionEntity in optionList) {
            if(optionEntity.correct != 1) {
                if(optionEntity.isChecked) {
                    //选项不正确就是错
                    entity.correct = 2
                    break
                }
            } else {
                if(!optionEntity.isChecked) {
                    //漏选了正确选项
                    entity.correct = 3
                }
            }
        }
        var studentAnswer = ""
        for (optionEntity in optionList) {
            if(optionEntity.isChecked) {
                studentAnswer += optionEntity.optionTitle
            }
        }
        entity.studentAnswer = studentAnswer
        optionRecyclerView.adapter?.notifyDataSetChanged()
        submitAnswer(entity)
        showAnalysis(true)
        // Only code 1 auto-advances, after 1700 ms. Codes 2 and 3 stay on screen and
        // attachScrollListener is called instead.
        if(entity.correct == 1) {
            autoNextHandler.postDelayed({
                tryNavigate(position == entity.sequence)
            }, 1700)
        } else {
            attachScrollListener()
        }
    }

    private fun refreshAnalysis() {
        // Restores the analysis for an already graded question when the view is rebuilt. It never
        // shows from here in submitted mode.
        showAnalysis(entity.correct != 0 && entity.correct != 4 && !submitted)
    }

    fun showAnalysis(show: Boolean) {
        // Acts only while the analysis is hidden and loaded is true. Once it is visible, a later
        // call with false does not hide it.
        if(analysisView.visibility != View.VISIBLE && loaded) {
            if(show) {
                dividingLine.visibility = View.VISIBLE
                analysisView.visibility = View.VISIBLE
                analysisView.bind(entity, examMode)
                analysisView.setScrollView(exam_scroll)
            } else  {
                dividingLine.visibility = View.GONE
                analysisView.visibility = View.GONE
            }

        }
    }
}
