package com.zenvetia.course.ui.vip.examplan

/**
 * description: 成功更换了上课时间或考试科目后发送此事件
 */
object ExamPlanChangedEvent
