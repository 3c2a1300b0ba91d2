/*
 * Shows a modal, non-cancelable dialog that offers the teacher's WeChat number when the user
 * leaves a free video. The number arrives as an argument and is read in onCreateView; the host
 * activity, text and click handlers are set up in onActivityCreated. The copy button reports
 * action 5, copies the number and opens WeChat, then marks the user key for the class. The exit
 * button marks the key and returns through the host activity. Every event is tracked with type "3"
 * added to the activity's tracking params.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class FreeVideoExitAddWxDialog : DialogFragment() {
    /**
     * Set in initView; it stays null if the host is not a FreeCourseVideoActivity, and then every
     * safe call on it (tracking, marking, returning) is skipped.
     */
    private var activity: FreeCourseVideoActivity? = null
    /**
     * Caches views found by id, so repeated lookups do not search the hierarchy again; it is
     * emptied in onDestroyView, so views from a destroyed hierarchy are not handed back.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var teacherWechat: String = ""

    private fun trackEvent(eventId: String) {
        // Returns without reporting if the activity or its params are null; otherwise it writes
        // type "3" into the map it got from the activity before sending.
        val params = activity?.trackingParams ?: return
        params["type"] = "3"
        StatisticsReporter.trackEventWithMap(eventId, "public_livepage_addwechat_restrain", params)
    }

    private fun bindClicks() {
        (findView(CourseViewIds.tv_exit) as TextView).setOnClickListener {
            trackEvent("addwechat_popup_close")
            AccountUtils.markUserKeyed(context, activity?.courseEntity?.classId)
            dismissAllowingStateLoss()
            activity?.returnToVideoTask()
        }
        (findView(CourseViewIds.tv_copy) as TextView).setOnClickListener {
            trackEvent("click_addwechat")
            // This uses the same id choice as the activity, based on whether the live has ended,
            // and uses "0" when the activity or the id is null.
            ActionInfoViewModel.uploadUserAction(requireContext(), 5, if (activity?.courseEntity?.isLiveEnded() == true) activity?.courseEntity?.playWebcastId ?: "0" else activity?.courseEntity?.courseOnShowId ?: "0")
            // copy wechat number to clipboard
            if (teacherWechat.isNotEmpty()) {
                // Without WeChat installed, only a toast is shown; the dialog stays open and the
                // key is not marked.
                if (WeChatUtils.isWeChatInstalled(requireContext())) {
                    DeviceUtils.copyToClipBoard(context, teacherWechat)
                    ToastHelper.showToast(context, getString(CourseResourceIds.video_add_teacher_copy_wechat))
                    WeChatUtils.openWeChat(context)
                    AccountUtils.markUserKeyed(context, activity?.courseEntity?.classId)
                    dismissAllowingStateLoss()
                } else {
                    // show error
                    ToastHelper.showToast(context, getString(CourseResourceIds.wx_app_not_installed_tips))
                }
            }
        }
    }

    private fun readArguments() {
        // A missing argument or missing arguments both give an empty string.
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    private fun initView() {
        activity = getActivity() as? FreeCourseVideoActivity
        // tips
        val tips = getString(CourseResourceIds.video_add_teacher_wechat) + teacherWechat
        (findView(CourseViewIds.tv_teacher_wx) as TextView).text = tips
        // track
        trackEvent("addwechat_popup_show")
    }

    private fun setupWindow() {
        val window = dialog?.window ?: return
        window.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // not cancelable
        isCancelable = false
    }

    /**
     * setupWindow needs the dialog's window, initView must set activity before the click handlers
     * use it, and findView needs the view inflated in onCreateView, which runs earlier.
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
        val view = inflater.inflate(LayoutIds.dialog_free_video_exit_add_wx, container, false)
        // This runs before onActivityCreated, so teacherWechat is filled before initView builds
        // the tips text.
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
     * A hit in the cache is returned directly. On a miss, the id is looked up under the fragment's
     * root view and only non-null results are cached. The result is null when the root view does
     * not exist or the id is absent.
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
         * The key "teacherWechat" must match the one readArguments reads.
         */
        fun newInstance(teacherWechat: String): FreeVideoExitAddWxDialog {
            val dialog = FreeVideoExitAddWxDialog()
            val args = bundleOf("teacherWechat" to teacherWechat)
            dialog.arguments = args
            return dialog
        }
    }
}
