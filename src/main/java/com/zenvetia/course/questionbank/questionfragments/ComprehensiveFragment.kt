/*
 * Shows a comprehensive question: a passage view above a pager of sub-questions, joined by a split
 * view. The factory caches the entity under a key derived from it and passes that key and two ints
 * through the arguments; loadEntityFromArguments then reads the starting page. Once the activity
 * is created, setupViews sets the passage, builds the pager and registers page listeners. The
 * fragment serves as listener for the passage view and the split view; onSelected jumps the pager.
 * Child submissions are wrapped in a one-child copy of the parent and sent only before submission.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.LayoutComprehensiveFragmentBinding
import com.zenvetia.course.exam.ExamPageCallback
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.newExamlibrary.IntSelectionListener
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ExamAnswerUtils
import com.zenvetia.course.questionbank.ExamWorkAdapter
import com.zenvetia.course.questionbank.QuestionKeys
import kotlinx.android.synthetic.main.layout_comprehensive_fragment.*

class ComprehensiveFragment : BaseWorkFragment(), ExamPageCallback, IntSelectionListener {

    // Starting sub-question page, taken from "bundleDataExt1".
    private var pagerIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.layout_comprehensive_fragment, container, false)
        // The binding is created from the inflated root, and that same root is returned.
        val comprehensiveBinding = LayoutComprehensiveFragmentBinding.bind(rootView)
        comprehensiveBinding.let {
            it.vModel = dayNightModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return rootView
    }

    private fun setupViews() {
        // Without a loaded entity, no view is configured.
        if (!loaded) return
        // This fragment receives blank clicks and split-view sliding callbacks.
        fragment_title_comprehensive.setOnBlankClickListner(this)
        fragment_title_comprehensive.disableEditing()
        split_comprehensive.setSplitViewSlidingListener(this)
        split_comprehensive.setupViews(rl_comprehensive_divider)
        val questionContent = DisplayUtils.removeWrapper(entity.questionContent, "<p>", "</p>")

        fragment_title_comprehensive.setContent(questionContent)
        val questions = entity.subQuestion
        // Each sub-question carries the parent passage text before paging.
        entity.subQuestion.forEach { ques ->
            ques.parentQuestionTitle = entity.questionContent
        }
        // The adapter is set only when sub-questions exist, but the start page is still requested
        // afterwards.
        if (!CollectionUtils.isEmpty(questions)) {
            vp_comprehensive.setQuestions(questions, submitted)

            vp_comprehensive.setAdapter(ExamWorkAdapter(entity.subQuestion, questions.size, childFragmentManager,
                    pagerIndex, entity.questionId, entity.sequence))
        }

        vp_comprehensive.setCurrentItem(pagerIndex, false)
        vp_comprehensive.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Every scroll step notifies the activity.
                notifyActivityFromChild()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The timer is enabled only on the last page and only when this fragment's
                // position equals the entity's sequence; for example, page 2 of 3 gives 2 + 1 ==
                // 3. Unlike the cloze pager, no blank focus is moved here.
                val finish = position + 1 == entity.subQuestion.size && this@ComprehensiveFragment.position == entity.sequence
                setExamTimerEnabled(finish)
            }
        })
    }

    override fun isAnswered(): Boolean {
        // This is true only at the last page of the entity at this fragment's position. Actual
        // answers are not checked.
        return entity.sequence == position && entity.subQuestion.size == vp_comprehensive.currentItem + 1
    }

    override fun onBackFromChild() {
        val position = this.vp_comprehensive.currentItem
        val correct = entity.subQuestion[position].correct
        // answer states 0 and 4 only move on once the paper is submitted
        if (correct == 0 || correct == 4) {
            if (submitted)
                vp_comprehensive.setCurrentItem(position + 1)
            return
        }
        // Other states always advance. At the last page ViewPager clamps the index, so the pager
        // stays put.
        vp_comprehensive.setCurrentItem(position + 1)
    }

    override fun onStateChanged(state: Boolean) {
        super.onStateChanged(state)
        // Safe call because the view may be gone when the theme changes.
        fragment_title_comprehensive?.refreshTheme()
    }

    override fun onChildSubmitted(childQuestion: ExamQuestionEntity) {
        // Copy of the parent holding only this child, so one sub-answer is sent at a time.
        val question = ExamQuestionEntity()
        question.studentAnswer = entity.studentAnswer
        question.questionId = entity.questionId
        question.sequence = entity.sequence
        question.correct = entity.correct
        question.subQuestion = ArrayList()
        question.subQuestion.add(childQuestion)
        question.questionType = entity.questionType
        // Once submitted, the answer type is only recomputed locally; otherwise the correct status
        // is recomputed and the copy is sent.
        if (submitted) {
            entity.correct = ExamAnswerUtils.getAnswerType(entity)
        } else {
            entity.correct = ExamAnswerUtils.getCorrectStatus(entity)
            submitAnswer(question)
        }
    }

    // The reset, refresh and finish page callbacks do nothing in this fragment.
    override fun onPageReset() {

    }

    override fun onPageRefresh() {

    }

    override fun onPageFinish() {
    }

    // Jumps with animation to the selected index; the safe call skips the jump when the pager view
    // is gone.
    override fun onSelected(position: Int) {
        vp_comprehensive?.let {
            it.setCurrentItem(position, true)
        }
    }

    override fun showScore(score: String) {
        // Nothing is shown before the entity has loaded.
        if (!loaded) return
        // The score is appended only after submission or in exam mode; for example, "8" gives
        // "综合题(8分)".
        val typeName = if (submitted || (examMode)) "综合题($score" + "分)" else "综合题"
        questionNumber.setQuestionProgress(entity.sequence, this.position, typeName, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun loadEntityFromArguments() {
        super.loadEntityFromArguments()

        val arguments = this.arguments
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is missing; null arguments leave pagerIndex at
            // 0.
            pagerIndex = arguments.getInt("bundleDataExt1")
        }
    }

    companion object {
        /**
         * Caches the entity under its question key and registers that key with "ExamWorkActivity".
         * dataExt1 sets the starting page.
         */
        fun create(entity: ExamQuestionEntity, dataExt: Int, dataExt1: Int): ComprehensiveFragment {
            val bundle = Bundle()
            val diffKey = QuestionKeys.buildQuestionKey(entity)
            bundle.putInt("bundleDataExt", dataExt)
            bundle.putInt("bundleDataExt1", dataExt1)
            bundle.putString("bundleDataExt3", diffKey)
            val comFragment = ComprehensiveFragment()

            val cache = DataCache.ObjectCache.getInstance()
            cache.put(diffKey, entity)
            cache.register("ExamWorkActivity", diffKey)
            comFragment.arguments = bundle
            return comFragment
        }
    }


}
