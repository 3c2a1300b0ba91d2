/*
 * Builds one event-report JSON body for an event id. It holds fixed library fields, a sid, the
 * project name, a random five-digit token, and two nested objects filled by putPs and
 * putUidentity. The setters change this instance and toJson reads its current state, so every put
 * and setSid must happen before toJson.
 */
package com.zenvetia.core.utils.stat

import com.zenvetia.core.StringResources
import com.zenvetia.core.utils.AppEnvironment
import org.json.JSONObject
import java.util.Random

class ReportRequest(private var eid: String) {

    companion object {

        /**
         * Read from app resources once, when the companion first initialises, so AppEnvironment
         * must already hold the application by then.
         */
        private val project = AppEnvironment.getInstance().application.getString(StringResources.core_zenvetia)

    }


    /**
     * Each lazy object is created once per request, and toJson embeds these same instances.
     */
    private val uidentityLazy = lazy { JSONObject() }
    private val psLazy = lazy { JSONObject() }

    private var sid = "10061"

    private fun getPsObject() = psLazy.value

    private fun getUidentityObject(): JSONObject {
        return uidentityLazy.value
    }

    fun toJson(): JSONObject {
        val root = JSONObject()
        root.put("use_server_time", true)
        root.put("ct", 200)
        root.put("lib", "android")
        root.put("lib_ver", "v1.0")
        root.put("stype", 100)
        root.put("sid", sid)
        root.put("project", project)
        root.put("r", randomDigits(5))

        root.put("uidentity", getUidentityObject())
        root.put("eid", eid)
        root.put("ps", getPsObject())
        return root
    }

    /**
     * Appends count digits, each from 0 to 9, so leading zeros can appear, for example "04719". A
     * count of 0 or less gives an empty string.
     */
    fun randomDigits(count: Int): String {
        val stringBuilder = StringBuilder()
        val random = Random()
        for (i in 1..count) {
            stringBuilder
                .append(random.nextInt(10))
        }
        return stringBuilder.toString()
    }

    fun putPs(key: String, value: Any): ReportRequest {
        getPsObject().put(key, value)
        return this
    }

    /**
     * upload calls this on debuggable builds before serialising; the last value set is the one
     * sent.
     */
    fun setSid(sid: String) {
        this.sid = sid
    }

    fun putUidentity(key: String, value: Any): ReportRequest {
        getUidentityObject().put(key, value)
        return this
    }

}
