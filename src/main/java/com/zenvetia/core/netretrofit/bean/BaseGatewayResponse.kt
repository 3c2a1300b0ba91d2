/*
 * Gateway response wrapper: success is true only when flag equals 1, and a null flag means
 * failure.
 */
package com.zenvetia.core.netretrofit.bean

class BaseGatewayResponse<T> {
    var flag: Int? = null
    var errMsg: String? = null
    var message: String? = null
    var data: T? = null

    val success: Boolean
        get() = flag != null && flag!! == 1
}
