/*
 * Shows the learning home screen for the current course package: a header with the package name, a
 * pull-to-refresh area, two tab strips bound to one ViewPager of subjects, a service-period notice
 * and a floating video player. Data arrives through HomeLearnViewModel LiveData observers
 * registered in initViews. The package observer stores orderDetailId, examPlanFlag and
 * coursePackage, and later refreshes, lazy loads and package switches reuse those values. The
 * subject-list observer builds or updates the adapter and tabs. EventBus events set
 * pendingActivityTab and refreshSubjects, and the next subject list to arrive consumes them.
 */
package com.zenvetia.app.ui.learn

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zenvetia.app.ui.arranging.ChangeArrangingDialog
import com.zenvetia.app.ui.arranging.NewArrangingDialog
import com.zenvetia.core.AppRouter
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.FreeSelfStudyClassesDialog
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.ui.customView.PullHeaderView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.studypunch.PunchResultHolder
import com.zenvetia.course.studypunch.StudyPunchDialog
import com.zenvetia.course.ui.video.fragvideo.FlagHolder
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity
import com.zenvetia.shangxue.youtu.R

import java.util.Properties

import kotlinx.android.synthetic.main.fragment_home_learn.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the popup's selection callback, so PackageSelectPopup reports the chosen package back
 * through onPackageSelected.
 */
class HomeLearnFragment : BaseLazyLoadFragment(), PackageWindowAdapter.OnPackageSelectedListener {
    /**
     * Assigned at the start of initViews; every observer, listener and lazy load reads it, so any
     * use before onActivityCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var vModel: HomeLearnViewModel

    /**
     * Stays null until a subject list arrives while no request is running; before that,
     * updateSubjects calls are skipped through the safe call.
     */
    private var adapter: HomeLearnAdapter? = null
    private var coursePackage: CoursePackageEntityNew? = null
    /**
     * orderDetailId and examPlanFlag start at 0, and onLazyLoad passes them to loadOrders even
     * before any package has been observed.
     */
    private var orderDetailId = 0
    private var examPlanFlag = 0
    private var packageSwitcher: PackageSelectPopup? = null
    /**
     * Holds the last AppBarLayout offset so the scroll listener can ignore callbacks that repeat
     * the same offset.
     */
    private var lastAppBarOffset = 0
    private var totalScrollRange = 0f
    private var studyPunchDialog: StudyPunchDialog? = null
    /**
     * Ensures the free_class animation starts once per fragment instance rather than on every lazy
     * load.
     */
    private var lottieStarted = false
    /**
     * Read by the subject observer and setupAdapter, which pass it to HomeLearnAdapter once and
     * then reset it.
     */
    private var refreshSubjects = false  // 科目加载前收到资料下载事件时置为 true
    /**
     * Set by the "subjectName" event; the next setupTabs call selects the activity tab and clears
     * the flag in both of its branches.
     */
    private var pendingActivityTab = false
    private var packageList: MutableList<CoursePackageEntityNew> = ArrayList()
    private var subjectList: MutableList<SubjectEntityNew> = ArrayList()

