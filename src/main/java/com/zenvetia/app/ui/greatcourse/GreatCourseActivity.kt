/*
 * Shows a course package as a tab strip over a pager: one tab per subject, plus a trailing tab
 * that opens a web page. onCreate reads the intent extras, registers the GreatCourseModel observer
 * in init, and then loadData asks the model for subjects. The observer hides the loading dialog
 * and chooses one of three outcomes: empty state, a redirect to the web page, or content. For
 * content it builds the pager adapter first, then setupTabs binds the TabLayout to the pager,
 * decorates each subject tab and appends the extra tab. The subjects list and selectedTabPosition
 * are shared by the tab listener, updateTabIcon and setupTabItems.
 */
package com.zenvetia.app.ui.greatcourse

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.security.CryptoUtils
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.MultiPointerViewPager
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.shangxue.youtu.R
import java.util.Random

@Route(path = "/app/greatcourseactivity")
class GreatCourseActivity : BaseActivity() {
    private lateinit var viewModel: GreatCourseModel
    /**
     * Holds the subject list from the last non-empty result. Tab positions below subjects.size
     * index into it.
     */
    private var subjects: List<SubjectEntityNew> = arrayListOf()
    private var pagerAdapter: GreatCoursePagerAdapter? = null

    //参数
    private var packageId = 0
    private var orderDetailId: Long = 0
    private var hasExamPlan = 0
    private var isPaid = 0
    /**
     * Set by setupTabItems to the last subject with defaultSubject equal to 1, and afterwards by
     * the tab selection listener.
     */
    private var selectedTabPosition = 0
    private var subSerialNo: String? = null
    /**
     * Missing string extras fall back to "", and missing numeric extras fall back to 0.
     */
    private var validityDate = ""
    private var coursePackageName = ""



    /**
     * Appends a tab with the same custom layout as the subject tabs. Because it is added after
     * setupWithViewPager, it has no pager page, and its position equals subjects.size.
     */
    private fun addMoreTab() {
        val oldTab = findViewById<TabLayout>(ViewIds.tab_layout)
        val tab = oldTab.newTab()
        tab.setCustomView(R.layout.layout_home_learn_tab)
        val tvNome: TextView? = tab.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)
        tvNome?.text = getString(R.string.subject_name_more)

