/*
 * Holds a series course's id, name, time strings and free course list; the strings default to
 * empty.
 */
package com.zenvetia.course.entity

data class SeriesCourseEntity(var courseEndTime: String? = "",
                              var courseStartTime: String? = "",
                              var freeCourses: ArrayList<FreeCourseEntity>?,
                              var id: Int, var name: String? = "")
