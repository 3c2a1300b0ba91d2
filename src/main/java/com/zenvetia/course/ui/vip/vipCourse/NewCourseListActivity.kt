/*
 * Shows a user's course packages and the study plan of the chosen one, with one tab per term when
 * the package has an exam plan. onCreate asks the presenter for packages, and the results come
 * back through the overridden view methods. showPackageList picks a package by the orderDetailId
 * extra, or else the first one. showPackage stores it as currentPackage and asks for its subjects,
 * which land in showCourseList or showSubjectsResult. termSubjectList, currentTermSubject and
 * selectedTermSubject tie the tabs to the pager pages, and most click handlers first pass
 * showExpiredTip and/or showExpiredDialog on currentPackage.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import com.zenvetia.course.entity.SubjectListEntity
import com.zenvetia.course.entity.TermSubjectEntity
import com.zenvetia.course.ui.vip.CoursePackageDetailResourceActivity
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity
import com.zenvetia.course.ui.vip.examplan.ExamPlanChangedEvent
import com.zenvetia.course.ui.vip.examplan.ExamPlanRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Arrays

/**
 * Route path ARouter uses to open this screen.
 */
@Route(path = "/course/courselistactivity")
class NewCourseListActivity : BaseActivity(), CourseListView, PackageChooseDialog.PackageSelectListener {

    /**
     * Set by the generated syringe's inject. While it is null, startConsult shows the offline
     * toast.
     */
    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var channelService: SingleChannelService? = null

    /**
     * Created in initPresenter, the last step of onCreate.
     */
    private lateinit var presenter: CourseListPresenter
    /**
     * Package now on screen. Only showPackage sets it, and it stays null until the first package
     * arrives, so handlers guard with ?.let or fall back to id 0.
     */
    private var currentPackage: PackageListEntity? = null
    /**
     * Term flagged currentTerm == 1 in the latest course list. setupPager resets it, the pager
     * adapter gets its term number, and onTabSelected compares against it.
     */
    private var currentTermSubject: TermSubjectEntity? = null
    /**
     * Term of the tab the user is on. onSubjectClick checks its currentTerm to block subjects that
     * have not started.
     */
    private var selectedTermSubject: TermSubjectEntity? = null
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one when a course
     * list reloads.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Pixel thresholds filled by initDimensions. The app bar offset past which the title switches
     * (43dp) and past which the tab bar restyles (213dp), plus the tab side padding (20dp).
     */
    private var collapseTitleOffset = 0f
    private var collapseTabOffset = 0f
    private var tabPaddingPx = 0
    /**
     * Read from the launching intent. A value of 0 means no package was requested, so
     * showPackageList shows the first package.
     */
    private var orderDetailId: Long = 0L

    /**
     * Packages offered by the chooser dialog. Its size decides whether the package name shows an
     * arrow and whether tapping the name opens the chooser.
     */
    private val packageList = ArrayList<PackageListEntity>()
    /**
     * Terms of the last exam-plan course list, indexed by tab position. setupPager replaces it
     * only when packageHasExamPlan == 1.
     */
    private var termSubjectList: List<TermSubjectEntity> = arrayListOf()

