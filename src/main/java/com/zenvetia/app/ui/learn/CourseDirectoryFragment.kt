/*
 * Shows a subject's course directory as a list and keeps download progress on screen while
 * downloads run. On view creation the fragment gets a CourseDirectoryViewModel, observes its three
 * LiveData fields and asks it for the lessons of the order and subject held by the HomeViewModel.
 * The result either fills the adapter or swaps in a placeholder layout. While download records
 * exist, a Timer ticks once a second and redraws the adapter on the UI thread; it stops itself
 * when none remain, and is also stopped when the view is destroyed. Each UpdateCourseShopEvent on
 * the event bus triggers a reload.
 */
package com.zenvetia.app.ui.learn

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.app.databinding.FragmentCourseDirectoryLayoutBinding
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.base.BaseBindFragment
import com.zenvetia.core.bean.CourseDirectoryMainBean
import com.zenvetia.core.event.UpdateCourseShopEvent
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.shangxue.youtu.R
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

class CourseDirectoryFragment(
    homeViewModel: HomeViewModel? = null
) :
    BaseBindFragment<FragmentCourseDirectoryLayoutBinding>() {

    /**
     * Built on first use, so requireActivity() runs only once the fragment is attached; it is read
     * both from onResume and from the timer thread.
     */
    private val downloadManager by lazy {
        DownloadRecordManager(requireActivity())
    }

    /**
     * The order serial, merchant id and order status are read once, when the adapter is first
     * used, so later changes to the HomeViewModel selections do not reach it; the status is 0 when
     * no order is selected. The callback starts the progress timer when the adapter reports a
     * download.
     */
    private val adapter by lazy {
        CourseDirectoryAdapter(
            homeViewModel?.selectedOrder?.get()?.ordSerialNo,
            homeViewModel?.selectedMerchant?.get()?.merchantId,
            homeViewModel?.selectedOrder?.get()?.status ?: 0
        ) {
            // 有下载的情况，启动定时器，1秒取一次进度
            scheduleTimer()
        }
    }
    /**
     * Gives outside callers the lazily built adapter; reading it builds the adapter if that has
     * not happened yet.
     */
    val directoryAdapter get() = adapter

    private var viewModel: CourseDirectoryViewModel? = null

    /**
     * Holds the constructor argument; only this class may replace it, and every request parameter
     * and subject id is read through it.
     */
    var homeViewModel = homeViewModel
        private set

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.noNetworkLayout.setOnRefreshListener {
            loadCourses()
        }
        // The main data is observed with the fragment as lifecycle owner, while the empty and
        // failed flags use the view's lifecycle owner.
        viewModel?.mainLiveData?.observe(this) {
            handleMainData(it)
        }
        viewModel?.emptyLiveData?.observe(viewLifecycleOwner){
            handleEmptyState(it)
        }
        viewModel?.failedLiveData?.observe(viewLifecycleOwner){
            handleNoNetwork(it)
        }
    }

    /**
     * Data counts as showable when there is a live lesson or a non-empty resource list. For
     * example, a null livingLesson with an empty resourceList shows the "no course" picture, with
     * the retry button hidden.
     */
    private fun handleMainData(liveData: CourseDirectoryMainBean?) {
        val showData = when {
            liveData != null && (liveData.livingLesson != null || (!liveData.resourceList.isNullOrEmpty())) -> true
            else -> false
        }
        ViewExpandUtils.setVisible(binding.noNetworkLayout, !showData)
        ViewExpandUtils.setVisible(binding.recyclerView, showData)
        hideLoadingDialog()
        if (showData) {
            // The live lesson, if there is one, goes first and is followed by the resources in
            // server order. Each receives the currently selected subject id; for resources, the id
            // is set on their lessonList children.
            val list = mutableListOf<MultiItemEntity>()
            val bean = liveData!!.livingLesson
            bean?.apply {
                subjectId = homeViewModel?.selectedSubject?.get()?.subjectId
                list.add(bean)
            }
            val resourceList = liveData.resourceList
            resourceList?.let {
                for (item in it) {
                    item.lessonList?.forEach { child ->
                        child.subjectId = homeViewModel?.selectedSubject?.get()?.subjectId
                    }
                }
                list.addAll(it)
            }
            // setList replaces the adapter's whole list rather than appending to it.
            adapter.setList(list)
            ViewExpandUtils.setVisible(binding.noNetworkLayout, false)
        } else {
            binding.noNetworkLayout.setNoNetworkPicture(R.drawable.no_course_bg)
            binding.noNetworkLayout.setNoNetworkTips("暂无课程哦")
            binding.noNetworkLayout.setButtonVisible(false)
        }
    }

    /**
     * Triggered by a non-200 code or a missing data object. It shows the load-failure picture with
     * the retry button, which calls loadCourses again; false only switches the list back into
     * view.
     */
    private fun handleEmptyState(emptyState: Boolean) {
        ViewExpandUtils.setVisible(binding.noNetworkLayout, emptyState)
        ViewExpandUtils.setVisible(binding.recyclerView, !emptyState)
        if (emptyState) {
            hideLoadingDialog()
            binding.noNetworkLayout.setNoNetworkPicture(R.drawable.zenvetia_loading_fail_pic)
            binding.noNetworkLayout.setNoNetworkTips(
                requireContext().getString(R.string.chapter_no_net_tips)
            )
            binding.noNetworkLayout.setButtonVisible(true)
        }
    }

    /**
     * Switches layouts the same way as handleEmptyState, but shows the no-network picture and tip;
     * it is triggered when the request errors.
     */
    private fun handleNoNetwork(noNetwork: Boolean) {
        ViewExpandUtils.setVisible(binding.noNetworkLayout, noNetwork)
        ViewExpandUtils.setVisible(binding.recyclerView, !noNetwork)
        if (noNetwork) {
            hideLoadingDialog()
            binding.noNetworkLayout.setNoNetworkPicture(R.drawable.zenvetia_no_network_pic)
            binding.noNetworkLayout.setNoNetworkTips(
                requireContext().getString(R.string.no_network_tips)
            )
            binding.noNetworkLayout.setButtonVisible(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_directory_layout
    }

    /**
     * The view model must exist before setupViews, because the observers are registered on it
     * there; loadCourses then sends the first request.
     */
    override fun onBindingCreated() {
        viewModel =
            ViewModelProvider(this).get(CourseDirectoryViewModel::class.java)
        setupViews()
        loadCourses()
    }

    private var timer: Timer? = null

    /**
     * The adapter is released only when the fragment itself is destroyed, while the timer is
     * already stopped with the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("详情页", "定时器关闭")
        timer?.cancel()
        timer = null
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Reloads on every UpdateCourseShopEvent; the subscription depends on shouldRegisterEventBus
     * returning true.
     */
    @Subscribe
    fun onRefreshData(event: UpdateCourseShopEvent) {
        loadCourses()
    }

    override fun onResume() {
        super.onResume()
        // Resuming while downloads are still in progress restarts the per-second refresh.
        if (downloadManager.getDownloadingRecords().size != 0) {
            // 有下载的情况，启动定时器，1秒取一次进度
            scheduleTimer()
        }
    }

    /**
     * The first call creates the Timer, and later calls reuse it and add a further task to it.
     * Each task waits 1000 ms and then repeats every 1000 ms.
     */
    private fun scheduleTimer() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread, so the redraw is posted to the UI thread,
                // and only while the activity exists and isActivityAlive() holds.
                val records = downloadManager.getDownloadingRecords()
                if (records.isNotEmpty()) {
                    val activity = this@CourseDirectoryFragment.activity
                    if (activity != null && isActivityAlive())
                        activity.runOnUiThread {
                            adapter.notifyDataSetChanged()
                        }
                } else {
                    // When no downloads remain, one last redraw shows the final state. The timer
                    // is then cancelled and cleared under the fragment's lock, the same lock
                    // scheduleTimer uses, so the next call creates a fresh Timer.
                    val activity = this@CourseDirectoryFragment.activity
                    if (activity != null && isActivityAlive())
                        activity.runOnUiThread {
                            adapter.notifyDataSetChanged()
                        }
                    synchronized(this@CourseDirectoryFragment) {
                        this@CourseDirectoryFragment.timer?.cancel()
                        this@CourseDirectoryFragment.timer = null
                    }
                }
            }
        }
        synchronized(this) {
            if (timer == null) timer = Timer()
            timer?.schedule(timerTask, 1000, 1000)
        }
    }


    /**
     * Does nothing until onBindingCreated has set the view model; null order or subject ids are
     * passed to the request unchanged.
     */
    fun loadCourses() {
        viewModel?.apply {
            loadLessonsBySubject(
                homeViewModel?.selectedOrder?.get()?.ordSerialNo,
                homeViewModel?.selectedSubject?.get()?.subjectId
            )
        }
    }
}
