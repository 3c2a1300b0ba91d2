/*
 * Serializable summary of one question-bank navigation item with its progress counts; the
 * predicted score, term number and favorite and wrong tallies have private setters, so outside
 * code can read them but not assign them.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import java.io.Serializable

/**
 * @desc  导航题库/模考/练习的题目概要
 */
class QuestionBankNavigationBean : IKeepEntity, Serializable {
    var exerciseType: String? = null
    var title: String? = null
    var paperTotal: String? = null
    var hasDoneQuestionNum = 0
    var totalQuestionNum = 0
    var predictScore: Double? = null
        private set
    var termNum: String? = null
        private set
    var questionFavoriteCount: Int? = null
        private set
    var questionWrongCount: Int? = null
        private set
}
