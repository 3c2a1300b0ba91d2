package com.zenvetia.core.utils.pay

import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity

/**
 * @property payParam 支付参数（JSON）
 * @property payUrl 支付链接
 * */
data class PayResponse(
        val actionType: String? = null,
        val payMethodCode: String? = null,
        val payParam: JsonElement? = null,
        val payUrl: String? = null
) : IKeepEntity
