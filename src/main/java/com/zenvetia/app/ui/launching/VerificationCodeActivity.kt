/*
 * Drives the phone verification-code screen. On creation it reads the phone number, password and
 * verify type from the intent, sets the prompt text, and at once requests an SMS code through
 * CodeCallbackAdapter, which reports back through the CodeInputCallback methods here. A finished
 * code entry is sent for login or checking, and the success callbacks route by verify type to
 * setting a password, WeChat login, password login, an ID-card face check or a fresh security
 * verification screen. SMS and voice requests share one 60-second countdown, and only the SMS
 * button shows the seconds left.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.zenvetia.app.ui.face.CheckingIDCardActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.LoadingDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.activity_verification_code.*

class VerificationCodeActivity : BaseActivity(),
        CodeInputCallback,
        View.OnClickListener {
    private var presenter: CodeCallbackAdapter? = null
    private var loadingDialog: LoadingDialog? = null

    private val smsType = 0
    // Set only by startResendCountdown and cleared by the timer's onFinish; while either flag is
    // true no new timer is created.
    private var smsPending = false
    private var voicePending = false
    private var resendTimer: ResendCountDownTimer? = null
    private val voiceType = 1
    private val countdownMillis = 60000L

    private var phoneNum = ""
    private var password = ""
    // 1: default, 2: WeChat login binding, 3: security verification
    private var verifyType = 1
    override val context: Context get() = this
    // Channel of the latest request (smsType or voiceType), read by startResendCountdown to choose
    // which pending flag to set; -1 matches neither until a send goes out.
    private var requestType = -1

    // One instance serves both channels: ticks only change the SMS button while smsPending, and
    // finishing re-enables that button and clears both flags.
    inner class ResendCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            if (smsPending) {
                tv_send_sms_code.text = getString(R.string.sms_code_resend)
                tv_send_sms_code.isEnabled = true
                smsPending = false
            }
            voicePending = false
        }

        override fun onTick(millisUntilFinished: Long) {
            if (smsPending) {
                tv_send_sms_code.isEnabled= false
                // Integer division truncates, so 59400 ms left shows as 59 seconds.
                tv_send_sms_code.text = Html.fromHtml(getString(R.string.sms_code_countdown, millisUntilFinished / 1000))
            }
        }
    }

    private fun startResendCountdown() {
        // A second request during the countdown keeps the running timer, so a voice request 20
        // seconds after an SMS one is released when the original 60 seconds end, not 60 seconds
        // after it.
        if (!smsPending && !voicePending) {
            resendTimer = ResendCountDownTimer(countdownMillis, 1000)
            resendTimer?.start()
        }
        when(requestType) {
            smsType -> smsPending = true
            voiceType -> voicePending = true
        }
    }

    private fun navigateToSetPassword() {
        loadingDialog?.let {
            it.dismiss()
        }
        // Clears the entered digits so the old code is not left in the field behind the password
        // screen.
        code_view?.clear()
        startActivity(SetPwdActivity.createIntent(this, phoneNum, 1, verifyType))
    }
    override fun onSmsSendSuccess() {
        loadingDialog?.let {
            it.dismiss()
        }
        startResendCountdown()
    }

    override fun onFaceAuthRequired(userName: String, idCard: String, phone: String, mobile: String, userId: String, authToken: String) {
        loadingDialog?.let {
            it.dismiss()
        }
        startActivity(CheckingIDCardActivity.createIntent(this, userName, idCard, phone, mobile, userId, authToken))
    }

    override fun onWxBindRequired() = Unit

    override fun onSafetyVerifyRequired(phone: String) {
        loadingDialog?.let {
            it.dismiss()
        }
        // Opens a new instance of this screen in type 3 with the same password, whose later
        // successful check ends in passwordLogin.
        startActivity(Companion.createIntent(this, phone, password, 3))
    }

    // Only types 1 and 2 react: a new user goes to SetPwdActivity, an existing type 2 user is
    // logged in with the stored WeChat code, and an existing type 1 user or any type 3 call does
    // nothing here.
    override fun onUserIdLoaded(isNew: Boolean) {
        when(verifyType) {
            1 -> if (isNew) navigateToSetPassword()
            2 -> {
                if (isNew) {
                    navigateToSetPassword()
                } else {
                    presenter?.wxLogin(AccountUtils.getWxCode(this), phoneNum, "", false)
                }
            }
        }
    }
    override fun showMessage(message: String?) {
        loadingDialog?.let {
            it.dismiss()
        }
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToastWithIcon(this, R.raw.json_warning, message)
        }
    }

    // Types 1 and 2 go on to codeCheck for the phone number, type 3 logs in with the password
    // carried in the intent, and other types do nothing.
    override fun onAuthSuccess() {
        when(verifyType) {
            1 -> presenter?.codeCheck(phoneNum)
            2 -> presenter?.codeCheck(phoneNum)
            3 -> presenter?.passwordLogin(phoneNum, password, true)
        }
    }

    private fun initPresenter() {
        // Must run before requestSmsCode, which reaches loadingDialog and the presenter only
        // through safe calls and would silently do nothing while they are null; because it runs
        // last in onCreate, the first request goes out after the listeners are bound.
        presenter = CodeCallbackAdapter(this)
        loadingDialog = LoadingDialog(this)
        requestSmsCode()
    }

    private fun readIntentExtras() {
        phoneNum = intent?.getStringExtra("phoneNum") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        verifyType = intent?.getIntExtra("type", 1) ?: 1
        if (verifyType == 3) {
            tv_title.text = getString(R.string.security_verification_text)
            tv_send_tips.text = getString(R.string.security_verification_tips)
        } else {
            // Shows only the last four digits, e.g. "13800001234" gives "1234"; a shorter number
            // is shown whole.
            val tail = if (phoneNum.length >= 4) {
                phoneNum.substring(phoneNum.length - 4)
            } else {
               phoneNum
            }
            tv_send_tips.text = getString(R.string.verification_code_tips, tail)
        }
        code_view?.requestInputFocus()
    }

    private fun bindListeners() {
        tv_send_sms_code.setOnClickListener(this)
        tv_send_voice_code.setOnClickListener(this)
        code_view?.setOnInputListener(object: VerificationCodeView.OnInputListener{
            override fun onSuccess(code: String) {
                hideKeyboard()

                loadingDialog?.let {
                    it.show()
                }
                // A complete code triggers the code login (type 1), or its check, whose success
                // (onAuthSuccess) goes on to the WeChat bind (2) or the password login (3); the
                // callbacks dismiss the loading dialog.
                if (verifyType == 1) presenter?.codeLogin(phoneNum, "", false, code) else presenter?.checkSms(phoneNum, code)
            }

            override fun onIncomplete() = Unit

            override fun onFocusChanged(focused: Boolean) {
                if (focused) {
                    UserActionLogger.logAction(this@VerificationCodeActivity, "click_input_code", "code_page")
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate and the later steps because readIntentExtras and
        // bindListeners reach views through synthetic properties that need it in place.
        setContentView(R.layout.activity_verification_code)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        bindListeners()
        initPresenter()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed screen.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    private fun requestSmsCode() {
        loadingDialog?.let {
            it.show()
        }
        // The SMS send waits for merchantCheck's callback and requestType is recorded only then;
        // voice requests below skip this check.
        presenter?.merchantCheck(phoneNum) {
            presenter?.smsSend(phoneNum, smsType)
            requestType = smsType
        }
    }

    private fun requestVoiceCode() {
        loadingDialog?.let {
            it.show()
        }
        presenter?.smsSend(phoneNum, voiceType)
        requestType = voiceType
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_send_sms_code -> {
                if (verifyType == 3) {
                    UserActionLogger.logAction(this@VerificationCodeActivity, "click_get_code", "second_confirm_page")
                } else {
                    UserActionLogger.logAction(this@VerificationCodeActivity, "click_get_code", "code_page")
                }
                requestSmsCode()
            }
            R.id.tv_send_voice_code -> {
                if (verifyType == 3) {
                    UserActionLogger.logAction(this@VerificationCodeActivity, "click_get_voicecode", "second_confirm_page")
                } else {
                    UserActionLogger.logAction(this@VerificationCodeActivity, "click_get_voicecode", "code_page")
                }
                requestVoiceCode()
            }
        }
    }

    companion object {
        /**
         * Builds the intent whose extras readIntentExtras reads back; a missing type falls back to
         * 1 there.
         */
        fun createIntent(context: Context, phoneNum: String, password: String, type: Int): Intent {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("password", password)
            intent.putExtra("type", type)
            return intent
        }
    }
}
