/*
 * Holds one learning task as a flat set of mutable properties with no behaviour of its own. Every
 * property has a default (null for text, zero for numbers), so an instance can be built with no
 * arguments and filled field by field.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class LearnTaskEntity : IKeepEntity{
    /**
     * This property is typed as Any?, so readers must check and cast whatever was stored here
     * before using it.
     */
    var attachmentForMakeUp: Any? = null
    var attendClassDate: String? = null
    var attendClassTeacher: String? = null
    var attendClassTime: String? = null
    var audioURL: String? = null
    var beginTime: String? = null
    var completeTime: String? = null
    var courseLiveStatus = 0
    var courseOnShowId: String? = null
    var endTime: String? = null
    var examUrl: String? = null
    var exerciseExamId = 0
    var exercisePaperId = 0
    var exerciseRecordId = 0
    var finishTaskTip: String? = null
    var groupId = 0
    /**
     * This flag and the others from hasDone to isWorkFinished are Int, not Boolean, so callers
     * compare numbers instead of testing true or false.
     */
    var hasAttachment = 0
    var hasDone = 0
    var homeworkId: String? = null
    var id = 0
    var isAttend = 0
    var isExpired = 0
    var isQuizzesFinished = 0
    var isTraining = 0
    var isWorkFinished = 0
    var knowledgeTreeId = 0
    var leftTime = 0
    var liveProvider: String? = null
    var liveProviderMakeUp: String? = null
    var mockCalendarDate: String? = null
    var mockExamId = 0
    var mockExamName: String? = null
    var ordDetailId = 0
    var packageName: String? = null
    var paperCode = 0
    var paperIdSource: String? = null
    var paperName: String? = null
    var playWebcastId: String? = null
    /**
     * This is the only Double in the class, while score below is kept as text.
     */
    var predictScore = 0.0
    var preparePostUrl: String? = null
    var quizzesGroupId: String? = null
    var recordId = 0
    var replayState = 0
    var roundId = 0
    var score: String? = null
    var sendTeacherName: String? = null
    var subjectId: Int = 0
    var showDetailUrl: String? = null
    var startTime: String? = null
    var status = 0
    var statusCode: String? = null
    var taskId = 0
    var taskName: String? = null
    var teacherAvatar: String? = null
    var teacherId = 0
    var teacherEmail: String? = null
    var teachUnitName: String? = null
    var type: String? = null
    var waitDays = 0

    /**
     * This is a plain Int that defaults to 0, and nothing in this class reads or sets it.
     */
    var __isset_bitfield = 0
    var unFinishTaskNum: Int = 0
}
