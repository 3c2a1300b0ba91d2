/*
 * A dialog that shows a QR code from WxLearnVModel and guides the user to save it and open WeChat,
 * or to contact a teacher. onCreateView obtains the view model. onActivityCreated then configures
 * the window, reads and applies the canCancel argument, binds clicks and LiveData observers, and
 * finally asks the model for the QR code. The listeners need both the view and the model, which is
 * why that order matters. Failures branch into WxBindingExceptionDialog instances for a missing
 * WeChat install, a failed image save, or an offline teacher.
 */
package com.zenvetia.app.ui.homepage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.shangxue.youtu.R

class WxLearnHelpDialog : DialogFragment() {
    /**
     * Only the picture-failed dialog is tracked here, so the not-installed dialog's dismiss
     * listener can close it when the flow ends.
     */
    private var currentDialog: WxBindingExceptionDialog? = null
    private lateinit var vModel: WxLearnVModel
    /**
     * Defaults to true. readArguments overrides it, and applyCancelable applies it to the dialog's
     * cancelable flag and to the close icon's visibility.
     */
    private var cancelable = true
    /**
     * Must run after the view exists and vModel is set, since every lookup uses requireView and
     * the observers read vModel's LiveData.
     */
    private fun bindListeners() {
        requireView().findViewById<Button>(ViewIds.tv_save)
            .setOnClickListener {
                val context = requireContext()
                // WeChat is checked first; without it the not-installed dialog is shown and
                // nothing is saved.
                if (WeChatUtils.isWeChatInstalled(context)) {
                    // The bitmap is captured from the QR image view as it is drawn at click time,
                    // then written to the gallery.
                    val saveResult = DensityUtils.saveBitmapToGallery(
                        context,
                        ViewCaptureUtils.captureBitmap(requireView().findViewById<SimpleDraweeView>(ViewIds.sd_wx))
                    )
                        if (saveResult) {
                            ToastHelper.showToast(
                                context,
                                getString(R.string.wx_binding_save_picture_toast)
                            )
                            WeChatUtils.openWeChatScanner(context)
                            onSaveSuccess()
                        } else {
                            showPictureFailedDialog()
                        }

                } else {
                    showNotInstalledDialog()
                }
            }

        requireView().findViewById<TextView>(ViewIds.tv_contact_teacher)
            .setOnClickListener { vModel.loadTeacherState() }
        requireView().findViewById<ImageView>(ViewIds.iv_close)
            .setOnClickListener { dismissAllowingStateLoss() }

        // The fragment is the lifecycle owner here. A null or empty URL is ignored, so any image
        // already set stays.
        vModel.qrCodeUrl.observe(
            this,
            Observer { url ->
                if (url == null || url.isEmpty()) {
                    return@Observer
                }
                requireView().findViewById<SimpleDraweeView>(ViewIds.sd_wx)
                    .setImageURI(url)
            })

        // Only an explicit true counts as online; false or null shows the offline dialog.
        vModel.teacherOnline.observe(
            this,
            Observer { state ->
                if (state == true) {
                    onBindSuccess()
                } else {
                    showOfflineDialog()
                }
            })
    }

    /**
     * Runs after readArguments, so the flag read from the arguments is the one applied.
     */
    private fun applyCancelable() {
        isCancelable = cancelable
        requireView().findViewById<ImageView>(ViewIds.iv_close)
            .setVisibility(if (cancelable) View.VISIBLE else View.GONE)
    }

    /**
     * Does nothing when no dialog window exists. Otherwise it sets the gravity, a transparent
     * background, and the window's width and height from numeric layout values.
     */
    private fun configureWindow() {
        val window = getDialog()?.getWindow()
        if (window == null) {
            return
        }
        window.setGravity(17)
        window.setBackgroundDrawableResource(R.color.transparent)

        val params = window.attributes
        params.width = -1
        params.height = -2
        window.attributes = params
    }

