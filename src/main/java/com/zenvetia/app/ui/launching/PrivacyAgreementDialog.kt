/*
 * Shows a privacy consent dialog that cannot be cancelled. Its body text carries two tappable
 * spans, each opening an in-app web page through WebViewBuilder. onCreate loads the title before
 * any view exists, onCreateView inflates the binding and sizes the window, and onViewCreated
 * builds the spans, fixes the scroll height and wires both buttons. Confirm and cancel go to
 * listener when it is set, otherwise to the host context if it implements DialogCallback, and then
 * the dialog dismisses itself while allowing state loss.
 */
package com.zenvetia.app.ui.launching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zenvetia.app.databinding.DialogPrivacyAgreementBinding
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.DialogCallback
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ScreenUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.shangxue.youtu.R

class PrivacyAgreementDialog : DialogFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var mViewBinding: DialogPrivacyAgreementBinding
    var listener: DialogCallback? = null

    /**
     * Read from an application string in onCreate. It is used both to find the service-agreement
     * span and, with the 《 and 》 brackets removed, as that page's title.
     */
    var title = ""
        private set
    val privacyPolicyName = "《隐私政策》"

    /**
     * The transparent window lets the layout's own background show through. The width is the
     * screen width minus 37dp; for example, a 1080 px screen at 3x density gives 1080 − 111 = 969
     * px.
     */
    private fun applyDialogWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val params = dialog?.window?.apply {
            setGravity(Gravity.CENTER)
        }?.attributes
        params?.width = (ScreenUtils.getScreenWidth(requireActivity()) - DisplayUtils.dp2px(
            requireActivity(),
            37f
        ).toInt())
        dialog?.window?.attributes = params
        isCancelable = false
    }

    /**
     * title is set before super.onCreate, and setStyle runs before the dialog is created, so the
     * theme applies to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        title = AppContextHolder.getInstance().application.getString(R.string.privacy_title)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogPrivacyAgreementBinding.inflate(LayoutInflater.from(requireContext()))
        // The dialog window already exists by the time onCreateView runs, so its size and
        // background can be set here.
        applyDialogWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatisticsReporter.trackEvent("show", "firstopenappwindow")

        // 修改 TextView 的文本内容和样式
        val spannableStringBuilder = SpannableStringBuilder()
        val privacyText = getString(R.string.dialog_privacy_content).apply {
            spannableStringBuilder.append(this)
        }

        //用户服务协议样式
        val serviceDocLength = title.length
        // indexOf takes the first occurrence of title; if the title is absent the result is -1 and
        // no span is added. The span covers title.length characters.
        val indexService = privacyText.indexOf(title)
        if (indexService > -1) {
            val clickableSpan = LinkSpan {
                val builder = WebViewBuilder()
                builder.setTitle(title.removePrefix("《").removeSuffix("》"))
                builder.setUrl("http://app.edu-portal.example/f/service_sxut.html")
                builder.navigate()
            }
            spannableStringBuilder.setSpan(
                    clickableSpan,
                    indexService,
                    indexService + serviceDocLength,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        //隐私政策样式
        val privacyDocLength = privacyPolicyName.length
        // lastIndexOf links only the last occurrence, so earlier mentions of the policy name stay
        // plain text.
        val indexPrivacy = privacyText.lastIndexOf(privacyPolicyName)
        if (indexPrivacy > -1) {
            val clickableSpan = LinkSpan {
                val builder = WebViewBuilder()
                builder.setTitle(privacyPolicyName.removePrefix("《").removeSuffix("》"))
                builder.setUrl("http://app.edu-portal.example/f/privacy_sxut.html")
                builder.navigate()
            }
            spannableStringBuilder.setSpan(
                clickableSpan,
                indexPrivacy,
                indexPrivacy + privacyDocLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val layoutParams = mViewBinding.scrollContent.layoutParams
        // Fixes the scroll area at one third of the screen height, for example 800 px on a 2400 px
        // screen.
        layoutParams.height = ScreenUtils.getScreenHeight(requireActivity()) / 3
        mViewBinding.scrollContent.layoutParams = layoutParams
        mViewBinding.privacyContent.text = spannableStringBuilder
        // 设置可点击的链接
        mViewBinding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.privacyContent.highlightColor = Color.TRANSPARENT

        mViewBinding.privacySubmit.setOnClickListener {
            StatisticsReporter.trackEvent("click_ok", "firstopenappwindow")
            // The context is tried only when listener is null.
            listener?.onConfirm(this) ?: (context as? DialogCallback)?.onConfirm(this)
            dismissAllowingStateLoss()
        }
        mViewBinding.privacyCancel.setOnClickListener {
            StatisticsReporter.trackEvent("click_cancel", "firstopenappwindow")
            listener?.onDismiss() ?: (context as? DialogCallback)?.onDismiss()
            dismissAllowingStateLoss()
        }
        // Set again after view creation, as applyDialogWindow already does, so neither back nor an
        // outside tap closes the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the given lambda on tap and draws the link in a fixed blue with no underline.
     */
    class LinkSpan(private val click: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }

        private val linkColor = "#2B82FE"
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(linkColor)
            ds.isUnderlineText = false
        }
    }
}
