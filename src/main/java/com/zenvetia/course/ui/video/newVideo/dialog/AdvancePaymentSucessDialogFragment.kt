/*
 * Shows a small dialog after a deposit is paid, with a title and a teacher's WeChat number, both
 * passed in through the arguments that newInstance builds. onCreateView copies those arguments
 * into fields. onStart sizes the transparent window. onViewCreated binds the texts and click
 * handlers and reports a show event. Each reported event goes to the public_recordpage page when
 * the course's live has ended, and to public_livepage otherwise. The add-teacher button copies the
 * number and opens WeChat when it is installed, or shows a toast when it is not.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.core.utils.isLiveEnded
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.sell.ActionInfoViewModel

class AdvancePaymentSucessDialogFragment : DialogFragment() {

    /**
     * Starts as an empty string but becomes null when the arguments hold no number, so the screen
     * text falls back to an empty string.
     */
    private var teacherNumber: String? = ""
    private var orderNumber: String? = null
    private var courseEntity: CourseEntity? = null
    /**
     * Default title, kept when there are no arguments and restored when the "title" argument is
     * null.
     */
    private var title: String = "订金支付成功"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, CourseStyles.DialogActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read here, before onViewCreated uses the fields; with no arguments at all,
        // every field keeps its default.
        var bundle = this.arguments
        if (bundle != null) {
            teacherNumber = bundle.getString("teacherNumber")
            orderNumber = bundle.getString("orderNumber")
            courseEntity = bundle.getParcelable("courseEntity")
            title = bundle.getString("title") ?: "订金支付成功"
        }

        return inflater.inflate(LayoutIds.dialog_advance_payment_sucess, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The transparent background lets the layout's own background show, with no window frame
        // around it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        var params = dialog?.window?.attributes
        // Sizes are given in dp and converted with the activity's density, for example 280 dp
        // becomes 840 px at density 3. The dialog window already exists by onStart, so its
        // attributes can be changed here.
        params?.width = DisplayUtils.dp2px(activity, 280F).toInt()
        params?.height = DisplayUtils.dp2px(activity, 164.5F).toInt()
        dialog?.window?.attributes = params
        dialog?.setCanceledOnTouchOutside(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null courseEntity compares null to true, which is false, so the event is reported
        // under public_livepage and the ids become the text "null".
        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithMap("deposit_paid_show", "public_recordpage",
                mapOf("classid" to courseEntity?.classId.toString(),
                    "videoid" to courseEntity?.videoId.toString(),
                    "depositid" to orderNumber))
        } else {
            StatisticsReporter.trackEventWithMap("deposit_paid_show", "public_livepage",
                mapOf("classid" to courseEntity?.classId.toString(),
                    "videoid" to courseEntity?.videoId.toString(),
                    "depositid" to orderNumber))
        }

        requireView().findViewById<TextView>(CourseViewIds.tv_teacher_wechat_num).apply {
            text = teacherNumber ?: ""
        }

        requireView().findViewById<TextView>(CourseViewIds.tv_title).apply {
            text = title
        }

        requireView().findViewById<ImageView>(CourseViewIds.close_btn).setOnClickListener { v: View ->
            onCloseClick(v)
        }

        requireView().findViewById<TextView>(CourseViewIds.add_teacher).setOnClickListener { v: View ->
            onAddTeacherClick(v)
        }
    }

    private fun onCloseClick(v: View) {
        // Dismissing first is harmless because the fields read below stay set. The state-loss
        // variant does not throw when the host's state is already saved.
        dismissAllowingStateLoss()
        val videoId = courseEntity?.videoId
        val classId = courseEntity?.classId
        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithMap("deposit_paid_close", "public_recordpage",
                mapOf("classid" to classId.toString(),
                    "videoid" to videoId.toString(),
                    "depositid" to orderNumber))
        } else {
            StatisticsReporter.trackEventWithMap("deposit_paid_close", "public_livepage",
                mapOf("classid" to classId.toString(),
                    "videoid" to videoId.toString(),
                    "depositid" to orderNumber))
        }
    }

    private fun onAddTeacherClick(v: View) {
        val videoId = courseEntity?.videoId
        val classId = courseEntity?.classId
        if (courseEntity?.isLiveEnded() == true) {
            StatisticsReporter.trackEventWithMap("click_addwechat", "public_recordpage",
                mapOf("classid" to classId.toString(),
                    "videoid" to videoId.toString(),
                    "depositid" to  "1",
                "type" to orderNumber))
        } else {
            StatisticsReporter.trackEventWithMap("click_addwechat", "public_livepage",
                mapOf("classid" to classId.toString(),
                    "videoid" to videoId.toString(),
                    "depositid" to  "1",
                "type" to orderNumber))
        }
        // The id sent depends on the live state: playWebcastId after the live has ended,
        // courseOnShowId otherwise, and "0" when either is null.
        ActionInfoViewModel.uploadUserAction(requireContext(), 5, if (courseEntity?.isLiveEnded() == true) (courseEntity?.playWebcastId ?: "0") else (courseEntity?.courseOnShowId ?: "0"))
        val hasInstalledWechat = WeChatUtils.isWeChatInstalled(requireContext())
        if (hasInstalledWechat) {
            // Copies the text shown on screen, which is teacherNumber or an empty string.
            DeviceUtils.copyToClipBoard(context, requireView().findViewById<TextView>(CourseViewIds.tv_teacher_wechat_num).text.toString())
            ToastHelper.showToast(context, getString(CourseResourceIds.video_add_teacher_copy_wechat))
            WeChatUtils.openWeChat(context)
            AccountUtils.markUserKeyed(context, courseEntity?.classId)
            // The dialog closes only on the WeChat path; without WeChat it stays open after the
            // toast.
            dismissAllowingStateLoss()
        } else {
            ToastHelper.showToast(context, getString(CourseResourceIds.wx_app_not_installed_tips))
        }
    }

    companion object {
        /**
         * Every value, null included, goes into the arguments so it survives fragment recreation.
         * onCreateView reads them back with the same keys.
         */
        fun newInstance(title: String?, teacherNumber: String?, orderNumber: String?, courseEntity: CourseEntity?): DialogFragment {
            val dialog = AdvancePaymentSucessDialogFragment()

            val bundle = Bundle()
            bundle.putString("teacherNumber", teacherNumber)
            bundle.putString("orderNumber", orderNumber)
            bundle.putParcelable("courseEntity", courseEntity)
            bundle.putString("title", title)

            dialog.arguments = bundle
            return dialog
        }
    }
}
