/*
 * Supplies a ViewPager with one LearnItemFragment per subject, passing the subject, its position
 * and the order and package values fixed at construction through an arguments Bundle.
 * updateSubjects swaps the list and the download flag. Because getItemPosition answers
 * POSITION_NONE, the pager then discards its pages and calls getItem again, so the new fragments
 * receive the new values.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class HomeLearnAdapter(
        subjectList: List<SubjectEntityNew>,
        private var orderDetailId: Int,
        private var currentIsPaid: Int,
        private var currentPackageId: Int,
        private var currentPackageName: String,
        private var currentPackageCanRenewal: Boolean,
        private var needJumpDownLoad: Boolean,
        fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    private var subjects = subjectList

    fun updateSubjects(subjectList: List<SubjectEntityNew>, needJumpDownLoad: Boolean) {
        subjects = subjectList
        this.needJumpDownLoad = needJumpDownLoad
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return subjects.size
    }

    /**
     * A fresh fragment is built on each call, and position must be below subjects.size or the list
     * lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("orderDetailId", orderDetailId)
        bundle.putParcelable("subjectEntity", subjects[position])
        bundle.putInt("currentIsPaid", currentIsPaid)
        bundle.putInt("currentPackageId", currentPackageId)
        bundle.putString("currentPackageName", currentPackageName)
        bundle.putBoolean("currentPackageCanRenewal", currentPackageCanRenewal)
        bundle.putBoolean("isNeedJumpDownLoad", needJumpDownLoad)
        bundle.putInt("position", position)

        val fragment = LearnItemFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * A subject named "其他" gets the title "活动课", and any other name is shown as it is.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (subjects[position].subjectName == "其他") "活动课"
        else subjects[position].subjectName
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
