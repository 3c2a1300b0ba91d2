/*
 * Supplies pager pages, one ManyToManyChildFragment per child question. Each question is stored in
 * ObjectCache under a key built from it and also added to the "ExamWorkActivity" group; the
 * fragment receives only that key, plus dataExtra and dataId, in its arguments. updateQuestions
 * swaps the data, and getItemPosition returning POSITION_NONE makes the pager rebuild every page
 * from it.
 */
package com.zenvetia.course.questionbank

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache.ObjectCache
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.questionfragments.ManyToManyChildFragment
import com.zenvetia.course.questionbank.questionfragments.SpaceFragment

class ManyToManyChildAdapter(
        private var questions: List<ExamQuestionEntity>,
        private var dataExtra: Int,
        private var dataId: Int,
        fm: FragmentManager)
    : FragmentStatePagerAdapter(fm) {
    /**
     * Tracks the fragments the pager is holding, by position; destroyItem removes them again.
     */
    private var fragments = SparseArray<Fragment>()

    override fun getItem(position: Int): BaseWorkFragment {
        // With an empty list a blank SpaceFragment is returned instead of reading
        // questions[position].
        if (CollectionUtils.isEmpty(questions)) {
            return SpaceFragment()
        }
        val question = questions[position]
        val fragment = ManyToManyChildFragment()
        val bundle = Bundle()
        val key = QuestionKeys.buildQuestionKey(question)
        bundle.putInt("bundleDataExt", dataExtra)
        bundle.putString("bundleDataExt3", key)
        bundle.putInt("bundleData", dataId)
        //缓存该实体
        ObjectCache.getInstance().run {
            put(key, question)
            addToGroup("ExamWorkActivity", key)
        }
        fragment.arguments = bundle
        fragments.put(position, fragment)
        return fragment
    }

    fun updateQuestions(questions: List<ExamQuestionEntity>, dataExtra: Int) {
        this.questions = questions
        this.dataExtra = dataExtra
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as changed, so after notifyDataSetChanged all pages are recreated and
        // get the new questions and dataExtra.
        return POSITION_NONE
    }
}