        // The click is handled on the custom view rather than through tab selection, so tapping
        // this tab opens the web page.
        tab.customView?.setOnClickListener {
            //调用web页
            openPackageWebPage()
        }
        oldTab.addTab(tab)
    }

    private fun showContent() {
        findViewById<TabLayout>(ViewIds.tab_layout).visibility = View.VISIBLE
        findViewById<MultiPointerViewPager>(ViewIds.vp_great_course).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(ViewIds.rl_empty).visibility = View.GONE
    }

    private fun readIntentExtras() {
        val intent = intent ?: return
        validityDate = intent.getStringExtra("validityDate") ?: ""
        coursePackageName = intent.getStringExtra("coursePackageName") ?: ""
        packageId = intent.getIntExtra("packageId", 0)
        orderDetailId = intent.getLongExtra("orderDetailId", 0)
        hasExamPlan = intent.getIntExtra("hasExamPlan", 0)
        isPaid = intent.getIntExtra("isPaid", 0)
        subSerialNo = intent.getStringExtra("subSerialNo")
    }

    /**
     * The dialog shown here is hidden only when subjectsLiveData emits. This method also serves as
     * the refresh action of the empty layout.
     */
    private fun loadData() {
        showLoadingDialog()
        viewModel.loadSubjects(orderDetailId, hasExamPlan)
        // The result of this call is not observed in this class.
        viewModel.checkRenewal(orderDetailId)
    }

    /**
     * Builds a URL from the GemToken base URL, followed by the encrypted user or visitor id and
     * the encrypted package id joined by a comma. After another comma come the encrypted Unix time
     * in seconds and an encrypted random long, written back to back. A fixed type=package suffix
     * ends the URL. It then opens the in-app web screen.
     */
    private fun openPackageWebPage() {
        val userId = AccountUtils.getUserIdOrVisitId(this)
        val key = CryptoUtils.KEY
        val encryptedUserId = userId.let { CryptoUtils.encrypt(it, key) }
        val encryptedPackageId = packageId.toString().let { CryptoUtils.encrypt(it, key) }
        // Dividing the millisecond clock by 1000 gives whole seconds. For example, 1700000000123
        // becomes 1700000000.
        val currentTimeMillis = System.currentTimeMillis().div(1000).toString().let { CryptoUtils.encrypt(it, key) }
        val nextLong = Random().nextLong().toString().let { CryptoUtils.encrypt(it, key) }
        val format = "${NetEnvironment.getGemTokenUrl()}$encryptedUserId,$encryptedPackageId,$currentTimeMillis$nextLong&type=package"
        // dontAppend is passed as true alongside the complete URL, and the title is empty.
        ARouter.getInstance().build("/app/ZenvetiaWebActivity")
            .withString("url", format)
            .withBoolean("dontAppend", true)
            .withString("title", "")
            .navigation()
    }

    /**
     * Must run after setupAdapter. setupWithViewPager creates one tab per adapter page, and
     * setupTabItems then looks those tabs up by index.
     */
    private fun setupTabs() {
        val oldTab = findViewById<TabLayout>(ViewIds.tab_layout)
        val viewPager = findViewById<MultiPointerViewPager>(ViewIds.vp_great_course)
        oldTab.setupWithViewPager(viewPager)
        // Runs before the listener is attached, so the initial select() in setupTabItems does not
        // reach the listener. That method styles the tab itself.
        setupTabItems()
        oldTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabPosition = tab.position
                styleTab(tab, true)
                updateTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
                updateTabIcon(tab, false)
            }
        })
        // Added last so it sits after every subject tab.
        addMoreTab()
    }

    /**
     * The pager adapter receives the subject list and the package and order details read from the
     * intent. A null subSerialNo is passed as "".
     */
    private fun setupAdapter() {
        val manager = supportFragmentManager
        pagerAdapter = GreatCoursePagerAdapter(
            subjects,
            orderDetailId,
            isPaid,
            packageId,
            coursePackageName,
            subSerialNo ?: "",
            manager
        )
        findViewById<MultiPointerViewPager>(ViewIds.vp_great_course).adapter = pagerAdapter
    }


    /**
     * Only subject tabs have an icon state. With 3 subjects, the extra tab has position 3, and 3
     * >= 3 returns early. A null tab is treated as position 0.
     */
    private fun updateTabIcon(tab: TabLayout.Tab?, selected: Boolean) {
        if ((tab?.position ?: 0) >= subjects.size) {
            return
        }

        val subject = subjects[tab?.position ?: 0]
        val liveIcon =
            if (selected) R.drawable.iv_titile_learn_tab else R.drawable.iv_titile_learn_tab1
        val mockIcon = if (selected) R.drawable.iv_titile_learn_tab_mock
        else R.drawable.iv_titile_learn_tab_mock1
        // A live subject takes priority over a mock one. The icon is hidden only when the subject
        // has neither.
        if (subject.hasLive == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.apply {
                visibility = View.VISIBLE
                setImageResource(liveIcon)
                // The pop-in animation plays only when a tab becomes selected.
                if (selected) animateScale(this)
            }
        } else if (subject.hasMock == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.apply {
                visibility = View.VISIBLE
                setImageResource(mockIcon)
                if (selected) animateScale(this)
            }
        } else {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Replaces each pager-generated tab's view with the custom layout and sets the subject name as
     * its title, or "" when the name is null.
     */
    private fun setupTabItems() {
        for (i in subjects.indices) {
            val tab = findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(i)
            tab?.setCustomView(R.layout.layout_home_learn_tab)
            tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.text =
                subjects[i].subjectName ?: ""
            if (subjects[i].defaultSubject == 1) {
                selectedTabPosition = i
            }
            // Compares against selectedTabPosition as it stands at this step of the loop.
            updateTabIcon(tab, i == selectedTabPosition)
        }
        // Selects and styles the default tab, or tab 0 if no subject is marked default.
        val tab = findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(selectedTabPosition)
        tab?.select()
        styleTab(tab, true)
    }


    /**
     * The background's selected state drives its look. The title becomes bold at 16sp when
     * selected and normal at 15sp otherwise.
     */
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        val bg: RelativeLayout? =
            tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)
        bg?.isSelected = selected
        val title = tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)
        title?.apply {
            setTextColor(Color.parseColor(if (selected) "" else ""))
            typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            textSize = if (selected) 16f else 15f
        }
    }

    /**
     * Hides the tabs and pager, and shows the empty picture and message with a refresh action that
     * reloads the data.
     */
    private fun showEmptyState() {
        findViewById<TabLayout>(ViewIds.tab_layout).visibility = View.GONE
        findViewById<MultiPointerViewPager>(ViewIds.vp_great_course).visibility = View.GONE
        val emptyLayout = findViewById<ZenvetiaNoNetworkLayout>(ViewIds.rl_empty)
        emptyLayout.visibility = View.VISIBLE
        emptyLayout.setNoNetworkPicture(R.drawable.iv_empty_home_learn)
        emptyLayout.setNoNetworkTips(getString(R.string.usercenter_course_list_empty))
        emptyLayout.setOnRefreshListener { loadData() }
    }

    /**
     * Scales the view on both axes together from 0 to 1 over 300 ms.
     */
    private fun animateScale(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * The model comes from ViewModelProvider(this), so it is scoped to this activity.
     * GreatCourseListAdapter looks up the same instance.
     */
    private fun init() {
        setActionBarTitle(coursePackageName)
        findViewById<TextView>(ViewIds.tv_validity).text =
            getString(R.string.great_course_validity_date, validityDate)
        viewModel = ViewModelProvider(this)[GreatCourseModel::class.java]
        viewModel.subjectsLiveData.observe(this) {
            hideLoadingDialog()
            when {
                // A null result shows the empty layout.
                it == null -> showEmptyState()
                // A non-null but empty list skips this screen: it opens the package web page and
                // closes the activity.
                it.isEmpty() -> {
                    openPackageWebPage()
                    finish()
                }
                else -> {
                    // subjects must be assigned before setupAdapter and setupTabs, because both
                    // read it.
                    showContent()
                    subjects = it
                    setupAdapter()
                    setupTabs()
                }
            }
        }
    }

    /**
     * readIntentExtras runs before init, because init uses coursePackageName and validityDate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_great_course)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        init()
        loadData()
    }
}
