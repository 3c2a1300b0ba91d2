/*
 * Describes a question bank navigation request, where studentId defaults to the current user or
 * visitor ID.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import java.io.Serializable

data class QuestionBankNavigationParam(
    val studentId: String? = AccountUtils.getUserIdOrVisitId(
        AppContextHolder.getInstance().getApplication()
    ),
    val provinceId: String? = null,
    val subjectId: String? = null,
    val exerciseTypeList: Array<String>? = arrayOf(
        "FAVORITE_QUESTION_EXERCISE",
        "WRONG_QUESTION_EXERCISE",
        "REAL_EXAM",
        "CHAPTER_EXERCISE"
    )
) : Serializable, IKeepEntity
