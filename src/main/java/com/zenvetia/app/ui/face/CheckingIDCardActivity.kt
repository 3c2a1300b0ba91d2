/*
 * Shows the name, phone and ID number handed in by the launcher and starts the face check for that
 * person on tap. The full createIntent fills those extras. The bare one carries none; the result
 * screen pairs it with putExtras to come back with the same extras. bindUserInfo reads the extras,
 * fills the views and wires the send button, whose result callback opens CheckFaceResultActivity
 * and closes this screen.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zenvetia.app.databinding.ActivityCheckIdcardBinding
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.shangxue.youtu.R
import com.zenvetia.stub.face.FaceVerifySdk

class CheckingIDCardActivity : BaseActivity() {
    companion object Launcher {
        fun createIntent(
            context: Context,
            userName: String,
            idCard: String,
            phone: String,
            mobile: String,
            userId: String,
            authToken: String
        ): Intent {
            val intent = Intent()
            intent.setClass(context, CheckingIDCardActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("idCard", idCard)
            intent.putExtra("phone", phone)
            intent.putExtra("mobile", mobile)
            intent.putExtra("userId", userId)
            intent.putExtra("authToken", authToken)
            return intent
        }

        fun createIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, CheckingIDCardActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivityCheckIdcardBinding
    /**
     * One instance shared by all taps on the send button; taps it reports as frequent start no new
     * check.
     */
    private val clickThrottle = ClickThrottle(1000)

    private fun bindUserInfo() {
        // Each extra is null when absent, for example after the bare createIntent without
        // putExtras, and the views then show nothing.
        val userName = intent.getStringExtra("userName")
        val idCard = intent.getStringExtra("idCard")
        val phone = intent.getStringExtra("phone")
        val mobile = intent.getStringExtra("mobile")
        val userId = intent.getStringExtra("userId")
        val authToken = intent.getStringExtra("authToken")
        // 设置赋值
        binding.tvPhone.text = phone
        binding.tvName.text = userName
        binding.tvIdCard.text = idCard
        binding.tvSendInformation.setOnClickListener {
            if (clickThrottle.isFrequentClick()) return@setOnClickListener
            // The face check of the person shown. Its result screen also gets this screen's extras
            // (mobile, userId, authToken, ...), so that a failed check comes back here with them.
            FaceVerifySdk.start(this, null, userId, userName, idCard) { result ->
                startActivity(Intent(this, CheckFaceResultActivity::class.java).putExtras(intent)
                    .putExtra("success", result.success).putExtra("reason", result.reason)
                    .putExtra("desc", result.desc).putExtra("orderNo", result.orderNo)
                    .putExtra("sign", result.sign).putExtra("nonce", result.nonce)
                    .putExtra("verifyCode", result.code).putExtra("sdkLoginSuccess", true))
                // Finishing here means a retry arrives as a new instance built from the result
                // screen's intent.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before bindUserInfo runs, so the views exist when the extras are
        // written into them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_idcard)
        super.onCreate(savedInstanceState)
        bindUserInfo()
    }

}
