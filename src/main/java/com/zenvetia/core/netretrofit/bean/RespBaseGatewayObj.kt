/*
 * Plain holder for a gateway outcome: a success flag defaulting to false, plus error text.
 */
package com.zenvetia.core.netretrofit.bean

class RespBaseGatewayObj {
    var isSuccess: Boolean = false
    var errorMsg: String? = null
}
