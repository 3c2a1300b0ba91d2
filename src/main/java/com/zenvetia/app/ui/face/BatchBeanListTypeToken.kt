/*
 * Captures the generic type List<StudentsToConfirmBean> so the batch notice parser can build that
 * list at runtime.
 */
package com.zenvetia.app.ui.face

import com.google.gson.reflect.TypeToken

class BatchBeanListTypeToken : TypeToken<List<StudentsToConfirmBean>>() {
}
