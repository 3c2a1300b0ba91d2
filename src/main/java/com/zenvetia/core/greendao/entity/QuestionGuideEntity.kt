/*
 * Plain data holder: predicted and increase scores, subject name, question count and knowledge
 * nodes.
 */
package com.zenvetia.core.greendao.entity

data class QuestionGuideEntity(
    var predictScore: Double, //预测分数
    var subjectName: String, //科目名称
    var increaseScore: Double, //提升分数
    var questionNum: Int, //题目数量
    var containNodeList: List<KnowledgeListEntity> //知识点节点
)
