/*
 * Entry points for recording user actions. Each trackEvent variant reduces its arguments to one
 * value string and passes it, with the action and page keys, to UserActionLogger.logActionInternal
 * using the application from AppEnvironment. The params and map variants first build a Properties
 * object from their keys and values, with null values replaced by "-1".
 */
package com.zenvetia.core.utils

import java.util.Properties

object StatisticsReporter {

    @JvmStatic
    fun trackEvent(actionKey: String, pageKey: String) {
        // An event without an id is logged with the value "-1".
        trackEventWithParams(actionKey, pageKey, "id", "-1")
    }

    @JvmStatic
    fun trackEventWithIntId(actionKey: String, pageKey: String, id: Int) {
        trackEventWithParams(actionKey, pageKey, "id", id.toString())
    }

    @JvmStatic
    fun trackEventWithId(actionKey: String, pageKey: String, id: String?) {
        trackEventWithParams(actionKey, pageKey, "id", id)
    }

    @JvmStatic
    fun trackEventWithParams(
        actionKey: String, pageKey: String, key1: String?, value1: String?,
        key2: String? = null, value2: String? = null
    ) {

        buildProperties(actionKey, key1, value1, key2, value2)

        // Only values are logged, never keys: ("a", null) logs "a", (null, null) logs "-1", and
        // ("a", "b") logs "a;b".
        var value: String? = value1
        if (null == value1 && null == value2) {
            value = "-1"
        } else if (null != value2 && null != value1) {
            value = "$value1;$value2"
        }

        UserActionLogger.logActionInternal(
            AppEnvironment.getInstance().getApplication(),
            actionKey,
            pageKey,
            value
        )
    }

    @JvmStatic
    fun trackEventWithMap(actionKey: String, pageKey: String, params: Map<String, String?>) {
        buildPropertiesFromMap(actionKey, params)
        // Values are joined in the map's iteration order, and joinToString renders a null value as
        // the text "null".
        val value = params.values.joinToString(";")

        UserActionLogger.logActionInternal(
            AppEnvironment.getInstance().getApplication(),
            actionKey,
            pageKey,
            value
        )
    }

    @JvmStatic
    fun buildProperties(actionKey: String, key: String?, value: String?, key2: String?, value2: String?) {
        val properties = Properties()
        val valueOne = value ?: "-1"
        // key must not be null, because Properties rejects null keys with a NullPointerException.
        properties.setProperty(key, valueOne)

        // A null or empty key2 skips the second entry, so value2 is then ignored here.
        if (!key2.isNullOrEmpty()) {
            val valueTwo = value2 ?: "-1"
            properties.setProperty(key2, valueTwo)
        }
    }

    @JvmStatic
    fun buildPropertiesFromMap(actionKey: String, params: Map<String, String?>) {
        val properties = Properties()
        params.forEach { (key, value) ->
            val valueStr = value ?: "-1"
            properties.setProperty(key, valueStr)
        }
    }
}
