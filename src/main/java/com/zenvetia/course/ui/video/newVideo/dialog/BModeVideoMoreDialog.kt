/*
 * A VideoMoreDialog whose course test area, once the parent has built the view, calls
 * videoListener.onCancel() when tapped. newInstance packs the dialog's options into arguments
 * under fixed keys.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

class BModeVideoMoreDialog : VideoMoreDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val testLayout = courseTestLayout
        // When the parent creates no courseTestLayout, no click handler is attached.
        if (testLayout != null) {
            testLayout.setOnClickListener { onContainerClick(it) }
        }
        return view
    }

    private fun onContainerClick(v: View) {
        // Only notifies the listener; it does not dismiss the dialog, and it does nothing when no
        // listener is set.
        videoListener?.onCancel()
    }

    companion object {
        fun newInstance(teachUnitId: Long, isPoint: Boolean,isMissedPoint: Boolean,
                        isSplitFragment: Boolean, outQuizzesGroupId: String?, isVideoSucceedOpen : Boolean,
                        speedNum: Int): BModeVideoMoreDialog {
            val dialog = BModeVideoMoreDialog()
            dialog.arguments = bundleOf(
                "teachUnitId" to teachUnitId,
                "isPoint" to isPoint,
                "isMissedPoint" to isMissedPoint,
                "isSplitFragment" to isSplitFragment,
                "outQuizzesGroupId" to outQuizzesGroupId,
                "isVideoSucceedOpen" to isVideoSucceedOpen,
                "speedNum" to speedNum)
            return dialog
        }
    }
}
