package com.zenvetia.course.ui.video.fragvideo.sell

import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

/**
 * 类说明：相关信息回调
 */
interface SellDataCallback {

    // 优惠券回调
    fun onCouponClicked(coupon: CouponListEntity)

    // 商品回调
    fun onGoodsLoaded(goods: CourseGoodsEntity)
}
