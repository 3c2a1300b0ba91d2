/*
 * Question-bank response wrapper: success only when rs is 1, with the payload in resultMessage.
 */
package com.zenvetia.core.netretrofit.bean

class BaseQuestionBankResponse<T> {
    var rs: Int? = null
    var rsdesp: String? = null
    var resultMessage: T? = null

    val success: Boolean
        get() = rs != null && rs!! == 1
}
