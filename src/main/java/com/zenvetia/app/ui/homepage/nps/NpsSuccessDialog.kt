/*
 * A dialog fragment that shows the confirmation text from its "content" argument and closes when
 * its button is tapped.
 */
package com.zenvetia.app.ui.homepage.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zenvetia.app.ViewIds
import com.zenvetia.shangxue.youtu.R

class NpsSuccessDialog : DialogFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val content = arguments?.getString("content")
        val view = inflater.inflate(R.layout.nps_success_dialog, container, false)
        view.findViewById<Button>(ViewIds.btn_nps_confirm).setOnClickListener(this)
        if (content != null) {
            // Each full-width comma starts a new line, so "A，B" shows A above B. Without a content
            // argument, the layout's default text stays.
            view.findViewById<TextView>(ViewIds.tv_success).text = content.replace("，", "\n")
        }
        return view
    }

    override fun onClick(v: View?) {
        // Allowing state loss lets the tap close the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

}
