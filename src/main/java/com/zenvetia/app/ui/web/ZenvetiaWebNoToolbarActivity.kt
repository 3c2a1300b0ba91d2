/*
 * Web screen for pages that draw their own navigation bar. It hides the native title bar and lays
 * content under a status bar with dark icons. When the page has no history left, it consumes the
 * back key so the key-up never reaches the base class.
 */
package com.zenvetia.app.ui.web

import android.view.KeyEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar

//可以适用于H5自带 导航栏
class ZenvetiaWebNoToolbarActivity: ZenvetiaWebActivity() {

    override fun getCacheMode(): Int {
        return 2
    }

    //H5 标题bar
    override fun getActionBarVisibility(): Int {
        return View.GONE
    }

    // 沉浸式状态栏
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    // 网页无法后退时拦截返回键
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true here stops super.onKeyUp from handling this back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
