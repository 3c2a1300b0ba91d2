/*
 * Immutable attendance record of one user: enter and leave timestamps plus a duration value.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class OfflineProAttendanceEntity(
    val user_id: String? = null,
    val user_name: String? = null,
    val enter_timestamp: Long,
    val leave_timestamp: Long,
    val duration: Long
) : IKeepEntity
