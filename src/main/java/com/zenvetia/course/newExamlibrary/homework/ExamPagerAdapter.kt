/*
 * Builds one question fragment per ExamQuestionEntity for a ViewPager. The fragment class is
 * chosen from the questionType string, and each fragment gets the record id and the QuizzesMarker
 * listener. Created fragments are cached by position in a SparseArray so getFragmentAt can reach
 * live pages, and each entry is removed when the pager destroys that page. updateQuestions swaps
 * in new data, and because every item reports POSITION_NONE, all pages are rebuilt.
 */
package com.zenvetia.course.newExamlibrary.homework

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.exam.ExamBaseFragment
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.newExamlibrary.NewClozeQuestionFragment
import com.zenvetia.course.newExamlibrary.NewExamFillBlankFragment
import com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizzesMarker
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionOldFragment
import com.zenvetia.course.newExamlibrary.question.NewDiscussQuestionFragment

/**
 *
 * @Description: 用于试卷viewpager+fragment的适配器
 */
class ExamPagerAdapter(
    private var questions: MutableList<ExamQuestionEntity>,
    private var totalNum: Int,
    private var examMode: Int,
    private var initPosition: Int,
    private var recordId: Int,
    private var listener: QuizzesMarker,
    fm: FragmentManager,
    private var questionStatus: String
) : FragmentStatePagerAdapter(fm) {


    /**
     * Returns a blank, unattached Fragment rather than null when nothing is cached at position, so
     * callers cannot assume they get a question page.
     */
    fun getFragmentAt(position: Int): Fragment {
        if (fragments == null || fragments!!.size() == 0) {
            return Fragment()
        }
        return if (fragments!![position] == null) {
            Fragment()
        } else fragments!![position]
    }

    /**
     * FragmentStatePagerAdapter calls this whenever it must create a page. An empty list or a null
     * entry gives a SpaceFragment, and so does an unknown questionType.
     */
    override fun getItem(position: Int): ExamBaseFragment {
        if (CollectionUtils.isEmpty(questions)) {
            return SpaceFragment()
        }
        val questionEntity = questions[position]
        val questionType = questionEntity?.questionType
        questionEntity ?: return SpaceFragment()
        // Modes 2 and 3 count as ordinary. The flag is passed to the fragment factories and also
        // suppresses each fragment's own submit.
        val isOrdinary = examMode == 2 || examMode == 3

        val result: ExamBaseFragment = when (questionType) {
            "MANY_TO_MANY", "READING_COMPREHENSION" -> {
                val clozeFragment: NewClozeQuestionFragment =
                    NewClozeQuestionFragment.newInstance(questionEntity, totalNum, initPosition, isOrdinary)
                // Only the first cloze or comprehensive fragment built gets initPosition, because
                // it is reset to -1 here. For example, with initPosition 3 only the first such
                // page starts at 3, and later ones receive -1.
                initPosition = -1
                clozeFragment
            }
            "ESSAY", "JUDGE_ESSAY" -> {
                NewDiscussQuestionFragment.newInstance(
                    questionEntity,
                    totalNum,
                    isOrdinary,
                    recordId,
                    questionStatus
                )
            }
            "SINGLE_CHOICE", "MULTI_CHOICE", "JUDGE_CHOICE" -> {
                ChoiceQuestionOldFragment.newInstanceWithoutExtra(
                    questionEntity,
                    totalNum,
                    isOrdinary
                )
            }
            "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                NewExamFillBlankFragment.newInstance(questionEntity, totalNum, isOrdinary)
            }
            "COMPREHENSIVE" -> {
                val synthesiseQuestionFragment =
                    NewExamSynthesiseQuestionFragment.newInstance(
                        questionEntity, totalNum,
                        initPosition, isOrdinary, questionStatus
                    )
                initPosition = -1
                synthesiseQuestionFragment
            }
            else -> {
                SpaceFragment()
            }
        }
        result.setSuppressSubmit(isOrdinary)
        result.setRecordId(recordId)
        result.setQuizzes(listener)
        // The fragment is cached only after setup, so getFragmentAt returns a fully configured
        // page.
        fragments.put(position, result)
        return result
    }

    fun updateQuestions(
        questions: MutableList<ExamQuestionEntity>,
        totalNum: Int,
        examMode: Int,
        initPosition: Int,
        recordId: Int
    ) {
        this.questions = questions
        this.totalNum = totalNum
        this.examMode = examMode
        this.initPosition = initPosition
        this.recordId = recordId
        // Since getItemPosition always returns POSITION_NONE, this makes the pager destroy and
        // recreate every page from the new data.
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments?.remove(position)
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun saveState(): Parcelable? {
        val savedState = super.saveState()
        val parcelable = savedState as? Bundle
        // Clearing the saved fragment states array stops a restored pager from bringing back old
        // question fragments. The rest of the base bundle is kept.
        parcelable?.putParcelableArray("states", null)
        return parcelable
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    private val fragments = SparseArray<Fragment>()

    // 无对应题型时使用的空白页
    class SpaceFragment : ExamBaseFragment()
}
