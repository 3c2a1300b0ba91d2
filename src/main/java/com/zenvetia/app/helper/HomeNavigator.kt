/*
 * Sends the user back to the home screen as a fresh task, with a slide-in animation when started
 * from an activity.
 */
package com.zenvetia.app.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.shangxue.youtu.R

object HomeNavigator {
    fun returnToHome(context: Context) {
        val intent = Intent(context,HomeActivity::class.java)
        // Clearing the task drops every activity above and below, so back from home leaves the
        // app.
        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_stay)
    }
}
