/*
 * Shows the terms and subjects of one package, identified by the ordDetailId and status that the
 * activity's pager puts in its arguments. onViewCreated finds the host activity, reads the
 * arguments and builds the list. It then either shows the frozen panel right away or asks
 * ChapterDataPresenter.loadExerciseInfo for terms. The presenter answers through PackageListView:
 * onTermsLoaded fills AllSubjectAdapter, onLoadingChanged shows an empty or frozen panel, and
 * onRefreshChanged offers a retry. Subject taps come back through onItemClick and open
 * ChapterActivity.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.PermissionHelper
import com.zenvetia.course.entity.AllPackageEntity
import com.zenvetia.course.entity.SubjectItemEntity
import com.zenvetia.course.entity.TermEntity

class AllSubjectsFragment : BaseFragment(), PackageListView, TermSubjectAdapter.ItemClickListener {
    /**
     * Set only when the host context is an AllSubjectsActivity; every presenter callback returns
     * early while it is null.
     */
    private var activity: AllSubjectsActivity? = null
    private var presenter: ChapterDataPresenter? = null
    private var subjectAdapter: AllSubjectAdapter? = null
    private var terms: List<TermEntity>? = null
    /**
     * Stays 0 when the arguments lack the key.
     */
    private var ordDetailId = 0
    private var packageStatus: String? = null

    /**
     * Must run before setupList, which reads packageStatus and ordDetailId.
     */
    private fun readArguments() {
        val args = arguments
        ordDetailId = args?.getInt("ordDetailId") ?: 0
        packageStatus = args?.getString("packageStatus")
    }

    private fun setupList() {
        presenter = ChapterDataPresenter(this)
        // The adapter starts with whatever terms holds, which is null on a first load, so the list
        // is empty until onTermsLoaded supplies data.
        subjectAdapter = AllSubjectAdapter(activity!!, terms, this)
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_all_subjects)
            .setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_all_subjects).adapter = subjectAdapter
        // A package with status FREEZED skips the request entirely. Passing false to
        // onLoadingChanged selects the frozen picture and tips.
        if ("FREEZED" == packageStatus) {
            onLoadingChanged(false)
        } else {
            presenter?.loadExerciseInfo(AccountUtils.getUserId(activity), ordDetailId)
        }
    }

    /**
     * Called from onRefreshChanged with this fragment, and reuses the ordDetailId read from the
     * arguments.
     */
    private fun retryLoad(allSubjectsFragment: AllSubjectsFragment) {
        allSubjectsFragment.presenter?.loadExerciseInfo(AccountUtils.getUserId(this.activity), ordDetailId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_all_subjects, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast succeeds only when the fragment is hosted by AllSubjectsActivity, which is how
        // the pager creates it.
        if (context is AllSubjectsActivity) {
            activity = context as AllSubjectsActivity
        }
        readArguments()
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onLoadingChanged(b: Boolean) {
        // The guard drops callbacks that arrive after the host is finishing or destroyed, or after
        // the fragment is detached, so that requireView and resources are not reached then.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed || !isAdded) {
            return
        }
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_all_subjects).visibility = View.GONE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.VISIBLE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).setButtonVisible(false)
        // true means no data, giving the empty picture with no-data tips; false means a frozen
        // package. For example, a FREEZED status from setupList reaches the else branch.
        if (b) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network)
                .setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network)
                .setNoNetworkTips(resources.getString(PermissionHelper.chapter_no_data_tips))
        } else {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network)
                .setNoNetworkPicture(DrawableRes.zenvetia_frozen_pic)
            requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network)
                .setNoNetworkTips(resources.getString(PermissionHelper.all_subject_freezed_tips))
        }
    }

    /**
     * 体系加载回调
     */
    override fun onPackagesLoaded(allPackageList: List<AllPackageEntity>?) {}

    override fun onTermsLoaded(subjectList: List<TermEntity>?, position: Int) {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed || !isAdded) {
            return
        }
        // Also tells the activity to show its tabs and pager, in case its own empty or retry panel
        // is still up.
        activity?.showContent()
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.GONE
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_all_subjects).visibility = View.VISIBLE
        // Keeps the list in terms and hands it to the adapter, which rebinds all rows.
        terms = subjectList
        subjectAdapter?.setTerms(subjectList)
    }

    /**
     * 科目点击后回调
     */
    override fun onItemClick(entity: SubjectItemEntity) {
        // Logs the tap with the subject id, then opens ChapterActivity with the subject's name and
        // id and this package's ordDetailId converted to a string.
        UserActionLogger.logActionWithCode(activity, "click_allSubject", "allSubject", entity.subjectId)
        startActivity(
            ChapterActivity.createIntent(
                activity,
                entity.subjectName,
                ordDetailId.toString(),
                entity.subjectId
            )
        )
    }

    override fun onRefreshChanged(b: Boolean) {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed || !isAdded) {
            return
        }
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_all_subjects).visibility = View.GONE
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.VISIBLE
        // Hides the list and shows the panel, whose refresh action repeats loadExerciseInfo
        // through retryLoad.
        requireView().findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network)
            .setOnRefreshListener { retryLoad(this@AllSubjectsFragment) }
    }
}
