package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * Amounts and states are strings; depositState holds the status code listed beside it and is
 * compared as text.
 */
data class QueryDepositEntity(
        var livePicUrl: String? = "",//'直播间封面'
        var depositNo: String? = "",//订单号
        var depositAmount: String? = "",//订金金额
        var remark: String? = "",//支付请备注信息
        var mchName: String? = "",//公司名称
        var expireTime: Long? = 0,//支付过期时间
        var currentTime: Long? = 0,//当前时间
        var depositState: String? = ""//'订金状态(00:未支付 01:支付成功 02:订金退款申请中 03:订金已退款 04支付已失效 z5:订单回收）‘
) : IKeepEntity
