/*
 * Shows a dialog that encourages the user to keep watching, stating how long they have watched
 * with the number highlighted. The duration is passed in through newInstance and read in
 * onCreateView; text, tracking and buttons are set up in onActivityCreated. Exit dismisses the
 * dialog and returns through the host activity, while continue only dismisses it. Unlike the
 * add-WeChat dialog, cancelability is left at the DialogFragment default.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class FreeVideoExitDialog : DialogFragment() {
    private var activity: FreeCourseVideoActivity? = null
    /**
     * This is 0 when the argument is absent.
     */
    private var watchDuration: Int = 0
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun trackEvent(eventId: String) {
        // No event is sent when the activity or its tracking params are null, and no type entry is
        // added to the params.
        StatisticsReporter.trackEventWithMap(eventId, "public_livepage_restrain", activity?.trackingParams ?: return)
    }

    private fun bindClicks() {
        (findView(CourseViewIds.tv_exit) as TextView).setOnClickListener {
            trackEvent("restrain_popup_close")
            dismissAllowingStateLoss()
            activity?.returnToVideoTask()
        }
        (findView(CourseViewIds.tv_continue) as TextView).setOnClickListener {
            trackEvent("click_continue_learn")
            // Only dismisses the dialog, leaving the user on the video screen.
            dismissAllowingStateLoss()
        }
    }

    private fun readArguments() {
        // getInt gives 0 for a missing key, and the elvis operator gives 0 when arguments are
        // null.
        watchDuration = arguments?.getInt("watchDuration") ?: 0
    }

    private fun initView() {
        activity = getActivity() as? FreeCourseVideoActivity
        // tips keywords
        val prefix = getString(CourseResourceIds.free_video_exit_dialog_tips_prefix)
        val suffix = getString(CourseResourceIds.free_video_exit_dialog_tips_suffix)
        // spannable string builder
        val ssb = SpannableStringBuilder()
        ssb.append(prefix)
        ssb.append(watchDuration.toString())
        ssb.append(suffix)
        // color
        val fsc = ForegroundColorSpan(Color.parseColor("#FF7767"))
        // The span covers only the digits: with a prefix of length 6 and a duration of 12 it runs
        // from 6 to 8. Text inserted at its start would take the colour, while text added at its
        // end would not.
        ssb.setSpan(fsc, prefix.length, prefix.length + watchDuration.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // set tips text
        (findView(CourseViewIds.tv_tips) as TextView).text = ssb
        // track
        trackEvent("restrain_popup_show")
    }

    private fun setupWindow() {
        val window = dialog?.window ?: return
        window.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // isCancelable is not changed here, so back press and outside touches can still cancel the
        // dialog.
        window.attributes = params
    }

    /**
     * initView must assign activity before the click handlers can use it; the views come from
     * onCreateView, which has already run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        initView()
        bindClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, CourseStyles.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.dialog_free_video_exit, container, false)
        // The duration is read here so initView has it when it builds the spannable text.
        readArguments()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if present; otherwise it searches the root view and caches only
     * non-null results, and it returns null when there is no root view or no match.
     */
    fun findView(id: Int): View? {

        val view = viewCache[id]

        if(view != null){
            return view
        }else{
            getView()?.findViewById<View>(id)?.let  {
                viewCache[id] = it
                return  it
            }
        }
        return null
    }

    companion object Factory {
        /**
         * The key "watchDuration" must match the key readArguments reads.
         */
        fun newInstance(watchDuration: Int): FreeVideoExitDialog {
            val dialog = FreeVideoExitDialog()
            val args = bundleOf(
                    "watchDuration" to watchDuration
            )
            dialog.arguments = args
            return dialog
        }
    }
}
