/*
 * Shows the web page named by the "url" extra that createIntent sets, and closes when the agree
 * button is tapped. onCreate reads the extra, then setupViews installs the link-handling client
 * before it loads the page, so links followed from that page also open in the same WebView.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class AgreementActivity : BaseActivity() {

    // Keeps every link opened inside the agreement WebView.
    class AgreementWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true marks the navigation as handled here, and the loadUrl call above is
            // what actually opens the link in this view.
            view.loadUrl(url)
            return true
        }
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    /**
     * Becomes null when the intent has no "url" extra, and setupViews then passes an empty string
     * through orEmpty.
     */
    private var url: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_agreement)
        super.onCreate(savedInstanceState)
        url = intent?.getStringExtra("url")
        setupViews()

    }

    private fun setupViews() {
        findViewById<WebView>(ViewIds.wb_agreement)?.webViewClient = AgreementWebViewClient()
        findViewById<WebView>(ViewIds.wb_agreement)?.loadUrl(url.orEmpty())

        findViewById<Button>(ViewIds.bt_agree)?.setOnClickListener {
            UserActionLogger.logAction(this, "click_ikown", "agreement_page")
            finish()
        }
    }

}
