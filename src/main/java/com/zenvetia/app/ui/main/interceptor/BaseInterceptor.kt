/*
 * Stores the chain passed to intercept so subclasses can later call chain?.proceed().
 */
package com.zenvetia.app.ui.main.interceptor

open class BaseInterceptor : Interceptor {

    private var mChain: InterceptorChain? = null

    override fun intercept(chain: InterceptorChain) {
        mChain = chain
    }

    val chain: InterceptorChain?
        get() = mChain
}
