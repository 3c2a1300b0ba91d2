/*
 * Presents a question with several sub-questions. The stem appears in an ExamTitleView with one
 * blank per sub-question, and a ViewPager holds one page per sub-question. setupViews prepares the
 * children, filling missing option lists from the parent's options, and links pager pages to title
 * blanks. Answers arrive over EventBus as QuestionOptionItem: handleAnswerEvent updates the
 * current blank, advances the pager and, before submission, shows the submit button once every
 * sub-question has an answer. submitAnswers grades each sub-question, submits the whole entity and
 * returns the pager to page 0, and the fragment stays registered on EventBus from
 * onActivityCreated until onDestroyView.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.databinding.LayoutManyToManyFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.SplitView
import com.zenvetia.course.newExamlibrary.IntSelectionListener
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.ExamAnswerUtils
import com.zenvetia.course.questionbank.ManyToManyChildAdapter
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.QuestionOptionItem
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import com.zenvetia.course.questionbank.baseview.QuestionTypeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManyToManyFragment : BaseWorkFragment(), IntSelectionListener {
    /**
     * True only when this fragment's position equals entity.sequence and the pager is on the last
     * page. For example, with 4 sub-questions and currentItem 3, 3 + 1 == 4.
     */
    override fun isAnswered(): Boolean {
        return (entity.sequence == position &&
                entity.subQuestion.size == requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many
                ).currentItem + 1)
    }

    override fun onStateChanged(switchTheme: Boolean) {
        super.onStateChanged(switchTheme)
        val titleView = view?.findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many)
        titleView?.refreshTheme()
    }

    /**
     * Builds a reduced entity holding just the submitted child plus the parent's answer, id,
     * sequence and type. Only before submission is that copy sent through submitAnswer, with
     * correct then taken from getCorrectStatus instead of getAnswerType.
     */
    override fun onChildSubmitted(childQuestion: ExamQuestionEntity) {
        val helper = ExamAnswerUtils
        entity.correct = helper.getAnswerType(entity)
        val correctEntity = ExamQuestionEntity()
        correctEntity.studentAnswer = entity.studentAnswer
        correctEntity.questionId = entity.questionId
        correctEntity.sequence = entity.sequence
        correctEntity.subQuestion = ArrayList()
        correctEntity.subQuestion.add(childQuestion)
        correctEntity.questionType = entity.questionType
        if (submitted) {
            entity.correct = helper.getAnswerType(entity)
        } else {
            entity.correct = helper.getCorrectStatus(entity)
            submitAnswer(correctEntity)
        }
    }

    /**
     * Moves one page forward; handleAnswerEvent calls this only when the answered sub-question is
     * not the last one.
     */
    override fun onBackFromChild() {
        requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).setCurrentItem(
                requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).currentItem + 1)
    }

    override fun showScore(score: String) {
        if (!loaded) {
            return
        }
        val scoreType: String
        scoreType = if (submitted || examMode) {
            "多选多(${score}分)"
        } else {
            "多选多"
        }
        // The last argument is true only when there is no parent fragment.
        requireView().findViewById<QuestionTypeView>(CourseViewIds.questionNumber).setQuestionProgress(entity.sequence.toInt(), position, scoreType, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration happens before setupViews creates the child pages that post answers, and
        // onDestroyView undoes it.
        EventBus.getDefault().register(this)
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val containerView = inflater.inflate(LayoutIds.layout_many_to_many_fragment, container, false)
        val binding = LayoutManyToManyFragmentBinding.bind(containerView)
        binding.vModel = dayNightModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        return containerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun setupViews() {
        if (!loaded) {
            return
        }
        requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).setOnBlankClickListner(this)
        requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).disableEditing()
        requireView().findViewById<SplitView>(CourseViewIds.split_many_to_many).setupViews(requireView().findViewById<RelativeLayout>(CourseViewIds.rl_many_to_many_divider))
        // The stem is shown without its surrounding paragraph tags.
        var content = DisplayUtils.stripTags(entity.questionContent, "<p>", "</p>")
        requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).setContent(content)
        val children = entity.subQuestion
        var childEntity: ExamQuestionEntity
        if (!CollectionUtils.isEmpty(children)) {
            val childItor = children.iterator()
            while (childItor.hasNext()) {
                childEntity = childItor.next()
                // A sub-question without its own options gets a new list built from clone() of
                // each parent option, in the same order. Sub-questions that already have options
                // keep them.
                if (CollectionUtils.isEmpty(childEntity.optionList)) {
                    val options = entity.optionList
                    childEntity.optionList = ArrayList(options.size)
                    val opItor = options.iterator()
                    while (opItor.hasNext()) {
                        childEntity.optionList.add(opItor.next().clone())
                    }
                }
            }
        }
        // Each child also stores the parent's stem text as parentQuestionTitle.
        for (childEntity in entity.subQuestion) {
            childEntity.parentQuestionTitle = entity.questionContent
        }
        // One pager page per sub-question; the adapter also receives the parent's questionId.
        requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).adapter = ManyToManyChildAdapter(entity.subQuestion, entity.subQuestion.size, entity.questionId, childFragmentManager)
        // The pager starts on page 0, so blank 0 is focused directly here.
        requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).setBlankFocus(0)
        refreshBlankTexts()
        requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).setBlankFocus(position)
                // The exam timer runs only on the last page and only when this fragment's position
                // equals entity.sequence. With 3 sub-questions, for example, it is enabled on page
                // 2.
                setExamTimerEnabled(position + 1 == entity.subQuestion.size
                        && this@ManyToManyFragment.position == entity.sequence)
            }
        }) // end view page change
    }

    /**
     * Fills every blank: an empty answer shows its 1-based index (blank 0 shows 1), and a given
     * answer shows the answer text with the filled flag set.
     */
    private fun refreshBlankTexts() {
        val size = entity.subQuestion.size
        for (i in 0 until size) {
            val childEntity = entity.subQuestion[i]
            val isEmpty = TextUtils.isEmpty(childEntity.studentAnswer)
            requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).fillBlank(i, if (isEmpty) (i + 1).toString() else childEntity.studentAnswer, !isEmpty)
        }
    }

    /**
     * Reached through the listener set on the title view, so choosing a blank switches to its page
     * with animation. Nothing happens once the view is gone.
     */
    override fun onSelected(page: Int) {
        val topicViewPager = view?.findViewById<ViewPager>(CourseViewIds.vp_many_to_many)
        topicViewPager?.setCurrentItem(page, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManyToMany(questionOption: QuestionOptionItem) {
        // Answer events from all pages arrive here on the main thread.
        handleAnswerEvent(questionOption.question, questionOption.option, questionOption.index)
    }

    private fun handleAnswerEvent(subEntity: ExamQuestionEntity?, option: ExamOptionEntity?, index: Int) {
        // Drops events meant for another question, because the index must equal this question's
        // questionId.
        if (index != entity.questionId) {
            return
        }
        // Runs before the pager moves, so the blank updated belongs to the page that was just
        // answered.
        refreshCurrentBlank()
        // go to the next sub question; after the last one, leave this question when already submitted
        if (subEntity == null || subEntity.sequence != entity.subQuestion.size) {
            // With 3 sub-questions, answering sequence 1 or 2 moves forward one page, while
            // sequence 3 does not.
            onBackFromChild()
        } else if (submitted) {
            // After submission, answering the last sub-question adds elapsedSeconds to answerTime
            // and calls tryNavigate with a first argument of true, since this branch requires the
            // sequence to equal the sub-question count.
            entity.answerTime = elapsedSeconds + entity.answerTime
            tryNavigate(subEntity.sequence == entity.subQuestion.size, true)
        }

        //try to show submit button
        if (!submitted) {
            updateSubmitButton()
        } else {
            entity.correct = 5
        }
    }

    private fun updateSubmitButton() {
        // Submit is shown only when no sub-question has an empty studentAnswer, and the click
        // listener is set again on every call.
        var hasUnanswered = false
        for (e in entity.subQuestion) {
            if (TextUtils.isEmpty(e.studentAnswer)) {
                hasUnanswered = true
            }
        }

        requireView().findViewById<TextView>(CourseViewIds.tv_submit).visibility = if (hasUnanswered) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(CourseViewIds.tv_submit).setOnClickListener(View.OnClickListener { v: View? -> submitAnswers() })
    }

    /**
     * show right and submitted status and update child's answer record
     */
    private fun submitAnswers() {
        // For each sub-question the first checked option decides: correct becomes 1 when its title
        // equals questionAnswer, otherwise 2, and that title becomes studentAnswer. A sub-question
        // with nothing checked keeps its previous values.
        for (e in entity.subQuestion) {
            for (optionEntity in e.optionList) {
                if (optionEntity.optionChecked) {
                    e.correct = if (optionEntity.optionTitle == e.questionAnswer) 1 else 2
                    e.studentAnswer = optionEntity.optionTitle
                    break
                }
            }
        }
        // The parent's status is computed from the graded children before the whole entity is
        // submitted.
        entity.correct = ExamAnswerUtils.getCorrectStatus(entity)
        "多选多大题目的correct=${entity.correct}"
        submitAnswer(entity)
        (requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).adapter as ManyToManyChildAdapter).updateQuestions(entity.subQuestion!!, entity.subQuestion.size)
        requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).setCurrentItem(0, false)
        requireView().findViewById<TextView>(CourseViewIds.tv_submit).setVisibility(View.GONE)
    }

    private fun refreshCurrentBlank() {
        // Uses the page shown when the event arrives. The empty-answer placeholder here is the
        // child's sequence rather than its index.
        val current: Int = requireView().findViewById<ViewPager>(CourseViewIds.vp_many_to_many).currentItem
        val childEntity = entity.subQuestion[current]
        val isEmpty = TextUtils.isEmpty(childEntity.studentAnswer)
        //空答案的题目，当用户选择选项后，title显示答案。相反，当用户又清空题目时候，还要恢复序号
        requireView().findViewById<ExamTitleView>(CourseViewIds.fragment_title_many_to_many).fillBlank(current, if (isEmpty) childEntity.sequence.toString() else childEntity.studentAnswer, !isEmpty)
    }

    companion object FragmentFactory {
        /**
         * Only the position and the cache key go into the arguments. The entity itself is put in
         * DataCache under that key, and the key is registered under the ExamWorkActivity name.
         */
        fun newInstance(entity: ExamQuestionEntity, position: Int): ManyToManyFragment {
            val key = QuestionKeys.buildQuestionKey(entity)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", position)
            bundle.putString("bundleDataExt3", key)
            val fragment = ManyToManyFragment()
            fragment.arguments = bundle
            val cache = DataCache.ObjectCache.getInstance()
            cache.put(key, entity)
            cache.registerKey("ExamWorkActivity", key)
            return fragment
        }
    }
}
