/*
 * Asks for storage read and write permission and runs a callback only when both are granted.
 * Before the request, a rationale dialog with the app's permission text is shown for the
 * permissions still denied. The outcome goes to handlePermissionResult.
 */
package com.zenvetia.core.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.ExplainScope
import com.zenvetia.core.R
import app.permission.PermissionRequester

object StoragePermissionHelper {

    /**
     * 请求存储权限（读取和写入）
     * @param activity 调用权限请求的Activity
     * @param success 权限全部授予后的回调
     */
    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, success: () -> Unit) {
        val request = PermissionRequester(activity)
            .requestPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        request.explainReasonBeforeRequest()
        // The dialog lists only the denied permissions. Its confirm and cancel labels are fixed
        // strings, not resources.
        request.onExplainRequestReason { scope, deniedList, _ ->
            showPermissionRationale(activity, scope, deniedList)
        }
        request.request { isAllGranted, grantedList, deniedList ->
            handlePermissionResult(success, isAllGranted, grantedList, deniedList)
        }
    }

    /**
     * 显示权限说明对话框
     */
    private fun showPermissionRationale(
        activity: FragmentActivity,
        scope: ExplainScope,
        deniedList: List<String>
    ) {

        val permissionDescription = activity.getString(
            R.string.permission_query
        )

        scope.showRequestReasonDialog(
            deniedList,
            permissionDescription,
            "确定",
            "取消"
        )
    }

    /**
     * 处理权限申请结果
     */
    private fun handlePermissionResult(
        success: () -> Unit,
        isAllGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Any denial, even a partial one, ends silently: success is not called and nothing else is
        // reported.
        if (isAllGranted) {
            success()
        }
    }
}
