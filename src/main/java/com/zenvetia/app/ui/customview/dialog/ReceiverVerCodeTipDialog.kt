/*
 * Shows a fixed tip dialog whose only wired control, mOkTv, dismisses it; base-class hooks turn
 * off event-bus registration and closing by outside touch.
 */
package com.zenvetia.app.ui.customview.dialog

import android.os.Bundle
import android.view.View

import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.dialog_receiver_ver_code_tip_layout.*

class ReceiverVerCodeTipDialog : BaseDialogFragment() {

    override fun shouldRegisterEventBus(): Boolean = false

    // Returning true stops taps outside the dialog from closing it, so it closes through mOkTv.
    override fun shouldDisableOutsideTouch(): Boolean = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_receiver_ver_code_tip_layout
    }

    override fun initViews(savedInstanceState: Bundle?, rootView: View?) {
        mOkTv.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
