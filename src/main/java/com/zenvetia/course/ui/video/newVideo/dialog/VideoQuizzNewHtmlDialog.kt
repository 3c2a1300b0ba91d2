/*
 * Shows a web page in a dialog. newInstance stores the URL in the arguments, and onCreateView
 * reads it and loads it into the layout's WebView with JavaScript enabled. HtmlWebViewClient is
 * set as the WebView's client before the load.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class VideoQuizzNewHtmlDialog : VideoBaseDialog() {

    /**
     * This is set only when arguments exist, so without newInstance loadUrl would read an
     * uninitialized property and throw.
     */
    private lateinit var url: String

    companion object HtmlDialogFactory {

        fun newInstance(url: String): DialogFragment {

            val quizzDynamicDialog = VideoQuizzNewHtmlDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            quizzDynamicDialog.arguments = bundle
            return quizzDynamicDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.apply {
            url = getString("url", "")
        }

        val layoutId = LayoutIds.video_quizzes_p_html_dialog
        val dialogView = inflater.inflate(layoutId, container, false)

        val webview = dialogView.findViewById<WebView>(CourseViewIds.fragment_onlive_quizz_webview)
        webview.settings.javaScriptEnabled = true
        webview.webViewClient = HtmlWebViewClient()
        webview.loadUrl(url)
        return dialogView
    }
}
