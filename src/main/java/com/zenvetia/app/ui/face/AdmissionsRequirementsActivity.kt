/*
 * Shows an admissions notice in a WebView and, once the user agrees, moves on to student
 * confirmation for the same order. onCreate reads the order number and asks the view model for the
 * notice before setupWebView wires the page, the observers and the agree button. The notice URL is
 * loaded when it arrives, and a confirm result opens StudentsToConfirmActivity. Page progress
 * drives both the loading dialog and the agree button.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.activity_admissions_requirements.*

class AdmissionsRequirementsActivity : BaseActivity() {
    companion object Launcher {
        /**
         * Extra name under which createIntent stores the order number and requestNotice reads it
         * back.
         */
        private var orderNoExtraKey = "orderNo"

        fun getOrderNoExtraKey(): String {
            return orderNoExtraKey
        }
        fun createIntent(context: Context, orderNo: String?): Intent {
            val intent = Intent(context, AdmissionsRequirementsActivity::class.java)
            intent.putExtra(getOrderNoExtraKey(), orderNo)
            return intent
        }
    }

    val viewModel: StudentsToConfirmModel by lazy {
        ViewModelProvider(this).get(StudentsToConfirmModel::class.java)
    }
    // Set by requestNotice and reused by the agree click and the confirm observer, so
    // requestNotice has to run before setupWebView wires those up.
    private var orderNo = ""

    private fun requestNotice() {
        orderNo = intent.getStringExtra(orderNoExtraKey) ?: ""
        viewModel.loadNotice(AccountUtils.getUserIdOrVisitId(this), orderNo)
    }

    private fun setupWebView(){
        m_webview.settings.javaScriptEnabled = true//支持js
        m_webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        m_webview.settings.pluginState = WebSettings.PluginState.ON//插件加载
        m_webview.settings.domStorageEnabled =true
        if (Build.VERSION.SDK_INT >= 21) {
            m_webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        m_webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoadingDialog()
                super.onPageFinished(view, url)
            }
            // Any certificate error cancels the request for that page instead of proceeding.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书校验失败时不加载页面
                handler?.cancel()
            }
        }
        m_webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Above 80 the page counts as loaded: 81 hides the loading dialog and shows agree,
                // while 80 or less shows the dialog and hides agree again.
                if(newProgress > 80){
                    hideLoadingDialog()
                    agree.visibility = View.VISIBLE
                }else{
                    showLoadingDialog()
                    agree.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // LiveData delivers its latest value on observe, so a notice that arrived before this line
        // is still loaded.
        viewModel.noticeLiveData.observe(this) {
            m_webview.loadUrl(it?.noticeContent)

        }

        viewModel.confirmLiveData.observe(this){
            // Any value other than false opens the confirmation screen for this order and closes
            // this one.
            if(it != false)  {
                startActivity(
                    StudentsToConfirmActivity.createIntent(this, orderNo)
                )
                finish()
            }
        }

        agree.setOnClickListener {
            // The outcome comes back through confirmLiveData above.
            viewModel.confirmNotice( AccountUtils.getUserIdOrVisitId(this),orderNo, "ENTRANCE")
        }

    }
    override fun onBackPressed() {
        // Back only works while agree is hidden, so once the page passes 80 percent this screen
        // leaves through the confirm path.
        if( agree.visibility == View.GONE)
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admissions_requirements)
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        requestNotice()
        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the activity is destroyed.
        m_webview?.let {
            it.destroy()
        }
    }

}
