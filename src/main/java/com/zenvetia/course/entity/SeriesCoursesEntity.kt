/*
 * Holds a series' id and name with its teacher mappings and teachers.
 */
package com.zenvetia.course.entity

data class SeriesCoursesEntity(var id: Int, var name: String, var teacherMappings: List<FreeLearnVideoEntity>,
                               var teachers: List<TeacherListEntity>)
