/*
 * Shows a centered dialog that cannot be closed by touching outside, listing newly added exam
 * arrangements. The event travels through the "data" argument written by newInstance and read in
 * initViews before the views are filled. The view has HTML text above one vertical list with thin
 * dividers. Every button dismisses the dialog, and the adjust button first opens the course
 * arranging page in a web view.
 */
package com.zenvetia.app.ui.arranging

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ui.arranging.adapter.NewArrangingAdapter
import com.zenvetia.app.ui.arranging.bean.ExamArrangeChangeEvent
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.dialog_new_arranging.*

/**
 * 考试安排调整弹窗（新增）
 */
class NewArrangingDialog : BaseDialogFragment() {

    // Stays null when the arguments lack "data", leaving empty content and a null list.
    private var changeEvent: ExamArrangeChangeEvent? = null

    override fun getLayoutRes(): Int = R.layout.dialog_new_arranging

    override fun shouldDisableOutsideTouch(): Boolean = true

    override fun shouldRegisterEventBus() = false

    override fun initViews(savedInstanceState: Bundle?, root: View) {
        // Must run before setupContent, which reads changeEvent.
        changeEvent = arguments?.getParcelable("data")

        setupContent()
        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        // The window exists only after the dialog is shown, so it is sized to its content and
        // centered here.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    private fun setupContent() {
        // Null content falls back to an empty string before HTML parsing.
        tv_content.text = Html.fromHtml(changeEvent?.content ?: "")
        setupAddList()
    }

    private fun bindClicks() {
        iv_close.setOnClickListener { dismiss() }
        // The page opens first, then the dialog closes.
        tv_button_adjust.setOnClickListener {
            WebViewBuilder().apply {
                setUrl(NetEnvironment.getCourseArrangingUrl())
                setTitle("课程安排")
            }.navigate()
            dismiss()
        }
        tv_button_know.setOnClickListener { dismiss() }
    }

    private fun setupAddList() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rv_content.layoutManager = linearLayoutManager
        rv_content.addItemDecoration(
            SimpleItemDecoration.Builder()
                .dividerColor(AppUtils.getColor(requireContext(), R.color.color_value_e5e5e5))
                .showLastDivider(true)
                .dividerHeight(DisplayUtils.dpToPx(context, 0.5f).toInt())
                .paddingLeft(DisplayUtils.dpToPx(context, 0f).toInt())
                .paddingRight(DisplayUtils.dpToPx(context, 0f).toInt())
                .build()
        )
        // A copy of the added list goes to the adapter, and the deleted list is not shown here.
        val adapter = NewArrangingAdapter(R.layout.item_dialog_arranging, changeEvent?.addExamArrangeList?.toMutableList())
        rv_content.adapter = adapter
    }

    companion object {
        /**
         * Unlike the changed-arrangement dialog, the event parameter is non-null, though a
         * fragment built without this method still has no argument.
         */
        fun newInstance(data: ExamArrangeChangeEvent): NewArrangingDialog {
            val dialog = NewArrangingDialog()
            val args = Bundle().apply { putParcelable("data", data) }
            dialog.arguments = args
            return dialog
        }
    }
}
