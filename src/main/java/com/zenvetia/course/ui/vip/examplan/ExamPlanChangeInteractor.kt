/*
 * Declares the exam-plan change screen's two requests: loading the selectable subjects, and
 * loading class times for a chosen subject, where lessonTimeMode marks a time-only change.
 */
package com.zenvetia.course.ui.vip.examplan

interface ExamPlanChangeInteractor {
    /**
     * 获取更换的可选考试科目信息
     */
    fun fetchOptionalExamCourses(ordDetailId: Long?, examTime: String?, period: String?)

    /**
     * 根据科目获取可选的上课时间
     * @param chooseExamArrId   所选科目id
     * @param lessonTimeMode    上课时间模式，“重新变更上课时间”-> true
     */
    fun fetchExamArrRoundDetail(
        ordDetailId: Long?,
        examTime: String?,
        period: String?,
        replaceExamArrId: Long?,
        chooseExamArrId: Long?,
        lessonTimeMode: Boolean
    )
}
