/*
 * Callbacks that update the learn-video screen, implemented by FreeLearnVideoActivity.
 * ListVideoAdapter calls showTeacherInfo and scrollTeacherTo on it whenever the selected video
 * page binds. The other members show messages, courses, comments, likes and dialogs, move the
 * selection or leave the page.
 */
package com.zenvetia.course.ui.free.learn

import com.zenvetia.core.ui.base.LoadingCapable
import com.zenvetia.course.entity.FreeLearnCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity

interface FreeLearnVideoView: LoadingCapable {
    /**
     * The activity shows a toast only for errorType 1 or 3 and ignores any other value.
     */
    fun showMessage(errorType: Int)

    fun getStatusBarHeight(): Int

    /**退出页面*/
    fun exitPage()

    /**显示老师评论*/
    fun showComments(comments: List<FreeLearnCommentEntity>)

    /**
     * 显示老师信息
     */
    fun showTeacherInfo(position: Int)

    /**
     * 挪到特定位置
     */
    fun moveToPosition(position: Int)

    /**
     * 显示系列课程和老师列表
     */
    fun showSeriesCourses(seriesCourses: List<SeriesCoursesEntity>)

    /**
     * 展示确认弹窗
     */
    fun showConfirmDialog()

    /**
     * 更新喜欢
     */
    fun updateLikeCount(count: Int)

    /**
     * 底部老师列表滑动到指定位置
     */
    fun scrollTeacherTo(position: Int)
}
