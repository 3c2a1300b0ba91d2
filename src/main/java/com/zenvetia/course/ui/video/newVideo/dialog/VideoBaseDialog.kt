/*
 * Base dialog for the video option panels, choosing its theme and window layout from the screen
 * orientation. isPortrait is set in onCreate and on each configuration change, and applyTheme
 * passes the matching style to setStyle. applyWindowParams, called from onActivityCreated, makes a
 * full-width bottom sheet in portrait or a 375 dp panel on the end edge in landscape. Subclasses
 * read videoListener, which is set only through setOptionActionListener.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes

open class VideoBaseDialog : DialogFragment() {

    private var isPortrait = true
        private set

    protected var videoListener: OptionActionListener? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPortrait = resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
        // The style chosen here is the one in effect when the dialog is first built.
        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isPortrait = (newConfig.orientation
                == Configuration.ORIENTATION_PORTRAIT)
        applyTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a common_title view; its close action dismisses the dialog.
        view.findViewById<ViewDialogCommonTitle>(CourseViewIds.common_title).setCloseListener { onCloseClick(it) }
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun applyTheme() {
        val theme = if (isPortrait) CourseStyles.videoDialogPortraitTheme
                    else CourseStyles.videoDialogLandscapeTheme

        setStyle(DialogFragment.STYLE_NORMAL, theme)
    }

    protected fun isPortraitMode() = isPortrait

    /** Drops the views a dialog keeps for reuse; dialogs that keep none leave it empty. */
    open fun clearViewCache() {
    }

    open fun setOptionActionListener(listener: OptionActionListener?) {
        videoListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window exist by this point; when there is no dialog, nothing is
        // changed.
        dialog?.apply {
            applyWindowParams(this)
        }
    }

    // Portrait: full-width sheet at the bottom; landscape: fixed-width panel on the end side
    private fun applyWindowParams(dialog: Dialog) {
        val window = dialog.window ?: return
        val windowParams = window.attributes

        if (isPortraitMode()) {
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(DrawableRes.white_4_up)
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            window.setGravity(Gravity.END)
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),
                ColorRes.color_value_b3000000)))
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // Converted with the screen density, for example 375 dp becomes 1125 px at density 3.
            val windowWidth = DisplayUtils.dp2px(context, 375f).toInt()
            windowParams.width = windowWidth
        }

        window.attributes = windowParams
    }

}
