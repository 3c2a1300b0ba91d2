/*
 * Captures the generic type List<CouponListEntity> so Gson can parse coupon JSON arrays.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import com.google.gson.reflect.TypeToken
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity

internal class CouponListTypeToken : TypeToken<List<CouponListEntity>>()
