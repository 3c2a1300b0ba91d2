package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

//电子签合同返回结果
data class ShopProtocolSignEntity(val merchantId: String? = null, //商户id
                                  val orderSerialNo: String? = null, //订单编号
                                  val protocolSignUrl: String? = null //签章链接
                                       ) : IKeepEntity
