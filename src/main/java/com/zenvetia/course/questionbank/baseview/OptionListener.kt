/*
 * Callback that receives the chosen option and its position.
 */
package com.zenvetia.course.questionbank.baseview

import com.zenvetia.course.exam.ExamOptionEntity

interface OptionListener {
    fun onOptionSelected(option: ExamOptionEntity, position: Int)
}
