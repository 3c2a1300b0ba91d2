/*
 * Opens a course through AppRouter, passing its live status (0 when null), its production name as
 * the lecture id, and a course type.
 */
package com.zenvetia.core.utils.launch

import android.content.Context
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity

object LiveLauncher : Launcher {
    override fun launch(context: Context, item: CourseEntity) {
        val liveStatus = item.courseLiveStatus ?: 0
        val lectureId = item.productionName
        // Status 4 gives POINT; any other value, including null, gives ONLIVE. For example, status
        // 2 gives ONLIVE.
        val courseType = when (item.courseLiveStatus) {
            4 -> "POINT"
            else -> "ONLIVE"
        }
        AppRouter.openOnliveVideoSimple(item, liveStatus, lectureId, courseType,
            false, item.liveProvider)
    }
}
