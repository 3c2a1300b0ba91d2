/*
 * Shows a centred notice, styled with advisorDialogTheme, telling the user that watched time only
 * updates on the following day, with the middle phrase highlighted. Tapping the acknowledge text
 * dismisses it. The theme is set in onCreate and the window is sized while the view is inflated.
 * The tip text and click listener are attached once the view exists.
 */
package com.zenvetia.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.lujun.androidtagview.Utils
import com.zenvetia.core.ColorRes
import com.zenvetia.core.RStyle
import com.zenvetia.core.databinding.DialogAttendanceExplainBinding
import com.zenvetia.core.utils.RichText
import com.zenvetia.core.utils.ScreenUtils

class AttendanceExplainDialog : DialogFragment() {
    lateinit var mViewBinding: DialogAttendanceExplainBinding

    /**
     * The window and decor view are both made transparent so only the layout's own background
     * shows. The width is the screen width minus Utils.dp2px(activity, 25f). Taps outside do not
     * close the dialog.
     */
    private fun configureDialogWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val window = dialog?.window

        val lp = window?.attributes

        lp?.width = ScreenUtils.getScreenWidth(requireActivity()) - Utils.dp2px(requireActivity(), 25f).toInt()

        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        lp?.gravity = Gravity.CENTER

        window?.attributes = lp
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun showTipText() {
        // Three segments are appended, each followed by a foregroundColor call; the middle segment
        // uses a different colour resource from the two around it.
        val spanBuilder = RichText.of("温馨提示：已观看的时间需要").run {
            foregroundColor(ContextCompat.getColor(requireContext(), ColorRes.color_value_333333))
            append("第二天")
            foregroundColor(ContextCompat.getColor(requireContext(), ColorRes.color_value_ff6e44))

            append("才能更新哦")
            foregroundColor(ContextCompat.getColor(requireContext(), ColorRes.color_value_333333))

            return@run build()
        }

        mViewBinding.tipsText.text = spanBuilder
        mViewBinding.knowText.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied in onCreate because DialogFragment reads it when it builds the
        // dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, RStyle.advisorDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without a parent, so the root's own layout params are not applied; the window
        // size set next decides the dialog's width.
        mViewBinding = DialogAttendanceExplainBinding.inflate(LayoutInflater.from(activity))
        configureDialogWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTipText()
    }
}
