/*
 * Marks a knowledge node by id and name, with a float start time and a ppt string.
 */
package com.zenvetia.course.entity

data class KnowledgeLisEntity(
    var knowledgeNodeId: Int,
    var knowledgeNodeName: String,
    var startTime: Float,
    var ppt: String
)
