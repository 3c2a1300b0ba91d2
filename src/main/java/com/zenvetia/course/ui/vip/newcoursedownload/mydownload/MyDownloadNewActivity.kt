/*
 * Shows the list of downloaded subjects and an edit mode in which subjects can be multi-selected
 * and deleted. The activity obtains MyDownloadViewModel and observes five of its LiveData values:
 * subjects, edit mode, deleting, selected count and all-selected. Row taps and button clicks are
 * forwarded to the view model, and the changes come back through those observers. A Timer ticks
 * every 500 ms on a background thread; each tick refreshes the storage text and asks the view
 * model to recount selections, which it posts back to the observers. The view model must exist
 * before observers are attached, and the timer is cancelled in onDestroy.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingActivity

import java.util.Timer
import java.util.TimerTask

/**
 * Implements the adapter's listener so that row taps are routed to onSubjectClick.
 */
class MyDownloadNewActivity : BaseActivity(), MyDownloadItemAdapter.SubjectClickListener {
    private val adapter = MyDownloadItemAdapter()
    private lateinit var viewModel: MyDownloadViewModel
    /**
     * Limits the low-storage toast to once; after the first toast it is nonzero and no further
     * toast is shown.
     */
    private var lowMemoryWarnCount = 0
    private var refreshTimer: Timer? = null
    /**
     * Local mirror of the select-all state that decides which way the select-all button toggles;
     * it is overwritten by the polled all-selected value on every timer tick.
     */
    private var allSelected = false

/**
 * Opens the downloading screen for the tapped subject, passing 0 for a null id and an empty name
 * for a null name. Id -1 is the pinned row for unfinished downloads, so it is logged as a separate
 * event.
 */
override fun onSubjectClick(subjectId: Int?, subjectName: String?) {
    MyDownloadingActivity.Starter.start(this, subjectId ?: 0, subjectName ?: "")
    if (subjectId == -1) {
        UserActionLogger.logAction(this, "click_downloding", "mydownload_page")
    } else {
        UserActionLogger.logActionWithCode(this, "click_subject_download_folder", "mydownload_page", subjectId ?: 0)
    }
}

    companion object MyDownloadNewLauncher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MyDownloadNewActivity::class.java)
            context.startActivity(intent)
        }
    }

private fun initHook() = Unit

/**
 * Sets the title and turns the right header text into a grey 14sp edit button; its visibility is
 * later switched by the subject-list observer.
 */
