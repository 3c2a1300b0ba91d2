/*
 * Dialog fragment telling the user that a course package's service period has ended. It offers
 * three actions: close, view the course schedule, or renew through a web page. newInstance stores
 * the package in the fragment arguments, and initViews reads it back before it binds the buttons
 * and fills the text. onResume sizes the window once the dialog is showing.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.shangxue.youtu.R

class ExpiredRenewalDialog: BaseDialogFragment() {

    private var coursePackage: CoursePackageEntityNew? = null

    companion object {
        /**
         * Use this factory rather than the constructor, because initViews reads the package only
         * from the "data" argument.
         */
        fun newInstance(data: CoursePackageEntityNew): ExpiredRenewalDialog {
            return ExpiredRenewalDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?, root: View) {
        // Read from arguments rather than from a field passed in, so the package is still there
        // when the fragment is recreated.
        coursePackage = arguments?.getParcelable("data")

        // Both helpers call requireView, so they run here, where the view already exists.
        bindListeners()

        renderContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldDisableOutsideTouch(): Boolean = true

    override fun getLayoutRes(): Int = R.layout.dialog_expired_renewal

    /**
     * The window exists by the time onResume runs, so this is where it is set to wrap its content
     * and centred.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun shouldRegisterEventBus(): Boolean = false

    private fun bindListeners() {
        requireView().findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            dismiss()
        }
        // Opens the general course schedule and closes the dialog.
        requireView().findViewById<TextView>(ViewIds.tv_look_course).setOnClickListener {
            AppRouter.openCourseSchedule()
            dismiss()
        }
        requireView().findViewById<TextView>(ViewIds.tv_renewal).setOnClickListener {
            val builder = WebViewBuilder()
            // The renewal page URL is the order base URL, then the package's subSerialNo, then the
            // fixed segment 3.
            builder.setUrl("${NetEnvironment.orderUrl}/${coursePackage?.subSerialNo}/3")
            builder.navigate()
            dismiss()
        }
    }

    private fun renderContent() {
        // The notice names the package and says that live lessons and one-to-one answer services
        // stop after the service period.
        requireView().findViewById<TextView>(ViewIds.tv_content).text =
                "您购买的${coursePackage?.name}已过服务期，过服务后将无法观看直播，无法享受班主任一对一专享答疑等服务。"
        // Assigning the flags replaces the paint's existing flags with underline plus anti-alias.
        requireView().findViewById<TextView>(ViewIds.tv_look_course).paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
