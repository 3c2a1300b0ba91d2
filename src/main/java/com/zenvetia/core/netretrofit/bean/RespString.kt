package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

/**
 * The legacy envelope whose resultMessage is a text.
 */
class RespString(rs: Int?,
                 rsdesp: String?,
                 val resultMessage: String?
) : RespBase<String>(rs, rsdesp, null), IKeepEntity {

    override val value: String?
        get() = resultMessage
}
