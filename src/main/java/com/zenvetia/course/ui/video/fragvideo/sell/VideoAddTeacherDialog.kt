/*
 * Shows a bottom sheet that invites the viewer to add the teacher on WeChat, using the WeChat id
 * passed in through the fragment arguments. The id is read when the view is inflated. Once the
 * activity exists, the window is sized, the id is shown in color after a fixed prefix, and the
 * close and add buttons are wired. Tapping add reports a user action, copies the id and opens
 * WeChat when it is installed. Both buttons send tracking events with parameters taken from the
 * hosting FreeCourseVideoActivity.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.R

/**
 * Description:
 * 引导用户添加老师微信的对话框
 */
class VideoAddTeacherDialog : DialogFragment() {

    /**
     * Empty when no id was passed, in which case the colored text and the WeChat steps are
     * skipped.
     */
    private var teacherWechat: String = ""
    /**
     * Null when the host is not FreeCourseVideoActivity. It is set in bindWechatText, so the click
     * handlers rely on that call having run first.
     */
    private var courseActivity: FreeCourseVideoActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_video_add_teacher, container, false)
        readArguments()
        return view
    }

    /**
     * Binding runs here, after onCreateView, so requireView finds the inflated layout and the
     * arguments have already been read.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDialogStyle()
        bindWechatText()
        bindListeners()
    }

    private fun readArguments() {
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    private fun setDialogStyle() {
        // Returns without changes when there is no dialog or window, for example when the fragment
        // is not shown as a dialog.
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    private fun bindWechatText() {
        courseActivity = activity as? FreeCourseVideoActivity
        if (teacherWechat.isEmpty()) {
            return
        }
        val prefix = getString(R.string.video_add_teacher_wechat)
        val spannableString = SpannableStringBuilder().apply {
            append(prefix)
            append(teacherWechat)
            // The span runs from the end of the prefix to the end of the text, so only the id is
            // colored. For example, a 6-character prefix and an 8-character id color characters 6
            // to 14.
            setSpan(ForegroundColorSpan(Color.parseColor("#FF7767")), prefix.length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        requireView().findViewById<TextView>(R.id.tv_teacher_wechat).text = spannableString
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClick("addwechat_popup_close")
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_add_teacher).setOnClickListener {
            // Reports action 5 with the playback webcast id once the live has ended, and with the
            // on-show course id otherwise. It sends 0 when the host or the id is missing.
            ActionInfoViewModel.uploadUserAction(requireContext(), 5, courseActivity?.run {
                if (courseEntity?.isLiveEnded() == true) {
                    courseEntity?.playWebcastId
                } else {
                    courseEntity?.courseOnShowId
                }
            } ?: "0")
            // With no id, the tap only reports the action and sends the tracking event.
            if (teacherWechat.isNotEmpty()) {
                if (WeChatUtils.isWeChatInstalled(requireContext())) {
                    DeviceUtils.copyToClipBoard(this.context, teacherWechat)
                    ToastHelper.showToast(this.context, getString(R.string.video_add_teacher_copy_wechat))
                    WeChatUtils.openWeChat(this.context)
                    AccountUtils.markUserKeyed(this.context, courseActivity?.courseEntity?.classId)
                } else {
                    ToastHelper.showToast(this.context, getString(R.string.wx_app_not_installed_tips))
                }
            }
            trackClick("click_addwechat")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun trackClick(eventName: String) {
        val activity = requireActivity() as? FreeCourseVideoActivity
        // Stops when the host is not FreeCourseVideoActivity or has no trackingParams. Otherwise
        // it writes type 2 into the host's own map, so that value stays set for later events.
        val trackingParams = activity?.trackingParams ?: return
        trackingParams["type"] = "2"
        StatisticsReporter.trackEventWithMap(eventName, activity.addWechatEventName, trackingParams)
    }

    companion object {
        /**
         * The id travels in the arguments bundle, which the framework restores when the fragment
         * is recreated, so readArguments still finds it.
         */
        fun newInstance(teacherWechat: String): VideoAddTeacherDialog {
            return VideoAddTeacherDialog().apply {
                arguments = bundleOf("teacherWechat" to teacherWechat)
            }
        }
    }
}
