/*
 * Video screen base that records its own task id in VideoWindowUtils while it is alive. It also
 * keeps the picture-in-picture flag in step with the activity. returnToVideoTask moves the app
 * task whose id matches the stored one to the front, then finishes the calling activity.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.VideoWindowUtils

/**
 * The task id is stored through VideoWindowUtils.setVideoTaskId and reset to 0 on destroy. The
 * picture-in-picture flag follows the activity's mode.
 */
open class VideoBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VideoWindowUtils.setVideoTaskId(taskId)
        VideoWindowUtils.setPictureInPicture(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoWindowUtils.setVideoTaskId(0)
        VideoWindowUtils.setPictureInPicture(false)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration?
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        VideoWindowUtils.setPictureInPicture(isInPictureInPictureMode)
    }


    /** 返回视频任务 */
    fun returnToVideoTask() {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = am.appTasks
        // Any exception while walking the tasks is ignored. finish runs whether or not a matching
        // task was found.
        try {
            for (task in appTasks) {
                val taskId = AppUtils.getTaskId(task.taskInfo)
                if (taskId == VideoWindowUtils.getVideoTaskId()) {
                    task.moveToFront()
                    // The stored id is cleared once its task has been brought forward.
                    VideoWindowUtils.setVideoTaskId(0)
                    break
                }
            }
        } catch (e: Exception) {
        }
        finish()
    }
}
