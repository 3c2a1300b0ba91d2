/*
 * Captures List<SeriesCoursesEntity> as a runtime type so Gson can parse the series-course array.
 */
package com.zenvetia.course.ui.free.learn

import com.google.gson.reflect.TypeToken
import com.zenvetia.course.entity.SeriesCoursesEntity

internal class SeriesCoursesTypeToken : TypeToken<List<SeriesCoursesEntity>>()