    /**
     * Dimensions and the intent id are read before the listeners are wired. The presenter is
     * created last, so the package load starts only after the views have their handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_course_list)
        // Registered for the screen's lifetime and unregistered in onDestroy, so exam-plan events
        // can reload subjects while the screen exists.
        EventBus.getDefault().register(this)

        initDimensions()
        loadOrderDetailId()
        setupClickListeners()
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        val adapter = findViewById<ViewPager>(R.id.vp_course_pager)?.adapter as? CoursePagerAdapter
        adapter?.clearCachedEntities()
    }

    /**
     * Both exam-plan events reload the current package's subjects. If no package has loaded yet,
     * ids of 0 are sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaceChanged(event: ExamPlanRefreshEvent) {
        presenter.loadSubjects(
            currentPackage?.orderDetailId ?: 0L,
            currentPackage?.packageId ?: 0
        )
    }

    /**
     * Same reload as onPlaceChanged, for a changed plan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(event: ExamPlanChangedEvent) {
        presenter.loadSubjects(
            currentPackage?.orderDetailId ?: 0L,
            currentPackage?.packageId ?: 0
        )
    }

    //region 初始化方法

    private fun loadOrderDetailId() {
        // getLongExtra returns 0 when the extra is missing, and the elvis covers a null intent, so
        // either case keeps the first-package default.
        orderDetailId = intent?.getLongExtra("orderDetailId", 0L) ?: 0L
    }

    private fun initDimensions() {
        // Compared against the negative app bar offset. For example, if dpToPx scales by a density
        // of 3, the title switches once the bar has scrolled past 129 px.
        collapseTitleOffset = DisplayUtils.dpToPx(this, 43f)
        collapseTabOffset = DisplayUtils.dpToPx(this, 213f)
        tabPaddingPx = DisplayUtils.dpToPx(this, 20f).toInt()
    }

    private fun initPresenter() {
        presenter = CourseListPresenter(this)
        // Starts the chain: the package list leads to showPackage, which loads that package's
        // subjects.
        presenter.loadUserPackages()
    }

    /**
     * Handlers read currentPackage when tapped, so each acts on whatever package is shown at that
     * moment.
     */
    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            UserActionLogger.logAction(
                this@NewCourseListActivity, "click_back",
                "learning_planing_page"
            )
            finish()
        }
        findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            // First of two gates, in order. showExpiredTip stops when the package is not valid,
            // then showExpiredDialog stops when it is expired. Each shows its own dialog and
            // returns false to end the click. With no package, both gates are skipped.
            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredTip(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }

            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredDialog(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }

            UserActionLogger.logAction(
                this@NewCourseListActivity, "click_product_download",
                "learning_planing_page"
            )
            // Uses package id 0 when no package has loaded yet.
            startActivity(
                CoursePackageDetailResourceActivity.createIntent(
                    this@NewCourseListActivity,
                    currentPackage?.packageId ?: 0,
                    1
                )
            )
        }
        // Same two gates as the download button, then opens the exam plan for the package's order
        // detail id, or 0 when none is loaded.
        findViewById<TextView>(R.id.tv_entry_change_exam).setOnClickListener {
            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredTip(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }

            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredDialog(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }

            UserActionLogger.logAction(
                this@NewCourseListActivity, "click_look_testplan",
                "learning_planing_page"
            )
            this@NewCourseListActivity.startActivity(
                ExamPlanActivity.createIntent(
                    this@NewCourseListActivity,
                    currentPackage?.orderDetailId ?: 0L
                )
            )
        }

        findViewById<LinearLayout>(R.id.ll_current_package).setOnClickListener {
            UserActionLogger.logAction(
                this@NewCourseListActivity, "click_product_button",
                "learning_planing_page"
            )
            // Opens the chooser only when there are two or more packages. With one package there
            // is nothing to switch to.
            if (!CollectionUtils.isEmpty(packageList) && packageList.size != 1) {
                val dialog = PackageChooseDialog(this@NewCourseListActivity, packageList, this)
                dialog.show()
                dialog.selectPackage(currentPackage)
            }
        }
        // Same two gates as download before the help dialog opens.
        findViewById<ImageView>(R.id.iv_study_plan_help).setOnClickListener {
            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredTip(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }

            currentPackage?.let {
                if (!this@NewCourseListActivity.showExpiredDialog(this@NewCourseListActivity, it)) {
                    return@setOnClickListener
                }
            }
            try {
                StudyHelpDialogFragment().show(supportFragmentManager, "")
            } catch (ex: Exception) {

            }
        }
        // Only the validity gate applies here. Expired packages still reach openPackageIfValid,
        // which shows its notice or opens the course at once.
        findViewById<TextView>(R.id.tv_jingpin).setOnClickListener {
            val item = currentPackage ?: return@setOnClickListener

            if (!this@NewCourseListActivity.showExpiredTip(this@NewCourseListActivity, item)) {
                return@setOnClickListener
            }

            this@NewCourseListActivity.openPackageIfValid(this@NewCourseListActivity, item)
        }
        // i is the vertical offset: 0 when fully expanded, and increasingly negative as the bar
        // collapses.
        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val offset = i.toFloat()

            // For example, with a 129 px threshold, an offset of -130 shows the package name as
            // the title, while -100 shows the fixed title.
            if (offset < -collapseTitleOffset) {
                findViewById<TextView>(R.id.tv_title).text = currentPackage?.secondProjName
            } else {
                findViewById<TextView>(R.id.tv_title).text = "学习规划"
            }

            // Tab restyling applies only to exam-plan packages. For other packages, showCourseList
            // hides the tab row.
            currentPackage?.hasExamPlan?.let { hasExamPlan ->
                if (hasExamPlan == 1) {
                    // Past the deeper threshold, the tabs get a background and half padding at the
                    // bottom, and the divider hides. Above it, they turn transparent and the
                    // divider returns only when there are terms.
                    if (offset < -collapseTabOffset) {
                        findViewById<TabLayout>(R.id.tab_layout).background = resources.getDrawable(R.drawable.study_tab_list_bg)
                        findViewById<TabLayout>(R.id.tab_layout).setPadding(tabPaddingPx, 0, tabPaddingPx, tabPaddingPx / 2)
                        findViewById<View>(R.id.view_divider).visibility = View.GONE
                    } else {
                        findViewById<TabLayout>(R.id.tab_layout).background =
                                resources.getDrawable(R.color.transparent)
                        findViewById<TabLayout>(R.id.tab_layout).setPadding(tabPaddingPx, 0, tabPaddingPx, 0)
                        if (!CollectionUtils.isEmpty(termSubjectList)) {
                            findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

    }

    /**
     * Builds the pages: one per term for exam-plan lists, otherwise a single synthetic term that
     * holds the package-wide counts and subjects.
     */
    private fun setupPager(courseList: CourseListEntity) {
        val termSubjects = ArrayList<TermSubjectEntity>()
        // Cleared so that a package with no flagged term, or no exam plan, does not keep the
        // previous package's term.
        currentTermSubject = null
        if (courseList.packageHasExamPlan == 1) {
            termSubjectList = courseList.termSubject
            if (!CollectionUtils.isEmpty(termSubjectList)) {
                // If several terms are flagged as current, the last one wins.
                for (entity in termSubjectList) {
                    if (entity.currentTerm == 1) {
                        currentTermSubject = entity
                    }
                }
            }
            termSubjects.addAll(courseList.termSubject)
        } else {

            val allCount = courseList.totalLessonCountNoExamPlan
            val completeCount = courseList.startedLessonCountNoExamPlan
            val attendedCount = courseList.attendLessonCountNoExamPlan
            val percent = courseList.studySchedule
            val subjectList = courseList.subjectList
            // Synthetic page with a zero term and an empty code, filled with the no-plan totals in
            // the constructor's argument order.
            termSubjects.add(
                TermSubjectEntity(
                    0, "",
                    0, allCount, completeCount, attendedCount, percent, subjectList
                )
            )
        }

        // The adapter's last argument is the current term number, or 0 when none is flagged.
        findViewById<ViewPager>(R.id.vp_course_pager).adapter =
            CoursePagerAdapter(
                supportFragmentManager,
                termSubjects,
                courseList.packageHasExamPlan,
                currentTermSubject?.term ?: 0
            )
        // Keeps up to 3 pages on each side alive, so nearby term pages are not rebuilt while
        // switching tabs.
        findViewById<ViewPager>(R.id.vp_course_pager).offscreenPageLimit = 3
    }

    //endregion

    //region 标签页
    private fun setupTabs(entity: CourseListEntity) {
        // Removes the previous listener so that repeated loads do not stack listeners that would
        // each run on every selection.
        tabSelectedListener?.let { findViewById<TabLayout>(R.id.tab_layout).removeOnTabSelectedListener(it) }
        // setupWithViewPager creates one tab per pager page. The loop below gives each tab a
        // styled TextView.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(
            findViewById(
                R.id.vp_course_pager
            )
        )
        val count = entity.termSubject.size
        var currentTab = 0
        // The count comes from termSubject, which equals the pager's page count only for exam-plan
        // lists, and those are the only lists that call setupTabs.
        for (i in 0 until count) {
            val tab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(i) ?: return
            val textView = TextView(this)
            textView.text = entity.termSubject[i].termCode
            tab.customView = textView
            TextViewCompat.setTextAppearance(
                textView,
                if (entity.termSubject[i].currentTerm == 1) R.style.CourseTitleSelectedStyle else R.style.CourseTitleUnSelectedStyle
            )
            if (entity.termSubject[i].currentTerm == 1) {
                // The last flagged term wins, matching setupPager. currentTab stays 0 when no term
                // is flagged.
                currentTab = i
            }
        }
        if (!CollectionUtils.isEmpty(termSubjectList)) {
            // setupPager has just set termSubjectList from this same entity, so currentTab indexes
            // the matching term.
            selectedTermSubject = termSubjectList[currentTab]
        }
        // Passing false jumps straight to the current term without animation.
        findViewById<ViewPager>(R.id.vp_course_pager).setCurrentItem(currentTab, false)
        findViewById<RelativeLayout>(R.id.rl_tab_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.view_divider).visibility = View.VISIBLE

        // Added after setCurrentItem above, so the initial selection neither logs a click_semester
        // nor changes selectedTermSubject.
        tabSelectedListener = object:
            TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    return
                }
                val textView = tab?.customView as TextView
                TextViewCompat.setTextAppearance(textView, R.style.CourseTitleUnSelectedStyle)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                UserActionLogger.logAction(this@NewCourseListActivity, "click_semester", "learning_planing_page")
                if (tab?.customView == null) {
                    return
                }
                val textView = tab?.customView as TextView
                TextViewCompat.setTextAppearance(textView, R.style.CourseTitleSelectedStyle)

                // The tab position indexes termSubjectList, because the tabs and the list both
                // come from the same termSubject list.
                selectedTermSubject = termSubjectList[tab.position]
                findViewById<ViewPager>(R.id.vp_course_pager).setCurrentItem(tab.position, false)
                // The divider hides when the user moves to a later term than the current one. For
                // example, with current term 2, tapping term 3 hides it.
                if (findViewById<View>(R.id.view_divider).visibility == View.VISIBLE) {
                    if ((selectedTermSubject?.term ?: 0) > (currentTermSubject?.term ?: 0)) {
                        findViewById<View>(R.id.view_divider).visibility = View.GONE
                    }
                }
            }

        }
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(tabSelectedListener!!)
    }

    //endregion

    private fun showPackage(entity: PackageListEntity, showArrow: Boolean) {
        // Everything below, and every later click handler, reads this field as the package in
        // view.
        currentPackage = entity
        findViewById<TextView>(R.id.tv_study_day_count).text =
            entity.studyDays.toString()
        findViewById<TextView>(R.id.tv_current_package).text =
            if (showArrow) entity.secondProjName + "▾" else entity.secondProjName
        findViewById<TextView>(R.id.tv_entry_change_exam).visibility =
            if (currentPackage?.canChangeExamPlan == 1) View.VISIBLE else View.GONE
        // The entry and the extended-validity date appear only for a package that is expired or
        // not valid, and only while isFreezed is 0. For example, isExpired 1 with isFreezed 0
        // shows both, and isFreezed 1 hides both.
        findViewById<TextView>(R.id.tv_jingpin).visibility =
            if ((entity.isExpired != 1 && entity.valid) || entity.isFreezed != 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_valid_date).visibility =
            if ((entity.isExpired != 1 && entity.valid) || entity.isFreezed != 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_valid_date).text =
            "课程有效期为您延期至${entity.validTime}"
        // A frozen package shows its dialog every time it is displayed, including when the user
        // selects it again.
        showFreezedDialog(entity)
        // Runs last, after currentPackage is set, so the loaded subjects and later event reloads
        // refer to this package.
        presenter.loadSubjects(entity.orderDetailId, entity.packageId)
    }

    override fun onPackageSelected(value: PackageListEntity) {
        UserActionLogger.logAction(this, "click_product", "product_popup")
        // Same arrow rule as showPackageList, based on the stored package count.
        showPackage(value, CollectionUtils.size(packageList) > 1)
    }

    /**
     * Replaces the content area with the no-data layout and picks its message: an empty list, a
     * failure while isActive is true, or the no-network state.
     */
    override fun showPackagesResult(empty: Boolean) {
        findViewById<CoordinatorLayout>(R.id.layout_has_data).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).visibility = View.VISIBLE

        if (empty) {
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setButtonVisible(false)
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setNoNetworkTips(
                getString(R.string.course_package_no_data_tips)
            )
        } else if (isActive) {
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setButtonVisible(false)
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setNoNetworkTips(
                getString(R.string.exam_plan_get_courses_failed_tips)
            )
        } else {
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setNoNetworkTips(
                getString(R.string.course_package_no_net_tips)
            )
            // Only this branch sets a refresh listener, which reruns loadUserPackages.
            findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).setOnRefreshListener {
                presenter.loadUserPackages()
            }
        }
    }

    override fun showCourseList(entity: CourseListEntity?) {
        // A null result, or a list with neither subjects nor terms, falls back to the empty state.
        if (entity == null) {
            showSubjectsResult(true)
            return
        }

        if (CollectionUtils.isEmpty(entity.subjectList) && CollectionUtils.isEmpty(entity.termSubject)) {
            showSubjectsResult(true)
            return
        }


        // Restores SCROLL_FLAG_SCROLL so the card collapses with the content. showSubjectsResult
        // drops that flag, which keeps the card from scrolling.
        val layoutParams = findViewById<LinearLayout>(R.id.ll_card).layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        findViewById<LinearLayout>(R.id.ll_card).layoutParams = layoutParams

        findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_empty_below).visibility = View.GONE
        findViewById<ViewPager>(R.id.vp_course_pager).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_pass_count).text =
            "已通过科目${entity.passSubjectCount}/${entity.totalSubjectCount}个"
        findViewById<ImageView>(R.id.iv_study_plan_help).visibility = View.VISIBLE

        // setupPager must run before setupTabs. The tabs are created from the pager's adapter and
        // index the termSubjectList that setupPager fills.
        setupPager(entity)
        if (entity.packageHasExamPlan == 1) {
            setupTabs(entity)
            findViewById<LinearLayout>(R.id.ll_has_plan).visibility = View.VISIBLE
            // When termDesp is empty, the tip keeps its previous text.
            if (!TextUtils.isEmpty(entity.termDesp)) {
                val spannable = SpannableString(entity.termDesp)
                // Bolds characters 3 to 6, since the end index is exclusive, when termDesp has at
                // least 7 characters.
                if (spannable.length >= 7) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        3,
                        7,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                findViewById<TextView>(R.id.tv_has_plan_term_tip).text = spannable
            }
        } else {
            // Without an exam plan there are no tabs, no plan tip and no divider.
            findViewById<RelativeLayout>(R.id.rl_tab_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_has_plan).visibility = View.GONE
            findViewById<View>(R.id.view_divider).visibility = View.GONE
        }
    }

    /**
     * Exposes this activity as the view's Context.
     */
    override val context: Context
        get() = this

    /**
     * Hides the pager and the tab parts, and keeps the card from scrolling by dropping
     * SCROLL_FLAG_SCROLL. It then shows the lower layout with text and an icon chosen by empty:
     * the empty picture for no data, the no-network picture for a failure.
     */
    override fun showSubjectsResult(empty: Boolean) {
        findViewById<ViewPager>(R.id.vp_course_pager).visibility = View.GONE
        findViewById<View>(R.id.view_divider).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_has_plan).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_tab_layout).visibility = View.GONE

        val layoutParams = findViewById<LinearLayout>(R.id.ll_card).layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        findViewById<LinearLayout>(R.id.ll_card).layoutParams = layoutParams

        val errorTip = if (empty) {
            "暂无数据"
        } else {
            getString(R.string.exam_plan_get_courses_failed_tips)
        }

        val errorIcon = if (empty) {
            R.drawable.zenvetia_empty_pic
        } else {
            R.drawable.zenvetia_no_network_pic
        }

        findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_empty_below).apply {
            visibility = View.VISIBLE
            setNoNetworkTips(errorTip)
            setNoNetworkPicture(errorIcon)
            setButtonVisible(false)
        }
    }

    private fun showFreezedDialog(entity: PackageListEntity) {
        // Only isFreezed == 1 opens this dialog. Other nonzero values hide the entry in
        // showPackage but show nothing here.
        if (entity.isFreezed == 1) {
            val builder = CommonDialog.CommonDialogBuilder(this)
            builder.setContent(
                getString(
                    R.string.corse_package_freezed_tips,
                    entity.secondProjName
                )
            )
            builder.setPositiveText("取消")
            builder.setPositiveListener {
                UserActionLogger.logAction(this,
                    "click_cancle", "frozen_popup_sl")
            }
            // The negative button runs startConsult, while the positive button only logs.
            builder.setNegativeText("联系班主任")
            builder.setNegativeListener {
                UserActionLogger.logAction(this,
                    "go_teacher", "frozen_popup_sl")
                startConsult()
            }
            // Outside taps do not dismiss the dialog.
            builder.setCanceledOnTouchOutside(false)
            builder.build().show()
        }
    }

    /**
     * Shows the content area, then either the empty state or a package to display.
     */
    override fun showPackageList(list: List<PackageListEntity>?) {
        findViewById<CoordinatorLayout>(R.id.layout_has_data).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(R.id.layout_no_data).visibility = View.GONE

        if (CollectionUtils.isEmpty(list)) {
            showPackagesResult(true)
        } else {
            packageList.addAll(list!!)
            // When an id was passed, shows the package whose orderDetailId equals it.
            if (orderDetailId != 0L) {
                for (item in list) {
                    if (orderDetailId == item.orderDetailId) {
                        showPackage(item, CollectionUtils.size(list) > 1)
                    }
                }
            } else {
                // No id was passed, so the first package is shown, with the arrow when there are
                // more.
                showPackage(list[0], CollectionUtils.size(list) > 1)
            }
        }
    }

    /**
     * Behaviour depends on the sessions: no sessions gives a toast, exactly one opens that session
     * directly, and several open the major list. When the service is null or not available, the
     * offline toast shows instead.
     */
    private fun startConsult() {
        if (channelService?.isAvailable == true) {
            val consultSessions = channelService!!.getConsultSessions()
            if (CollectionUtils.isEmpty(consultSessions)) {
                ToastHelper.showToast(this, getString(R.string.txt_no_consults_tips))
                return
            } else if (consultSessions.size == 1) {
                AppRouter.openConsultSession(consultSessions[0])
                return
            } else {
                consultSessions.toString()
                // The cast requires the returned list to be an ArrayList at runtime, or it throws.
                AppRouter.openConsultMajor(consultSessions as ArrayList<ConsultSessionEntity>)
                return
            }

        }
        ToastHelper.showToast(this, getString(R.string.txt_im_offline_tip))
    }

    /**
     * Gates run in order: the expired dialog, then the frozen dialog, then a not-started check,
     * and only then does the subject detail open. With no currentPackage, nothing opens.
     */
    override fun onSubjectClick(entity: SubjectListEntity?) {
        UserActionLogger.logAction(this, "click_subjuect", "learning_planing_page")
        currentPackage?.let {
            if (!showExpiredDialog(this, it)) {
                return
            }
        }

        currentPackage?.let {
            // Frozen packages show their dialog and stop here.
            showFreezedDialog(it)
            if (it.isExpired == 1 || it.isFreezed == 1) {
                return
            }
        }

        currentPackage?.let {

            // A subjectStatus of 0 is blocked with a toast. For exam-plan packages this happens
            // only when the selected tab is not the current term, and for packages with
            // hasExamPlan 0 it always happens. For example, a status-0 subject on a later term's
            // tab is blocked, but on the current term's tab it opens.
            if (entity?.subjectStatus == 0) {
                if (it.hasExamPlan == 1) {
                    if (selectedTermSubject?.currentTerm != 1) {
                        ToastHelper.showToast(this, "该科目暂未开始哦")
                        return
                    }
                }
                if (it.hasExamPlan == 0) {
                    ToastHelper.showToast(this, "该科目暂未开始哦")
                    return
                }
            }

            entity?.roundIds?.let {
                Arrays.toString(entity.roundIds)
            }

            // orderDetailId is narrowed with toInt, and missing subject fields fall back to 0 or
            // to empty strings.
            val action = VipCourseDetailActivity.newIntent(
                this, entity?.subjectId ?: 0, it.orderDetailId.toInt(), it.secondProjId, it.isExpired,
                it.packageName ?: "", entity?.subjectName ?: "",
                entity?.beginDate, entity?.endDate, it.hasExamPlan == 1, entity?.roundIds, it.packageId
            )
            startActivity(action)
        }
    }

    /**
     * Shows a notice and returns false when the package is not valid. Returns true to let the
     * caller continue. It does not look at isExpired, which showExpiredDialog checks.
     */
    private fun showExpiredTip(context: Context, entity: PackageListEntity): Boolean {
        if (!entity.valid) {
            val builder = CommonDialog.CommonDialogBuilder(context)
            //非有效
            builder.setContent("您的${entity.secondProjName}课程已过有效期")
            builder.setNegativeText("知道了")
            builder.setCanceledOnTouchOutside(false)
            builder.build().show()
            return false
        }

        return true
    }

    /**
     * Returns false with a dialog when isExpired == 1. The negative button opens the course
     * through AppRouter.openGreatCourse with the package's fields, and the positive button has no
     * listener here.
     */
    private fun showExpiredDialog(context: Context, entity: PackageListEntity): Boolean {
        return if (entity.isExpired == 1) {
            val expiredTips = context.getString(
                R.string.corse_package_expired_tips_1,
                entity.packageName
            )
            val builderExpired = CommonDialog.CommonDialogBuilder(context)
            builderExpired.setContent(expiredTips)
            builderExpired.setPositiveText("取消")
            builderExpired.setNegativeText("前往")
            builderExpired.setNegativeListener { v ->
                AppRouter.openGreatCourse(
                    entity.validTime,
                    entity.packageName,
                    entity.packageId,
                    entity.orderDetailId,
                    entity.hasExamPlan,
                    entity.isExpired
                )
            }
            builderExpired.setCanceledOnTouchOutside(false)
            builderExpired.build().show()
            false
        } else {
            true
        }
    }

    /**
     * Opening path for the entry's tap, passing openGreatCourse the same arguments as
     * showExpiredDialog.
     */
    private fun openPackageIfValid(context: Context, entity: PackageListEntity) {
        // When AccountUtils returns false, a notice is shown and the course opens only after "知道了".
        // Otherwise it opens at once.
        if (!AccountUtils.checkAndMarkPackageExpireNote(context, entity.packageId)) {
            CommonDialog.CommonDialogBuilder(context).apply {
                setContent("请您在有效期内观看课程<br>过期将无法观看")
                setNegativeText("知道了")
                setNegativeListener {
                    AppRouter.openGreatCourse(
                        entity.validTime,
                        entity.packageName,
                        entity.packageId,
                        entity.orderDetailId,
                        entity.hasExamPlan,
                        entity.isExpired
                    )
                }
                setCanceledOnTouchOutside(false)
                build().show()
            }
        } else {
            AppRouter.openGreatCourse(
                entity.validTime,
                entity.packageName,
                entity.packageId,
                entity.orderDetailId,
                entity.hasExamPlan,
                entity.isExpired
            )
        }
    }


}
