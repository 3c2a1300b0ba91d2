/*
 * Carries the JSONObject type so a typed callback can hand back the response as a JSONObject.
 */
package com.zenvetia.app.ui.face

import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class JsonObjectTypeToken : TypeToken<JSONObject>() {
}
