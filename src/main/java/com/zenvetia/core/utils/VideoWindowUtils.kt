/*
 * Keeps the process-wide picture-in-picture flag and video task id, checks picture-in-picture
 * support, and toggles the window's fullscreen flag.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Window
import android.view.WindowManager

object VideoWindowUtils {
    private var pictureInPicture: Boolean = false
    private var videoTaskId: Int = 0
    private var screenHeight: Int = 0

    fun isPictureInPicture(): Boolean = pictureInPicture

    fun setPictureInPicture(pictureInPicture: Boolean) {
        this.pictureInPicture = pictureInPicture
    }

    fun getVideoTaskId(): Int = videoTaskId

    fun setVideoTaskId(videoTaskId: Int) {
        this.videoTaskId = videoTaskId
    }

    fun getScreenHeight(): Int = screenHeight


    /**
     * 判断设备是否支持画中画模式
     */
    @JvmStatic
    fun isPictureInPictureSupported(context: Context): Boolean {
        // Support needs API 26 and the system feature, and older devices always get false.
        return if (AppUtils.isApiLevelAtLeast(Build.VERSION_CODES.O)) {
            context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }
    }

    /**
     * Apply or remove the fullscreen flag on the window.
     */
    fun applyFullscreenFlag(window: Window, enable: Boolean) {
        val winParams = window.attributes
        if (enable) {
            // Only the fullscreen bit changes, so flags 0x0 become 0x400 and back again, with
            // other flags left intact.
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        // Writing the params back is what makes the window apply the change.
        window.attributes = winParams
    }
}
