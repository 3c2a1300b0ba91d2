/*
 * Lays out four tab buttons as an equal-width horizontal bar and acts as the `HomeTabHost` their
 * view models call back into. Array order fixes the indices: 0 home, 1 learn, 2 msg, 3 mine. A tap
 * goes from `HomeTabViewModel.onClick` to `selectIndex`, which deactivates the old button, moves
 * `currentIndex`, activates the new one and then notifies `tabListener`. Users who are not logged
 * in can only switch to tabs 1 and 3.
 */
package com.zenvetia.core.ui.home

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenvetia.core.R
import com.zenvetia.core.ui.LoginDialogHelper
import com.zenvetia.core.utils.AccountUtils

/**
 * 底部控制栏四个标签封装
 */
class HomeControlTabLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    HomeTabHost {

    /**
     * Throws if the layout is constructed with a null context.
     */
    var resource: Resources = context!!.resources
    private lateinit var learnTab: HomeTabButton
    private lateinit var homeTab: HomeTabButton
    private lateinit var msgTab: HomeTabButton
    private lateinit var mineTab: HomeTabButton
    private var tabs: Array<HomeTabButton> = arrayOf()
    private var currentTab: HomeTabButton

    private var tabListener: OnTabClickListener? = null

    /**
     * The initializer sets the backing field directly without running the setter. That is why
     * `currentIndex` is already 0 when `createTabs` builds the view models, which read it through
     * `getSelectedIndex`.
     */
    var currentIndex = 0
        set(value) {
            field = value
            // Any value outside 0..3 throws `ArrayIndexOutOfBoundsException`, and nothing in
            // `selectIndex` checks the range first.
            currentTab = tabs[value]
        }

    init {
        createTabs()
        // The array order must match each builder's `setTabIndex` value, because `currentIndex`
        // indexes into this array.
        tabs = arrayOf(homeTab, learnTab, msgTab, mineTab)
        layoutTabs()
        currentTab = tabs[currentIndex]
    }

    private fun layoutTabs() {
        // Lets the buttons draw outside their bounds, for example the badge scale animation that
        // overshoots to 1.2.
        clipChildren = false
        orientation = HORIZONTAL
        tabs.forEach {
            // All four tabs share the row equally because each has the same width spec and weight
            // 1.
            val btnParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    weight = 1f
                }
            it.layoutParams = btnParams
            this.addView(it)
        }
    }

    private fun createTabs() {
        homeTab = HomeTabButton.Builder(context)
            .setTabIndex(0)
            .setTitle("首页")
            .setSelectedRes(R.drawable.home_tab_animate_home_21)
            .setNormalRes(R.drawable.home_tab_animate_home_0)
            .setListener(this)
            .build()
        learnTab = HomeTabButton.Builder(context)
            .setTabIndex(1)
            .setTitle("上课")
            .setSelectedRes(R.drawable.home_tab_animate_learn_21)
            .setNormalRes(R.drawable.home_tab_animate_learn_0)
            .setListener(this)
            .build()
        msgTab = HomeTabButton.Builder(context)
            .setTabIndex(2)
            .setTitle("刷题")
            .setSelectedRes(R.drawable.home_tab_animate_msg_22)
            .setNormalRes(R.drawable.home_tab_animate_msg_0)
            .setListener(this)
            .build()
        mineTab = HomeTabButton.Builder(context)
            .setTabIndex(3)
            .setTitle("我的")
            .setSelectedRes(R.drawable.home_tab_animate_mine_22)
            .setNormalRes(R.drawable.home_tab_animate_mine_0)
            .setListener(this)
            .build()
    }

    override fun hasNotice(): Boolean {
        return tabs.any { it.hasNotice() }
    }

    fun setHomePageControlBarOnClickListener(homePageControlBarOnClickListener: OnTabClickListener) {
        this.tabListener = homePageControlBarOnClickListener
    }

    /**
     * @param index 0首页，1上课模块，2刷题模块，3我的模块
     * */
    override fun selectIndex(index: Int) {
        // Reselecting the current tab is a no-op, and the listener is not notified.
        if (this.currentIndex == index) {
            return
        }
        // Example: a logged-out user tapping tab 2 sees the login dialog, and the selection stays
        // where it was.
        if (!AccountUtils.isLoggedIn(context) && index != 1 && index != 3) {
            LoginDialogHelper.showLoginDialog(context)
            return
        }
        // The old button must be deactivated before `currentIndex` is assigned, because the setter
        // replaces `currentTab`.
        currentTab.deactivate()
        currentIndex = index
        currentTab.activate()

        // Fires only after the selection has actually changed.
        this.tabListener?.onTabClick(index)
    }

    override fun getSelectedIndex(): Int {
        return currentIndex
    }

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }
}
