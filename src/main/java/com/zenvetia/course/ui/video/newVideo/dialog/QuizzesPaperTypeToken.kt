/*
 * Provides the Gson type token that lets JsonUtils parse JSON arrays into lists of
 * QuizzesPaperEntity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import com.google.gson.reflect.TypeToken
import com.zenvetia.course.entity.QuizzesPaperEntity

internal class QuizzesPaperTypeToken: TypeToken<List<QuizzesPaperEntity>>()
