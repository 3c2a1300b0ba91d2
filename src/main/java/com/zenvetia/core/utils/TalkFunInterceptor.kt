/*
 * ARouter interceptor that acts only on navigation to /course/NewVideoOnliveActivity and decides
 * by the int extra newVideoSupplier. A value of 1 passes the course's playWebcastId to
 * ReplayUrlLoader and stops navigation; 0 shows a toast and stops navigation; any other value lets
 * navigation continue. Every other route, and a null postcard, continues unchanged.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * 欢拓的运营商拦截器
 */
@Interceptor(name = "欢拓运营商拦截器", priority = 1)
class TalkFunInterceptor: IInterceptor {
    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {

        if (postcard == null || postcard.path != "/course/NewVideoOnliveActivity") {
            callback?.onContinue(postcard)
            return
        }

        // Bundle.getInt returns 0 when the key is absent, so a missing extra takes the toast
        // branch.
        val supplier = postcard.extras.getInt("newVideoSupplier")
        val courseEntity = postcard.extras.getParcelable<CourseEntity>("course_entity")

        if (1 == supplier) {
            // If the course entity or its playWebcastId is null, nothing is loaded, but navigation
            // is still interrupted.
            courseEntity?.playWebcastId?.apply {
                ReplayUrlLoader.loadReplayUrl(toInt())
            }
            callback?.onInterrupt(RuntimeException("supplier $supplier"))
        } else if (supplier == 0) {
            ToastHelper.showToast(AppEnvironment.getInstance().application, "暂时无法查看课程")
            callback?.onInterrupt(RuntimeException("supplier $supplier"))
        } else {
            callback?.onContinue(postcard)
        }
    }
}
