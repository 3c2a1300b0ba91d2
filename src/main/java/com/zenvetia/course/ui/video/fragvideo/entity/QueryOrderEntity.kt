/*
 * Holds one order lookup result as a data class implementing IKeepEntity. Every field is a
 * nullable String that defaults to empty, so an instance can be built with no arguments and
 * amounts and times stay unparsed text.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

data class QueryOrderEntity(
        /**商品编号*/
        var itemNo: String? = "",
        /**商品名称*/
        var itemName: String? = "",
        /**商品封面*/
        var livePicUrl: String? = "",
        /**订单编号*/
        var orderNo: String? = "",
        /**优惠金额*/
        var couponAmount: String? = "",
        /**协议名称*/
        var agreementName: String? = "",
        /**支付截至时间*/
        var expireTime: String? = "",
        /**当前时间*/
        var currentTime: String? = "",
        /**订单状态*/
        var orderStatus: String? = "",
        /**订单类型*/
        var orderType: String? = "") : IKeepEntity
