/*
 * Lets Gson read and write org.json JSONObject values. It reparses Gson's text form when reading
 * and copies key by key when writing, and RetrofitProvider registers it on its shared Gson.
 */
package com.zenvetia.core.netretrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter : JsonSerializer<JSONObject?>, JsonDeserializer<JSONObject?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JSONObject? {
        return try {
            // Null input gives null, and JSON text that JSONObject cannot parse surfaces as
            // JsonParseException.
            if (json == null) null else JSONObject(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            throw JsonParseException(e)
        }
    }

    override fun serialize(
        src: JSONObject?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) {
            return null
        }
        val jsonObject = JsonObject()
        // Keys are copied in the order JSONObject.keys yields them. Each value is serialized by
        // its runtime class, and a null context makes JsonObject.add store JsonNull for that key.
        val keys: Iterator<String> = src.keys()
        while (keys.hasNext()) {
            val key: String = keys.next()
            val e = src.opt(key)
            jsonObject.add(key, context?.serialize(e, e.javaClass))
        }
        return jsonObject
    }

}
