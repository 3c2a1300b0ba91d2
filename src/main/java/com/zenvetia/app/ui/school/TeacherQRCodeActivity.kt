/*
 * Shows a QR link page whose URL arrives in the QRUrl extra and offers three actions on it. The
 * link view calls AppRouter.openHomeWithFlags(1, true). The save button downloads the image at
 * qrUrl and reports success or failure with a toast. The share button downloads the same image
 * and, only if that succeeds, calls WeChatUtils.openWeChatScanner. Both download callbacks do
 * nothing once the activity is finishing or destroyed.
 */
package com.zenvetia.app.ui.school

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.databinding.ActivityTeacherQrCodeBinding
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.FileUtils2
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.shangxue.youtu.R

@Route(path = "/app/TeacherQRCodeActivity")
class TeacherQRCodeActivity : BaseActivity() {

    /**
     * Filled from the "QRUrl" intent extra by the generated Autowired helper; if that extra is
     * missing, the "" default becomes null.
     */
    @Autowired(name = "QRUrl")
    @JvmField
    var qrUrl: String? = ""
    private lateinit var binding: ActivityTeacherQrCodeBinding

    @Suppress("UNUSED_PARAMETER")
    private fun onLinkClick(v: View) {
        AppRouter.openHomeWithFlags(1, true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClick(v: View) {
        UserActionLogger.logAction(this@TeacherQRCodeActivity,
            "click_save_link",
            "wx_link_page")
        // The result comes back through a callback, so the toast is shown only after the download
        // finishes, not when the button is tapped.
        FileUtils2.downloadImage(this@TeacherQRCodeActivity, qrUrl, null) { success, _ ->
            if (isDestroyed || isFinishing) {
                return@downloadImage
            }
            if (success) {
                ToastHelper.showSuccessToast(this@TeacherQRCodeActivity, getString(R.string.usercenter_picture_saved))
            } else {
                ToastHelper.showFailureToast(this@TeacherQRCodeActivity, getString(R.string.usercenter_picture_save_failed_please_try_again))
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onShareClick(v: View) {
        UserActionLogger.logAction(this@TeacherQRCodeActivity,
            "click_save_link",
            "wx_link_page")
        FileUtils2.downloadImage(this@TeacherQRCodeActivity, qrUrl, null) { success, _ ->
            if (isDestroyed || isFinishing) {
                return@downloadImage
            }
            if (success) {
                // Any exception from opening the scanner is caught and dropped, so nothing is
                // shown to the user in that case.
                try {
                    WeChatUtils.openWeChatScanner(this@TeacherQRCodeActivity)
                } catch (ignored: Exception) {
                }
            } else {
                ToastHelper.showFailureToast(this@TeacherQRCodeActivity, getString(R.string.usercenter_picture_save_failed_please_try_again))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit binding is assigned first, because the setText call and the listeners below
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_qr_code)
        super.onCreate(savedInstanceState)
        UserActionLogger.logAction(this@TeacherQRCodeActivity, "link_page_show", "wx_link_page")
        // The raw URL is passed to the layout's text binding variable.
        binding.setText(qrUrl)
        binding.linkView.setOnClickListener { onLinkClick(it) }
        findViewById<View>(R.id.btn_save).setOnClickListener { onSaveClick(it) }
        findViewById<View>(R.id.button).setOnClickListener { onShareClick(it) }
    }
}
