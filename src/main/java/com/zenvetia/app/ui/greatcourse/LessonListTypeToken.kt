/*
 * Gson type token carrying the full ArrayList<LessonEntity> type, which loadLessons deserializes
 * into.
 */
package com.zenvetia.app.ui.greatcourse

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.LessonEntity
import java.util.ArrayList

internal class LessonListTypeToken : TypeToken<ArrayList<LessonEntity>>()
