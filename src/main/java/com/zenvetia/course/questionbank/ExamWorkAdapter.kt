/*
 * Turns a list of ExamQuestionEntity into one pager page each, choosing the question fragment by
 * questionType and falling back to SpaceFragment for missing data or unknown types. Live pages are
 * tracked in a SparseArray that getItem fills and destroyItem empties, so getFragment returns only
 * pages the pager currently holds. saveState returns null, so no page state is restored after
 * recreation.
 */
package com.zenvetia.course.questionbank

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.questionfragments.ClozeFragment
import com.zenvetia.course.questionbank.questionfragments.ComprehensiveFragment
import com.zenvetia.course.questionbank.questionfragments.FillBlanksWorkFragment
import com.zenvetia.course.questionbank.questionfragments.JudgeFragment
import com.zenvetia.course.questionbank.questionfragments.JudgmentDiscussionWorkFragment
import com.zenvetia.course.questionbank.questionfragments.ManyToManyFragment
import com.zenvetia.course.questionbank.questionfragments.MultiChoiceWorkFragment
import com.zenvetia.course.questionbank.questionfragments.SingleChoiceWorkFragment
import com.zenvetia.course.questionbank.questionfragments.SpaceFragment
import com.zenvetia.course.questionbank.questionfragments.WritingFragment

class ExamWorkAdapter(private val questions: List<ExamQuestionEntity>, private val sourceType:Int,
                      fm: FragmentManager, private var progress:Int, private val minWords:Int, private val maxWords:Int)
    : FragmentStatePagerAdapter(fm) {
    private val fragments: SparseArray<BaseWorkFragment> = SparseArray()

    override fun saveState(): Parcelable? = null

    fun getFragment(position: Int): BaseWorkFragment? = fragments.get(position)

    override fun getItem(position: Int): BaseWorkFragment {
        //数据错误：显示空页面
        if (CollectionUtils.isEmpty(questions)) return SpaceFragment()

        val question = questions[position]
        val type = question?.questionType
        var workFragment: BaseWorkFragment? = null

        //数据错误：显示空页面
        if(question == null) return SpaceFragment()

        // COMPREHENSIVE and READING_COMPREHENSION receive progress, which is then zeroed if the
        // question's correct is 0 or 4. Example: with progress 3, a first such page with correct 0
        // gets 3, and later ones get 0.
        if (type == "COMPREHENSIVE"){
            workFragment = ComprehensiveFragment.create(question, sourceType, progress)
            if (question.correct == 0 || question.correct ==4){
                progress = 0
            }
        } else if (type == "MANY_TO_MANY") {
            workFragment = ManyToManyFragment.newInstance(question, sourceType)

        } else if (type == "MULTI_CHOICE") {
            workFragment = MultiChoiceWorkFragment.newInstance(question, sourceType)

        } else if (type == "ORDER_FILL_BLANK") {
            // Both ORDER_FILL_BLANK and DISORDER_FILL_BLANK use FillBlanksWorkFragment.
            workFragment = FillBlanksWorkFragment.newInstance(question, sourceType)

        } else if (type == "SINGLE_CHOICE") {
            workFragment = SingleChoiceWorkFragment.newInstance(question, sourceType)

        } else if (type == "JUDGE_CHOICE") {
            workFragment = JudgeFragment.newInstance(question,sourceType)

        } else if( type == "ESSAY" ){
            // ESSAY gets both word limits; JUDGE_ESSAY below gets only maxWords.
            workFragment = WritingFragment.newInstance(question, sourceType, minWords, maxWords)

        }  else if( type == "READING_COMPREHENSION" ){
            workFragment = ClozeFragment.create(question, sourceType, progress)
            if (question.correct == 0 || question.correct ==4){
                progress = 0
            }
        }  else if( type == "JUDGE_ESSAY" ){
            workFragment = JudgmentDiscussionWorkFragment.newInstance(question, sourceType,maxWords)

        }  else if( type == "DISORDER_FILL_BLANK" ){
            workFragment = FillBlanksWorkFragment.newInstance(question, sourceType)

        }

        //正常数据
        if (workFragment != null) {
            fragments.put(position, workFragment)
            return workFragment
        }

        //数据错误：显示提示页面
        val placeholder = SpaceFragment()
        // Unknown types get a placeholder page and a prompt to update the app; unlike the
        // empty-data pages, it is stored in fragments.
        ToastHelper.showToast(placeholder.context, "该题型暂时无法显示，请更新APP")
        fragments.put(position, placeholder)
        return placeholder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // Dropping the entry keeps getFragment from returning a page the pager has destroyed.
        fragments.remove(position)
    }

    /**
     * With an empty list the count is 0, so getItem's empty-list guard is only a fallback.
     */
    override fun getCount(): Int = questions.size


}
