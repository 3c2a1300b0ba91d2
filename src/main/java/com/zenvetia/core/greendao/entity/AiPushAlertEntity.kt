/*
 * Groups seven mutable values in a data class, which generates equals, hashCode, copy and toString
 * for them.
 */
package com.zenvetia.core.greendao.entity

data class AiPushAlertEntity(
        var knowledgeTreeId: Int,
        var subjectId: Int,
        var subjectName: String,
        var predictScore: Int,
        var allowAlert: Int,
        var alertType: Int,
        var teachUnitId: Int
)
