/*
 * Dialog fragment that shows a course package's service end date and closes when its button is
 * clicked. The package is read from the "pkg" parcelable argument once the view exists.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.shangxue.youtu.R

class ValidTermWarningDialog : DialogFragment() {
    private var coursePackage: CoursePackageEntityNew? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.dialog_valid_term_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the "pkg" argument is missing, coursePackage stays null and the date text keeps
        // whatever the layout sets. When it is present, the package is stored and its
        // serviceEndDate is shown.
        arguments?.getParcelable<CoursePackageEntityNew>("pkg").also { coursePackage = it }?.apply {
            requireView().findViewById<TextView>(ViewIds.tv_time).text = serviceEndDate
        }
        // Every click on the button only dismisses the dialog; nothing is reported back to the
        // host.
        requireView().findViewById<Button>(ViewIds.button).setOnClickListener { this.onCloseClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
