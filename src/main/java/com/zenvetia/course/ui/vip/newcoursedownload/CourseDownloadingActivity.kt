/*
 * Shows a five-tab pager of download fragments and loads courseware through a ViewModel, using the
 * order, subject, package and date extras from the intent. Observers on the ViewModel's LiveData
 * drive the loading dialog, the enabled state of the "all download" button, a confirmation dialog
 * for the selected count, and the downloading-count badge. After data first loads, a 500 ms timer
 * refreshes pending state for the current tab; the same timer checks storage on every tick. Any
 * EventHelper event on EventBus clears the cached courseware and reloads it.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.event.EventHelper
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity
import kotlinx.android.synthetic.main.layout_course_downloading.*
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/course/CourseDownloadingActivity")
class CourseDownloadingActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; it must be set before loadData, the observers or the timer touch
     * it.
     */
    private lateinit var viewModel: CourseDownloadingViewModel

    private var orderDetailId = 0
    private var subjectId = 0
    private var packageId = 0
    /**当前的TabLayout选项卡的位置*/
    private var currentTabPosition = 0
    private var refreshTimer: Timer?= null
    /**
     * Becomes 1 after the first low-storage toast, so refreshMemoryInfo warns at most once per
     * activity instance.
     */
    private var memoryWarningCount = 0
    /**
     * Set true only by the load-finished observer and never reset here. Until it is true, the
     * timer skips refreshPending.
     */
    private var dataLoaded = false
    /**
     * Handed to pagerAdapter through setFragmentList. onTabSelected also reads it for the number
     * of tabs to restyle.
     */
    private val fragments = arrayListOf<Fragment>()

    private val pagerAdapter = CourseDownloadPagerAdapter(supportFragmentManager)

    private var beginDate = ""
    private var endDate = ""
    private var subjectName = ""

    override fun onActionBarInflated(actionBar: View?) {
        actionBar?.findViewById<TextView>(CourseViewIds.actionbarTitle)?.text = "资料下载"
    }

    /**
     * Order matters. Extras are read before initViews, because setupPages builds fragments with
     * subjectId. The ViewModel exists before the observers and loadData use it. The timer starts
     * last, so its first tick after 500 ms finds everything set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.layout_course_downloading)
        super.onCreate(savedInstanceState)
        registerEventBus()
        readIntentExtras()
        initViewModel()
        initViews()
        bindListeners()
        loadData()
        startRefreshTimer()
    }

    /**
     * Cancelling the timer stops further ticks that would call into the ViewModel and post UI
     * work. Unregistering pairs with registerEventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The loading dialog shown here is hidden by the load-finished observer once the ViewModel
     * reports true.
     */
    private fun loadData() {
        showLoadingDialog()
        viewModel.loadCourseware(orderDetailId, subjectId, beginDate, endDate, subjectName, packageId)
    }

    private fun initViews() {
        setupPages()
        setupViewPager()
        setupTabs()
        observeViewModel()
    }

    /**初始化ViewModel对象*/
    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this).get(CourseDownloadingViewModel::class.java)
    }

    private fun setupPages() {
        vp_course_download.adapter = pagerAdapter

        // Builds five pages, one for each label set in setupTabs. Each page gets its index under
        // position; the constructor gets an empty string, subjectId as a Long, and 0. For example,
        // j = 3 becomes the page under the courseware tab.
        for (j in 0..4) {
            val bundle = Bundle()
            bundle.putInt("position", j)
            val fragment = DownloadCourseFragment("", subjectId.toLong(), 0)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        pagerAdapter.setFragmentList(fragments)
    }

    private fun setupViewPager() {
        // Creates one tab per adapter page, so setupTabs must run after this call to find all five
        // tabs.
        tablayout_course_download.setupWithViewPager(vp_course_download)
    }

    private fun setupTabs() {
        for (i in 0 until pagerAdapter.count) {
            val tab = tablayout_course_download.getTabAt(i)

            tab?.setCustomView(LayoutIds.layout_tab_download_course)

            val name = tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)
            when (i) {
                0 -> {
                    name?.text = "全部"
                }
                1 -> {
                    name?.text = "视频"
                }
                2 -> {
                    name?.text = "音频"
                }
                3 -> {
                    name?.text = "课件"
                }
                4 -> {
                    name?.text = "其他"
                }
            }

            // Tab 0 starts highlighted, matching the initial currentTabPosition of 0.
            if (i == 0) {
                highlightTab(tab)
            }else{
                resetTab(tab)
            }
        }
    }

    private fun observeViewModel() {
        //显示loading提示
        viewModel.getBatchStarted().observe(

                this, Observer<Boolean> {
            // The delayed hide fires after 3000 ms whether or not the batch has finished by then.
            if (it!!) {
                showLoadingDialog()
                //三秒后关掉转圈加载
                Handler().postDelayed({
                    hideLoadingDialog()
                }, 3000)
            }
        }
        )
        //数据加载完成后，取消转圈
        viewModel.getLoadFinished().observe(
                this, Observer<Boolean> {
            // Lets the timer start its refreshes, and refreshes pending state for the visible tab
            // right away instead of waiting for the next tick.
            if (it!!) {
                dataLoaded = true
                viewModel.refreshPending(currentTabPosition)
                hideLoadingDialog()
            }
        }
        )

        //“全部下载”按钮可用时setClickable（true）；否则setClickable（false）
        viewModel.getHasPending().observe(
                this, Observer<Boolean> {
            if (it!!) {
                tv_all_download.setTextColor(Color.parseColor("#323232"))
                tv_all_download.isClickable = true
            }else{
                // With nothing pending, the button stays visible but is greyed and ignores taps.
                tv_all_download.setTextColor(Color.parseColor("#CCCCCC"))
                tv_all_download.isClickable = false
            }
        }
        )

        viewModel.getSelectedCount().observe(
                this, Observer<Int> {
            // A count of 0 shows no dialog, so confirmation appears only for a nonzero selection.
            if (it == 0) {
                return@Observer
            }

            CommonDialog.CommonDialogBuilder(this)
                .apply {
                    setCancelable(true)
                    setGravity(Gravity.CENTER)
                    // The positive button carries the cancel text and the negative button carries
                    // the download text. Only the negative button gets a listener, which starts
                    // the batch for the current tab.
                    setPositiveText("取消")
                    setNegativeText("全部下载")
                    setNegativeTextColor(ColorRes.color_value_ff6c5f)
                    setNegativeListener {
                        viewModel.startBatchDownload(currentTabPosition)
                    }
                }
                .apply {
                // The wording follows the current tab. For example, 3 selected on tab 1 asks
                // whether to download 3 videos.
                when (currentTabPosition) {
                    0 -> setContent("确认要下载${it}个课程资料么？")
                    1 -> setContent("确认要下载${it}个视频么？")
                    2 -> setContent("确认要下载${it}个音频么？")
                    3 -> setContent("确认要下载${it}个课件么？")
                    4 -> setContent("确认要下载${it}个资料包么？")
                }
            }
                .build()
                    .show()
        }
        )

        viewModel.getDownloadCount().observe(
                this, Observer<Int> {
            // Zero or negative hides the badge; any positive count is shown as its number.
            if (it <= 0) {
                tv_course_downloading_num.visibility = View.GONE

            } else {
                tv_course_downloading_num.visibility = View.VISIBLE
                tv_course_downloading_num.text = it.toString()
            }
        }
        )
    }


    /**获取携带过来的数据*/
    private fun readIntentExtras() {
        // Missing int extras default to 0. The keys match those written by createIntent.
        with(intent) {
            orderDetailId = getIntExtra("orderDetailId", 0)
            subjectId = getIntExtra("subjectId", 0)
            beginDate = getStringExtra("beginDate")
            endDate = getStringExtra("endDate")
            subjectName = getStringExtra("subjectName")
            packageId = getIntExtra("packageId", 0)
        }
    }

    private fun bindListeners() {
        // Opens the downloading screen, passing -1 and an empty string as given.
        tv_downloading.setOnClickListener { MyDownloadingActivity.Starter.start(this, -1, "") }

        tablayout_course_download.apply {

            setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0. The page switches without smooth
                    // scrolling. Every tab is then restyled, so only the selected one stays
                    // highlighted.
                    vp_course_download.setCurrentItem(tab?.position ?: 0, false)
                    currentTabPosition = tab?.position ?: 0
                    for (i in 0 until fragments.size) {
                        val tabAtIndex = tablayout_course_download.getTabAt(i)
                        if (tab != null && i == tab.position) {
                            highlightTab(tabAtIndex)
                        }else {
                            resetTab(tabAtIndex)
                        }
                    }
                }
            })
        }

        tv_all_download.setOnClickListener {
            UserActionLogger.logAction(this, "click_alldownload_button", "filelist_page")
            // This only asks for the count; the confirmation dialog comes from the
            // selected-count observer.
            viewModel.refreshPendingLists(currentTabPosition)
        }

        tv_goto_my_download.setOnClickListener {
            UserActionLogger.logAction(this, "click_look_mydownload_button", "filelist_page")
            MyDownloadNewActivity.start(this)
        }
    }

    /**高亮tab*/
    private fun highlightTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)
                ?.apply {
                    textSize = 18f
                    setTextColor(Color.parseColor("#323232"))
                }

        tab?.customView?.findViewById<ImageView>(CourseViewIds.iv_tab_download_course)
                ?.visibility = View.VISIBLE
    }

    private fun resetTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)
                ?.apply {
                    textSize = 16f
                    setTextColor(Color.parseColor("#888888"))
                }

        tab?.customView?.findViewById<ImageView>(CourseViewIds.iv_tab_download_course)
                ?.visibility = View.GONE
    }

    /**启动定时刷新Timer*/
    private fun startRefreshTimer() {
        // The task runs on the Timer's own thread, first after 500 ms and then every 500 ms, until
        // onDestroy cancels it.
        refreshTimer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                if (isDataLoaded()) {
                    viewModel.refreshPending(currentTabPosition)
                }

                refreshMemoryInfo()
            }
        }
        refreshTimer?.schedule(timerTask, 500L, 500L)
    }

    //获取下载内存是否要弹Toast提示
    private fun refreshMemoryInfo() {
        // The storage check runs on the timer thread. Only the toast and the counter update are
        // posted to the UI thread.
        val storageLow = DisplayUtils.isStorageLow()  //获取可用内存大小

        runOnUiThread(Runnable {
            if (memoryWarningCount == 0 && storageLow) {  //达到内存警告
                ToastHelper.showToast(this, "手机内存不足")
                memoryWarningCount++
            }
        })
    }

    fun isDataLoaded() = dataLoaded

    /**注册EventBus*/
    fun registerEventBus() {
        val eventBus = EventBus.getDefault()
        // Checking first avoids registering the same subscriber twice, which EventBus rejects with
        // an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**收到下载课程数据事件后，重新拉取数据*/
    @Subscribe
    fun onDownloadCourseDataEvent(event: EventHelper) {
        // Flags refreshing, drops the cached courseware, then reloads with the intent's
        // parameters. Unlike loadData, this path shows no loading dialog.
        viewModel.getRefreshing().postValue(true)
        viewModel.getLoadedCourseware().clear()
        viewModel.loadCourseware(
            orderDetailId,
            subjectId,
            beginDate,
            endDate,
            subjectName,
            packageId
        )
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            orderDetailId: Int,
            subjectId: Int,
            beginDate: String,
            endDate: String,
            subjectName: String,
            packageId: Int
        ): Intent {
            // Each extra key here must match the key read in readIntentExtras.
            val intent = Intent()
            intent.setClass(context, CourseDownloadingActivity::class.java)
            intent.putExtra("orderDetailId", orderDetailId)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("beginDate", beginDate)
            intent.putExtra("endDate", endDate)
            intent.putExtra("subjectName", subjectName)
            intent.putExtra("packageId", packageId)
            return intent
        }
    }
}
