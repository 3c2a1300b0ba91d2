/*
 * Lets Gson read and write org.json JSONArray values. It converts through JSON text on the way in
 * and element by element on the way out, and RetrofitProvider registers it on its shared Gson.
 */
package com.zenvetia.core.netretrofit

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException

object JSONArrayAdapter : JsonSerializer<JSONArray?>, JsonDeserializer<JSONArray?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JSONArray? {
        return try {
            // Null input gives null. Otherwise the Gson tree is printed and reparsed, and a parse
            // failure is rethrown as JsonParseException so Gson reports it like any other bad
            // input.
            if (json == null) null else JSONArray(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            throw JsonParseException(e)
        }
    }

    override fun serialize(
        src: JSONArray?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) {
            return null
        }
        val jsonArray = JsonArray()
        for (i in 0 until src.length()) {
            val e = src.opt(i)
            // Each element is serialized by its runtime class, so nested JSONObject or JSONArray
            // values pass back through the registered adapters. With a null context, Gson's
            // JsonArray stores JsonNull.
            jsonArray.add(context?.serialize(e, e.javaClass))
        }
        return jsonArray
    }

}
