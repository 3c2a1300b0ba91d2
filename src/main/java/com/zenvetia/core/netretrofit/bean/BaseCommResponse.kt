/*
 * Generic response wrapper whose success holds only when rs is exactly 1; a null rs counts as
 * failure.
 */
package com.zenvetia.core.netretrofit.bean

class BaseCommResponse<T> {
    var rs: Int? = null
    var errMsg: String? = null
    var message: String? = null
    var data: T? = null

    val success: Boolean
        get() = rs != null && rs!! == 1
}
