/*
 * Shows one tab of a course's downloadable courseware, picked by the "position" argument, and
 * keeps it current while downloads run. The tab's state lives in a CourseDownloadingViewModel
 * shared through the host activity. Each courseware list it emits passes through an updateTabN
 * filter, and only the list matching this tab reaches updateCoursewareList and the adapter. A 500
 * ms Timer redraws the rows on the UI thread; scrolling pauses it through the view model's batch
 * flag. A download-success broadcast and item clicks feed the view model, whose tip and page-ready
 * flags then open a non-Wi-Fi dialog or play a floater animation.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.expand.setVisible
import com.zenvetia.course.R
import com.zenvetia.course.service.DownloadCoursewareService

import kotlinx.android.synthetic.main.fragment_download_course.*

import java.util.Timer
import java.util.TimerTask

/**
 * 课程下载
 */

class DownloadCourseFragment(
    private val courseType: String? = null,
    val classId: Long? = null,
    val adapterType: Int = 0
) : Fragment(), DownloadItemAdapter.OnItemClickListener {

    /**
     * Tab index from the arguments. observeViewModel wires 0 to getAllCourseware, 1 to video, 2 to
     * audio, 3 to file and 4 to attachment lists; any other value takes none of them.
     */
    private var position: Int = 0
    /**
     * Set to null while scrolling pauses redraws; startRefreshTimer always replaces it with a
     * fresh Timer.
     */
    private var refreshTimer: Timer? = null

    private lateinit var rootView: RelativeLayout
    /**
     * Adapter position of the last clicked item, passed unchanged as the top argument of
     * playFloaterAnimation.
     */
    private var selectedPosition = 0
    private val adapter: DownloadItemAdapter by lazy {
        DownloadItemAdapter(adapterType)
    }
    /**
     * Scoped to the activity, so every such fragment in one activity shares the same LiveData;
     * this is why each list update is filtered by position.
     */
    private val viewModel: CourseDownloadingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CourseDownloadingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept as RelativeLayout because the floater is added to it with
        // RelativeLayout.LayoutParams.
        rootView = inflater.inflate(R.layout.fragment_download_course, container, false) as RelativeLayout
        return rootView
    }

    /**
     * Lazy, so registerCourseReceiver and onDestroy use the same receiver instance.
     */
    private val successReceiver by lazy {
        DownloadCoursewareSuccessReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(successReceiver)
        // Stops the timer so no more redraws are posted once the fragment is gone.
        stopRefreshTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerCourseReceiver()
        // readArguments runs before initView because LiveData hands its current value to a new
        // observer at once, and the tab filters need position set by then.
        readArguments()
        initView()
        setupListeners()
        loadCourseShopDetail()
        startRefreshTimer()
    }

    /**
     * Two loads in sequence: the package data is requested only inside the subject-detail
     * callback, after the province id from that result is stored.
     */
    fun loadCourseShopDetail() {
        viewModel.loadSubjectDetail(courseType, classId) {
            AccountUtils.setProvinceId(AppContextHolder.getInstance().getApplication(), it?.provinceId!!)
            viewModel.loadPackageDatum(classId, it?.packageId)
        }
    }


    private fun initView() {
        initRecyclerView()
        observeViewModel()
    }

    private fun startRefreshTimer() {
        // Cancels any running timer first, so repeated calls, such as each time scrolling stops,
        // never leave two timers posting redraws.
        refreshTimer?.cancel()
        refreshTimer = Timer()
        val refreshTimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the redraw is posted to the main
                // thread; once the fragment is detached, activity is null and the tick does
                // nothing.
                activity?.runOnUiThread {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // First redraw after 500 ms, then one every 500 ms, so changing item state shows without
        // new list emissions.
        refreshTimer?.schedule(refreshTimerTask, 500, 500)
    }

    private fun stopRefreshTimer() {
        refreshTimer?.cancel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed, before
        // the synthetic view references in their handlers become invalid.
        viewModel.emptyData.observe(
            viewLifecycleOwner,
            Observer {
                showEmpty(it)
            }
        )

        viewModel.subjectLoadFailed.observe(
            viewLifecycleOwner,
            Observer {
                showLoadFail(it)
            }
        )

        viewModel.loadFailed.observe(
            viewLifecycleOwner,
            Observer {
                showNoNetwork(it)
            }
        )

        viewModel.getAllCourseware().observe(
            viewLifecycleOwner,
            Observer {
                updateTab0List(it)
            }
        )

        // The flag is true while the list scrolls (see setupListeners), which pauses the refresh
        // timer.
        viewModel.getBatchFlag().observe(
            viewLifecycleOwner,
            Observer {
                updateRecyclerViewState(it)
            }
        )

        viewModel.getVideoCourseware().observe(
            viewLifecycleOwner,
            Observer {
                updateTab1List(it)
            }
        )

        viewModel.getAudioCourseware().observe(
            viewLifecycleOwner,
            Observer {
                updateTab2List(it)
            }
        )

        viewModel.getFileCourseware().observe(
            viewLifecycleOwner,
            Observer {
                updateTab3List(it)
            }
        )

        viewModel.getAttachmentCourseware().observe(
            viewLifecycleOwner,
            Observer {
                updateTab4List(it)
            }
        )

        viewModel.getShowTip().observe(
            viewLifecycleOwner,
            Observer {
                showNotWifiDialog(it)
            }
        )

        viewModel.getPageReady().observe(
            viewLifecycleOwner,
            Observer {
                doDownloadAnim(it)
            }
        )
    }

    private fun updateTab4List(it: ArrayList<CoursewareEntity>?) {
        if (position == 4) {
            updateCoursewareList(it)
        }
    }

    /**
     * 展示非Wifi模式下，下载弹窗提示
     */
    private fun showNotWifiDialog(isShow: Boolean) {
        // Only true opens the dialog; false leaves an open dialog as it is.
        if (isShow)
            showNonWifiDialog()
    }

    /**
     * 是否播放下载动画
     */
    private fun doDownloadAnim(isShow: Boolean) {
        if (isShow)
            // Starts from selectedPosition, set by the latest onItemClick.
            playFloaterAnimation(selectedPosition)
    }

    private fun showEmpty(show: Boolean) {
        // showEmpty, showLoadFail and showNoNetwork share one view. A false from any of them hides
        // it, whichever state had shown it, and shows the list again.
        val emptyLayout = rl_download_empty_view.apply {
            setVisible(show)
        }
        rv_download_course.apply {
            setVisible(!show)
        }
        if (show) {
            emptyLayout.apply {
                setNoNetworkPicture(R.drawable.icon_course_shop_detail_courseware_empty)
                setNoNetworkTips(
                    requireContext().getString(
                        R.string.course_no_class_resource
                    )
                )
                // Unlike the fail and no-network states, the empty state shows no refresh button.
                setButtonVisible(false)
            }
        }
    }

    private fun showLoadFail(show: Boolean) {
        val emptyLayout = rl_download_empty_view.apply {
            setVisible(show)
        }
        rv_download_course.apply {
            setVisible(!show)
        }
        if (show) {
            emptyLayout.apply {
                setNoNetworkPicture(R.drawable.zenvetia_loading_fail_pic)
                setNoNetworkTips(
                    requireContext().getString(R.string.chapter_no_net_tips)
                )
                setButtonVisible(true)
            }
        }
    }

    private fun showNoNetwork(show: Boolean) {
        val emptyLayout = rl_download_empty_view.apply {
            setVisible(show)
        }
        rv_download_course.apply {
            setVisible(!show)
        }
        if (show) {
            emptyLayout.apply {
                setNoNetworkPicture(R.drawable.zenvetia_no_network_pic)
                setNoNetworkTips(
                    requireContext().getString(R.string.no_network_tips)
                )
                setButtonVisible(true)
            }
        }
    }


    private fun updateTab0List(it: ArrayList<CoursewareEntity>?) {
        if (position == 0) {
            updateCoursewareList(it)
        }
    }

    private fun updateRecyclerViewState(isPause: Boolean) {
        // While paused the timer is cancelled and dropped. On resume startRefreshTimer builds a
        // new one.
        if (isPause) {
            refreshTimer?.cancel()
            refreshTimer = null
        } else {
            startRefreshTimer()
        }
    }

    private fun updateTab1List(it: ArrayList<CoursewareEntity>?) {
        if (position == 1) {
            updateCoursewareList(it)
        }
    }

    private fun updateTab2List(it: ArrayList<CoursewareEntity>?) {
        if (position == 2) {
            updateCoursewareList(it)
        }
    }

    private fun updateTab3List(it: ArrayList<CoursewareEntity>?) {
        if (position == 3)
            updateCoursewareList(it)
    }

    /**
     * A null or empty list shows the empty view with its empty picture and words, as showEmpty
     * does. The adapter keeps whatever list it held before.
     */
    private fun updateCoursewareList(it: java.util.ArrayList<CoursewareEntity>?) {
        if (it == null || it.size == 0) {
            showEmpty(true)
        } else {
            showEmpty(false)
            // Only a non-empty list replaces the adapter's contents.
            adapter.setCoursewareList(it)
        }
    }

    private fun readArguments() {
        // A missing bundle or key yields 0, so the fragment then shows the all-courseware list.
        position = arguments?.getInt("position") ?: 0
    }

    override fun onItemClick(coursewareEntity: CoursewareEntity, position: Int) {
        // This parameter shadows the tab field and is kept only for the animation, never as the
        // tab index.
        selectedPosition = position
        viewModel.onItemClick(coursewareEntity)
    }


    private fun setupListeners() {
        rl_download_empty_view.setOnRefreshListener {
            // Retry reloads only the course details; lists arrive again through the observed
            // LiveData.
            refreshCourseData()
        }
        rv_download_course.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging and settling both count as scrolling and set the flag, which pauses
                // redraws; only idle resumes them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setBatchFlag(false)
                } else {
                    viewModel.setBatchFlag(true)
                }
            }
        })
    }

    private fun refreshCourseData() {
        loadCourseShopDetail()
    }

    private fun initRecyclerView() {
        rv_download_course.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener(this)
        rv_download_course.adapter = adapter
    }


    /**
     * The floater moves left by a quarter of the screen width while falling along y = k·x²,
     * reaching height at x = width. With a 1080×1920 screen and top 0, width is 270, height 1920
     * and k ≈ 0.02634, so at x = 135 it has dropped 480 px.
     */
    private fun playFloaterAnimation(top: Int) {
        val height: Int = DisplayUtils.getScreenHeight(context) - top
        val width: Int = DisplayUtils.getScreenWidth(context) / 2 / 2
        // The Float operand makes this float division; integer division would give k = 0 in the
        // example above.
        val k: Float = height / (width * width.toFloat())
        val floater = createFloaterView(top)

        val valueAnimator = ValueAnimator.ofFloat(0f, width.toFloat())
        // The floater is added when the animation starts and removed when it ends, so it exists
        // only for the 2 s run.
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.removeView(floater)
            }

            override fun onAnimationStart(animation: Animator) {
                rootView.addView(floater)
            }
        })
        valueAnimator.addUpdateListener { animation ->
            updateFloaterPosition(k, floater, animation)
        }
        valueAnimator.duration = 2000
        valueAnimator.start()
    }

    private fun updateFloaterPosition(
        k: Float,
        floater: ImageView,
        animation: ValueAnimator
    ) {
        val offsetX = animation.animatedValue as Float
        val offsetY = computeFloaterOffset(offsetX, k)
        // Negative X moves the floater leftward from its end-aligned start.
        floater.translationX = -offsetX
        floater.translationY = offsetY
    }

    private fun createFloaterView(top: Int): ImageView {
        val floaterView = ImageView(context)

        floaterView.setImageResource(R.drawable.download_floater)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The floater starts at the parent's end edge, 23 dp in, at a top margin of top
            // pixels.
            marginEnd = DisplayUtils.dip2px(context, 23f).toInt()
            topMargin = top
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        floaterView.layoutParams = params

        return floaterView
    }

    private fun computeFloaterOffset(offsetX: Float, k: Float): Float {
        // The parabola for the fall: the drop grows with the square of the horizontal distance
        // travelled.
        return k * offsetX * offsetX
    }

    fun registerCourseReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(DownloadCoursewareService.downloadSuccessAction)
        }
        // Registered on the host activity for the download-success action alone. With no activity
        // attached, nothing is registered.
        activity?.registerReceiver(successReceiver, intentFilter)
    }

    inner class DownloadCoursewareSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == DownloadCoursewareService.downloadSuccessAction) {
                // The extra is cast with as?, so a missing or differently typed "intent_data_key"
                // value is ignored.
                val downloadCoursewareEntity = intent?.getSerializableExtra("intent_data_key") as? DownloadCoursewareEntity
                downloadCoursewareEntity?.let {
                    viewModel.onDownloadFinished(it)
                }
            }
        }
    }

    private fun showNonWifiDialog() {
        // Continue goes to confirmDownload and cancel does nothing. Being cancelable, back or an
        // outside touch simply closes it.
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("网络提示")
            setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
            setPositiveButton("继续") { dialogInterface: DialogInterface?, i: Int -> confirmDownload(dialogInterface, i) }
            setNegativeButton("取消") { dialogInterface: DialogInterface?, i: Int -> onNonWifiCancelled(dialogInterface, i) }
            setCancelable(true)
        }.create()
        // An exception from show is printed and swallowed, so that download is neither confirmed
        // nor cancelled.
        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun confirmDownload(dialogInterface: DialogInterface?, i: Int) {
        // Acts only if the current entity exists, has a non-empty type and a current vod exists. A
        // null from either getter returns with no action.
        if (viewModel.getCurrentEntity() != null) {
            if (!TextUtils.isEmpty(viewModel.getCurrentEntity()?.type)) {
                viewModel.handleVodEntity(viewModel.getCurrentEntity() ?: return, viewModel.getCurrentVod() ?: return)
            }
        }
    }

    /**
     * Cancelling leaves the view model's pending entity untouched.
     */
    private fun onNonWifiCancelled(dialogInterface: DialogInterface?, i: Int) {

    }
}
