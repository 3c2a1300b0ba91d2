/*
 * Writes a Bitmap as a JPEG into a video_screenshots folder under the storage directory from
 * StorageDirectoryUtils. It creates the folder first when needed, and a null bitmap or a failed
 * folder creation writes nothing.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

import android.content.Context
import android.graphics.Bitmap
import cn.finalteam.galleryfinal.StorageDirectoryUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 简单截图保存工具类
 */
object ScreenshotSaver {

    /**
     * Returns true for any existing path; otherwise returns whether mkdirs managed to create it.
     */
    private fun ensureDirectory(path: String): Boolean {
        val dir = File(path)
        return if (dir.exists()) true else dir.mkdirs()
    }

    /**
     * 保存 Bitmap 到外部存储目录，若目录不存在则创建
     * @param context 用于获取存储目录
     * @param bitmap 需要保存的图片
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) return

        val storageDirectoryUtils = StorageDirectoryUtils.getInstance(context)
        val screenshotDir = storageDirectoryUtils.storageDirectory + "/video_screenshots/"

        var out: FileOutputStream? = null
        if (ensureDirectory(screenshotDir)) {
            // The file name is fixed and has no extension, so each save overwrites the previous
            // screenshot.
            val file = File(screenshotDir, "img")
            try {
                out = FileOutputStream(file)
                // Writes at JPEG quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: IOException) {
                // Write errors are only printed, and the caller gets no result or exception.
                e.printStackTrace()
            } finally {
                // out stays null if opening the stream throws, so these safe calls are skipped.
                out?.flush()
                out?.close()
            }
        }
    }
}
