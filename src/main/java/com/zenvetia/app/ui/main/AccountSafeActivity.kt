/*
 * Account and security screen: a menu of three rows, each starting a separate screen to change the
 * password, close the account or change the phone number. createIntent is the entry point and puts
 * the version URL and name into the extras under the keys that readVersionExtras reads back.
 * onCreate sets the layout, runs the base setup, then reads the extras and wires the rows.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity
import com.zenvetia.app.ui.setting.ChangePassWordActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R

/**
 * 账户与安全页面
 */
class AccountSafeActivity: BaseActivity(){
    companion object IntentLauncher{
        @JvmStatic
        fun createIntent(context: Context, versionUrl: String?,versionName:String?): Intent {
            val extras = bundleOf(
                Pair("versionUrl",versionUrl),
                Pair("versionName",versionName))
            return Intent().also {
                it.putExtras(extras)
                it.setClass(context,AccountSafeActivity::class.java)
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_account_safe)

        super.onCreate(savedInstanceState)
        readVersionExtras()
        // Runs after setContentView so that findViewById can find the three rows.
        setupViews()

    }

    private fun readVersionExtras(){
        val versionUrl = intent?.getStringExtra("versionUrl")
        val versionName = intent?.getStringExtra("versionName")
    }

    /**
     * Each row opens its page without extras. The clicked view passed on is not used by any of the
     * handlers.
     */
    private fun setupViews(){

        setActionBarTitle("账户与安全")

        findViewById<RelativeLayout>(ViewIds.rl_change_pwd).setOnClickListener {
            openChangePwdPage(it)
        }

        findViewById<RelativeLayout>(ViewIds.rl_unregister_user).setOnClickListener {
            openUnregisterPage(it)

        }

        findViewById<RelativeLayout>(ViewIds.rl_change_phone_no).setOnClickListener {
            openChangePhonePage(it)
        }

    }

    /**
     * 修改密码页面
     */
    private fun openChangePwdPage(view:View){
        val intent= Intent(this, ChangePassWordActivity::class.java)
        startActivity(intent)
    }

    /**
     * 注销帐号页面
     */
    private fun openUnregisterPage(view: View){
        startActivity(Intent(this, LogOutActivity::class.java))

    }

    /**
     * 修改手机号
     */
    private fun openChangePhonePage(view: View){
        startActivity(Intent(this, ChangePhoneNoActivity::class.java))
    }


}
