/*
 * Wraps a list of attendance records; cli_type defaults to 2, and data may be null.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class OfflineProAttendanceParam(
    val cli_type: Int = 2,
    val data: List<OfflineProAttendanceEntity>? = null
) : IKeepEntity
