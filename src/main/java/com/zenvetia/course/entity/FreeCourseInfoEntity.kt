/*
 * Pairs a series course id with an optional free series course object.
 */
package com.zenvetia.course.entity

data class FreeCourseInfoEntity(
    var freeSeriesCourse: SeriesCourseEntity?,
    var seriesCourseId: Int
)