override fun onActionBarInflated(actionBarView: View?) {
    super.onActionBarInflated(actionBarView)
    val actionbarTitle = actionBarView?.findViewById<TextView>(CourseViewIds.actionbarTitle)
    actionbarTitle?.setText("我的下载")
    val headerRightText = actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)
    headerRightText?.run {
        visibility = View.VISIBLE
        text = "编辑"
        setTextColor(Color.parseColor("#666666"))
        textSize = 14f
    }
}

    /**
     * The order matters: the view model is created before initContent attaches observers, subjects
     * are loaded only after the observers exist so the first result reaches the adapter, and the
     * polling timer starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.layout_my_download)
        super.onCreate(savedInstanceState)
        initHook()
        initViewModel()
        initContent()
        bindClickListeners()
        loadSubjects()
        startRefreshTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops future ticks, but a tick already running can still post a view update through
        // runOnUiThread.
        refreshTimer?.cancel()
    }

    /**
     * Reloads subjects when returning to this screen, because deletions made elsewhere may have
     * changed the list, and leaves edit mode.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadSubjects()
        resetEditUi()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyDownloadViewModel::class.java)
    }

    private fun initContent() {
        setupRecyclerView()
        observeViewModel()
    }

    private fun updateSelectedCount() = viewModel.updateSelectedCount()

    override fun initBackButton() {
        super.initBackButton()
        // Uses actionBarView without a null check, so it must already be inflated when
        // initBackButton runs; every tap flips edit mode in the view model.
        actionBarView.findViewById<TextView>(CourseViewIds.headerRightText).setOnClickListener {
            viewModel.toggleEditMode()
            UserActionLogger.logAction(this, "click_edit", "mydownload_page")
        }
    }

    private fun loadSubjects() = viewModel.loadSubjects()

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(CourseViewIds.rv_my_download).layoutManager = LinearLayoutManager(this)
        adapter.setListener(this)
        findViewById<RecyclerView>(CourseViewIds.rv_my_download).adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.getSubjectsLive().observe(this) {
            val actionbarTitle = actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)
            // For a null or empty list, shows the empty view and hides the edit button; the
            // adapter still receives the list either way.
            if (it == null || it.size == 0) {
                findViewById<RelativeLayout>(CourseViewIds.rl_my_download_empty_view).visibility = View.VISIBLE
                actionbarTitle?.visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(CourseViewIds.rl_my_download_empty_view).visibility = View.GONE
                actionbarTitle?.visibility = View.VISIBLE
            }
            adapter.setDataList(it)
        }
        viewModel.getEditMode().observe(this) {
            val actionbarTitle = actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)
            // Turning edit mode on shows the bottom bar and resets the select-all label; turning
            // it off hides the bar and clears the local all-selected flag.
            if (it) {
                actionbarTitle?.text = "完成"
                findViewById<LinearLayout>(CourseViewIds.ll_bottom_course_download).visibility = View.VISIBLE
                findViewById<TextView>(CourseViewIds.tv_all_select_course_download).text = "全选"
            } else {
                actionbarTitle?.text = "编辑"
                findViewById<LinearLayout>(CourseViewIds.ll_bottom_course_download).visibility = View.GONE
                allSelected = false
            }
        }
        // Leaves edit mode as soon as a deletion is reported.
        viewModel.getDeleting().observe(this) { if (it) resetEditUi() }
        viewModel.getSelectedCount().observe(this) {
            // With zero selected, the delete label is grey and shows no number; otherwise it is
            // red with the count, so 3 selected shows 删除(3).
            if (it != null && it.toInt() == 0) {
                findViewById<TextView>(CourseViewIds.tv_delete_course_download).setTextColor(Color.parseColor("#CCCCCC"))
                findViewById<TextView>(CourseViewIds.tv_delete_course_download).text = "删除"
            } else {
                findViewById<TextView>(CourseViewIds.tv_delete_course_download).setTextColor(Color.parseColor("#FF7767"))
                findViewById<TextView>(CourseViewIds.tv_delete_course_download).text = "删除(${it})"
            }
        }
        viewModel.getAllSelected().observe(this) {
            // Every timer tick overwrites the local flag, so a manual toggle holds only until the
            // next poll.
            allSelected = it
            if (it) {
                findViewById<TextView>(CourseViewIds.tv_all_select_course_download).text = "取消全选"
            } else {
                findViewById<TextView>(CourseViewIds.tv_all_select_course_download).text = "全选"
            }
        }
    }

    private fun bindClickListeners() {
        // isShowSelect values: 2 means selected, 1 means selectable but unselected, and 0 means
        // edit mode is off. allSelected follows the state this button last set and the polled
        // all-selected state.
        findViewById<TextView>(CourseViewIds.tv_all_select_course_download).setOnClickListener {
            UserActionLogger.logAction(this, "click_all_elections", "downloading_page")
            // The first tap marks every subject as selected (2); the next tap returns them all to
            // selectable but unselected (1).
            if (!allSelected) {
                viewModel.setAllShowSelect(2)
                allSelected = true
                findViewById<TextView>(CourseViewIds.tv_all_select_course_download).text = "取消全选"
            } else {
                viewModel.setAllShowSelect(1)
                allSelected = false
                findViewById<TextView>(CourseViewIds.tv_all_select_course_download).text = "全选"
            }
        }
        findViewById<TextView>(CourseViewIds.tv_delete_course_download).setOnClickListener {
            UserActionLogger.logAction(this, "click_delete_button", "downloading_page")
            // Deletes every subject whose isShowSelect is 2.
            viewModel.deleteSelected()
        }
    }

    /**
     * Runs on the Timer thread. Memory is read there, and only the view update is posted to the UI
     * thread. The low-memory toast shows at most once per activity instance, once 100MB or less is
     * available.
     */
    private fun updateMemoryInfo() {
        val totalMemory = DisplayUtils.getTotalMemory(this)
        val availMemory = DisplayUtils.getAvailMemory(this)
        val storageLow = DisplayUtils.isStorageLow()
        // The values are read on the timer thread and captured, so only the text change and the
        // toast run on the main thread.
        runOnUiThread {
            val view = findViewById<TextView>(CourseViewIds.tv_space_my_download)
            view.text = "总空间" + totalMemory + "/剩余" + availMemory
            if (lowMemoryWarnCount == 0 && storageLow) {
                ToastHelper.showToast(this, "手机内存不足")
                lowMemoryWarnCount++
            }
        }
    }

    private fun startRefreshTimer() {
        refreshTimer = Timer()
        // The first run comes 500 ms after scheduling and then repeats every 500 ms on the Timer's
        // own thread, never on the main thread.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                updateMemoryInfo()
                updateSelectedCount()
            }
        }, 500, 500)
    }

    /**
     * Resets this screen's edit UI and takes the view model out of edit mode. The items'
     * isShowSelect are left unchanged, so a delete still running over the selected subjects goes
     * on to the end.
     */
    fun resetEditUi() {
        // Writes false only when edit mode is currently true, which avoids an extra notification
        // to the edit-mode observer.
        if (viewModel.getEditMode().value == true) viewModel.getEditMode().value = false
        val actionbarTitle = actionBarView?.findViewById<TextView>(CourseViewIds.headerRightText)
        actionbarTitle?.text = "编辑"
        findViewById<LinearLayout>(CourseViewIds.ll_bottom_course_download).visibility = View.GONE
        allSelected = false
    }
}
