/*
 * Holds one course group: its id, member courses and shared note.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import com.zenvetia.core.IKeepEntity

data class CourseEntity(var groupId: Long?, var groupExamCourseList: List<ExamCourseEntity>?, var note: String?):IKeepEntity
