/*
 * Contract through which a tab's view model reads and changes the bar's selected tab.
 */
package com.zenvetia.core.ui.home

/**
 * 底部控制栏抽象
 */
interface HomeTabHost {
    fun getSelectedIndex(): Int
    fun selectIndex(index: Int)
    fun hasNotice(): Boolean
}
