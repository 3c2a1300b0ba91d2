/*
 * Serves a fixed list of StudyReportFragment pages to a ViewPager. A null list gives zero pages.
 */
package com.zenvetia.course.ui.studyReport

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewStudyPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<StudyReportFragment>?) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int  = fragments?.size ?: 0

    override fun getItem(position: Int): Fragment {
        return fragments?.get(position) ?: Fragment()
    }

    /**
     * POSITION_NONE marks every item as changed, so notifyDataSetChanged rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
