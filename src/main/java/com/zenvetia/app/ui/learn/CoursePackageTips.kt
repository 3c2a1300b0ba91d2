/*
 * Decides whether a course package may be opened, and shows a blocking dialog when it may not.
 * Status 2 means expired and status 1 means frozen; both return false straight away, and any other
 * status returns true. The expired dialog's action button opens the course schedule, for one order
 * when an order id is given. The frozen dialog's action button uses the shared channelService to
 * open a consult session, or shows a toast when that fails. Each button click is logged with the
 * tag of its popup.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.View

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R

import java.util.ArrayList

/**
 * Shared, mutable and nullable. When it is null or not available, the frozen dialog's contact
 * button only shows the offline toast.
 */
@JvmField
var channelService: SingleChannelService? = null

/**
 * Picks the target by the number of sessions. With none it shows a toast, with one it opens that
 * session directly, and with more it opens the list.
 */
private fun openConsultOrShowOffline(context: Context) {
    if (channelService?.isAvailable != true) {
        ToastHelper.showToast(context, context.getString(R.string.txt_im_offline_tip))
    } else {
        val consults = channelService!!.consultSessions
        if (CollectionUtils.isEmpty(consults)) {
            ToastHelper.showToast(context, context.getString(R.string.txt_no_consults_tips))
        } else if (consults.size == 1) {
            AppRouter.openConsultSession(consults[0])
        } else {
            consults.toString()
            // The cast requires the service to return a java.util.ArrayList; any other List type
            // throws ClassCastException here.
            AppRouter.openConsultMajor(consults as ArrayList<ConsultSessionEntity>)
        }
    }
}

/**
 * Returns without waiting for the user. The result only says whether a dialog was raised, for
 * example status 0 gives true with no dialog.
 */
fun showPackageStatusTips(
    mContext: Context,
    status: Int,
    packageName: String?,
    expireTime: Long,
    orderId: Long = -1
): Boolean {
    if (status == 2) {
        val builder = CommonDialog.CommonDialogBuilder(mContext)
        // A null package name is formatted as an empty string, so the resource never receives
        // null.
        builder.setContent(mContext.getString(R.string.corse_package_expired_tips_new, packageName ?: ""))
        // The positive slot carries the cancel label and the negative slot carries the action, so
        // the listeners below follow that same pairing.
        builder.setPositiveText("取消")
        builder.setPositiveListener { view ->
            onExpireCancelClick(mContext, view)
        }
        builder.setNegativeText("前往")
        builder.setNegativeListener { view ->
            onExpireGoClick(mContext, orderId, view)
        }
        // Touching outside cannot close the dialog, so the user has to pick one of the two
        // buttons.
        builder.setCanceledOnTouchOutside(false)
        builder.build().show()
        return false
    } else if (status == 1) {
        val builder = CommonDialog.CommonDialogBuilder(mContext)
        builder.setContent(mContext.getString(R.string.corse_package_freezed_tips, packageName ?: ""))
        builder.setPositiveText("取消")
        builder.setPositiveListener { view ->
            onFrozenCancelClick(mContext, view)
        }
        builder.setNegativeText("联系班主任")
        builder.setNegativeListener { view ->
            onFrozenContactClick(mContext, view)
        }
        builder.setCanceledOnTouchOutside(false)
        builder.build().show()
        return false
    }
    return true
}

private fun onExpireCancelClick(mContext: Context, view: View) {
    UserActionLogger.logAction(mContext, "click_cancle", "expire_popup_sl")
}

private fun onExpireGoClick(mContext: Context, orderId: Long, view: View) {
    UserActionLogger.logAction(mContext, "go_goodcourse", "expire_popup_sl")
    // -1 is the default from showPackageStatusTips and means no order, so the general schedule
    // opens.
    if (orderId == -1L) {
        AppRouter.openCourseSchedule()
    } else {
        AppRouter.openCourseScheduleWithOrder(orderId)
    }
}

private fun onFrozenCancelClick(mContext: Context, view: View) {
    UserActionLogger.logAction(mContext, "click_cancle", "frozen_popup_sl")
}

private fun onFrozenContactClick(mContext: Context, view: View) {
    UserActionLogger.logAction(mContext, "go_teacher", "frozen_popup_sl")
    openConsultOrShowOffline(mContext);

}

/**
 * The callers' handle on the tips above.
 */
object CoursePackageTips {

    fun showPackageStatusTips(mContext: Context, status: Int, packageName: String?, expireTime: Long, orderId: Long = -1): Boolean =
        com.zenvetia.app.ui.learn.showPackageStatusTips(mContext, status, packageName, expireTime, orderId)

    /**
     * Same rule for a course row: true when the package may be opened, false after the expired
     * (2) or frozen (1) dialog has been shown.
     */
    fun checkCourseValid(mContext: Context, status: Int, packageName: String?, orderId: Long): Boolean =
        com.zenvetia.app.ui.learn.showPackageStatusTips(mContext, status, packageName, 0L, orderId)
}
