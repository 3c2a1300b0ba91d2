/*
 * Lists one subject's lessons inside the course pager. Once the activity is created, it reads its
 * arguments, observes and triggers lesson loading on its own fragment-scoped GreatCourseModel, and
 * builds the RecyclerView with a GreatCourseListAdapter. Each non-empty lessons result is pushed
 * into the adapter together with the package details from the arguments.
 */
package com.zenvetia.app.ui.greatcourse

import android.graphics.Rect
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
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

class GreatCourseListFragment : BaseFragment() {
    /**
     * Starts empty, so the adapter shows no rows until the first non-empty lessons result arrives.
     */
    private var lessons: List<LessonEntity> = ArrayList()
    private var subject: SubjectEntityNew? = null
    private lateinit var vModel: GreatCourseModel
    private lateinit var adapter: GreatCourseListAdapter


    //参数数据
    private var orderDetailId: Long = 0
    private var currentIsPaid: Int = 0
    private var currentPackageId: Int = 0
    private var currentPackageName = ""
    private var subSerialNo = ""

    /**
     * Uses a vertical LinearLayoutManager, and adds 10dp of space above the item at adapter
     * position 0, which is the header row once lessons arrive.
     */
    private fun setupRecyclerView() {
        val rv = requireView().findViewById<RecyclerView>(ViewIds.rv_course)
        rv.layoutManager = LinearLayoutManager(context)
        adapter = GreatCourseListAdapter(context, lessons as MutableList<LessonEntity>)
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.top = DisplayUtils.dp2px(context, 10f).toInt()
            }
        })
        rv.adapter = adapter
    }

    /**
     * Defaults are 0 and "". The subject stays null if no subjectEntity parcelable was passed.
     */
    private fun readArguments() {
        val args = arguments ?: return
        orderDetailId = args.getLong("orderDetailId", 0)
        currentIsPaid = args.getInt("currentIsPaid", 0)
        currentPackageId = args.getInt("currentPackageId", 0)
        currentPackageName = args.getString("currentPackageName", "")
        subSerialNo = args.getString("subSerialNo", "")
        subject = args.getParcelable("subjectEntity")
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes this model to the fragment, so each page has its own
        // lessons LiveData, separate from the activity's model.
        vModel = ViewModelProvider(this)[GreatCourseModel::class.java]
        vModel.lessonsLiveData.observe(viewLifecycleOwner) {
            // Null or empty results are dropped, and the adapter keeps its current rows.
            if (it.isNullOrEmpty())
                return@observe
            lessons = it
            // currentIsPaid is passed in the expiredStatus position, so it ends up in each
            // lesson's isExpired.
            adapter.updateLessons(
                lessons,
                subject,
                currentPackageId,
                currentIsPaid,
                currentPackageName,
                orderDetailId,
                subSerialNo
            )
        }
        // Requests lessons for the order and the subject's id and date range. A missing subject is
        // sent as id 0 with empty dates.
        vModel.loadLessons(
            orderDetailId,
            subject?.subjectId ?: 0,
            subject?.beginDate ?: "",
            subject?.endDate ?: ""
        )
    }

    /**
     * readArguments must come first, because setupViewModel reads subject and the order and
     * package fields to request and publish lessons.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupViewModel()
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.great_course_list_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
