/*
 * Actions the learn-video view triggers: start, like, teacher loading and course purchase.
 */
package com.zenvetia.course.ui.free.learn

interface FreeLearnVideoPresenter {
    fun start()
    fun likeVideo(videoId: Int)
    fun loadTeacher(teacherId: Int)
    fun buyCourse(seriesCourseId: Int)
}
