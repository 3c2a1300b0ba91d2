package com.zenvetia.course.entity

/**
 * desc: 课程列表data实体
 */
data class CourseListEntity(
        var passSubjectCount:Int, //通过科目
        var totalSubjectCount:Int, //总科目
        var totalLessonCountNoExamPlan:Int, //总课时数
        var startedLessonCountNoExamPlan:Int, //已开始课时数
        var attendLessonCountNoExamPlan:Int, //已听课时数
        var studySchedule:String?, //学习进度
        var termDesp:String?, //学期
        var packageHasExamPlan:Int,//是否参加考试：0不是  1是
        var termSubject:ArrayList<TermSubjectEntity>,
        var subjectList: ArrayList<SubjectListEntity>
)
