/*
 * A bottom-anchored dialog that lists packages on a wheel by secondProjName and reports the chosen
 * one to a listener. onCreate loads the layout and then runs setupWindow before setupWheelView,
 * because setupWindow is what assigns wheelView. Done closes the dialog and passes back the
 * package at the wheel's current index. Cancel or a touch outside only closes it. selectPackage
 * moves the wheel to the entry with a matching orderDetailId, and it can run only once onCreate
 * has assigned the wheel.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.entity.PackageListEntity

class PackageChooseDialog(
        context: Context,
        private val packages: List<PackageListEntity>,
        private val listener: PackageSelectListener?
) : Dialog(context, CourseStyles.shareDialogTheme) {

    /**
     * Assigned in setupWindow; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wheelView: WheelView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zenvetia.course.LayoutIds.dialog_choose_package)
        setupWindow()
        setupWheelView()
    }

    private fun setupWheelView() {
        wheelView.setViewAdapter(object : WheelTextAdapter(context, LayoutIds.wheel_text) {
            // Wheel index n maps straight to packages[n], so the wheel position is also the list
            // index used in onDoneClick.
            override fun getItemsCount(): Int = packages.size

            override fun getItemText(index: Int): CharSequence? = packages[index].secondProjName
        })
    }

    private fun setupWindow() {
        // Pins the dialog to the bottom edge at full screen width, with a height that wraps the
        // content.
        window?.attributes?.apply { gravity = Gravity.BOTTOM }
        window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        window?.attributes?.apply { height = WindowManager.LayoutParams.WRAP_CONTENT }
        window?.let { it.attributes }?.let { window?.attributes = it }
        setCanceledOnTouchOutside(true)
        wheelView = findViewById(CourseViewIds.wheelView)
        val mTvCancel = findViewById<View>(CourseViewIds.tv_cancel)
        val mTvDone = findViewById<View>(CourseViewIds.tv_done)
        mTvCancel.setOnClickListener { v: View -> onCancelClick(v) }
        mTvDone.setOnClickListener { v: View -> onDoneClick(v) }
    }

    private fun onCancelClick(v: View) {
        this.cancel()
    }

    private fun onDoneClick(v: View) {
        this.cancel()
        // Read after cancel(); the wheel view still holds its index at that point.
        val position = wheelView.getCurrentItem()
        listener?.onPackageSelected(packages[position])
    }

    fun selectPackage(packageEntity: PackageListEntity?) {
        if (packageEntity == null)
            return
        // With no matching orderDetailId the wheel goes to index 0. For example, an id found at
        // index 2 selects 2, and an id that is not found selects the first package.
        var position = 0
        for ((index, pkg) in packages.withIndex()) {
            if (packageEntity.orderDetailId == pkg.orderDetailId) {
                position = index
                break
            }
        }
        wheelView.setCurrentItem(position)
    }

    interface PackageSelectListener {
        fun onPackageSelected(packageInfo: PackageListEntity)
    }
}
