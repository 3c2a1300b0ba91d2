/*
 * Shows a subject's in-progress downloads on five tabbed pages and lets the user select and delete
 * them. onCreate reads the subject id and name from the intent and builds the pager with one
 * MyDownloadingFragment per tab. It then links the tab strip, subscribes to the view model's live
 * data, wires the click handlers and loads the data. A Timer started last keeps reloading the
 * data, the current tab's select-all state and the storage text until onDestroy cancels it. The
 * activity keeps the current tab, edit mode and select-all state itself and passes them to the
 * view model through setTabSelection and deleteSelectedItems.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

import java.util.Timer
import java.util.TimerTask

class MyDownloadingActivity: BaseActivity() {



    private lateinit var viewModel: MyDownloadingViewModel
    private var subjectId: Int = 0
    private var subjectName: String = ""
    /**
     * Index of the visible tab, 0 to 4. It picks which list observer may update the header and
     * which tab setTabSelection, deleteSelectedItems and the timer act on.
     */
    private var tabPosition = 0
    private var refreshTimer: Timer? = null
    /**
     * Built when the activity is constructed; it gets its fragments later, in setupPager.
     */
    private val pagerAdapter = MyDownloadingPagerAdapter(supportFragmentManager)
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Changed only by toggleEditMode; true while the bottom delete bar is shown.
     */
    private var editMode = false
    /**
     * Tracks the select-all label. The button, the all-selected live data, tab changes and every
     * edit-mode toggle all write it.
     */
    private var allSelected = false
    private var storageWarnCount = 0



    private fun readIntentExtras() {
        // Falls back to 0 when the extra is absent.
        subjectId = intent.getIntExtra("subjectId", 0)
        subjectName = intent.getStringExtra("subjectName")
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this)[MyDownloadingViewModel::class.java]
    }

    private fun setupPager() {
        (findCourseView(CourseViewIds.vp_course_downloading) as ViewPager).adapter = pagerAdapter
        // Creates one fragment per tab, five in all, each given its index under "position". The
        // list is handed to the adapter only after it is filled.
        for (i in 0 until 5) {
            val bundle = Bundle()
            bundle.putInt("position", i)
            val fragment = MyDownloadingFragment()
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        pagerAdapter.setFragments(fragments)
    }

    private fun bindTabsToPager() {
        (findCourseView(CourseViewIds.tablayout_course_downloading) as TabLayout)
            .setupWithViewPager(findCourseView(CourseViewIds.vp_course_downloading) as ViewPager)
    }

    /**
     * Must run after bindTabsToPager, because setupWithViewPager rebuilds the tabs from the
     * adapter and would drop these custom views. Tab 0 starts styled as selected because the pager
     * opens on page 0.
     */
    private fun setupTabs() {
        for (i in 0 until pagerAdapter.count) {
            val tab = (findCourseView(CourseViewIds.tablayout_course_downloading) as TabLayout).getTabAt(i)
            tab?.setCustomView(LayoutIds.layout_tab_download_course)
            val titleView = tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)
            when(i) {
                0 -> titleView?.text = "全部"
                1 -> titleView?.text = "视频"
                2 -> titleView?.text = "音频"
                3 -> titleView?.text = "课件"
                4 -> titleView?.text = "其他"
            }
            //改变Tab样式
            if (i == 0) {
                styleSelectedTab(tab)
            } else {
                styleUnselectedTab(tab)
            }
        }
    }

    private fun observeViewModel() {
        // With nothing selected, the delete label is grey and plain. Otherwise it is red and shows
        // the count, so 3 selected gives "删除(3)".
        viewModel.getSelectedCountLive().observe(this, Observer<Int> { t ->
            if (t == 0) {
                (findCourseView(CourseViewIds.tv_delete_course_downloading) as TextView).setTextColor(Color.parseColor("#CCCCCC"))
                (findCourseView(CourseViewIds.tv_delete_course_downloading) as TextView).text = "删除"
            } else {
                (findCourseView(CourseViewIds.tv_delete_course_downloading) as TextView).setTextColor(Color.parseColor("#FF7767"))
                (findCourseView(CourseViewIds.tv_delete_course_downloading) as TextView).text = "删除($t)"
            }
        })
        viewModel.getAllSelectedLive().observe(this, Observer<Boolean> { t ->
            allSelected = t
            if (t) {
                (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "取消全选"
            } else {
                (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "全选"
            }
        })
        // Each of the five list observers reacts only while its index equals tabPosition: 0 mixed,
        // 1 vod, 2 audio, 3 attachment, 4 bundle. This way the header's edit button follows only
        // the visible tab's list.
        viewModel.getMixedItemsLive().observe(this, Observer<ArrayList<DownloadingVideoAndPdfEntity>> {
            if (tabPosition == 0) {
                updateHeaderVisibility(it)
            }
        })
        viewModel.getVodItemsLive().observe(this, Observer<ArrayList<DownloadingVideoAndPdfEntity>> {
            if (tabPosition == 1) {
                updateHeaderVisibility(it)
            }
        })
        viewModel.getAudioItemsLive().observe(this, Observer<ArrayList<DownloadingVideoAndPdfEntity>> {
            if (tabPosition == 2) {
                updateHeaderVisibility(it)
            }

        })
        viewModel.getAttachmentItemsLive().observe(this, Observer<ArrayList<DownloadingVideoAndPdfEntity>> {
            if (tabPosition == 3) {
                updateHeaderVisibility(it)
            }
        })
        viewModel.getBundleItemsLive().observe(this, Observer<ArrayList<DownloadingVideoAndPdfEntity>> {
            if (tabPosition == 4) {
                updateHeaderVisibility(it)
            }
        })
    }

    private fun bindListeners() {
        (findCourseView(CourseViewIds.tablayout_course_downloading) as TabLayout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (findCourseView(CourseViewIds.vp_course_downloading) as ViewPager).setCurrentItem(tab?.position ?: 0, false)
                val currentPosition = tab?.position ?: 0
                // Edit mode is left and select-all reset only when the tab really changes, so
                // reselecting the same tab keeps the current selection.
                if (currentPosition != tabPosition) {
                    if (editMode) {
                        toggleEditMode()
                    }
                    allSelected = false
                    (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "全选"
                }
                // Assigned only after toggleEditMode above has run, so its setTabSelection call
                // clears the tab being left, not the new one.
                tabPosition = tab?.position ?: 0
                // Restyles every tab, so exactly one looks selected.
                for (i in 0 until fragments.size) {
                    val changeTab: TabLayout.Tab? = (findCourseView(CourseViewIds.tablayout_course_downloading) as TabLayout).getTabAt(i)
                    if (tab != null && i == tab.position) {
                        styleSelectedTab(changeTab)
                    } else {
                        styleUnselectedTab(changeTab)
                    }
                }
            }

        })
        (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).setOnClickListener {
            // 埋点：全选 -- 单击
            UserActionLogger.logAction(this, "click_all_elections_download", "offline_listpage")
            // Updates the label at once, then tells the view model about the current tab. It
            // passes 2 when selecting all and 1 when clearing; 1 is also the value toggleEditMode
            // uses on entering edit mode.
            if (!allSelected) {
                allSelected = true
                (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "取消全选"
                viewModel.setTabSelection(tabPosition, 2)
            } else {
                allSelected = false
                (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "全选"
                viewModel.setTabSelection(tabPosition, 1)
            }

        }

        (findCourseView(CourseViewIds.tv_delete_course_downloading) as TextView).setOnClickListener {
            // 埋点：删除 -- 单击
            UserActionLogger.logAction(this, "click_delete_button_download", "offline_listpage")
            // Acts only on the items of the tab currently shown.
            viewModel.deleteSelectedItems(tabPosition)
        }
    }

    private fun loadSubjectData() {
        viewModel.loadData(subjectId)
    }

    private fun setupViews() {
        // Uses "正在下载" as the title when no subject name was passed.
        actionBarView?.findViewById<TextView>(CourseViewIds.actionbarTitle)?.text = if (subjectName == "") "正在下载" else subjectName
        // The pager must have its adapter before the tabs are linked and styled. Observers are
        // added last, once the views they touch exist.
        setupPager()
        bindTabsToPager()
        setupTabs()
        observeViewModel()
    }



    // 样式
    private fun styleSelectedTab(tab: TabLayout.Tab?) {
        // Selected tabs use 18sp dark text with the indicator image shown; unselected tabs use
        // 16sp grey text with the image gone.
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)?.textSize = 18.0f
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)?.setTextColor(Color.parseColor("#323232"))
        tab?.customView?.findViewById<ImageView>(CourseViewIds.iv_tab_download_course)?.visibility = View.VISIBLE
    }
    private fun styleUnselectedTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)?.textSize = 16.0f
        tab?.customView?.findViewById<TextView>(CourseViewIds.tv_tab_download_course)?.setTextColor(Color.parseColor("#888888"))
        tab?.customView?.findViewById<ImageView>(CourseViewIds.iv_tab_download_course)?.visibility = View.GONE
    }



    private fun startRefreshTimer() {
        refreshTimer = Timer()
        // Runs first after 500 ms and then every 700 ms on the Timer's own background thread, not
        // the UI thread.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                viewModel.loadData(subjectId)
                viewModel.updateSelectAllState(tabPosition)
                refreshStorageTextAsync()
            }

        }, 500, 700)
    }
    private fun stopRefreshTimer() {
        // Stops any later runs.
        refreshTimer?.cancel()
    }

    private fun refreshStorageTextAsync() {
        // Reads the storage figures on the calling timer thread and changes views only inside
        // runOnUiThread.
        val availSpace = DisplayUtils.getAvailableMemory(this)
        val totalSpace = DisplayUtils.getTotalMemory(this)
        val storageLow = DisplayUtils.isStorageLow()
        runOnUiThread {
            (findCourseView(CourseViewIds.tv_space_my_downloading) as TextView).text = "总空间" + totalSpace + "/" + "剩余" + availSpace
            // Warns once 100MB or less is available, and at most once per activity instance
            // because storageWarnCount is never reset.
            if (storageWarnCount == 0 && storageLow) {
                ToastHelper.showToast(this, "手机内存不足")
                storageWarnCount ++
            }
        }
    }

    private fun toggleEditMode() {
        // Entering edit mode shows "完成" and the bottom bar and passes 1 for the current tab.
        // Leaving shows "编辑", hides the bar and passes 0. Both paths reset select-all.
        if (!editMode) {
            actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)?.text = "完成"
            (findCourseView(CourseViewIds.ll_bottom_course_downloading) as LinearLayout).visibility = View.VISIBLE
            viewModel.setTabSelection(tabPosition, 1)
            (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "全选"
            allSelected = false
            editMode = true
        } else {
            actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)?.text = "编辑"
            (findCourseView(CourseViewIds.ll_bottom_course_downloading) as LinearLayout).visibility = View.GONE
            viewModel.setTabSelection(tabPosition, 0)
            (findCourseView(CourseViewIds.tv_all_select_course_downloading) as TextView).text = "全选"
            allSelected = false
            editMode = false
        }
    }
    private fun updateHeaderVisibility(list: ArrayList<DownloadingVideoAndPdfEntity>?) {
        // A null or empty list hides both the edit button and the bottom bar. A non-empty list
        // shows only the button, so the bar stays as edit mode left it.
        if (list == null || list.isEmpty()) {
            actionBarView.findViewById<TextView>(CourseViewIds.headerRightText).visibility = View.GONE
            (findCourseView(CourseViewIds.ll_bottom_course_downloading) as LinearLayout).visibility = View.GONE
        } else {
            actionBarView.findViewById<TextView>(CourseViewIds.headerRightText).visibility = View.VISIBLE
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before setupViews because the title needs subjectName. The view model is
        // created before the observers are added, listeners are bound once the tabs exist, and the
        // timer starts last.
        setContentView(LayoutIds.layout_my_downloading)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        initViewModel()
        setupViews()
        bindListeners()
        loadSubjectData()
        startRefreshTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from reloading data after the activity is gone.
        stopRefreshTimer()
    }


    // 改变页面右上角程标题
    override fun onActionBarInflated(actionBar: View?) {
        // Gives the edit button its starting look; it stays visible until a list observer reports
        // an empty list.
        actionBar?.findViewById<TextView>(CourseViewIds.headerRightText)?.apply {
            visibility = View.VISIBLE
            text = "编辑"
            setTextColor(Color.parseColor("#666666"))
            textSize = 14.0f

        }
    }

    // 重写基类中的初始化
    override fun initBackButton() {
        // After the base setup, a tap on the header's right text toggles edit mode and then logs
        // the click.
        super.initBackButton()
        //点击编辑图标可以切换不同状态
        actionBarView.findViewById<TextView>(CourseViewIds.headerRightText).setOnClickListener {
            toggleEditMode()
            // 埋点：编辑 -- 单击
            UserActionLogger.logAction(this, "click_edit_download", "offline_listpage")
        }
    }

    companion object Starter {
        /**
         * The extra keys must match the ones readIntentExtras reads.
         */
        fun start(context: Context, subjectId: Int, subjectName: String) {
            val intent = Intent()
            intent.setClass(context, MyDownloadingActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("subjectName", subjectName)
            context.startActivity(intent)
        }
    }


    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * A cache hit returns the stored view. A miss looks the id up and stores the result only when
     * it is non-null, so absent ids are searched again on each call. The casts at the call sites
     * fail if the id is not in the layout.
     */
    fun findCourseView(id: Int): View? {
        var v: View? = viewCache[id]
        if(v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

}
