/*
 * Collects optional report fields; UserActionStatistics.report copies params into ps and headers
 * into uidentity.
 */
package com.zenvetia.core.utils.stat

class ParamBag {
    private val params = HashMap<String, Any>()
    private val headers = HashMap<String, Any>()

    fun getParams(): Map<String, Any> = params

    fun getHeaders(): Map<String, Any> = headers

    /**
     * Returns this so calls can be chained.
     */
    fun put(key: String, value: Any): ParamBag {
        params[key] = value
        return this
    }
}
