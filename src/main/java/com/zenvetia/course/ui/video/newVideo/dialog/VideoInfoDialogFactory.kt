/*
 * Builds a fixed, ordered list of label and value rows that describe a live course session and the
 * current device, then hands that list to a VideoInfoDialog and shows it. show is the entry point:
 * it takes the application context, calls buildInfoItems, wraps the result in the dialog and
 * displays it on the given activity. Values from the caller may be null and are passed through
 * unchanged, while the device rows are read each time show is called.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DeviceOsUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.NetworkUtils

import java.util.ArrayList

object VideoInfoDialogFactory {
    /**
     * Row order here is the display order. descId becomes the label of the third row, whose value
     * is packageName, so the caller picks that heading. courseName goes under the supplier label
     * and courseList under the course date label.
     */
    private fun buildInfoItems(context: Context, name: String?, teacherName: String?, packageName: String?, courseList: String?, descId: String, courseName: String?): List<VideoInfoItemEntity> {
        val items: MutableList<VideoInfoItemEntity> = ArrayList()
        // 直播间名称
        items.add(VideoInfoItemEntity("直播间名称：", name))
        // 讲师名称
        items.add(VideoInfoItemEntity("讲师名称：", teacherName))
        // 标题由调用方传入
        items.add(VideoInfoItemEntity(descId, packageName))
        // 供应商
        items.add(VideoInfoItemEntity("供应商：", courseName))
        // 课程日期
        items.add(VideoInfoItemEntity("课程日期：", courseList))
        // 用户ID
        items.add(VideoInfoItemEntity("用户ID：", AccountUtils.getUserIdOrVisitId(context)))
        // 手机型号
        items.add(VideoInfoItemEntity("手机型号：", "${Build.MANUFACTURER} ${Build.MODEL}"))
        // 操作系统
        val osVersion = if (DeviceOsUtils.isHarmonyOs()) "HarmonyOs-${DeviceOsUtils.getPlatformVersion()}" else DisplayUtils.getOsVersion()
        // On HarmonyOS the value is "HarmonyOs-" followed by the platform version; on any other
        // system it is the OS version string from DisplayUtils.
        items.add(VideoInfoItemEntity("操作系统：", osVersion))
        // 版本号
        items.add(VideoInfoItemEntity("版本号：", DisplayUtils.getAppVersionName()))
        // 网络环境
        items.add(VideoInfoItemEntity("网络环境：", NetworkUtils.getNetworkType(context)))
        return items
    }

    fun show(activity: FragmentActivity, name: String?, teacherName: String?, packageName: String?, courseList: String?, descId: String, courseName: String?): VideoInfoDialog {
        // The row builders get only the application context; the activity itself is used just to
        // show the dialog.
        val context = activity.applicationContext
        val list: List<VideoInfoItemEntity> = buildInfoItems(context, name, teacherName, packageName, courseList, descId, courseName)
        val dialog: VideoInfoDialog = VideoInfoDialog(list)
        dialog.showDialog(activity)
        return dialog
    }
}
