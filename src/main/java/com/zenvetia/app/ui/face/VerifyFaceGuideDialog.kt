/*
 * Shows a dialog fragment whose inflated guide layout has one button, and that button closes the
 * dialog.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.databinding.DialogVerifyFaceGuideBinding
import com.zenvetia.shangxue.youtu.R

class VerifyFaceGuideDialog : DialogFragment() {
    private lateinit var binding: DialogVerifyFaceGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the fragment creates its dialog, so the dialog is built with
        // this theme.
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = DialogVerifyFaceGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing is the only action this button triggers.
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
