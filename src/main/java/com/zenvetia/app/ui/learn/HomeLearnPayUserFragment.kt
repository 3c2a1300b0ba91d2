/*
 * Shows the learning home screen for a paying user: a header with a watch-progress ring and a
 * two-tab pager (course directory and related downloads) for the selected order and subject. In
 * onViewCreated it borrows the HomeViewModel from its HomeActivity host, then listens to three
 * observable fields and two LiveData values. A change of selectedOrder saves the order number and
 * loads its subjects. A change of selectedSubject saves the subject id and calls refreshData,
 * which rebuilds the tabs and requests watch length and course data, whose arrival redraws the
 * ring. onResume and refresh() reload orders, and onDestroyView detaches the three property
 * callbacks.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.app.ui.main.interceptor.ChooseSubjectInterceptor
import com.zenvetia.app.ui.main.interceptor.InterceptorChain
import com.zenvetia.app.ui.main.interceptor.PayUserInterceptor
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.ui.AttendanceExplainDialog
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.expand.BaseScaleTabAdapter
import com.zenvetia.core.utils.expand.attachScaleTabs
import com.zenvetia.core.utils.expand.TextScaleConfig
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.core.utils.expand.dpToPx
import com.zenvetia.course.ui.vip.newcoursedownload.DownloadCourseFragment
import com.zenvetia.shangxue.youtu.R

class HomeLearnPayUserFragment : BaseFragment() {

    /**
     * Set in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentHomeLearnPayuserBinding

    /**
     * Taken from the host activity by a safe cast, so it stays null under any other host and every
     * viewModel?. call in this class then does nothing.
     */
    private var viewModel: HomeViewModel? = null

    /**
     * One-shot flag set by refresh() so the next loadOrdersIfNeeded passes its guide-mask check;
     * it is cleared before the load starts.
     */
    private var needsRefresh = false

    /**
     * The three callbacks are kept so onDestroyView can remove the exact instances added in
     * observeViewModel; the activity-scoped model outlives this view, and left attached they would
     * keep reacting to later changes.
     */
    private var orderCallback: Observable.OnPropertyChangedCallback? = null

    private var subjectCallback: Observable.OnPropertyChangedCallback? = null

    private var watchCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Parallel to tabFragments: index i of each list belongs to the same page, since the pager
     * counts pages from tabTitles but takes pages from tabFragments, so both lists must always
     * have the same size.
     */
    private val tabTitles = ArrayList<String>()

    private val tabFragments = ArrayList<Fragment>()

    private fun setupSubjectPicker() {
        // Asks the model with the "CLASS" key; the callback's url and name are bound into a
        // dialog, which is shown only when create returned one and it is not already showing. The
        // cast of context requires the host to be a FragmentActivity.
        viewModel?.checkSwitchSubject("CLASS") { url, name ->
            Log.e("科目管理1", url + "------" + name)
            val chooseSubjectDialog: ChooseSubjectDialog? = ChooseSubjectDialog.create(requireContext(), name, url)
            chooseSubjectDialog?.bindSubject(name, url)
            if (chooseSubjectDialog?.dialog?.isShowing != true && chooseSubjectDialog != null) {
                chooseSubjectDialog.show((context as FragmentActivity).supportFragmentManager, "chooseSubject")
            }
        }
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentHomeLearnPayuserBinding.inflate(inflater,container,false)
        return binding.root
    }

    @Override
    override fun onResume() {
        super.onResume()
        // The course is reloaded on every resume; the subject picker opens only when the
        // guide-mask flag is off and needProtocolSign is exactly false, so a null value also keeps
        // it closed.
        viewModel?.loadCourseForOrder()
        if (!AccountUtils.isHomeLearnGuideMask(requireActivity()) && (viewModel?.needProtocolSign?.value == false)) {
            setupSubjectPicker()
        }
        loadOrdersIfNeeded()
    }

    private fun loadOrdersIfNeeded() {
        // Runs when forced by refresh() or when the guide-mask flag is off; it passes the selected
        // merchant's id, which may be null, and an empty completion lambda.
        if (needsRefresh || !AccountUtils.isHomeLearnGuideMask(requireActivity())) {
            needsRefresh = false
            if (viewModel != null) {
                viewModel!!.loadOrders(viewModel?.selectedMerchant?.get()?.merchantId) {}
            }
        }
    }

    /**
     * Called by the host after the merchant choice settles: reloads the orders of the selected
     * merchant now, whatever the guide-mask flag says.
     */
    fun refresh() {
        needsRefresh = true
        loadOrdersIfNeeded()
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindListeners and observeViewModel, since both read viewModel.
        viewModel = (requireActivity() as? HomeActivity)?.viewModel
        binding.viewModel = viewModel
        binding.fragment = this
        // The pull header is set before the refresh listener is bound in bindListeners.
        binding.smartRefresh.setRefreshHeader(PullHeaderView(requireContext()));
        bindListeners()
        observeViewModel()
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Only these property callbacks need manual removal; the LiveData observers use the view
        // lifecycle owner and are dropped automatically.
        orderCallback?.let { viewModel?.selectedOrder?.removeOnPropertyChangedCallback(it) }
        subjectCallback?.let { viewModel?.selectedSubject?.removeOnPropertyChangedCallback(it) }
        watchCallback?.let { viewModel?.watchLessonLength?.removeOnPropertyChangedCallback(it) }
        orderCallback = null
        subjectCallback = null
        watchCallback = null
    }

    private fun showEmptyState() {
        // Hides the retry button; of the two setNoNetworkTips calls below, the second replaces the
        // first, so the course tip text is what shows.
        binding.netSnnl.setButtonVisible(false)
        val emptyTips = getString(R.string.chapter_empty_tips)
        binding.netSnnl.setNoNetworkTips(emptyTips)
        val emptyCourseTips = getString(R.string.chapter_empty_course_tips)
        binding.netSnnl.setNoNetworkTips(emptyCourseTips)
        binding.netSnnl.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
    }

    private fun showNoNetworkState() {
        // The retry button is shown only in the no-network state.
        binding.netSnnl.setButtonVisible(true)
        val noNetworkTips = getString(R.string.no_network_tips)
        binding.netSnnl.setNoNetworkTips(noNetworkTips)
        binding.netSnnl.setNoNetworkPicture(R.drawable.zenvetia_no_network_pic)
    }

    private fun bindListeners() {
        binding.includeViewPager.examPlanView.setOnClickListener { view:View -> onExamPlanClick(view) }
        binding.toolbarPayuser.attendanceView.setOnClickListener { view:View -> onAttendanceClick(view) }
        // The header uses the drawable when fully expanded and plain white when fully collapsed;
        // other states keep whichever background was set last.
        binding.appBar.addOnOffsetChangedListener(object : BaseActivity.AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: BaseActivity.AppBarState?) {
                when (state) {
                    BaseActivity.AppBarState.EXPANDED -> { binding.toolbarHeader.headerBackground.setBackgroundResource(R.drawable.icon_home_learn_pay_head_bg) }
                    BaseActivity.AppBarState.COLLAPSED -> { binding.toolbarHeader.headerBackground.setBackgroundColor(Color.WHITE) }
                    else -> {}
                }
            }
        });
        // Each pull re-runs refreshData.
        binding.smartRefresh.setOnRefreshListener { onRefreshLoad() }
        binding.contentCl.setOnClickListener { view: View -> onPlayLiveClick(view) }
    }

    private fun onPlayLiveClick(view: View) {
        // Only the first tab is searched, and only once it is a CourseDirectoryFragment whose
        // adapter holds data. In category items, every lesson whose liveLessonId as text equals
        // the selected course's playWebcastId is played, not only the first match.
        val selectedCourse = viewModel?.selectedCourse?.get()
        if (!tabFragments.isEmpty()) {
            val directoryFragment = tabFragments[0] as? CourseDirectoryFragment
            if (directoryFragment != null) {
                val mAdapter = directoryFragment.directoryAdapter
                if (mAdapter != null) {
                    val itemList = mAdapter.data
                    if (itemList != null) {
                        var liveLaunched = false
                        for (item in itemList!!) {

                            if (item is CourseDirectoryBean) {
                                // This launches once, at the first CourseDirectoryBean in the
                                // list, not only for a matching item.
                                if (!liveLaunched) viewModel?.launchCourseLive()
                                liveLaunched = true
                            }
                            else if (item is CourseDirectoryCategoryBean) {
                                val categoryBean: CourseDirectoryCategoryBean = item as CourseDirectoryCategoryBean
                                if (categoryBean.lessonList != null) {
                                    for (lessonBean in categoryBean.lessonList!!) {
                                        if (lessonBean.liveLessonId.toString() == selectedCourse?.playWebcastId) {
                                            // Resource types 6, 7 and 8 count as free test; for
                                            // example resourceType 7 gives true, and any other
                                            // value gives false.
                                            var isFreeTest = when (categoryBean.resourceType) {
                                                6 -> true
                                                7 -> true
                                                8 -> true
                                                else -> false
                                            }
                                            //点击播放子课程
                                            directoryFragment!!.directoryAdapter.playByLiveStatus(isFreeTest, lessonBean, selectedCourse!!, false)
                                       }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onRefreshLoad() {
        // finishRefresh follows right after the loads are started, so the pull header closes
        // without waiting for their results.
        refreshData()
        binding.smartRefresh.finishRefresh()   //结束刷新
    }

    private fun onExamPlanClick(view: View) {
        //打开考试计划
        startActivity(ZenvetiaWebActivity.createIntentWithTitle(requireActivity(), viewModel?.selectedOrder?.get()?.examUrl, "考试计划"))
    }

    private fun onAttendanceClick(view: View) {
        //打开签到说明页面
        AttendanceExplainDialog().show(getChildFragmentManager(), "")
    }

    private fun setupViewPager() {
        // A fresh adapter is set on each call, since refreshData rebuilds the tab lists first;
        // createFragment hands back the stored instance instead of building a new one.
        binding.includeViewPager.viewPager2.adapter = object : FragmentStateAdapter(this) {
            @Override
            override fun createFragment(position: Int): Fragment {
                return tabFragments.get(position)
            }

            @Override
            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        binding.includeViewPager.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @Override
            override fun onPageSelected(position: Int) {
            }
        })
        binding.includeViewPager.viewPager2.setCurrentItem(0)
        // With two tabs and a limit of 1, the page next to the current one is kept alive as well,
        // so both tabs stay created.
        binding.includeViewPager.viewPager2.offscreenPageLimit = 1
        val textScaleConfig = TextScaleConfig(dpToPx(16), dpToPx(14), true)
        // attach() links tab titles to pager pages; the titles come from TabTitleAdapter, which
        // reads tabTitles.
        binding.includeViewPager.tabLayout.attachScaleTabs(binding.includeViewPager.viewPager2, TabTitleAdapter(textScaleConfig, this)).attach()
    }

    private fun prepareTabs() {
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add("课程目录")
        tabFragments.add(CourseDirectoryFragment(viewModel));
        tabTitles.add("相关资料")

        // The download tab gets the order serial, subject id and status read at build time (status
        // 0 when no order), so a later selection reaches it only through another prepareTabs, as
        // the subject callback triggers via refreshData.
        var ordSerialNo = viewModel?.selectedOrder?.get()?.ordSerialNo
        val subjectId = viewModel?.selectedSubject?.get()?.subjectId
        var status = viewModel?.selectedOrder?.get()?.status ?: 0
        val fragment = DownloadCourseFragment(ordSerialNo,subjectId,status);
        tabFragments.add(fragment)
    }

    /**
     * Reads titles from the fragment's list by position, so the text follows whatever prepareTabs
     * last wrote.
     */
    class TabTitleAdapter(config: TextScaleConfig, private val fragment: HomeLearnPayUserFragment) : BaseScaleTabAdapter(config) {

        @Override
        override fun formatText(position: Int): String {
            return fragment.tabTitles[position]
        }

        @Override
        override fun styleDynamicView(tv: TextView) {
            // Every dynamic title view gets the same fixed color, from the fragment's context.
            tv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_value_333333))
        }
    }

    private fun observeViewModel() {
        // On a new order, the order number is stored in app-wide preferences and its subjects are
        // loaded, which in turn can change selectedSubject.
        viewModel?.selectedOrder?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            @Override
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                AccountUtils.setHomeLearnLastOrderGoodsId(AppContextHolder.getInstance().getApplication(), viewModel?.selectedOrder?.get()?.ordSerialNo)
                viewModel?.loadSubjects(viewModel?.selectedOrder?.get()?.ordSerialNo)
            }
        }.also { orderCallback = it })
        viewModel?.selectedSubject?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            @Override
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A missing subject is stored as 0L.
                AccountUtils.setHomeLearnLastSubjectId(requireContext(), viewModel?.selectedSubject?.get()?.subjectId ?: 0L)
                refreshData()
            }
        }.also { subjectCallback = it })

        //观看进度
        viewModel?.watchLessonLength?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // total is live plus replay length; it is null when watchLessonLength or
                // liveLength is null, and replayLength!! throws when only replayLength is null.
                var total:Long? = viewModel?.watchLessonLength?.get()?.liveLength?.plus(viewModel?.watchLessonLength?.get()?.replayLength!!)
                // Zero watch time draws a full grey ring without gradient.
                if (total == 0L) {
                    if (isActivityAlive()) {
                        binding.toolbarPayuser.livePointProgress?.setProgressColor(ContextCompat.getColor(requireActivity(), R.color.color_value_eceef0))
                        binding.toolbarPayuser.livePointProgress?.setBgColor(ContextCompat.getColor(requireActivity(), R.color.color_value_eceef0))
                        binding.toolbarPayuser.livePointProgress?.setProgressValue(0f,)
                        binding.toolbarPayuser.livePointProgress?.setMaxValue(100)
                        binding.toolbarPayuser.livePointProgress?.setArcProgress(100f)
                        binding.toolbarPayuser.livePointProgress?.setGradientEnabled(false)
                        binding.toolbarPayuser.livePointProgress?.setBgStrokeWidth(dpToPx(6).toFloat())
                        binding.toolbarPayuser.livePointProgress?.setProgressStrokeWidth(dpToPx(6).toFloat())
                        binding.toolbarPayuser.livePointProgress?.refresh()
                    }
                } else {
                    // Shares are truncated to whole percents: live 30 and replay 90 give total
                    // 120, live 25 and replay 75.
                    var liveProgress: Int = (viewModel?.watchLessonLength?.get()?.liveLength!!.toFloat() / total!!.toFloat() * 100F).toInt()
                    var replayProgress: Int = (viewModel?.watchLessonLength?.get()?.replayLength!!.toFloat() / total!!.toFloat() * 100F).toInt()
                    // replayProgress is checked first: live 1000 and replay 1 gives replay 0
                    // (0.09% truncated), a full green ring; live 1 and replay 1000 gives live 0, a
                    // full blue ring.
                    when {
                        (replayProgress == 0) -> {
                            binding.toolbarPayuser.livePointProgress?.setProgressColor(ContextCompat.getColor(requireActivity(), R.color.color_value_32eead))
                            binding.toolbarPayuser.livePointProgress?.setBgColor(ContextCompat.getColor(requireActivity(), R.color.color_value_32eead))
                            binding.toolbarPayuser.livePointProgress?.setProgressValue(0f,)
                            binding.toolbarPayuser.livePointProgress?.setMaxValue(100)
                            binding.toolbarPayuser.livePointProgress?.setArcProgress(100f)
                            binding.toolbarPayuser.livePointProgress?.setGradientEnabled(false)
                            binding.toolbarPayuser.livePointProgress?.setBgStrokeWidth(dpToPx(6).toFloat())
                            binding.toolbarPayuser.livePointProgress?.setProgressStrokeWidth(dpToPx(6).toFloat())
                            binding.toolbarPayuser.livePointProgress?.refresh()
                        }
                        (liveProgress == 0) -> {
                            binding.toolbarPayuser.livePointProgress?.setProgressColor(ContextCompat.getColor(requireActivity(), R.color.color_value_708cff))
                            binding.toolbarPayuser.livePointProgress?.setBgColor(ContextCompat.getColor(requireActivity(), R.color.color_value_708cff))
                            binding.toolbarPayuser.livePointProgress?.setProgressValue(0f,)
                            binding.toolbarPayuser.livePointProgress?.setMaxValue(100)
                            binding.toolbarPayuser.livePointProgress?.setArcProgress(100f)
                            binding.toolbarPayuser.livePointProgress?.setGradientEnabled(false)
                            binding.toolbarPayuser.livePointProgress?.setBgStrokeWidth(dpToPx(6).toFloat())
                            binding.toolbarPayuser.livePointProgress?.setProgressStrokeWidth(dpToPx(6).toFloat())
                            binding.toolbarPayuser.livePointProgress?.refresh()
                        }
                        else -> {
                            binding.toolbarPayuser.livePointProgress?.setProgressColor(ContextCompat.getColor(requireActivity(), R.color.color_value_32eead))
                            binding.toolbarPayuser.livePointProgress?.setBgColor(ContextCompat.getColor(requireActivity(), R.color.color_value_708cff))
                            binding.toolbarPayuser.livePointProgress?.setProgressValue(0f,)
                            binding.toolbarPayuser.livePointProgress?.setMaxValue(100)
                            // Mixed case: blue background with a green gradient arc whose length
                            // is the replay share, drawn thicker (9dp) than the 6dp background.
                            binding.toolbarPayuser.livePointProgress?.setGradientEnabled(true)
                            binding.toolbarPayuser.livePointProgress?.setArcProgress(replayProgress.toFloat())
                            binding.toolbarPayuser.livePointProgress?.setBgStrokeWidth(dpToPx(6).toFloat())
                            binding.toolbarPayuser.livePointProgress?.setProgressStrokeWidth(dpToPx(9).toFloat())
                            binding.toolbarPayuser.livePointProgress?.refresh()
                        }
                    }
                }
            }
        }.also { watchCallback = it })
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel?.networkError?.observe(getViewLifecycleOwner(), Observer { b:Boolean ->
            //校验网络状态
            onNetworkStateChanged(b)
        })
        viewModel?.ordersEmpty?.observe(getViewLifecycleOwner(), Observer { b:Boolean ->
            onEmptyStateChanged(b)
        })
    }

    private fun onNetworkStateChanged(b: Boolean) {
        // Both observers share netSnnl: each sets its own look first, then shows netSnnl and hides
        // contentCl (or the reverse), so whichever fires last decides what is seen.
        showNoNetworkState()
        ViewExpandUtils.setVisible(binding.netSnnl, b); //显示无网络
        ViewExpandUtils.setVisible(binding.contentCl, !b);
    }

    private fun onEmptyStateChanged(b: Boolean) {
        showEmptyState()
        ViewExpandUtils.setVisible(binding.netSnnl, b);
        ViewExpandUtils.setVisible(binding.contentCl, !b);
    }

    //展示引导
    fun showGuideDialog() {
        // Runs PayUserInterceptor then ChooseSubjectInterceptor in that order through one chain,
        // only while the activity is alive.
        if (isActivityAlive()) {
            val builder = InterceptorChain.newBuilder()
            builder.setContext(requireContext())
            builder.addInterceptor(PayUserInterceptor(binding, viewModel))
            builder.addInterceptor(ChooseSubjectInterceptor(requireActivity(), viewModel))
            builder.build().proceed()
        }
    }

    //课程数据刷新
    fun refreshData() {
        // Tabs are rebuilt before the pager because the new adapter reads both lists; then watch
        // length and course data are requested for the current order and subject.
        prepareTabs();
        setupViewPager();
        viewModel?.loadWatchLessonLength(viewModel?.selectedOrder?.get()?.ordSerialNo, viewModel?.selectedSubject?.get()?.subjectId)
        viewModel?.loadCourseForOrder()
    }
}
