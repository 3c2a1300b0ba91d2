/*
 * Lets the presenter drive loading, errors and the predicted result, and gives it a Context for
 * requests.
 */
package com.zenvetia.course.newExamlibrary.questionResult

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.IntelliPushResultEntity

interface StudyAnalysisView : LoadingCapable {
    fun showLoadError()

    val context: Context

    fun showPredictResult(result: IntelliPushResultEntity?)
}
