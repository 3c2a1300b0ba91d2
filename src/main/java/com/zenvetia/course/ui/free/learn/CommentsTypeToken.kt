/*
 * Captures the generic type List<FreeLearnCommentEntity> so Gson can parse a JSON array of
 * comments.
 */
package com.zenvetia.course.ui.free.learn

import com.google.gson.reflect.TypeToken
import com.zenvetia.course.entity.FreeLearnCommentEntity

internal class CommentsTypeToken : TypeToken<List<FreeLearnCommentEntity>>()
