/*
 * Mutable holder for entry settings such as URLs, times, scores and study counters, with no
 * behaviour of its own.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class MockOrTikuParamEntity : IKeepEntity {
    var isEntranceTest = false
    var examUrl: String? = null
    var tikuUrl: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var mockExamName: String? = null
    /**
     * Many fields from here down are nullable but start at a non-null zero or false, so readers
     * must still allow for null once a value has been assigned.
     */
    var predictScore: Double? = 0.0
    var increaseScore: Boolean? = false
    var isExpired: Int = 0
    var score: String? = null
    var showDetailUrl: String? = null
    var statusCode: String? = null
    /**
     * ordDetailId and leftTime are Long here but Int in LearnTaskEntity, so copying values between
     * the two classes needs a conversion.
     */
    var ordDetailId: Long? = 0
    var packageId: Int = 0
    var isFreezed: Int = 0
    var mockExamId: Int? = 0
    var paperIdSource: String? = null
    var enterType: String? = null
    var exerciseExamId: Int? = 0
    var exercisePaperId: Int? = 0
    var leftTime: Long? = 0
    var recordId: Int? = 0
    var exerciseRecordId: Int? = 0
    var waitDays: Int? = 0
    var secondProjName = ""
    var targetTime: Int? = 0
    var currentStudyTime: Int? = 0
    var completeStatus: Int? = 0
    var continueDays: Int? = 0
    var beyondPercent: Int? = 0
    var totalDays: Int? = 0
    var ifShowStudyResult: Int? = 0
}
