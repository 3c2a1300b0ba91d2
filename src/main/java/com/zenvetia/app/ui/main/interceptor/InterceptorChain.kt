/*
 * Runs interceptors one at a time in insertion order. Each proceed() hands the next interceptor
 * this chain, and that interceptor advances by calling proceed() again. build() passes the
 * Builder's list itself into the chain.
 */
package com.zenvetia.app.ui.main.interceptor

import android.content.Context

class InterceptorChain private constructor(context: Context?, interceptors: MutableList<Interceptor>?) {
    private var mInterceptors: MutableList<Interceptor>? = null
    private var mIndex: Int = 0

    private fun clearInterceptors() {
        mInterceptors?.let {
            it.clear()
            mInterceptors = null
        }
    }

    init {
        mInterceptors = interceptors
    }

    fun proceed() {
        if (mInterceptors == null) return
        // mIndex advances before intercept, so a nested proceed() reaches the next interceptor;
        // with two interceptors, calls run index 0, then 1, then clear at 2.
        if (mIndex in 0 until mInterceptors!!.size) {
            mInterceptors!![mIndex++].intercept(this)
        } else if (mIndex == mInterceptors!!.size) {
            // Clearing also empties the Builder's list, being the same object; later proceed()
            // calls stop at the null check.
            clearInterceptors()
        }
    }

    open class Builder {
        private var context: Context? = null
        private val mInterceptors by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Interceptor>() }

        fun addInterceptor(interceptor: Interceptor): Builder {
            // An interceptor already in the list is ignored, so adding it twice still runs it
            // once.
            if (!mInterceptors.contains(interceptor)) mInterceptors.add(interceptor)
            return this
        }

        fun setContext(activity: Context): Builder {
            context = activity
            return this
        }

        fun build(): InterceptorChain {
            return InterceptorChain(context, mInterceptors)
        }

    }

    companion object {
        /**
         * 返回一个构建器，使用其属性配置链
         *
         * @return Builder
         */
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
