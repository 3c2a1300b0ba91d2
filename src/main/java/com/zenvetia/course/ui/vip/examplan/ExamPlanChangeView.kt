package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.ExamPlanChangeEntity

/**
 * Receives ExamPlanChangePresenter results. Every showLoadingDialog there is matched by hideLoadingDialog in
 * both the error and success callbacks.
 */
interface ExamPlanChangeView : LoadingCapable {

    /**
     * 获取页面上下文
     */
    fun getContext(): Context?

    /**
     * 显示错误信息
     */
    fun showErrorMessage(message: String?)

    /**
     * 网络异常，加载错误
     */
    fun showLoadError()

    /**
     * 收到可选的科目信息
     */
    fun onExamPlanChangeLoaded(entity: ExamPlanChangeEntity?)

    /**
     * 收到可选的上课时间
     *
     * @param lessonTimeMode    上课时间模式 ，true   ->   仅变更上课时间
     */
    fun onExamArrayTimeLoaded(chooseExamArrId: Long?, entity: ExamArrayTimeEntity?, lessonTimeMode: Boolean)
}
