/*
 * Carries a created order's number, H5 order url and mobile; each defaults to empty.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

data class CreateOrderEntity(
    var orderNumber : String? = "",//订单号
    var h5CreateOrderUrl : String? = "",
    var mobile : String? = ""
): IKeepEntity
