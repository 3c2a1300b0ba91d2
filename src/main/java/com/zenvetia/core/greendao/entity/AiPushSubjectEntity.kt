/*
 * Data class grouping a subject id, name, predicted score and knowledge tree id.
 */
package com.zenvetia.core.greendao.entity

data class AiPushSubjectEntity(
        var subjectId: Int,
        var subjectName: String,
        var predictScore: Int,
        var knowledgeTreeId: Int
)
