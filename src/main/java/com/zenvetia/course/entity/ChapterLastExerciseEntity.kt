package com.zenvetia.course.entity

/**
 * Every field is non-null, and unlike the exam entities this class does not implement IKeepEntity.
 */
data class ChapterLastExerciseEntity(
    var lastExerciseNodeId: Int, //上章节练习知识点ID
    var lastExerciseNodeName: String, //上章节练习知识点名称
    var hasFinish: Int, //上章节是否做完练习  1:已完成所有练习 0：未完成
    var nextKnowledgeNodeId: Int //下一章节知识点ID
)
