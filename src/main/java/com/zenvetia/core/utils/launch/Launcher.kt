/*
 * Common contract for the course launchers: open a course from a context.
 */
package com.zenvetia.core.utils.launch

import android.content.Context
import com.zenvetia.core.greendao.dao.CourseEntity

interface Launcher {
    fun launch(context: Context, item: CourseEntity)
}
