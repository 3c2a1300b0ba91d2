/*
 * Stores the course in ObjectCache under a fixed key and then navigates to the free-course video
 * route through ARouter. The put must come first, and the key string is the only link to the
 * reader.
 */
package com.zenvetia.core.utils.launch

import android.content.Context
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.ObjectCache

object FreeCourseLauncher : Launcher {
    override fun launch(context: Context, item: CourseEntity) {
        ObjectCache.getInstance().put(
            "BFFragmentVideoLandActivity.courseEntity",
            item)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/FreeCourseVideoActivity")
            .navigation(context)
    }

}
