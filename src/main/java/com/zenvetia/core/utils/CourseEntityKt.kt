package com.zenvetia.core.utils

import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * Checks whether the course live status equals 4.
 */
fun CourseEntity.isLiveEnded(): Boolean {
    // Only status 4 counts, and every other value returns false.
    return this.courseLiveStatus == 4
}
