/*
 * Shows a centered dialog that cannot be closed by touching outside, describing exam arrangement
 * changes. newInstance stores the event under the "data" argument, and initViews reads it back
 * before filling the views. The view shows HTML text plus two vertical lists, added arrangements
 * and removed ones, each with thin dividers. Every button dismisses the dialog, and the adjust
 * button first opens the course arranging page in a web view.
 */
package com.zenvetia.app.ui.arranging

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ui.arranging.adapter.ChangeArrangingAdapter
import com.zenvetia.app.ui.arranging.adapter.NewArrangingAdapter
import com.zenvetia.app.ui.arranging.bean.ExamArrangeChangeEvent
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.dialog_change_arranging.*

/**
 * 考试安排调整弹窗（改变）
 */
class ChangeArrangingDialog : BaseDialogFragment() {

    // Stays null if the "data" argument is missing or null. The content then gets an empty string
    // and both lists get null.
    private var changeEvent: ExamArrangeChangeEvent? = null

    override fun getLayoutRes(): Int = R.layout.dialog_change_arranging

    override fun shouldRegisterEventBus() = false

    override fun shouldDisableOutsideTouch(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?, root: View) {
        // The "data" key has to match the one newInstance writes, or changeEvent stays null.
        changeEvent = arguments?.getParcelable("data")

        // setupContent reads changeEvent, so the argument is read before content is filled.
        setupContent()
        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is shown, so sizing to its content and centering
        // is done here rather than in initViews.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    private fun setupContent() {
        // A null event or null content renders as empty text.
        tv_content.text = Html.fromHtml(changeEvent?.content ?: "")
        setupAddList()
        setupRemoveList()
    }

    private fun bindClicks() {
        iv_close.setOnClickListener { dismiss() }
        tv_button_adjust.setOnClickListener {
            WebViewBuilder().apply {
                setUrl(NetEnvironment.getCourseArrangingUrl())
                setTitle("课程安排")
            }.navigate()
            // Navigation is started before dismissing, so the web page opens even though this
            // dialog closes.
            dismiss()
        }
        tv_button_know.setOnClickListener { dismiss() }
    }

    private fun setupAddList() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rv_add_content.layoutManager = linearLayoutManager
        rv_add_content.addItemDecoration(
            SimpleItemDecoration.Builder()
                .dividerColor(AppUtils.getColor(requireContext(), R.color.color_value_e5e5e5))
                .showLastDivider(true)
                .dividerHeight(DisplayUtils.dpToPx(context, 0.5f).toInt())
                .paddingLeft(DisplayUtils.dpToPx(context, 0f).toInt())
                .paddingRight(DisplayUtils.dpToPx(context, 0f).toInt())
                .build()
        )
        // toMutableList gives the adapter its own mutable copy, and a null event or list passes
        // null instead.
        val adapter = NewArrangingAdapter(R.layout.item_dialog_arranging, changeEvent?.addExamArrangeList?.toMutableList())
        rv_add_content.adapter = adapter
    }

    private fun setupRemoveList() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rv_remove_content.layoutManager = linearLayoutManager
        rv_remove_content.addItemDecoration(
            SimpleItemDecoration.Builder()
                .dividerColor(AppUtils.getColor(requireContext(), R.color.color_value_e5e5e5))
                .showLastDivider(true)
                .dividerHeight(DisplayUtils.dpToPx(context, 0.5f).toInt())
                .paddingLeft(DisplayUtils.dpToPx(context, 0f).toInt())
                .paddingRight(DisplayUtils.dpToPx(context, 0f).toInt())
                .build()
        )
        // Removed entries share the item layout with added ones but use a different adapter.
        val adapter = ChangeArrangingAdapter(R.layout.item_dialog_arranging, changeEvent?.deleteExamArrangeList?.toMutableList())
        rv_remove_content.adapter = adapter
    }

    companion object {
        /**
         * A null event is stored as is, and the dialog then shows empty content and null lists.
         */
        fun newInstance(event: ExamArrangeChangeEvent?): ChangeArrangingDialog {
            val dialog = ChangeArrangingDialog()
            val args = Bundle().apply {
                putParcelable("data", event)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
