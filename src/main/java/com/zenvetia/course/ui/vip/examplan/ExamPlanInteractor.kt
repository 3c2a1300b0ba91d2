package com.zenvetia.course.ui.vip.examplan

/**
 *  考试安排信息加载
 */
interface ExamPlanInteractor {
    /**
     * 加载考试安排详情
     */
    fun loadStuExamArrDetail(ordDetailId: Long)

    /**
     * 更新考试省份
     */
    fun updateExamProvince(ordDetailId: Long, provinceId: Int?)

    /**
     * 查询省课程是否需要根据课程介绍选择考试科目
     */
    fun checkNeedIntroduction(orderDetailId: Long)

    /**
     * 获取课程介绍信息
     */
    fun loadCourseIntroduction(orderDetailId: Long)

}
