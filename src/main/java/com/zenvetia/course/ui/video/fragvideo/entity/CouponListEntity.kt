package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * A coupon offered in the live room: its activity, name and details; isJoined means the user
 * has taken it.
 */
data class CouponListEntity(
        var activityId: Int = 0,
        var activityName: String? = null,
        var isJoined: Boolean = false,
        var baseActivityDetail: CouponDetail? = null
) : IKeepEntity
