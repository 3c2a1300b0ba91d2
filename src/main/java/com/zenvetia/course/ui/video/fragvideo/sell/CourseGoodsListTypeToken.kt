/*
 * Captures the generic type List<CourseGoodsEntity> so Gson can parse goods JSON arrays.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import com.google.gson.reflect.TypeToken
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

internal class CourseGoodsListTypeToken : TypeToken<List<CourseGoodsEntity>>()
