/*
 * Hosts one subject's learning list. It reads order, package and subject values from its
 * arguments, shows a LearnLessonAdapter in a RecyclerView, and asks a HomeLearnViewModel to load
 * teaching units for the subject's date range. Loaded lessons flow from the view model's LiveData
 * into the adapter. A lesson the view model marks as current is passed to the parent
 * HomeLearnFragment to play.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.shangxue.youtu.R

class LearnItemFragment : BaseFragment() {
    private var orderDetailId: Int = 0
    private var subjectEntity: SubjectEntityNew? = null
    private lateinit var viewModel: HomeLearnViewModel
    private lateinit var adapter: LearnLessonAdapter
    private var currentIsPaid: Int = 0
    private var currentPackageId: Int = 0
    private var currentPackageCanRenewal: Boolean = false
    /**
     * Starts empty, so until the first non-empty load arrives the adapter shows only the subject's
     * activity rows.
     */
    private var lessons: List<LessonEntity> = ArrayList()
    private var currentPackageName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_learn_item_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // readBundle must run first, because the load request and the adapter constructor both
        // read the fields it fills.
        readBundle()
        initViewModel()
        initAdapter()
    }

    private fun initAdapter() {
        val rvLesson = requireView().findViewById(ViewIds.rv_course_home_learn_lesson) as RecyclerView
        rvLesson.layoutManager = LinearLayoutManager(activity)
        adapter = LearnLessonAdapter(activity, subjectEntity?.activityList, lessons, currentPackageCanRenewal)
        rvLesson.adapter = adapter
    }

    private fun readBundle() {
        // With no arguments every field keeps its default: ids 0, an empty package name, no
        // subject and no renewal.
        arguments?.let { bundle ->
            orderDetailId = bundle.getInt(KEY_ORDER_DETAIL_ID, 0)
            currentIsPaid = bundle.getInt(KEY_CURRENT_IS_PAID, 0)
            currentPackageId = bundle.getInt(KEY_CURRENT_PACKAGE_ID, 0)
            currentPackageName = bundle.getString(KEY_CURRENT_PACKAGE_NAME, "")
            subjectEntity = bundle.getParcelable(KEY_SUBJECT_ENTITY)
            currentPackageCanRenewal = bundle.getBoolean(KEY_CURRENT_PACKAGE_CAN_RENEWAL)
            val position = bundle.getInt(KEY_POSITION, -1)
            val isNeedJumpDownLoad = bundle.getBoolean(KEY_IS_NEED_JUMP_DOWNLOAD, false)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(HomeLearnViewModel::class.java)
        // The observer uses adapter, which initAdapter sets only after this call. LiveData
        // delivers only once the view lifecycle is started, and that happens after
        // onActivityCreated returns.
        viewModel.getLessonListLiveData().observe(viewLifecycleOwner, { list ->
            if (list == null || list.isEmpty()) return@observe
            this@LearnItemFragment.lessons = list
            // currentIsPaid goes into the adapter's isExpired parameter, and the order id is
            // widened to Long.
            adapter.updateData(list, subjectEntity, currentPackageId, currentIsPaid, currentPackageName, orderDetailId.toLong())
        })
        // With no subject, the request is sent with subject id 0 and empty begin and end dates.
        viewModel.loadTeachUnits(
            orderDetailId,
            subjectEntity?.subjectId ?: 0,
            subjectEntity?.beginDate ?: "",
            subjectEntity?.endDate ?: ""
        )

        viewModel.getCurrentLesson().observe(viewLifecycleOwner, { lesson ->
            lesson?.let {
                // If this fragment is not a child of HomeLearnFragment, the cast gives null and
                // the lesson is not played.
                val fragment = parentFragment as? HomeLearnFragment
                fragment?.playLesson(it)
            }
        })
    }

    /**
     * Argument keys. Whoever creates this fragment must store its values under exactly these names
     * for readBundle to find them.
     */
    companion object {
        const val KEY_ORDER_DETAIL_ID = "orderDetailId"
        const val KEY_POSITION = "position"
        const val KEY_IS_NEED_JUMP_DOWNLOAD = "isNeedJumpDownLoad"
        const val KEY_CURRENT_PACKAGE_CAN_RENEWAL = "currentPackageCanRenewal"
        const val KEY_CURRENT_IS_PAID = "currentIsPaid"
        const val KEY_CURRENT_PACKAGE_ID = "currentPackageId"
        const val KEY_CURRENT_PACKAGE_NAME = "currentPackageName"
        const val KEY_SUBJECT_ENTITY = "subjectEntity"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
