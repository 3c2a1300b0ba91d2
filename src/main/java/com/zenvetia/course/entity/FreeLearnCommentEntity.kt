/*
 * Holds one comment on free learning content, with the commenter's avatar and nickname and a
 * teacher id.
 */
package com.zenvetia.course.entity

data class FreeLearnCommentEntity(
    var avatar: String,
    var content: String,
    var id: Int,
    var nickname: String,
    var teacherId: Int
)
