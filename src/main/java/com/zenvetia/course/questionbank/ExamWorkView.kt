/*
 * Contract a screen implements so exam-work logic can drive loading and empty states, answer
 * enabling, submission success and the question card.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.exam.ExamRecord

interface ExamWorkView: LoadingCapable {
    fun showLoading()

    fun hideLoading()

    fun showEmptyView(noData: Boolean)

    fun onSubmitPaperSuccess()

    fun setLoadingVisible(visible: Boolean)

    fun setAnswerEnabled(enabled: Boolean)

    fun showQuestionCard(recordInfo: ExamRecord)

    val context: Context
}
