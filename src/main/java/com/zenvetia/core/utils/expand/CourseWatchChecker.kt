/*
 * Decides from a course status code whether the course can be watched. Status 1 and status 3 each
 * show their own string-resource toast and return false. Any other value, such as 0 or 2, returns
 * true with no toast.
 */
package com.zenvetia.core.utils.expand

import android.content.Context
import com.zenvetia.core.StringResources
import com.zenvetia.core.utils.ToastHelper

/**
 * 课程观看状态校验工具类
 */
object CourseWatchChecker {

    /**
     * 根据课程状态判断是否可观看，并给出提示
     * @param status 课程状态 1=服务结束，3=冻结
     * @param context Context
     * @return true: 可观看；false: 不可观看
     */
    @JvmStatic
    fun checkCanWatch(status: Int, context: Context?): Boolean {
        return when (status) {
            1 -> {
                val msg = context?.resources?.getString(StringResources.core_course_service_end_no_watch)
                ToastHelper.showToast(context, msg)
                false
            }
            3 -> {
                val msg = context?.resources?.getString(StringResources.core_course_freeze_no_watch)
                ToastHelper.showToast(context, msg)
                false
            }
            else -> true
        }
    }
}
