/*
 * Shows a tips sheet pinned to the bottom of the screen at full width on a transparent window
 * background, closed by its tvKnow control. show and dismissAllowingStateLoss are guarded so
 * repeated or late calls do nothing instead of throwing.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zenvetia.app.databinding.DialogFaceActionTipsBinding
import com.zenvetia.shangxue.youtu.R

class FaceActionTipsDialog: DialogFragment() {

    private lateinit var binding: DialogFaceActionTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFaceActionTipsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // requestFeature has to come before super.onActivityCreated, which puts the view into the
        // dialog, because it throws once content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        if (context == null) {
            return
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvKnow.setOnClickListener {

            dismissAllowingStateLoss()
        }
    }
    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while already showing or attached, and drops any exception from the
        // transaction, such as one raised after state is saved.
        if (dialog?.isShowing == true || isAdded) return
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }
    override fun dismissAllowingStateLoss() {
        // Only a dialog known to be hidden is skipped; a null dialog still goes through to the
        // superclass.
        if(dialog?.isShowing == false) return
        super.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
