/*
 * Web screen variant whose feedback action launches ScreenShotFeedBackActivity, with the passed
 * activity used as the intent's context.
 */
package com.zenvetia.app.ui.web

import android.app.Activity
import android.content.Intent
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity

class FeedBackWebActivity : ZenvetiaWebActivity() {

    override fun openFeedback(activity: Activity?) {
        startActivity(Intent(activity, ScreenShotFeedBackActivity::class.java))
    }

}
