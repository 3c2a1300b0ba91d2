/*
 * Describes a free learning video with its like count, series course id, teacher id and playback
 * URL.
 */
package com.zenvetia.course.entity

data class FreeLearnVideoEntity(
    var id: Int,
    var likeCount: Int,
    var seriesCourseId: Int,
    var teacherId: Int,
    var videoUrl: String
)