    /**
     * -1 means no subject tab chosen yet; setupTabs then takes the subject flagged defaultSubject
     * == 1. If none is flagged it stays -1, getTabAt(-1) returns null and no tab is selected.
     */
    private var selectPosition = -1
    private var activityTabPosition = -1
    private val projectIds = intArrayOf(53, 31, 10603, 10614)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_learn, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews must run before loadInitialData because it creates vModel and registers the
        // observers that receive the loaded data.
        initViews()
        loadInitialData()
        initFreeClass()
    }

    override fun onDestroyView() {
        // Pairs with the register call in initViews; without it, a recreated view would register
        // the same subscriber again, and EventBus rejects that.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initViews() {
        EventBus.getDefault().register(this)

        // Scoped to the fragment, so the ViewModel outlives view recreation; the observers use
        // viewLifecycleOwner and are removed together with the view.
        vModel = ViewModelProviders.of(this).get(HomeLearnViewModel::class.java)

        // 设置下拉刷新
        smart_refresh.setRefreshHeader(PullHeaderView(requireContext()))

        // 课程包名称点击事件
        tv_course_package_name_home_learn.setOnClickListener {
            UserActionLogger.logAction(context, "click_productenter", "study_page")
            // The switcher opens only when there are at least two packages and
            // DisplayUtils.canClick returns true; the click is logged in every case.
            if (packageList.size > 1 && DisplayUtils.canClick()) {
                showPackageSwitcher()
            }
        }

        //日历页面
        tv_empty_calendar_home_learn.setOnClickListener {
            AppRouter.openNewSchedule()
        }

        // 观察课程包信息
        vModel.getPackageLiveData().observe(viewLifecycleOwner) { pkg ->
            if (pkg == null) return@observe
            // These fields are the single source for later refreshes, lazy loads and renewal URLs,
            // so they must be set before the loads and dialogs below.
            tv_course_package_name_home_learn.text = pkg.name
            orderDetailId = pkg.orderDetailId
            examPlanFlag = pkg.hasExamPlan
            coursePackage = pkg

            // 加载科目考试安排
            vModel.loadExamArrangement(orderDetailId)

            // isPaid 2 goes to handlePaidPackage (renewal dialog or status tips), 3 only shows the
            // loading spinner, and any other value goes to updateValidNotice.
            when (pkg.isPaid) {
                2 -> handlePaidPackage(pkg)
                3 -> {
                    showLoading(true)
                }

                else -> updateValidNotice()
            }

            // Renewal check runs for isPaid 0 or 3 with canRenewal; isPaid 2 is excluded because
            // handlePaidPackage already handles renewal.
            if ((pkg.isPaid == 0 || pkg.isPaid == 3)
                && pkg.canRenewal
            ) {
                vModel.checkRenewalPop(pkg)
            }
        }

        vModel.getRemindDialogLiveData().observe(viewLifecycleOwner) {
            // The reminder shows at most once per package id: it is skipped when already marked,
            // and marked before show. A null package falls back to id 0.
            if (!it.canRenewal) return@observe
            if (AccountUtils.hasRemindDueToNoticeClosed(context, coursePackage?.packageId ?: 0)) return@observe
            AccountUtils.markRemindDueToNoticeClosed(context, coursePackage?.packageId ?: 0)
            RemindDueToDialog.create(it, AccountUtils.getUserName(context), coursePackage?.subSerialNo ?: "")
                    .show(parentFragmentManager, "remindDueToDialog")
        }

        // Shows NewArrangingDialog for changeType "new" and ChangeArrangingDialog for "replace",
        // ignoring case; a null event or any other type shows nothing.
        vModel.getArrangLiveData().observe(viewLifecycleOwner) { it ->
            if (it != null) {
                it.examArrangeChangeEvent?.let { eventDTO ->
                    if (eventDTO.changeType.equals("new", ignoreCase = true)) {
                        NewArrangingDialog.newInstance(it.examArrangeChangeEvent).show(parentFragmentManager, "newArrangingDialog")
                    } else if (eventDTO.changeType.equals("replace", ignoreCase = true)) {
                        ChangeArrangingDialog.newInstance(it.examArrangeChangeEvent).show(parentFragmentManager, "changeArrangingDialog")
                    }
                }

            }
        }

        // 观察课程包列表
        vModel.getPackageListLiveData().observe(viewLifecycleOwner) { packages ->
            if (packages.isNullOrEmpty()) return@observe

            // Copies the list so that later index lookups in onPackageSelected use this snapshot.
            packageList = packages.toMutableList()
            for (coursePackageEntityNew in packageList) {
                if (projectIds.contains(coursePackageEntityNew.firProjectId)) {
                    break
                }
            }
            // INVISIBLE rather than GONE keeps the arrow's space, so the package name does not
            // shift when only one package exists.
            iv_course_package_name_home_learn.visibility = if (packageList.size == 1) View.INVISIBLE else View.VISIBLE
            // Index 0 is skipped, so the red point reflects only the other packages; it is never
            // hidden here, and onPackageSelected recomputes it.
            for ((index, packageEntity) in packageList.withIndex()) {
                if (index == 0) continue
                if (packageEntity.isRed == 1) {
                    iv_red_point_home_learn.visibility = View.VISIBLE
                    break
                }
            }
        }

        // 观察学习进度
        vModel.getProgressLiveData().observe(viewLifecycleOwner) {
        }

        // 观察科目列表
        vModel.getSubjectListLiveData().observe(viewLifecycleOwner) { subjects ->
            if (subjects.isNullOrEmpty()) {
                // 没有科目时显示空状态
                if (subjectList.isEmpty()) showLoading(false)
                // An empty result shows the empty state only if no subjects were ever loaded;
                // otherwise the existing tabs and pages stay.
                return@observe
            }
            showContent()
            subjectList = subjects.toMutableList()
            // While the ViewModel reports a request in progress, the adapter is updated in place
            // and only the tab views are restyled. Otherwise a new adapter is created and the tabs
            // are rebound to the pager.
            if (vModel.isRequesting()) {
                adapter?.updateSubjects(subjects, refreshSubjects)
                if (refreshSubjects) refreshSubjects = false // 传给适配器后重置标记
                setupTabs(subjectList)
            } else {
                setupAdapter(subjectList)
                setupTabListeners(subjectList)
            }
        }

        //观察会员状态
        vModel.getPaidLiveData().observe(viewLifecycleOwner){
            // This observer is used only to end the pull-to-refresh animation once the paid state
            // arrives.
            if (smart_refresh.state == RefreshState.Refreshing) {
                smart_refresh.finishRefresh()
            }
        }

        // 进度点击事件
        tv_progress_home_learn.setOnClickListener {
            AppRouter.openCourseScheduleWithOrder(orderDetailId.toLong())
        }

        // 下拉刷新
        smart_refresh.setOnRefreshListener {
            // Refresh reloads orders for the stored package with true as the third argument;
            // onPackageSelected passes false.
            vModel.loadOrders(orderDetailId, examPlanFlag, true)
        }

        // 滚动监听
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == lastAppBarOffset) return@OnOffsetChangedListener

            " p0.totalScrollRange = ${appBarLayout.totalScrollRange} + p1 = $verticalOffset"
            // AppBarLayout reports offsets from 0 down to -totalScrollRange, hence abs below. For
            // a range of 300 and offset -150, tab_top and tab_layout both get alpha 0.5; at offset
            // 0 tab_top is GONE and tab_layout has alpha 1.
            lastAppBarOffset = verticalOffset
            totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            val currentAlpha = kotlin.math.abs(verticalOffset)

            tab_top?.apply {
                alpha = currentAlpha.toFloat() / totalScrollRange
                visibility = if (currentAlpha == 0) View.GONE else View.VISIBLE
            }
            tab_layout?.alpha = 1 - currentAlpha.toFloat() / totalScrollRange
        })

        // 关闭提示
        btn_close_notice.setOnClickListener {
            layout_valid_notice.visibility = View.GONE
            if (coursePackage != null) {
                // Stored per package id so that updateValidNotice keeps the closable notice hidden
                // for this package afterwards.
                AccountUtils.markValidTermWarningNoticeClosed(context, coursePackage?.packageId ?: 0)
            }
        }

        // 立即续费
        tv_immediate_renewal.setOnClickListener {
            val builder = WebViewBuilder()
            // The URL is the renewal base URL, then "/", the package's subSerialNo, then "/4".
            builder.setUrl(NetEnvironment.getRenewalBaseUrl().toString() + "/" + coursePackage!!.subSerialNo + "/4")
            builder.navigate()
        }
    }

    private fun loadInitialData() {
        // Only the merchant list is requested here; orders are loaded from onLazyLoad and refresh.
        vModel.loadMerchantList()
    }

    private fun setupAdapter(subjects: MutableList<SubjectEntityNew>) {
        // The package fields are copied into the adapter at construction, so later package changes
        // reach it only through a new adapter or updateSubjects.
        adapter = HomeLearnAdapter(
            subjects,
            orderDetailId,
            coursePackage?.isPaid ?: 0,
            coursePackage?.packageId ?: 0,
            coursePackage?.name ?: "",
            coursePackage?.canRenewal ?: false,
            refreshSubjects,
            childFragmentManager
        )
        if (refreshSubjects) refreshSubjects = false // 传给适配器后重置标记
        vp_home_learn.adapter = adapter
    }

    /**
     * Assumes the tabs already exist from setupWithViewPager; missing tabs yield null and are
     * skipped through safe calls.
     */
    private fun setupTabs(subjects: MutableList<SubjectEntityNew>) {
        for ((i, subject) in subjects.withIndex()) {

            val tab = tab_layout.getTabAt(i)
            // A subject named "其他" is shown as "活动课", and its index is remembered as
            // activityTabPosition; if several match, the last one wins.
            val title = if (subject.subjectName == "其他") "活动课" else subject.subjectName ?: ""
            if (title == "活动课") activityTabPosition = i
            tab?.setCustomView(R.layout.layout_home_learn_tab)
            tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.text = title

            val tabTop = tab_top.getTabAt(i)
            tabTop?.setCustomView(R.layout.layout_home_learn_tab2)
            tabTop?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.text = title

            // 处理默认选中状态
            if (selectPosition == -1 || !vModel.isRequesting()) {
                if (null != subjects[i].defaultSubject && 1 == subjects[i].defaultSubject) {
                    subjects[i].defaultSubject.let {
                        "subjectList[i].defaultSubject = $i"
                        selectPosition = i
                    }
                }
            }

            // 更新选中状态UI
            val isSelected = i == selectPosition
            // Icons are updated only on tab_layout tabs; tab_top tabs get text styling only.
            updateTabIcon(tab,isSelected, subjects)
        }

        // 设置选中的标签页
        if (pendingActivityTab && activityTabPosition != -1) {
            pendingActivityTab = false
            val tabAtPosition = tab_layout.getTabAt(activityTabPosition)
            tabAtPosition?.select()
            styleTab(tabAtPosition, true)
            styleTab(tab_top.getTabAt(activityTabPosition), true)
        }else{
            pendingActivityTab = false
            tab_layout.getTabAt(selectPosition)?.select()
            styleTab(tab_layout.getTabAt(selectPosition), true)
            styleTab(tab_top.getTabAt(selectPosition), true)
        }



    }

    /**
     * A null tab is treated as position 0, and positions past the list end are ignored. hasLive
     * takes precedence over hasMock; the selected state uses the first icon of each pair and plays
     * the scale-in animation, and a subject with neither gets an INVISIBLE icon.
     */
    private fun updateTabIcon(tab: TabLayout.Tab?, isSelected: Boolean, subjectList: MutableList<SubjectEntityNew>) {
        if ((tab?.position ?: 0) >= subjectList.size) {
            return
        }

        val subjectNew = subjectList.get(tab?.position ?: 0)
        val selectIcon =
            if (isSelected) R.drawable.iv_titile_learn_tab else R.drawable.iv_titile_learn_tab1

        val mockIcon =
            if (isSelected) R.drawable.iv_titile_learn_tab_mock else R.drawable.iv_titile_learn_tab_mock1

        if (subjectNew.hasLive == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE

            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.setImageResource(selectIcon)
            if (isSelected) {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)
                    ?.let { animateIcon(it) }
            }
        } else if (subjectNew.hasMock == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.setImageResource(mockIcon)

            if (isSelected) {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)
                    ?.let { animateIcon(it) }
            }
        } else {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.INVISIBLE
        }


    }
    /**
     * Grows the icon from zero to full size on both axes together over 300 ms.
     */
    private fun animateIcon(iconView: View) {
        // 添加缩放动画
        val scaleAnimation = ObjectAnimator.ofFloat(iconView, "scaleX", 0f, 1f)

        val scaleAnimationY = ObjectAnimator.ofFloat(iconView, "scaleY", 0f, 1f)

        val animatorSet = AnimatorSet().apply {
            play(scaleAnimation).with(scaleAnimationY)
            duration = 300
        }

        animatorSet.start()
    }

    private fun setupTabListeners(subjects: MutableList<SubjectEntityNew>) {
        // Clearing first stops listeners from piling up when the subject list is rebound. Both
        // strips follow the same ViewPager, so selecting in one moves the other. setupTabs runs
        // before the listeners are added.
        tab_layout.clearOnTabSelectedListeners()
        tab_top.clearOnTabSelectedListeners()
        tab_layout.setupWithViewPager(vp_home_learn)
        tab_top.setupWithViewPager(vp_home_learn)

        setupTabs(subjects)

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectPosition = tab.position
                "selectPosition = $selectPosition"
                styleTab(tab, true)
                "subjectList = $subjects"
                // Uses the field subjectList, not the captured subjects, so icons follow lists
                // delivered later through the update path.
                updateTabIcon(tab,true,subjectList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
                updateTabIcon(tab,false,subjectList)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The top strip's listener restyles text only; it does not touch the icons.
        tab_top.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectPosition = tab.position
                "selectPosition = $selectPosition"
                styleTab(tab, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Selected tabs get dark bold text at 16 sp (15 sp in the second layout) and a visible
        // underline; unselected tabs get grey normal text at 15 sp (14 sp) and an invisible
        // underline. Views missing from a layout are skipped.
        val textColor = Color.parseColor(if (selected) "#323232" else "#888888")
        val typefaceStyle = if (selected) Typeface.BOLD else Typeface.NORMAL
        val textSize = if (selected) 16f else 15f
        val textSize2 = if (selected) 15f else 14f
        val lineVisibility = if (selected) View.VISIBLE else View.INVISIBLE

        tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)?.isSelected = selected
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.setTextColor(textColor)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.setTypeface(Typeface.defaultFromStyle(typefaceStyle))
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.setTextSize(textSize)

        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setTextColor(textColor)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setTypeface(Typeface.defaultFromStyle(typefaceStyle))
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setTextSize(textSize2)

        tab?.customView?.findViewById<View>(R.id.v_titile_learn_tab2)?.visibility = lineVisibility
    }

    private fun initFreeClass() {
        // The free-class entry shows, and its exposure is logged, only when the join-group state
        // is 0; otherwise it is hidden.
        if (AccountUtils.getJoinGroupState(activity) == 0) { //是否入群
            val pro = Properties().apply {
                setProperty("id", "2")
            }
            UserActionLogger.logActionInternal(activity, "group_entry_show", "study_page", "2")
            free_class.visibility = View.VISIBLE
        } else {
            free_class.visibility = View.GONE
        }
        // 自习室微信群
        free_class.setOnClickListener {
            // The dialog is shown on the activity's fragment manager and only while the fragment
            // is attached; the click is logged either way.
            val fragment = FreeSelfStudyClassesDialog.newInstance(false)
            if (activity != null) {
                fragment.show(requireActivity().getSupportFragmentManager(), "")
            }
            val pro = Properties().apply {
                setProperty("id", "2")
            }
            UserActionLogger.logActionInternal(activity, "click_to_wechatgro", "study_page", "2")
        }
    }

    private fun handlePaidPackage(pkg: CoursePackageEntityNew) {
        // Returns when the fragment is detached, since both branches below need a context or
        // fragment manager.
        if (context == null) return

        if (pkg.canRenewal) {
            showRenewalDialog(pkg)
        } else {
            openPackageCourse(pkg)
        }
    }

    private fun showRenewalDialog(pkg: CoursePackageEntityNew) {
        val renewalDialog = ExpiredRenewalDialog.newInstance(pkg)
        renewalDialog.show(
            parentFragmentManager,
            "expiredRenewalDialog"
        )
    }

    /**
     * Shows the status tips with the package's isPaid value, name (empty when null) and ids
     * converted to Long.
     */
    private fun openPackageCourse(pkg: CoursePackageEntityNew) {
        if (context == null) return

        CoursePackageTips.showPackageStatusTips(
            requireContext(), pkg.isPaid, pkg.name ?: "", pkg.packageId.toLong(),
            pkg.orderDetailId.toLong()
        )
    }

    private fun updateValidNotice() {
        // 当 serviceEndDate 为空时，隐藏提示并返回
        if (TextUtils.isEmpty(coursePackage?.serviceEndDate )) {
            layout_valid_notice.visibility = View.GONE
            return
        }

        // ValidTermWarningDialog is shown only when the check-and-mark call returns false, with
        // the current package passed under the "pkg" argument key.
        val dialogShown = AccountUtils.checkAndMarkValidTermWarningDialog(context, coursePackage!!.packageId)
        if (!dialogShown) {
            val fragmentStatement: DialogFragment = ValidTermWarningDialog()
            val arguments = Bundle()
            arguments.putParcelable("pkg", coursePackage!!)
            fragmentStatement.setArguments(arguments)
            fragmentStatement.show(parentFragmentManager, "ValidTermWarningDialog")
        }

        // 再次检查服务期
        if (TextUtils.isEmpty(coursePackage!!.serviceEndDate)) {
            layout_valid_notice.visibility = View.GONE
            return
        }

        // The ViewModel decides whether the end date is far off. If it is, the notice can be
        // closed and stays hidden once closed; if it is not, the notice always shows with the
        // close button hidden and disabled.
        val isServiceDateFar = vModel.isServiceDateFar(coursePackage!!.serviceEndDate)

        if (isServiceDateFar) {

            // 判断是否已关闭提示
            val noticeClosed = AccountUtils.hasValidTermWarningNoticeClosed(
                context, coursePackage!!.packageId
            )

            if (!noticeClosed) {
                layout_valid_notice.visibility = View.VISIBLE
                tv_valid_notice.text = "课程服务期至" + coursePackage!!.serviceEndDate
                btn_close_notice.visibility = View.VISIBLE
                btn_close_notice.setImageResource(R.drawable.fragment_home_learn_icon_close)
                btn_close_notice.isEnabled = true
                // The renewal button follows canRenewal in both branches, and a null package
                // counts as false.
                setRenewalVisible(coursePackage?.canRenewal ?: false)
            } else {
                layout_valid_notice.visibility = View.GONE
            }

        } else {
            layout_valid_notice.visibility = View.VISIBLE
            tv_valid_notice.text = "课程服务期至" + coursePackage!!.serviceEndDate
            btn_close_notice.visibility = View.GONE
            btn_close_notice.setImageResource(R.drawable.icon_learn_fragment_right)
            btn_close_notice.isEnabled = false
            setRenewalVisible(coursePackage?.canRenewal ?: false)
        }
    }

    private fun setRenewalVisible(visible: Boolean) {
        if (visible) {
            tv_immediate_renewal.visibility = View.VISIBLE
        } else {
            tv_immediate_renewal.visibility = View.GONE
        }
    }

    private fun showLoading(show: Boolean) {
        // Either state hides the progress text, tabs and pager; show=true displays the spinner,
        // and false displays the empty view instead. tab_top is left as it is.
        ll_load_home_learn.visibility = if (show) View.VISIBLE else View.GONE
        rl_empty_home_learn.visibility = if (show) View.GONE else View.VISIBLE
        tv_progress_home_learn.visibility = View.GONE
        tab_layout.visibility = View.GONE
        vp_home_learn.visibility = View.GONE

        if (show) {
            // Rotates the spinner through 360 degrees around its centre once per second, with
            // linear timing, repeating until clearAnimation.
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                fillAfter = true
                interpolator = LinearInterpolator()
            }
            pb_home_learn.startAnimation(rotateAnimation)
        } else {
            pb_home_learn.clearAnimation()
        }
    }

    /**
     * Reverses showLoading and stops the spinner, which showLoading(true) may have left running.
     */
    private fun showContent() {
        rl_empty_home_learn.visibility = View.GONE
        ll_load_home_learn.visibility = View.GONE
        tab_layout.visibility = View.VISIBLE
        vp_home_learn.visibility = View.VISIBLE
        tv_progress_home_learn.visibility = View.VISIBLE
        pb_home_learn.clearAnimation() // 在内容显示后清除动画
    }

    private fun showPackageSwitcher() {
        if (context == null) return
        if (CollectionUtils.isEmpty(packageList)) return

        // A new popup is built on each open with the current list and orderDetailId, and this
        // fragment as its selection listener.
        packageSwitcher = PackageSelectPopup(requireContext(), this, packageList, orderDetailId)
        packageSwitcher?.let {
            it.showBelow(tv_course_package_name_home_learn)
        }
    }

    /**
     * packageId is used as an index into packageList, and projectId is compared with orderDetailId
     * and becomes its new value.
     */
    override fun onPackageSelected(packageName: String?, packageId: Int, projectId: Int, flag: Int) {
        if (packageList.isEmpty()) return

        packageSwitcher?.dismiss()

        UserActionLogger.logActionWithCode(
            context, "click_product",
            "study_page", projectId
        )

        // Picking the package that is already current stops here, after the popup is dismissed and
        // the click is logged.
        if (orderDetailId == projectId) return

        orderDetailId = projectId
        examPlanFlag = flag
        coursePackage = packageList[packageId]
        // Resetting to -1 lets setupTabs choose the new package's default subject rather than keep
        // the old tab index.
        selectPosition = -1
        tv_course_package_name_home_learn.setText(packageName ?: "")

        vModel.loadExamArrangement(orderDetailId)

        when (coursePackage?.isPaid) {
            2 -> handlePaidPackage(coursePackage!!)
            // isPaid 3 returns early, so the renewal check, progress load and order load below are
            // skipped.
            3 -> {
                showLoading(true)
                return
            }

            else -> updateValidNotice()
        }

        if ((coursePackage?.isPaid == 0 || coursePackage?.isPaid == 3)
            && coursePackage?.canRenewal == true
        ) {
            vModel.checkRenewalPop(coursePackage!!)
        }

        vModel.loadStudyProgress(projectId)
        // Loads progress and orders for the new package with false as the third argument, unlike
        // pull-to-refresh.
        vModel.loadOrders(projectId, flag, false)

        // 更新红点显示
        var hasRedDot = false
        // The red point shows if any package other than the chosen index is marked red. For
        // example, with three packages, selection index 1 and isRed == 1 only at index 0, it
        // becomes VISIBLE.
        for (i in 0 until packageList.size) {
            if (i != packageId && packageList[i].isRed == 1) {
                hasRedDot = true
                break
            }
        }
        iv_red_point_home_learn.visibility = if (hasRedDot) View.VISIBLE else View.INVISIBLE
    }

    fun playLesson(lesson: LessonEntity) {
        // Wraps the lesson in a CourseEntity for the floating player embedded in this screen.
        float_video_view.play(CourseEntity(lesson))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatViewEvent(event: FlagHolder) {
        // Events are delivered on the main thread, so the floating player can be dismissed
        // directly when the flag is enabled.
        if (event.getEnabled()) {
            float_video_view.dismissByUser()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The free-class animation starts only on the first lazy load of this instance.
        if (!lottieStarted) {
            lottieStarted = true
            free_class.playAnimation()
        }

        // isPaid 3 shows only the spinner; otherwise orders reload with the stored id and flag,
        // which are 0 before any package has been observed.
        if (coursePackage != null && coursePackage!!.isPaid == 3) {
            showLoading(true)
        } else {
            vModel.loadOrders(orderDetailId, examPlanFlag, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyPunchEvent(event: PunchResultHolder) {
        // One dialog instance is reused across events; a new one is created only the first time.
        if (studyPunchDialog == null) {
            studyPunchDialog = StudyPunchDialog()

        }
        // Skipped while the dialog is already added, so repeated punch events do not stack
        // dialogs. Each show receives the new result and the fromLearnTab flag.
        if (null != studyPunchDialog && !studyPunchDialog!!.isAdded()) {
            val bundle = Bundle()
            bundle.putParcelable("punchResultEntity", event.entity)
            bundle.putBoolean("fromLearnTab", true)
            studyPunchDialog?.setArguments(bundle)
            // Any exception thrown by show is caught and ignored, and the dialog is simply not
            // shown.
            try {
                studyPunchDialog?.show(
                    childFragmentManager,
                    "punchDialog"
                )
            } catch (ignored: Exception) {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts the floating player each time the fragment becomes visible; onStop releases it,
        // so the two calls stay paired.
        float_video_view.replayCurrent()
    }

    override fun onStop() {
        super.onStop()
        float_video_view.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnFragmentParamsEvent(event: LearnFragmentParamsEvent?) {
        // "subjectName" only takes effect on the next setupTabs run, when the activity tab gets
        // selected.
        if ("subjectName" == event?.tag) {
            pendingActivityTab = true

        } else if ("materialDown" == event?.tag) {
            // Before subjects load, the request is kept in refreshSubjects and handed to the
            // adapter. Afterwards, the download screen opens for the first subject, with
            // empty-string or 0 defaults for missing fields.
            if (subjectList.isEmpty()) {
                refreshSubjects = true
            }else {
                refreshSubjects = false
                activity?.run {
                    startActivity(CourseDownloadingActivity.createIntent(
                        requireContext(),
                        orderDetailId,
                        subjectList.get(0)?.subjectId ?: 0,
                        subjectList.get(0)?.beginDate ?: "",
                        subjectList.get(0)?.endDate ?: "",
                        subjectList.get(0)?.subjectName ?: "",
                        coursePackage?.packageId ?: 0
                    ))
                }
            }
        }
    }
}
