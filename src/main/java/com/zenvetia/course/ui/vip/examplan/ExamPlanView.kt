package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity

/**
 *  考试信息加载界面
 */
interface ExamPlanView : LoadingCapable {
    /**
     * 显示错误信息
     */
    fun showErrorMessage(message: String?)

    /**
     * 加载网络错误
     */
    fun showLoadError()

    /**
     * 显示用户考试安排
     */
    fun showExamPlan(entity: ExamPlanEntity?)

    /**
     * 显示课程介绍
     */
    fun showCourseIntroduce(entity: CourseIntroduceEntity?)

    /**
     * 显示 ‘空’ 类型的页面
     */
    fun showEmptyExamPlan()

    /**
     * 更新考试省份成功
     */
    fun onProvinceUpdated()

    /**
     * 更新省份失败，显示错误信息
     */
    fun onProvinceUpdateFailed(message: String?)

    /**
     * 获取课程介绍情况
     *
     * @param hasIntroduction   用户是否已选择考试科目
     * @param needIntroduction  课程是否需要选择考试科目
     */
    fun onIntroductionStatus(hasIntroduction: Int, needIntroduction: Int)

    /**
     * 获取页面上下文
     */
    fun getContext(): Context?
}
