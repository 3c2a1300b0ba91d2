/*
 * Shows a paged list of student questions for one replay, loaded through AskListViewModel with the
 * type "REPLAY" and the replayId argument. onViewCreated reads the arguments first, then builds
 * the list, wires the listeners and attaches the observers, and the last of these steps starts the
 * first refresh. Results from the view model go into askItems, the list the adapter also holds:
 * page 1 replaces its contents and later pages are appended. Scrolling near the end loads more,
 * pulling down refreshes, and a successful return from the question page refreshes again.
 */
package com.zenvetia.course.ui.video.newVideo.ask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.core.AppRouter
import com.zenvetia.core.AskNavigator
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.AskListViewModel
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class AskStudentListFragment : BaseFragment(), VideoAskStudentAdapter.OnAskClickListener {

    private var packageId: String? = null
    private var subjectId: Int = 0
    private var subjectName: String? = null
    private var courseId: Long = 0L
    private lateinit var adapter: VideoAskStudentAdapter
    private lateinit var footerView: PreloadFooterView
    private val viewModel: AskListViewModel by lazy {
        ViewModelProvider(this)[AskListViewModel::class.java]
    }
    /**
     * The adapter is given this same list both in its constructor and in setItems, so clearing or
     * appending here changes the adapter's data; the screen updates only when setItems runs.
     */
    private val askItems = mutableListOf<AskItemBean>()
    private var teacher = ""
    private var replayId = "0"

    companion object FACTORY {
        fun newInstance(packageId: String?, subjectId: Int, courseId: Long, teacher: String?, replayId: String?, subjectName: String?): AskStudentListFragment {
            val fragment = AskStudentListFragment()
            fragment.arguments = bundleOf(
                "packageId" to packageId,
                "subjectId" to subjectId,
                "subjectName" to subjectName,
                "courseId" to courseId,
                "teacher" to teacher,
                "replayId" to replayId
            )
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_ask_student_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeViewModel, because the first refresh at the end of that
        // method uses replayId.
        readArguments()
        
        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun readArguments() {
        // getString with a default gives "" when the key is missing or holds null, so packageId
        // stays null only when there is no arguments bundle at all.
        packageId = arguments?.getString("packageId", "")
        subjectId = arguments?.getInt("subjectId", 0) ?: 0
        courseId = arguments?.getLong("courseId", 0L) ?: 0L
        // A missing or null teacher becomes "0" here, not the field's initial "".
        teacher = arguments?.getString("teacher") ?: "0"
        replayId = arguments?.getString("replayId") ?: "0"
        subjectName = arguments?.getString("subjectName")
    }
    private fun setupRecyclerView() {

        (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).refreshableView.layoutManager = LinearLayoutManager(requireContext())
        adapter = VideoAskStudentAdapter(requireContext(), askItems, this)
        // The footer is added once here; the isRefreshing observer later switches it to its
        // no-more-data state.
        footerView = PreloadFooterView(context)
        adapter.addFooter(footerView)
        (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).refreshableView.adapter = adapter
    }

    private fun stopRefreshing() {
        (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).apply {
            // onRefreshComplete is called only while a pull-down refresh is running, so
            // stopRefreshing does nothing when no pull refresh is active.
            if (isRefreshing) {
                onRefreshComplete()
            }
        }
    }

    private fun setupListeners() {
        (getViewById(CourseViewIds.tv_ask) as TextView).setOnClickListener {
            StatisticsUtils.trackAction("replaypage_qaindex_click","replaypage")
            AskNavigator.buildAskPostcard(hashMapOf(
                "packageId" to packageId.toString(),
                "subjectId" to subjectId.toString(),
                "courseId" to courseId.toString(),
                "teacher" to teacher,
                "replayId" to replayId,
                "sourceType" to "REBROADCAST_CHANNEL",
                "index_tab" to "问题求解"
            ), AskNavigator.wrapTitle(subjectName))?.let { postcard ->
                LogisticsCenter.completion(postcard)
                // LogisticsCenter.completion fills in the postcard's destination class, which lets
                // the intent be built directly and started for a result; the code 9999 must match
                // the check in onActivityResult.
                val intent = Intent(requireActivity(), postcard.destination)
                intent.putExtras(postcard.extras)
                startActivityForResult(intent, 9999)
            }
        }
        (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).addScrollListener { _, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            if (visibleItemCount == totalItemCount) return@addScrollListener
            // Asks for more once fewer than 5 items remain below the visible ones; for example,
            // with 20 items, the first visible at 14 and 4 visible, 20-14-4 = 2 triggers a load.
            // The call repeats for every scroll callback inside that window.
            if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                viewModel.getAskListMore("REPLAY", replayId)
            }
        }
        (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                viewModel.refreshAskListMore("REPLAY", replayId)
            }

            // Pull-up does nothing, and further pages come only from the scroll listener.
            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
            }
        })
    }

    private fun observeViewModel() {
        viewModel.askList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // A page value of 1 marks the result of a refresh, which stops the spinner and
                // drops the old items. A null or empty list skips the whole block, so the current
                // rows stay on screen.
                if (viewModel.page.value == 1) {
                    stopRefreshing()
                    askItems.clear()
                }
                (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).visibility = View.VISIBLE
                (getViewById(CourseViewIds.rl_empty) as RelativeLayout).visibility = View.GONE

                askItems.addAll(list)
                adapter.setItems(askItems)
            }
        }

        viewModel.hasNoMore.observe(viewLifecycleOwner) {

            // When hasNoMore is true, the whole list is hidden, not only the footer, and the empty
            // layout shows the error text.
            if (it == true) {
                // 隐藏刷新进度条
                stopRefreshing()

                // 显示异常状态view
                (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).visibility = View.GONE
                (getViewById(CourseViewIds.rl_empty) as RelativeLayout).visibility = View.VISIBLE
                (getViewById(CourseViewIds.tv_empty) as TextView).text = getString(CourseResourceIds.video_ask_student_error)
            }
        }

        // Unlike the hasNoMore branch, this branch leaves the text of tv_empty unchanged, so it
        // shows either the layout's text or error text set earlier.
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            if (it == true) {
                // 隐藏刷新进度条
                stopRefreshing()

                // 显示异常状态view
                (getViewById(CourseViewIds.rv_ask) as PostRecyclerView).visibility = View.GONE
                (getViewById(CourseViewIds.rl_empty) as RelativeLayout).visibility = View.VISIBLE
            }
        }

        // When isRefreshing is true, the footer shows the no-more-data message, and tapping it
        // opens the topic page.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            if (it == true) {
                footerView.showNoMoreData(getString(CourseResourceIds.video_ask_student_no_more_data)) {
                    AskNavigator.openTopicPage(requireContext(), 1)
                }
            }
        }

        // 立即触发刷新
        viewModel.refreshAskListMore("REPLAY", replayId)
    }

    override fun onAskItemClick(entity: AskItemBean) {
        AppRouter.openAskDetail(requireActivity(), entity.userId, entity.id)
        StatisticsUtils.trackAction("replaypage_qadetail_click","replaypage")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from the request started with 9999 reloads the list from page 1.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            // 提问页返回成功后刷新问题列表
            viewModel.refreshAskListMore("REPLAY", replayId)
        }
    }

    /**
     * Maps a view id to a view found in the current view hierarchy. It is cleared in onDestroyView
     * so a recreated view never gets views from the destroyed one.
     */
    private val viewCache = mutableMapOf<Int, View>()
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache() // 清理视图缓存
    }

    /**
     * 清理视图缓存
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 高效获取视图引用，使用缓存避免重复findViewById
     */
    fun getViewById(id: Int): View? {
        return viewCache.getOrPut(id) {
            // If there is no view or the id is not found, the method returns null and caches
            // nothing, so the next call searches again. Callers cast the result without a null
            // check, so they must run only while the view exists.
            view?.findViewById(id) ?: return null
        }
    }
}
