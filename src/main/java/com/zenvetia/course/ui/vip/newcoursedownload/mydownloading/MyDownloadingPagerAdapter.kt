/*
 * Pages through a fragment list supplied from outside. setFragments swaps in the whole list and
 * notifies the pager. destroyItem has an empty body, so pages scrolled away are not detached by
 * the adapter.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyDownloadingPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {

    private var fragments = ArrayList<Fragment>()

    fun setFragments(fragmentList: ArrayList<Fragment>) {
        fragments = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragments.size

    /**
     * position must fall within the current list size.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
}
