/*
 * Shows a fixed-size payment success dialog with a title and a close button, and reports show and
 * close events. newInstance packs the title and order number into the fragment arguments, and
 * onCreateView copies them into fields before onViewCreated puts the title on screen. onStart
 * makes the window background transparent, sizes it to 250 by 197.5 dp and lets an outside touch
 * cancel it. Each event carries the host activity's statistic params plus the order number as
 * depositid.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

/**
 * 视频课支付成功提示弹窗
 */
class VideoPaySuccessDialog : androidx.fragment.app.DialogFragment() {
    private var title: String = "订金支付成功"

    private var orderNumber: String = "0"

    companion object FACTORY {
        /**
         * 创建该对话框实例
         *
         * @param title 标题
         * @param orderNumber 订单号
         * @return VideoPaySuccessDialog实例
         */
        fun newInstance(title: String?, orderNumber: String?): androidx.fragment.app.DialogFragment {
            val dialog = VideoPaySuccessDialog()
            val bundle = Bundle()
            // A null title or order number is stored as null, and getString with a default then
            // returns the default: newInstance(null, null) shows the default title and reports
            // depositid 0.
            bundle.putString("title", title)
            bundle.putString("orderNumber", orderNumber)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, CourseStyles.DialogActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments, the values from the field initializers stay in use.
        arguments?.let {
            title = it.getString("title", "订金支付成功")
            orderNumber = it.getString("orderNumber", "0")
        }
        return inflater.inflate(LayoutIds.dialog_video_pay_success, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                // Window width and height are in pixels, so the dp sizes are converted and
                // truncated.
                width = DisplayUtils.dpToPx(activity, 250F).toInt()
                height = DisplayUtils.dpToPx(activity, 197.5F).toInt()
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCachedView(CourseViewIds.tv_title).let {
            (it as TextView).text = title
        }
        findCachedView(CourseViewIds.close_btn).let {
            (it as ImageView).setOnClickListener {
                // The close event is reported before dismissAllowingStateLoss, which still
                // dismisses when state has already been saved.
                trackEvent("p_deposit_paid_close")
                dismissAllowingStateLoss()
            }
        }
        // This runs on every view creation, so a recreated view reports the show event again.
        trackEvent("p_deposit_paid_show")
    }

    private val cachedViews = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    fun findCachedView(id: Int): View? {
        val cached = cachedViews[id]
        if (cached != null) return cached
        val target = view?.findViewById<View>(id)
        if (target != null) {
            cachedViews[id] = target
        }
        return target
    }

    /**
     * 事件埋点（转发直播间所有参数）
     */
    private fun trackEvent(eventId: String) {
        val onliveActivity = activity as? NewVideoOnliveActivity
        // Outside NewVideoOnliveActivity the params start empty and the page name is an empty
        // string; in both cases depositid is set or overwritten on the map.
        val params = onliveActivity?.getStatisticParams() ?: LinkedHashMap()
        params["depositid"] = orderNumber
        StatisticsReporter.trackEventWithMap(eventId, onliveActivity?.getPageName() ?: "", params)
    }
}
