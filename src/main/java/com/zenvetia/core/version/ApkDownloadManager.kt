/*
 * Downloads an update APK through the system DownloadManager and opens the installer when the
 * download finishes. startDownload empties the private download folder, queues the file there,
 * stores the silent flag and registers one receiver for both completion and notification-click
 * broadcasts. On completion the receiver saves the download id, installs the APK unless the
 * download was silent, and unregisters itself. The silent flag lives in this singleton, so a later
 * call overrides it for a download that is still running.
 */
package com.zenvetia.core.version

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import com.zenvetia.core.StringResources
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.IntentUtils

object ApkDownloadManager {

    /**
     * One lazily created instance serves both registrations, so the single unregister call on
     * completion removes what registerReceivers added.
     */
    private val receiver by lazy { ApkDownloadReceiver() }

    /**是否静默下载*/
    private var silent = false

    private val completeFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

    private val notificationFilter = IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED)

    private fun unregisterReceivers(context: Context?) {
        // unregisterReceiver removes this receiver from both filters at once, and it expects
        // registerReceivers to have run before it.
        context?.unregisterReceiver(this.receiver)
    }

    /**
     * 外部浏览器打开apk下载链接
     */
    private fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun registerReceivers(context: Context) {
        context.registerReceiver(receiver, completeFilter)
        // The same receiver is registered once per action, and onReceive tells the broadcasts
        // apart by the intent's action.
        context.registerReceiver(receiver, notificationFilter)
    }

    /**
     * 静默下载apk
     * @param apkUrl apk在服务器端的地址
     */
    fun startDownload(context: Context?, disableBrowserFallback: Boolean, apkUrl: String?, silent: Boolean, versionName: String, allowMobile: Boolean): Long {
        "下载的apkUrl = $apkUrl" +
                "silent = $silent"

        // -1 comes back when nothing was queued: a null context, a null or empty URL, or an
        // exception thrown before enqueue returns.
        var reference: Long = -1

        if (context == null || apkUrl.isNullOrEmpty()) {
            return reference
        }

        this.silent = silent
        try {
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(apkUrl))
            // For example, versionName "2.3.0" gives the apk_name string resource followed by
            // "_v2.3.0.apk".
            val apkName = "${context.getString(StringResources.apk_name)}_v$versionName.apk"

            // 清理之前下载的文件
            val externalFilesDir = context.getExternalFilesDir("ZenvetiaDownload")
            // Every file in the folder is deleted first, so the new APK is left as the only file
            // there; the pre-N branch of installDownloadedApk relies on this.
            if (externalFilesDir != null && externalFilesDir.exists() && externalFilesDir.isDirectory) {
                val files = externalFilesDir.listFiles()
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        "delete file" + file.name
                        file.delete()
                    }
                }
            }

            request.setDestinationInExternalFilesDir(context, "ZenvetiaDownload", apkName)
            if (allowMobile) {
                // 允许在移动网络上下载
                // 1<<0代表移动网络，1<<1代表wifi，设置上两者，即可以wifi下载，也可以流量
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            } else {
                // 仅允许在wifi网络下下载
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
            }

            request.allowScanningByMediaScanner()
            request.setVisibleInDownloadsUi(true)

            if (silent) {
                // 通知栏不展示日志
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            } else {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            request.setMimeType("application/vnd.android.package-archive")
            request.setTitle(context.getString(StringResources.core_zenvetia))
            request.setDescription("版本更新")
            // The id returned by enqueue is the one the completion broadcast reports and that
            // installDownloadedApk looks up.
            reference = dm.enqueue(request)

            "下载中--->$reference"
            registerReceivers(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unless the caller turned this fallback off, the URL is opened in an external viewer
            // when queuing fails.
            if (!disableBrowserFallback) {
                openUrl(context, apkUrl)
            }
        }

        return reference
    }

    fun installDownloadedApk(context: Context?, downloadId: Long) {
        if (context == null) {
            return
        }

        try {
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // If DownloadManager has no file for this id, nothing is launched.
            val uri = dm.getUriForDownloadedFile(downloadId) ?: return

            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            IntentUtils.grantUriReadWritePermissions(context, intent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                val externalFilesDir = context.getExternalFilesDir("ZenvetiaDownload")
                if (externalFilesDir != null && externalFilesDir.exists() && externalFilesDir.isDirectory) {
                    val files = externalFilesDir.listFiles()
                    if (!files.isNullOrEmpty()) {
                        intent.setDataAndType(Uri.parse("file://${files[0]}"), "application/vnd.android.package-archive")
                    }
                }
            }

            // Any failure here, such as no activity able to handle the intent, is caught and the
            // install is skipped.
            context.startActivity(intent)
        } catch (e: Exception) {
            "$e"
        }
    }

    class ApkDownloadReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                "下载完成--->$downloadId"
                AccountUtils.setDownloadId(context, downloadId)
                // The flag holds the value from the most recent startDownload call.
                if (!ApkDownloadManager.silent) {
                    ApkDownloadManager.installDownloadedApk(context, downloadId)
                }
                // The receiver unregisters after the first completion, so a later download is only
                // heard after another startDownload call.
                ApkDownloadManager.unregisterReceivers(context)
            } else if (intent?.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
                "点击通知ids--->${intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS)?.contentToString()}"
            }
        }
    }
}