    /**
     * This dialog is not stored in currentDialog. Its button dismisses it and tells the model to
     * skip binding. Its dismiss listener also closes any showing picture-failed dialog and this
     * fragment, so dismissing it by any means ends the whole flow.
     */
    private fun showNotInstalledDialog() {
        val context = requireContext()
        WxBindingExceptionDialog(context).apply {
            setIconResId(R.drawable.wx_binding_not_installed)
            setDialogTitle(getString(R.string.wx_binding_tips))
            setContent(getString(R.string.wx_binding_not_installed_content))
            setSingleButtonText(getString(R.string.wx_binding_not_installed_button_text))
            setRightListener{ dialog ->
                dialog.dismiss()
                vModel.skipBinding()
            }
            setDismissListener {
                if (currentDialog?.isShowing == true) {
                    currentDialog?.dismiss()
                }
                dismissAllowingStateLoss()
            }
            show()
        }
    }

    /**
     * Replaces currentDialog. When WeChat is installed, its button copies a string resource to the
     * clipboard, opens WeChat, and dismisses. Otherwise it stacks the not-installed dialog on top,
     * leaving this one open until that dialog's dismiss listener closes it.
     */
    private fun showPictureFailedDialog() {
        val context = requireContext()
        currentDialog = WxBindingExceptionDialog(context)
        currentDialog?.apply {
            setIconResId(R.drawable.wx_binding_picture_failed)
            setDialogTitle(getString(R.string.wx_binding_picture_failed_title))
            setContent(getString(R.string.wx_binding_picture_failed_content))
            setSingleButtonText(getString(R.string.wx_binding_picture_failed_button_text))
            setRightListener{ dialog ->
                if (WeChatUtils.isWeChatInstalled(context)) {
                    val clipboardManager = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("",
                        getString(R.string.wx_binding_zenvetia)
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    ToastHelper.showToast(
                        context,
                        getString(R.string.wx_binding_clip_toast)
                    )
                    WeChatUtils.openWeChat(context)
                    onSaveSuccess()
                    dialog.dismiss()
                } else {
                    showNotInstalledDialog()
                }
            }
            show()
        }
    }

    /**
     * The left button closes this dialog and the fragment. The right button calls onBindSuccess
     * without dismissing either.
     */
    private fun showOfflineDialog() {
        val context = requireContext()
        WxBindingExceptionDialog(context).apply {
            setIconResId(R.drawable.wx_binding_offline)
            setDialogTitle(getString(R.string.wx_binding_tips))
            setContent(getString(R.string.wx_binding_offline_content))
            setLeftButtonText(getString(R.string.wx_binding_offline_left_button_text))
            setLeftListener{ dialog ->
                dialog.dismiss()
                dismissAllowingStateLoss()
            }
            setRightButtonText(getString(R.string.wx_binding_offline_right_button_text))
            setRightListener{ onBindSuccess() }
            setShowClose(true)
            show()
        }
    }

    private fun onBindSuccess() {
    }

    private fun onSaveSuccess() {
    }

    private fun readArguments() {
        // With no arguments the dialog stays cancelable. A bundle without the key yields false
        // from getBoolean, making the dialog non-cancelable.
        cancelable = getArguments()?.getBoolean("canCancel") ?: true
    }

    /**
     * Returns early when the dialog exists but is not showing, so the several paths that dismiss
     * the fragment can call this repeatedly. With no dialog at all, the call still goes through.
     */
    override fun dismissAllowingStateLoss() {
        if (getDialog()?.isShowing == false)
            return
        super.dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog exists by this point, so its window can be configured.
        configureWindow()
        readArguments()
        applyCancelable()
        bindListeners()
        vModel.loadQrCode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The model is scoped to this fragment and is created here, before onActivityCreated uses
        // it.
        vModel =
            ViewModelProviders.of(this).get(WxLearnVModel::class.java)
        return inflater.inflate(
            R.layout.dialog_wx_learn,
            container,
            false
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Ignores the call when the dialog is already showing or the fragment is already added, so
        // repeated calls do not add it twice. Any exception from the transaction is swallowed, so
        // a failed show is silent.
        if (getDialog()?.isShowing == true || isAdded)
            return
        try {
            super.show(manager, tag)
        } catch (ignored: Exception) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
