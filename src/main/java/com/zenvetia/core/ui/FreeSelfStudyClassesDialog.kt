/*
 * Dialog that offers self-study classes and lets the user cancel or join. newInstance stores the
 * isFree flag in the arguments, and onCreateView reads it back, wires both buttons and logs a show
 * event. The click handlers are static companion functions that take the dialog as a parameter.
 * Cancel dismisses the dialog. Join logs a click and opens a WeChat mini program page, choosing
 * paid or unpaid keys from isFree.
 */
package com.zenvetia.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.AppRouter
import com.zenvetia.core.RStyle
import com.zenvetia.core.databinding.DialogFreeSelfstudyClassesBinding
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserActionLogger
import java.util.Properties

class FreeSelfStudyClassesDialog : DialogFragment() {

    private var isFree = false

    companion object Factory {
        fun newInstance(isFree: Boolean): FreeSelfStudyClassesDialog {
            return FreeSelfStudyClassesDialog().apply {
                arguments = bundleOf("isFree" to isFree)
            }
        }

        @JvmStatic
        fun onCancelClick(dialog: FreeSelfStudyClassesDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onJoinClick(dialog: FreeSelfStudyClassesDialog, view: View?) {
            val props = Properties()
            props.setProperty("id", "2")
            UserActionLogger.logActionInternal(dialog.context, "click_join_path", "study_page", "2")
            val context = dialog.context
            // The page opens only while the dialog has a context, but the click is logged either
            // way.
            if (context != null) {
                // If isFree is true, sourceCode and siteKey become StudyPageUnPaid, otherwise
                // StudyPagePaid. Both paths carry the user or visitor id and channelId=3.
                val mPagePath =
                    if (dialog.isFree) "pages/appLanding/index?sourceCode=StudyPageUnPaid&userId=" + AccountUtils.getUserIdOrVisitId(
                        dialog.context
                    ) + "&siteKey=StudyPageUnPaid&channelId=3"
                    else "pages/appLanding/index?sourceCode=StudyPagePaid&userId=" + AccountUtils.getUserIdOrVisitId(
                        dialog.context
                    ) + "&siteKey=StudyPagePaid&channelId=3"
                AppRouter.openWechatApp("YOUR_MINI_PROGRAM_ORIGINAL_ID", mPagePath)
            }
        }
    }

    lateinit var mViewBinding: DialogFreeSelfstudyClassesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, RStyle.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogFreeSelfstudyClassesBinding.inflate(LayoutInflater.from(activity))
        // If arguments is null or lacks the key, `== true` makes this false. The value is read
        // before the listeners are bound, so a click always sees it.
        isFree = arguments?.getBoolean("isFree", false) == true
        bindClickListeners()
        val props = Properties()
        props.setProperty("id", "2")
        UserActionLogger.logActionInternal(context, "group_toast_show", "study_page", "2")
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        mViewBinding.cancelButton.setOnClickListener { v -> onCancelClick(this, v) }
        mViewBinding.freeReceiveImage.setOnClickListener(View.OnClickListener { v ->
            onJoinClick(this,v)
        })
    }

}
