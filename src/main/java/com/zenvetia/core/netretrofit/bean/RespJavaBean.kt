package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

/**
 * The legacy envelope {"rs":1,"rsdesp":"…","resultMessage":…} with resultMessage read into T.
 */
open class RespJavaBean<T>(rs: Int?,
                           rsdesp: String?,
                           val resultMessage: T?
) : RespBase<T>(rs, rsdesp, null), IKeepEntity {

    override val value: T?
        get() = resultMessage
}
