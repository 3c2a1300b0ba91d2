/*
 * Shows the outcome of a face check and, when the check failed but came back with its signing
 * data, reports it to the server. onCreate copies the result and identity extras into fields and
 * observable values that the bound layout reads. It calls submitVerify only for an unsuccessful
 * result with sign, nonce, verifyCode and userId all present. proceedNext leads back to the ID
 * card step or home, and the back key does nothing.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zenvetia.app.databinding.ActivityCheckResultBinding
import com.zenvetia.app.helper.HomeNavigator
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

import org.json.JSONObject

class CheckFaceResultActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckResultBinding

    // 人脸核验 start
    private var verifyCode: String? = null
    /**
     * Public observables for the layout; success also decides where proceedNext goes.
     */
    val success = ObservableBoolean(false)
    val reason = ObservableField("")
    val desc = ObservableField("")
    private var orderNo: String? = ""
    private var sign: String? = ""
    private var nonce: String? = ""
    private var userId: String? = ""
    fun submitVerify() {
        // Without a verify code there is nothing to report, so no request is made.
        if (TextUtils.isEmpty(verifyCode)) return
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setHttpsUrl(NetEnvironment.asServer + "/faceVerify/appCheckFaceResult")
        paramBuilder.putValue("orderNo", orderNo)
        paramBuilder.putValue("sign", sign)
        paramBuilder.putValue("nonce", nonce)
        paramBuilder.putValue("userId", userId)
        paramBuilder.putValue("verifyCode", verifyCode)
        paramBuilder.putValue("verifyMsg", desc.get())
        paramBuilder.putValue("appVersion", DisplayUtils.getAppVersion(this@CheckFaceResultActivity))
        paramBuilder.putValue("channelCode", "shangxue_app_android")
        // Fire-and-forget: the response body and code are ignored and nothing on screen changes.
        paramBuilder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(json: JSONObject?, code: Int) {}
        })
    }
    // 人脸核验 end

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_result)
        super.onCreate(savedInstanceState)
        binding.activity = this
        success.set(intent.getBooleanExtra("success", false))
        reason.set(intent.getStringExtra("reason"))
        desc.set(intent.getStringExtra("desc"))
        orderNo = intent.getStringExtra("orderNo")
        sign = intent.getStringExtra("sign")
        nonce = intent.getStringExtra("nonce")
        verifyCode = intent.getStringExtra("verifyCode")
        userId = intent.getStringExtra("userId")
        intent.getBooleanExtra("sdkLoginSuccess", true)
        //调用人脸核验接口
        if (!intent.getBooleanExtra("success", false)
            && !TextUtils.isEmpty(sign)
            && !TextUtils.isEmpty(nonce)
            && !TextUtils.isEmpty(verifyCode)
            && !TextUtils.isEmpty(userId)
        ) {
            // orderNo is sent but not checked here, so it may go out empty or null.
            submitVerify()
        }
    }

    /**
     * A failed check goes back to the ID card step with the identity extras it was handed. A pass
     * returns home, and in both cases this screen finishes.
     */
    fun proceedNext() {
        if (!success.get()) {
            // putExtras copies every extra of this screen, the result fields included, not only
            // the identity ones.
            startActivity(CheckingIDCardActivity.createIntent(this).putExtras(intent))
        } else {
            HomeNavigator.returnToHome(this)
        }
        finish()
    }

    /**
     * Back is ignored; leaving goes through proceedNext.
     */
    override fun onBackPressed() {

    }
}
