package com.zenvetia.app.ui.main.interceptor

interface Interceptor {

    /**
     * Implementations call chain.proceed() to hand control to the next interceptor.
     */
    fun intercept(chain: InterceptorChain)

}
