/*
 * Holds one report option: its title, a type string, and whether it is selected.
 */
package com.zenvetia.course.questionbank.examdialogs

import com.zenvetia.core.IKeepEntity

data class ExamErrorItemEntity(var title: String,
                               var titleType: String,
                               var selected: Boolean) : IKeepEntity
