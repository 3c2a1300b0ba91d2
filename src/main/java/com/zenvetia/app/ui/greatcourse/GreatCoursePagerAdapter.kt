/*
 * Supplies one GreatCourseListFragment page per subject. Each page gets a Bundle carrying the
 * shared order and package values plus that page's subject. The tab title is the subject's name,
 * except that a subject named "其他" is shown as "活动课". Reporting every page as POSITION_NONE makes
 * the pager rebuild all pages on notifyDataSetChanged instead of reusing existing ones.
 */
package com.zenvetia.app.ui.greatcourse

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class GreatCoursePagerAdapter(
    private val subjectList: List<SubjectEntityNew>,
    private val orderDetailId: Long,
    private val isPaid: Int,
    private val packageId: Int,
    private val packageName: String,
    private val subSerialNo: String,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getCount(): Int {
        return subjectList.size
    }

    /**
     * Builds a fresh fragment on each call and passes the subject at position as a Parcelable, so
     * position must be below getCount.
     */
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putLong("orderDetailId", orderDetailId)
        args.putParcelable("subjectEntity", subjectList[position])
        args.putInt("currentIsPaid", isPaid)
        args.putInt("currentPackageId", packageId)
        args.putString("currentPackageName", packageName)
        args.putString("subSerialNo", subSerialNo)
        val fragment: Fragment = GreatCourseListFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if ("其他" == subjectList[position].subjectName) "活动课" else subjectList[position].subjectName
    }

    /**
     * Every page is reported as changed, so after notifyDataSetChanged the pager drops and
     * recreates all of its fragments.
     */
    override fun getItemPosition(o: Any): Int {
        return POSITION_NONE
    }
}
