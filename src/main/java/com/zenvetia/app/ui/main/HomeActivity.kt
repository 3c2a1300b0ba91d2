/*
 * Hosts four home tabs in a ViewPager2 driven only by a bottom tab bar, and coordinates the shared
 * HomeViewModel with merchant switching. Startup runs in a fixed order: view model, fragment list,
 * pager, observer, then a version check whose callbacks both end in loadMerchants. When
 * needProtocolSign turns false and no subject switch is pending, it either shows ChangeShopDialog
 * once or refreshes the learning fragment. currentTab, kept in step with the pager by onTabClick,
 * decides whether that refresh happens and whether back presses go to the web tab.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.ui.customview.dialog.ChangeShopDialog
import com.zenvetia.app.ui.learn.CourseQuestionListFragment
import com.zenvetia.app.ui.learn.HomeLearnPayUserFragment
import com.zenvetia.app.ui.main.mine.HomeMineFragment
import com.zenvetia.app.ui.web.ZenvetiaWebFragment
import com.zenvetia.core.VersionUpdateEvent
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.home.HomeControlTabLayout
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.shangxue.youtu.R

@Route(path = "/app/homeactivity")
class HomeActivity : BaseActivity(), HomeControlTabLayout.OnTabClickListener {
    private var fragments: MutableList<Fragment>? = null
    private var pager: ViewPager2? = null
    private var currentTab = 1
    var viewModel: HomeViewModel? = null

    private fun checkVersionUpdate() {
        // Merchants load after the update flow finishes through doUpdate's callback, or directly
        // through the second callback, so the merchant list is requested in both cases.
        VersionUpdateEvent.getVersionCodeForNet(this, { event ->
            VersionUpdateEvent.doUpdate(this, event!!) {
                viewModel?.loadMerchants()
            }
        }, {
            viewModel?.loadMerchants()
        })
    }

    private fun initFragments() {
        fragments = mutableListOf()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
        // position. After recreation, the restored instances are therefore reused instead of
        // duplicated.
        fragments?.add(supportFragmentManager.findFragmentByTag("f0") ?: ZenvetiaWebFragment())
        fragments?.add(supportFragmentManager.findFragmentByTag("f1") ?: HomeLearnPayUserFragment())
        fragments?.add(supportFragmentManager.findFragmentByTag("f2") ?: CourseQuestionListFragment())
        fragments?.add(supportFragmentManager.findFragmentByTag("f3") ?: HomeMineFragment())
    }

    private fun initViewPager() {
        pager = findViewById(R.id.homeViewPager)
        val bottomTabLayout = findViewById<HomeControlTabLayout>(R.id.layoutControlBar)
        // Swiping is disabled, so pages change only through onTabClick. Page 1 is selected to
        // match the initial currentTab value.
        pager?.setUserInputEnabled(false)
        pager?.offscreenPageLimit = 1
        pager?.adapter = HomePagerAdapter(this, fragments)
        pager?.setCurrentItem(1)
        bottomTabLayout.selectIndex(1)
        bottomTabLayout.setHomePageControlBarOnClickListener(this)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel?.context = this
    }

    private fun observeViewModel() {
        viewModel?.needProtocolSign?.observe(this) {
            onLoadingChanged(it)
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (!loading) {
            // A null switchSubjectNeeded value counts as not finished, so the dialog check runs
            // only once the flag is explicitly false.
            val switchedFinished = viewModel?.switchSubjectNeeded?.value == false
            if (switchedFinished) {
                showChangeShopDialogIfNeeded()
            }
        }
    }

    // 检查商户列表，如果有两家以上商户，则显示切换商户的 dialog
    private fun showChangeShopDialogIfNeeded() {
        val app = AppEnvironment.getInstance().application
        val dialogShown = AccountUtils.isChangeShopDialogShown(app)
        // The dialog needs three things: it was not shown before, there are at least two merchants
        // (a null list counts as zero), and needProtocolSign is false. A null needProtocolSign
        // value throws here. For example, with one merchant the else branch only refreshes.
        if (!dialogShown && (viewModel?.merchants?.size ?: 0) > 1 && !viewModel?.needProtocolSign?.value!!) {
            val dialog = ChangeShopDialog(viewModel!!) {
                if (currentTab == 1) {
                    for (fragment in fragments.orEmpty()) {
                        if (fragment is HomeLearnPayUserFragment) {
                            fragment.refresh()
                        }
                    }
                }
            }
            dialog.show(supportFragmentManager, "ChangeShopDialog")
            // Setting the flag to true keeps later needProtocolSign changes from reaching this
            // method again through onLoadingChanged.
            viewModel?.switchSubjectNeeded?.setValue(true)
        } else {
            if (currentTab == 1) {
                for (fragment in fragments.orEmpty()) {
                    if (fragment is HomeLearnPayUserFragment) {
                        fragment.refresh()
                    }
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_home_main)
        super.onCreate(savedInstanceState)
        initViewModel()
        initFragments()
        initViewPager()
        observeViewModel()
        checkVersionUpdate()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // On tab 0, the back key goes to the web fragment first. The default handling runs only if
        // that fragment does not consume the event.
        if (
                keyCode == KeyEvent.KEYCODE_BACK &&
                currentTab == 0 &&
                (this.fragments!![0] as ZenvetiaWebFragment).handleBackPressed()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        val merchant = viewModel?.selectedMerchant?.get()
        // The protocol check is skipped when no merchant is selected or its id is 0.
        if (merchant != null && merchant.merchantId != 0L) {
            viewModel?.checkProtocolSign()
        }
    }

    override fun onTabClick(tab: Int) {
        pager?.setCurrentItem(tab)
        currentTab = tab
    }

    private class HomePagerAdapter(fragmentActivity: FragmentActivity,
                                   private val fragments: List<Fragment>?) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Returns the prebuilt instances from initFragments, so the list order fixes which tab
         * index shows which fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getItemCount(): Int {
            return fragments!!.size
        }
    }
}
