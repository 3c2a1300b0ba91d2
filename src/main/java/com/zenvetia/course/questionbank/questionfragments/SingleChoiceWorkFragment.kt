/*
 * Shows one single-choice question where a single tap both answers and grades. In practice mode
 * the tapped option is checked and the question is marked 1 or 2 from that option's correct flag.
 * The answer is then submitted and the analysis appears with a next button; a correct pick also
 * schedules navigation on navHandler. When the paper is already submitted, a tap re-selects by
 * title, marks code 5, adds elapsedSeconds to answerTime and moves on after 500 ms. Views are set
 * up only when loaded is true, and onDestroyView clears pending navigation.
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
import com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.baseview.OptionListener
import com.zenvetia.course.questionbank.questionadapter.SingleOptionsAdapter
import kotlinx.android.synthetic.main.fragment_practice_single_choice.*

class SingleChoiceWorkFragment: BaseWorkFragment(), OptionListener {

    private val navHandler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(entity: ExamQuestionEntity, position: Int): SingleChoiceWorkFragment {
            val questionKey = QuestionKeys.buildQuestionKey(entity)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", position)
            bundle.putString("bundleDataExt3", questionKey)
            val fragment = SingleChoiceWorkFragment()
            fragment.arguments = bundle
            val objectCache = DataCache.ObjectCache.getInstance()
            objectCache.putObject(questionKey, entity)
            objectCache.addKey("ExamWorkActivity", questionKey)
            return fragment
        }
    }

    override fun showScore(score: String) {
        // Returns before touching questionNumber while loaded is false.
        if(!loaded) return
        val title = if(!submitted && !examMode) "单选题" else "单选题(${score}分)"
        questionNumber.setQuestionProgress(entity.sequence, position, title, parentFragment == null)
    }

    override fun isAnswered(): Boolean {
        return entity.sequence == position
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_practice_single_choice, container, false)
        val binding = FragmentPracticeSingleChoiceBinding.bind(view)
        binding.vModel = dayNightModel
        binding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    // There is no bottom button here; the next button is wired in showAnalysis.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (loaded) {
            setupQuestionContent()
            setupOptionList()
            refreshAnalysis()
        }
    }

    override fun onDestroyView() {
        navHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStateChanged(examMode: Boolean) {
        super.onStateChanged(examMode)
        optionRecyclerView?.adapter?.notifyDataSetChanged()
        questionContentView?.refreshTheme()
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
        val adapter = SingleOptionsAdapter(requireContext(), entity, this, submitted)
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
     * 点击选项
     */
    override fun onOptionSelected(option: ExamOptionEntity, index: Int) {
        // Set before the mode branch, so both paths record the tapped title as the answer.
        entity.studentAnswer = option.optionTitle
        if(submitted) {
            // Checks only options whose title equals the tapped one, which clears a previous
            // choice. Options sharing that title would all stay checked.
            entity.optionList.forEach {
                it.checked(it.optionTitle == option.optionTitle)
            }
            entity.correct = 5
            // Adds rather than assigns, so time from earlier changes accumulates.
            entity.answerTime += elapsedSeconds
            optionRecyclerView.adapter?.notifyDataSetChanged()
            submitAnswer(entity)
            // Moves on after 500 ms with the second flag set, as the next button does.
            navHandler.postDelayed({
                tryNavigate(position == entity.sequence, true)
            }, 500)
        } else {
            // Only the tapped option is checked. Grading uses that option's correct flag: 1 gives
            // auto-navigation after 1700 ms, and anything else gives code 2 plus
            // attachScrollListener.
            option.checked(true)
            if (option.correct == 1) {
                entity.correct = 1
                navHandler.postDelayed({
                    tryNavigate(position == entity.sequence)
                }, 1700)
            } else {
                entity.correct = 2
                attachScrollListener()
            }
            optionRecyclerView.adapter?.notifyDataSetChanged()
            submitAnswer(entity)
            showAnalysis(true)
        }
    }

    // Acts only while the analysis is hidden and loaded is true, so once shown it is never hidden
    // again here. Hiding leaves next INVISIBLE, which keeps its space, and removes its listener.
    fun showAnalysis(show: Boolean) {
        if(analysisView.visibility != View.VISIBLE && loaded) {
            if(show) {
                dividingLine.visibility = View.VISIBLE
                analysisView.visibility = View.VISIBLE
                analysisView.bind(entity, examMode)
                analysisView.setScrollView(exam_scroll)
                next.visibility = View.VISIBLE
                next.setOnClickListener { tryNavigate(entity.sequence == position, true) }
            } else {
                dividingLine.visibility = View.GONE
                analysisView.visibility = View.GONE
                next.visibility = View.INVISIBLE
                next.setOnClickListener (null)
            }
        }
    }

    private fun refreshAnalysis() {
        // Rebuilds the analysis for a question already graded in practice mode. Codes 0 and 4, or
        // submitted mode, keep it hidden.
        showAnalysis(entity.correct != 0 && entity.correct != 4 && !submitted)
    }

}
