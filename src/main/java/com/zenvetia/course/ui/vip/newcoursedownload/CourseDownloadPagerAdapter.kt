/*
 * Serves a replaceable list of fragments to a ViewPager. setFragmentList swaps the list and calls
 * notifyDataSetChanged, while count and getItem read the list by index. destroyItem has an empty
 * body, so the base adapter's detach step is skipped for pages leaving range.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CourseDownloadPagerAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager){

    private var fragmentList: ArrayList<Fragment> = arrayListOf()

    fun setFragmentList(fragmentList: ArrayList<Fragment>){
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
