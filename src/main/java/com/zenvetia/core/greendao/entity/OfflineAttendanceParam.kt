/*
 * Immutable value that pairs a device number, defaulting to 1, with an optional list that defaults
 * to null.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class OfflineAttendanceParam(
        val device: Int = 1,
        val data: List<OfflineAttendanceEntity>? = null
) : IKeepEntity
