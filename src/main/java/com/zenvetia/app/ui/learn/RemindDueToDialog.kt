/*
 * Shows a centered dialog warning a named student that a course service ends in a given number of
 * days. The day count is highlighted, and a button opens a renewal page. Inputs arrive through
 * Factory.create as fragment arguments and are read back in initViews. Only after that are the
 * listeners bound and the text built, because showContent and openRenew read the fields those
 * arguments fill.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.shangxue.youtu.R

class RemindDueToDialog: BaseDialogFragment() {
    private var data: IsShowRemindDialogData ? = null
    private var name: String = ""
    private var orderId: String = ""
    companion object Factory{
        /**
         * Putting the values in the arguments Bundle lets the framework restore them when it
         * recreates the fragment. putParcelable requires IsShowRemindDialogData to be Parcelable.
         */
        fun create(data: IsShowRemindDialogData, name: String, orderId: String): RemindDueToDialog{
            var dialog = RemindDueToDialog()
            var bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putString("name", name)
            bundle.putString("orderId", orderId)
            dialog.arguments = bundle
            return dialog
        }
    }



    private fun bindListeners(){
        requireView().findViewById<ImageView>(ViewIds.iv_close).setOnClickListener(this::dismissDialog)
        requireView().findViewById<TextView>(ViewIds.tv_immediately_renewed).setOnClickListener(this::openRenew)
    }

    private fun dismissDialog(view: View){
        dismiss()
    }

    private fun openRenew(view: View){
        val builder = WebViewBuilder()
        // The URL is the order base URL, then the order id, then a fixed final segment; the dialog
        // closes once navigation has been started.
        builder.setUrl("${NetEnvironment.orderUrl}/${orderId}/2")
        builder.navigate()
        dismiss()
    }

    private fun showContent(){
        val tvContent = requireView().findViewById<TextView>(ViewIds.tv_content)
        val contentStr = "${name}同学，你的【${data?.courseName}】名校冲刺备战班服务期将于${data?.lastDays}天后到期，过服后将无法观看直播，无法享受班主任一对一专享答疑等服务。"
        tvContent.text = contentStr
        highlightDays()
    }

    /**
     * 高亮天数
     */
    private fun highlightDays(){
        // Reads the text back from the view and colours the first occurrence of the day count
        // followed by 天; with lastDays 7 it searches for "7天". Because the name and course name
        // come earlier in the text, the same string there would be coloured instead.
        val str = requireView().findViewById<TextView>(ViewIds.tv_content).text.toString()
        val lastDaysStr = "${data?.lastDays}天"
        val highlightPos = str.indexOf(lastDaysStr)
        val span = SpannableStringBuilder(str)
        span.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_value_db4040)),
                highlightPos,
                highlightPos+lastDaysStr.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        requireView().findViewById<TextView>(ViewIds.tv_content).text = span
    }

    override fun onResume() {
        super.onResume()
        // Sizing and centering the window in onResume repeats each time the dialog returns to the
        // foreground, when its window already exists.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)

    }

    override fun initViews(savedInstanceState: Bundle?, view: View) {
        data = arguments?.getParcelable("data")
        name = arguments?.getString("name").toString()
        orderId = arguments?.getString("orderId").toString()
        bindListeners()
        showContent()
    }

    override fun shouldRegisterEventBus(): Boolean {
        return false
    }

    override fun shouldDisableOutsideTouch(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_remind_due_to
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
