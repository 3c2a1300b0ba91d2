/*
 * Builds intents for the app's system settings page and for sharing files through FileProvider.
 * getUriForFileSafe turns a file into a content URI using the authority from
 * getFileProviderAuthority. grantUriReadWritePermissions lets every activity that can handle an
 * intent read and write its data URI.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

object IntentUtils {

    fun createAppSettingsIntent(context: Context?): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context?.packageName, null)
        return intent
    }

    fun getFileProviderAuthority(context: Context?): String {
        if (context == null) return ""
        // This must match the authority of a FileProvider declared in the manifest, or
        // FileProvider.getUriForFile throws.
        return "${context.packageName}.fileprovider"
    }

    fun getUriForFileSafe(context: Context?, file: File?): Uri? {
        if (file == null || context == null) return null
        return FileProvider.getUriForFile(context, getFileProviderAuthority(context), file)
    }

    /**
     * 给URI授权
     */
    fun grantUriReadWritePermissions(context: Context?, mIntent: Intent): Intent {
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (context != null) {
            val resInfoList = context.packageManager
                .queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY)
            // The flags cover the activity that finally starts, and the explicit grants below
            // reach each candidate handler. With no handlers or no data URI, the intent is
            // returned carrying only its flags.
            if (resInfoList.isNullOrEmpty()) {
                return mIntent
            }
            val uri = mIntent.data
            if (uri == null) {
                return mIntent
            }
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
        return mIntent
    }
}
