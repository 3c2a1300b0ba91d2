package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * The detail of a course on sale in the live room: price, deposit, pictures and the user's
 * order; saleType 1 pays a deposit, 2 the full price.
 */
data class CourseGoodsDetailEntity(
        val itemNo: String = "",
        val itemName: String? = null,
        val price: Double = 0.0,
        var linePrice: Double = 0.0,
        var deposit: Double = 0.0,
        val mainPicUrlList: List<String>? = null,
        val mobilePicUrlList: List<String>? = null,
        var orderNumber: String = "",
        val orderStatus: String = "",
        var saleType: Int = 0
) : IKeepEntity
