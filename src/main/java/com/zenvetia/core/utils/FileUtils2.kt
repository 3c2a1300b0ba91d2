/*
 * Copies raw resources into files and downloads images to disk. copyRawResourceToFile creates
 * missing parent folders and passes the stream to writeStreamToFile. writeStreamToFile writes only
 * when the target does not exist yet, so an existing file is left as it is. downloadImage fetches
 * a URL through OkHttpUtils into a given or generated file and reports the outcome through an
 * optional callback.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.zenvetia.core.R
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils2 {

    fun copyRawResourceToFile(context: Context, rawResId: Int, fileAbsolutePath: String) {
        try {
            context.resources.openRawResource(rawResId).use { input ->
                val targetFile = File(fileAbsolutePath).also { file ->
                    if (!file.exists()) {
                        file.parentFile?.mkdirs()
                    }
                }

                writeStreamToFile(targetFile, input)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun writeStreamToFile(file: File, inputStream: InputStream) {
        if (!file.exists()) {
            FileOutputStream(file).use { output ->
                inputStream.copyTo(output)
                output.flush()
            }
        }
    }

    @JvmStatic
    fun downloadImage(
        context: Context?,
        url: String?,
        targetFile: File?,
        callback: ((Boolean, File?) -> Unit)?
    ) {
        // A null or empty URL returns without invoking the callback.
        if (url.isNullOrEmpty()) {
            return
        }
        // Without a target, the file goes into a folder under external storage named by an app
        // string. The file name is the current time in milliseconds plus .jpg.
        val targetImage = targetFile ?: File(
            Environment.getExternalStorageDirectory(),
            AppContextHolder.getInstance().getString2(R.string.core_zenvetia),
        ).let {dir ->
            if (!dir.exists()) dir.mkdirs()
            File(dir, "${System.currentTimeMillis()}.jpg")
        }
        OkHttpUtils.get().url(url).build().execute(object : FileCallBack(targetImage.parentFile.absolutePath, targetImage.name) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback?.invoke(false, targetImage)
            }

            override fun onResponse(response: File, id: Int) {
                // The media-scan broadcast makes the saved image visible to gallery apps. It is
                // skipped when no context is given.
                if (context != null) {
                    val uri = Uri.fromFile(response)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                    context.sendBroadcast(intent)
                }
                callback?.invoke(true, targetImage)
            }
        })
    }
}
