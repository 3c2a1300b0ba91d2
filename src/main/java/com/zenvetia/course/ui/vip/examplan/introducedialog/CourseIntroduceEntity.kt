/*
 * Holds a dialog's data: two names plus the main and added course group lists.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import com.zenvetia.core.IKeepEntity

data class CourseIntroduceEntity(var projectSecondName:String?, var areaName:String?, var examCourseGroupList: List<CourseEntity>?, var addedExamCourseGroup: List<CourseEntity>?):IKeepEntity
