/*
 * Screen that loads the user's packages and shows one tab per package, each tab hosting an
 * AllSubjectsFragment for that package. onCreate sets the layout and title, then creates
 * ChapterDataPresenter and calls loadHeaderData. The presenter answers through PackageListView:
 * onPackagesLoaded builds the pager and styled tabs, onLoadingChanged shows an empty-state panel,
 * and onRefreshChanged shows the panel with a retry action. The tab bar, divider line and pager
 * are shown or hidden together, and the no-network layout always takes the opposite state. Child
 * fragments call showContent to reveal the tabs again once their own data arrives.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.CustomViewPager
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.PermissionHelper
import com.zenvetia.course.entity.AllPackageEntity
import com.zenvetia.course.entity.TermEntity

class AllSubjectsActivity : BaseActivity(), PackageListView {
    /**
     * Set in setupViewPager; createTabView is reached through it, so tabs can only be decorated
     * after the pager exists.
     */
    private var pagerAdapter: PackagePagerAdapter? = null

    private var presenter: ChapterDataPresenter? = null

    /**
     * Holds the activity itself from onCreate; createTabView builds its TextViews with it.
     */
    private var context: Context? = null

    private fun readIntentExtras() {
        intent.getIntExtra("ordDetailId", -1)
    }

    /**
     * The presenter is kept in a field so that retryLoad can reuse it; the user id comes from
     * AccountUtils.
     */
    private fun loadSubjects() {
        presenter = ChapterDataPresenter(this)
        presenter?.loadHeaderData(AccountUtils.getUserId(this))

    }

    /**
     * The pager adapter must be attached before setupWithViewPager, because the TabLayout creates
     * one tab per page from it, and those tabs are what onPackagesLoaded decorates.
     */
    private fun setupViewPager(allPackageList: List<AllPackageEntity>) {
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).setScrollable(true)
        pagerAdapter = PackagePagerAdapter(supportFragmentManager, allPackageList)
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).adapter = pagerAdapter
        findViewById<TabLayout>(CourseViewIds.tab_layout).setupWithViewPager(findViewById(CourseViewIds.all_data_viewpager))
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).currentItem = 0
    }

    /**
     * Repeats the header request through the stored presenter; nothing happens if loadSubjects has
     * not run yet.
     */
    private fun retryLoad(activity: AllSubjectsActivity) {
        activity.presenter?.loadHeaderData(AccountUtils.getUserId(activity))
    }

    /**
     * Called by AllSubjectsFragment when its terms arrive, undoing any empty or retry panel that
     * this activity showed.
     */
    fun showContent() {
        findViewById<TabLayout>(CourseViewIds.tab_layout).visibility = View.VISIBLE
        findViewById<View>(CourseViewIds.line).visibility = View.VISIBLE
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.GONE
    }

    /**
     * The guard keeps views of a finishing or destroyed activity from being touched by a late
     * presenter callback. The panel's action button is hidden here, so it only shows the picture
     * and tip text.
     */
    override fun onLoadingChanged(b: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        findViewById<TabLayout>(CourseViewIds.tab_layout).visibility = View.GONE
        findViewById<View>(CourseViewIds.line).visibility = View.GONE
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).setNoNetworkTips("全部科目空空如也")
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).setButtonVisible(false)
    }

    /**
     * 体系加载回调
     */
    override fun onPackagesLoaded(allPackageList: List<AllPackageEntity>?) {
        // A null or empty list leaves the screen unchanged. This check comes first, which is what
        // lets the later !! assume a non-null list.
        if (CollectionUtils.isEmpty(allPackageList)) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.GONE
        findViewById<TabLayout>(CourseViewIds.tab_layout).visibility = View.VISIBLE
        findViewById<View>(CourseViewIds.line).visibility = View.VISIBLE
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).visibility = View.VISIBLE
        setupViewPager(allPackageList!!)
        val tabCount = allPackageList.size
        // Each tab gets a TextView from createTabView, styled as unselected. Tab 0 is restyled as
        // selected because the pager opens on page 0, and the listener added below does not exist
        // yet to style it.
        for (i in 0 until tabCount) {
            val tab = findViewById<TabLayout>(CourseViewIds.tab_layout).getTabAt(i)
            tab?.customView = pagerAdapter?.createTabView(i)
            if (i == 0){
                TextViewCompat.setTextAppearance(tab?.customView as TextView, CourseStyles.TabLayoutSelectedStyle)
            }

        }
        // The listener keeps each custom tab's text style in step with the selection and moves the
        // pager to the chosen tab.
        findViewById<TabLayout>(CourseViewIds.tab_layout).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Tabs without a custom view are skipped, because the cast to TextView below needs
                // one.
                if (tab?.customView == null) {
                    return
                }
                TextViewCompat.setTextAppearance(
                    tab.customView as TextView,
                    CourseStyles.TabLayoutUnSelectedStyle
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    return
                }
                findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).currentItem = tab.position
                TextViewCompat.setTextAppearance(
                    tab.customView as TextView,
                    CourseStyles.TabLayoutSelectedStyle
                )
            }

        })

    }

    /**
     * Terms are displayed by the fragments, so there is nothing to do here.
     */
    override fun onTermsLoaded(subjectList: List<TermEntity>?, position: Int) {
    }

    /**
     * Shows the panel without changing its picture or tips, and sets its refresh action to
     * retryLoad.
     */
    override fun onRefreshChanged(b: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        findViewById<TabLayout>(CourseViewIds.tab_layout).visibility = View.GONE
        findViewById<View>(CourseViewIds.line).visibility = View.GONE
        findViewById<CustomViewPager>(CourseViewIds.all_data_viewpager).visibility = View.GONE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).visibility = View.VISIBLE
        findViewById<ZenvetiaNoNetworkLayout>(CourseViewIds.all_data_no_network).setOnRefreshListener { retryLoad(this) }
    }

    /**
     * readIntentExtras and the title run before loadSubjects starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_all_subjects)
        super.onCreate(savedInstanceState)
        this.context = this
        readIntentExtras()
        setActionBarTitle(getString(PermissionHelper.chapter_title_name))
        loadSubjects()
    }

    /**
     * Each page is a new AllSubjectsFragment. Its arguments carry the package's ordDetailId and
     * stuPackageStatus under the keys that the fragment's readArguments reads back.
     * FragmentPagerAdapter calls getItem only when no fragment for that position is already held
     * by the FragmentManager.
     */
    private inner class PackagePagerAdapter(fm: FragmentManager, private val packages: List<AllPackageEntity>) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val subjectsFragment = AllSubjectsFragment()
            val arguments = Bundle()
            arguments.putInt("ordDetailId", packages[position].ordDetailId)
            arguments.putString("packageStatus", packages[position].stuPackageStatus)
            subjectsFragment.arguments = arguments
            return subjectsFragment
        }

        /**
         * The tab label is the package's projectSecondName, and it starts in the unselected style.
         */
        fun createTabView(position: Int): TextView {
            val textView = TextView(context)
            textView.text = packages[position].projectSecondName
            TextViewCompat.setTextAppearance(textView,CourseStyles.TabLayoutUnSelectedStyle)
            return textView
        }

        override fun getCount(): Int {
            return packages.size
        }

    }
}
