/*
 * Shows a screen whose only action returns the user to login. Tapping it opens the login or
 * one-click login flow and then finishes this activity, so the screen does not stay on the back
 * stack behind login.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R

class ReminderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_face_error_max_tips)
        super.onCreate(savedInstanceState)
        bindListeners()
    }

    fun bindListeners() {
        findViewById<TextView>(ViewIds.tv_return_login).setOnClickListener {
            AppRouter.openLoginOrOneClick(this)
            finish()
        }
    }
}
