/*
 * Supplies one shared CourseEvaluateApi, built by ZenvetiaApiRetrofit the first time api is read,
 * while createApi builds a new instance on every direct call.
 */
package com.zenvetia.course.api

import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import com.zenvetia.course.api.service.CourseEvaluateApi

/**
 * Description: course api 持有对象
 */
object CourseApiHolder {
    val api: CourseEvaluateApi by lazy { createApi() }

    /**
     * 返回 CourseEvaluateApi 实例化对象
     */
    fun createApi(): CourseEvaluateApi {
        return ZenvetiaApiRetrofit.createService(CourseEvaluateApi::class.java)
    }
}
