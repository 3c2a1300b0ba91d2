/*
 * Carries the Boolean type so a typed result callback can parse a response as a Boolean.
 */
package com.zenvetia.app.ui.face

import com.google.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>() {
}
