/*
 * A renewal warning dialog that reports the user's choice through an optional callback. The cancel
 * button passes false and the skip button passes true; both then dismiss the dialog. The close
 * image dismisses without calling back. The callback lives only in a field set by the secondary
 * constructor, so a dialog recreated by the framework through the no-argument constructor has no
 * callback, and its buttons only dismiss.
 */
package com.zenvetia.app.ui.greatcourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.databinding.FragmentGreatRenewalWarnDialogBinding
import com.zenvetia.shangxue.youtu.R

class GreatRenewalWarnDialog() : DialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    lateinit var binding : FragmentGreatRenewalWarnDialogBinding
    private var callback: ((Boolean)->Unit)? = null

    constructor(callback: ((Boolean)->Unit)?) : this() {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGreatRenewalWarnDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }

        binding.skipButton.setOnClickListener {
            callback?.invoke(true)
            dismiss()

        }
        binding.closeImage.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
