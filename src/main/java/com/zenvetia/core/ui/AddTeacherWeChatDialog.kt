/*
 * Shows a bottom-anchored, full-width dialog with a teacher's WeChat ID, plus an optional note,
 * icon and button label taken from the fragment arguments. The integer under bundleDataExt picks
 * the statistics events. Values 18, 16 and 101 each report a show event when the view is created
 * and a click event when the button is pressed, and other values report nothing. Pressing the
 * button records a teacher order, copies the WeChat ID to the clipboard, opens WeChat and closes
 * the dialog.
 */
package com.zenvetia.core.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.ColorRes
import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.databinding.DialogAddTeacherWechatBinding
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.TeacherOrderUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils

class AddTeacherWeChatDialog : DialogFragment() {
    private lateinit var binding: DialogAddTeacherWechatBinding

    private val bundleData: WeChatBean? by lazy { arguments?.getParcelable("bundleData") }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all, and then no teacher order is recorded.
     */
    private val bundleDataExt: Int? by lazy { arguments?.getInt("bundleDataExt") }

    private val bundleDataExt1: String? by lazy { arguments?.getString("bundleDataExt1") }

    private val bundleDataExt2: String? by lazy { arguments?.getString("bundleDataExt2") }

    /**
     * Defaults to 0, which onViewCreated treats as no icon.
     */
    private val bundleDataExt3: Int? by lazy { arguments?.getInt("bundleDataExt3", 0) }

    private val bundleDataExt4: String? by lazy { arguments?.getString("bundleDataExt4") }

    private fun configureWindow() {
        val window = dialog?.window

        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(ColorRes.transparent)

        val lp = window?.attributes

        // Stretches the dialog across the full width while its height follows the content.
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.attributes = lp
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onAddWeChatClick(view: View) {
        when (bundleDataExt) {
            18 -> {
                StatisticsReporter.trackEvent("click_addwech_myteacher", "myteacher")
            }
            16 -> {
                StatisticsReporter.trackEventWithId("click_addwech_myteacher", "free_study_page", bundleDataExt2)
            }
            101 -> {
                StatisticsUtils.trackAction("addwechat_popup_show", "click_addwechat", bundleDataExt2)
            }
        }

        bundleDataExt?.let { TeacherOrderUtils.addWxTeacherOrder(requireContext(), bundleData!!.teacherWxId, it) }

        // A blank WeChat ID returns from the whole method, so nothing is copied and the dialog
        // stays open, though the order above has already been recorded.
        bundleData?.teacherWxId?.let { wx ->
            if (wx.isBlank()) return

            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("wxCode", bundleData?.teacherWxId)
            clipboard!!.setPrimaryClip(clip)

            // Confirms the copy to the user before WeChat is opened.
            ToastHelper.show(context, "微信号已复制")

            WeChatUtils.openWeChat(context)

            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAddTeacherWechatBinding.inflate(inflater, container, false)

        when (bundleDataExt) {
            18 -> {
                StatisticsReporter.trackEvent("addwechat_myteacher_show", "myteacher")
            }
            16 -> {
                StatisticsReporter.trackEventWithId("addwechat_freestudy_show", "free_study_page", bundleDataExt2)
            }
            101 -> {
                StatisticsUtils.trackAction("addwechat_popup_show", "marketpage_addwechat_popup", bundleDataExt2)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvWx.text = bundleData?.teacherWxId

        binding.tvNote.text = bundleDataExt1

        binding.ivClose.setOnClickListener { onCloseClick(it) }

        // A resource id of 0 keeps the layout's default icon; likewise a blank bundleDataExt4
        // keeps the default button text.
        bundleDataExt3?.takeIf {
            it != 0
        }?.let {
            binding.ivIcon.setImageResource(it)
        }

        bundleDataExt4?.takeIf {
            !it.isBlank()
        }?.let {
            binding.button.text = it
        }

        binding.button.setOnClickListener { onAddWeChatClick(it) }
    }
}
