/*
 * Wraps a decoded bean with code and msg, mapping them onto RespBase's rs and rsdesp.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

open class RespDataJavaBean<T> (var code: Int?,
                                var msg: String?,
                                val data: T?
) : RespBase<T>(code, msg, null), IKeepEntity {

    /**
     * Success here means code 200, not RespBase's rs == 1.
     */
    override val isSuccess: Boolean
        get() = code != null && code == 200

    override val error: String
        get() = if (isSuccess) {
            "result is ok"
        } else{
            // A null msg gives the text "null".
            msg.toString()
        }

    override val value: T?
        get() = data

    /**
     * A null code reads as 0.
     */
    val codeOrZero: Int
        get() = code ?: 0
}
