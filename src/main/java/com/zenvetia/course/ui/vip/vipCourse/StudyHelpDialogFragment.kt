/*
 * A help dialog that can't be dismissed by tapping outside it, shown on a transparent window so
 * only the inflated layout is visible. Its one button closes it.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class StudyHelpDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before inflating, using the dialog that DialogFragment has already
        // created by this point.
        configureWindow()
        return inflater.inflate(LayoutIds.study_help_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
    }

    private fun configureWindow() {
        val currentDialog = dialog
        if (currentDialog != null) {
            // Tapping outside does not close the dialog, so the button is the way out.
            currentDialog.setCanceledOnTouchOutside(false)
        }
        val window = dialog?.window
        if (window != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun bindButtons() {
        val button = requireView().findViewById<Button>(CourseViewIds.btn_know)
        if (button != null) {
            // The click is routed through the companion helper, which closes this fragment.
            button.setOnClickListener { dismissDialog(this, it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private fun dismissDialog(
            fragment: StudyHelpDialogFragment,
            view: View
        ) {
            // Allowing state loss means no exception is thrown if the host's state has already
            // been saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
