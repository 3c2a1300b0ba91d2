/*
 * Feeds a pager with one NewCoursePageFragment per term subject. Simple counts and flags travel in
 * the fragment's arguments, while the whole entity is put in ObjectCache under a key built from
 * the page position. The fragment later reads the entity back with the same key, and
 * clearCachedEntities removes those entries.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache.ObjectCache
import com.zenvetia.course.entity.TermSubjectEntity

class CoursePagerAdapter(
    fm: FragmentManager,
    private var entities: List<TermSubjectEntity>?,
    private var hasExamPlan: Int,
    private var currentTermCode: Int
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return if (entities == null) 0 else entities!!.size
    }

    override fun getItem(position: Int): Fragment {
        // A null or empty list gives a blank Fragment instead of indexing into the list.
        if (CollectionUtils.isEmpty(entities)) {
            return Fragment()
        }
        val termSubjectEntity = entities!![position]
        val fragment =
            NewCoursePageFragment()
        val obj = ObjectCache.getInstance()
        val bundle = Bundle()
        // The key "NewCoursePageFragment" plus the position must match the key
        // NewCoursePageFragment.loadArguments builds from its "position" argument.
        obj.put("NewCoursePageFragment$position", termSubjectEntity)
        bundle.putString(
            "studySchedule",
            termSubjectEntity.studySchedule
        )
        bundle.putInt(
            "termTotalLessonCount",
            termSubjectEntity.termTotalLessonCount
        )
        bundle.putInt(
            "termStartedLessonCount",
            termSubjectEntity.termStartedLessonCount
        )
        bundle.putInt(
            "termAttendLessonCount",
            termSubjectEntity.termAttendLessonCount
        )
        bundle.putInt("hasExamPlan", hasExamPlan)
        bundle.putInt("currentTermCode", currentTermCode)
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Returning null means the adapter hands the pager no saved fragment states when state is
     * saved.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * Removes the cache key of every index up to the current list size, using the same key format
     * as getItem.
     */
    fun clearCachedEntities() {
        val entityCount = if (entities == null) 0 else entities!!.size
        for (i in 0 until entityCount) {
            ObjectCache.getInstance().remove("NewCoursePageFragment$i")
        }
    }
}
