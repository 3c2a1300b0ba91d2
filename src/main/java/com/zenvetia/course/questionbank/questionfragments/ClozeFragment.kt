/*
 * Shows a cloze question: a parent passage with numbered blanks above a pager of sub-questions,
 * with the two parts split by a divider. The factory stores the entity in a shared object cache
 * under a key built from it, and passes that key and two ints through the arguments. After the
 * base class loads its arguments, this class reads the starting page. Once the activity is created
 * and the entity is loaded, the passage is set, the pager is built and each blank is filled.
 * Paging moves focus between blanks. A child submission fills its blank and forwards a copy of the
 * parent that holds only that child.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentPracticeClozeBinding
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ExamAnswerUtils
import com.zenvetia.course.questionbank.ExamWorkAdapter
import com.zenvetia.course.questionbank.QuestionKeys
import kotlinx.android.synthetic.main.fragment_practice_cloze.*

class ClozeFragment : BaseWorkFragment() {

    // Sub-question page to open first, read from "bundleDataExt1"; stays 0 when the argument is
    // absent.
    private var pagerIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentPracticeClozeBinding = FragmentPracticeClozeBinding.bind(
                inflater.inflate(R.layout.fragment_practice_cloze, container, false))
        fragmentPracticeClozeBinding.let {
            // Setting the view lifecycle owner lets the binding observe dayNightModel only while
            // the view exists.
            it.vModel = dayNightModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return fragmentPracticeClozeBinding.root
    }

    // Fills every blank. An unanswered blank shows its 1-based number; for example, index 2 with
    // no answer shows "3". An answered blank shows the student's text.
    private fun setupAnswerTitles() {
        (0 until entity.subQuestion.size).forEach { index ->
            val answer = entity.subQuestion[index].studentAnswer

            val studentAnswer: String

            if (TextUtils.isEmpty(answer)) {
                studentAnswer = (index + 1).toString()

            } else {
                studentAnswer = answer
            }
            // The flag is false for unanswered blanks, so the number is shown without being marked
            // as an answer.
            questionContentView.fillBlank(index, studentAnswer, !TextUtils.isEmpty(answer))
        }
    }

    private fun setupViewPager() {
        // Every sub-question gets the parent passage text before the adapter receives the list.
        entity.subQuestion.forEach { ques ->
            ques.parentQuestionTitle = entity.questionContent
        }
        val count = entity.subQuestion.size
        val adapter = ExamWorkAdapter(entity.subQuestion, count, childFragmentManager,
                pagerIndex, entity.questionId, entity.sequence)

        viewpager.setQuestions(entity.subQuestion, submitted)
        viewpager.adapter = adapter

        viewpager?.let {
            // Jumps to the start page without animation.
            it.setCurrentItem(pagerIndex, false)
        }
        // Focuses the blank of the page the pager actually shows, since ViewPager clamps an
        // out-of-range start index.
        questionContentView.setBlankFocus(viewpager.currentItem)
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                notifyActivityFromChild()
            }

            override fun onPageSelected(position: Int) {
                questionContentView.setBlankFocus(position)
                // With 5 sub-questions, position 4 gives 4 + 1 == 5. The timer is enabled only
                // then, and only if this fragment's position also equals the entity's sequence.
                val finish = position + 1 == entity.subQuestion.size && this@ClozeFragment.position == entity.sequence
                setExamTimerEnabled(finish)
            }
        })
    }

    private fun setupContentView() {
        val questionContent = DisplayUtils.removeWrapper(entity.questionContent, "<p>", "</p>")
        questionContentView.setContent(questionContent)

        questionContentView.disableEditing()
        questionContentView.setInterceptToChildView(true)

        splitView.setupViews(clozeDivider)
    }

    // This is true only when this fragment is at the entity's sequence and the pager is on the
    // last sub-question. It does not inspect the answers themselves.
    override fun isAnswered(): Boolean {
        return entity.sequence == position && entity.subQuestion.size == viewpager.currentItem + 1
    }

    override fun onBackFromChild() {
        val position = this.viewpager.currentItem
        val correct = entity.subQuestion[position].correct
        // answer states 0 and 4 keep the pager on the current question
        if (correct == 0 || correct == 4) {
            return
        }
        // Any other state advances one page. On the last page ViewPager clamps the index, so the
        // pager does not move.
        viewpager.setCurrentItem(position + 1)
    }

    override fun onStateChanged(state: Boolean) {
        super.onStateChanged(state)
        // Safe call because the synthetic view may already be gone.
        questionContentView?.refreshTheme()
    }

    override fun onChildSubmitted(childQuestion: ExamQuestionEntity) {

        val studentAnswer = childQuestion.studentAnswer

        val answerStr = studentAnswer ?: ""

        // Sequence is 1-based; for example, sequence 3 fills blank 2. A sequence of 0 is treated
        // as the first blank.
        val position = if (childQuestion.sequence == 0) 0 else childQuestion.sequence - 1
        // A null answer becomes an empty string but is still marked as answered.
        questionContentView.fillBlank(position, answerStr, true)

        // Copy of the parent carrying only this child, so a single sub-answer is sent.
        val question = ExamQuestionEntity()
        question.studentAnswer = entity.studentAnswer
        question.questionId = entity.questionId
        question.sequence = entity.sequence
        question.correct = entity.correct
        question.subQuestion = ArrayList(1)
        question.subQuestion?.add(childQuestion)
        question.questionType = entity.questionType
        // Once submitted, only the local answer type is recomputed and nothing is sent.
        if (submitted) {
            entity.correct = ExamAnswerUtils.getAnswerType(entity)

        } else {
            entity.correct = ExamAnswerUtils.getCorrectStatus(entity)
            submitAnswer(question)
        }
    }

    override fun showScore(score: String) {
        // Does nothing until the entity has been loaded.
        if (!loaded) return
        // The score is shown only after submission or in exam mode; for example, a score of "5"
        // appends "(5分)".
        val typeName = if (submitted || (examMode)) "完型填空题($score" + "分)" else "完型填空题"
        // The last argument is true only when this fragment has no parent fragment.
        questionNumber.setQuestionProgress(entity.sequence, this.position, typeName, parentFragment == null)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Builds the views only when the entity was loaded.
        if (loaded) {
            setupContentView()
            setupViewPager()
            setupAnswerTitles()
        }
    }

    override fun loadEntityFromArguments() {
        super.loadEntityFromArguments()
        val arguments = arguments
        // Null arguments or a missing key both give 0.
        pagerIndex = arguments?.getInt("bundleDataExt1", 0) ?: 0
    }

    companion object {

        /**
         * dataExt1 becomes the starting page. The entity travels through the shared cache rather
         * than the bundle, and its key is registered under "ExamWorkActivity".
         */
        fun create(entity: ExamQuestionEntity, dataExt: Int, dataExt1: Int): ClozeFragment {
            val key = QuestionKeys.buildQuestionKey(entity)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", dataExt)
            bundle.putInt("bundleDataExt1", dataExt1)
            bundle.putString("bundleDataExt3", key)
            val f = ClozeFragment()
            f.arguments = bundle
            val cache = DataCache.ObjectCache.getInstance()
            cache.put(key, entity)
            cache.register("ExamWorkActivity", key)
            return f

        }


    }


}
