/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS code, types the
 * 4-digit code and, once it checks out, moves on to SetPwdActivity with that number. A single
 * TextWatcher keeps userNum and identityCode in sync with the two fields and decides whether the
 * buttons are enabled. Requesting a code runs presenter.codeCheck, then onUserIdLoaded sends the
 * SMS and starts a 60-second resend countdown. The flags timerRunning, codeRequested and codeType
 * are shared by the click handler, the presenter callbacks and the timer. A country picked through
 * onActivityResult changes the allowed phone length.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.launching.account.FindAccountActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.LoadingDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class ForgetPassWordActivity : BaseActivity(), View.OnClickListener, LoginView {

    /**
     * Length of the resend countdown in milliseconds: 60 seconds, ticking every 1000 ms.
     */
    private val countdownMillis: Long = 60000
    /**
     * Request code for CountryCodeActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private val countryRequestCode = 9999

    private lateinit var mContext: Context
    private var loadingDialog: LoadingDialog? = null
    private var presenter: LoginPresenter? = null

    /**
     * Set when a codeType 0 SMS starts the countdown and cleared in onFinish. While it is true,
     * startCountdown makes no new timer and onTick updates the label.
     */
    private var timerRunning = false
    /**
     * Set for codeType 1 and never cleared here, so once it is true startCountdown never creates
     * another timer.
     */
    private var codeRequested = false
    private var resendTimer: ResendCountDownTimer? = null

    private var countryShort = "HK"
    private var countryCode = "852"

    /**
     * Trimmed copies of the two input fields, refreshed on every edit by the watcher from
     * createInputWatcher.
     */
    private var userNum: String? = null
    private var identityCode: String? = null
    private var codeType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pass_word)
        initViews()
        decorateHints()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    override val context: Context
        get() = this

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_identity_code -> {
                UserActionLogger.logAction(this, "click_get_code", "forgotpassword_page")
                val phone = userNum
                // An empty number does nothing, with no toast.
                if (phone.isNullOrEmpty()) return
                // The format check only runs for domestic numbers; abroad numbers skip it.
                if (!AccountUtils.isAbroadPhone(this) && !DisplayUtils.isValidPhoneNumber(phone)) {
                    ToastHelper.showToast(this, R.raw.json_warning, getString(R.string.use_correct_phone_num))
                    return
                }
                codeType = 0
                presenter?.codeCheck(phone)
            }
            R.id.btn_next_step -> {
                UserActionLogger.logAction(this, "click_next", "forgotpassword_page")
                // The loading dialog stays up until showMessage or onAuthSuccess dismisses it.
                loadingDialog?.show()
                // Null fields are sent as empty strings.
                presenter?.checkSms(userNum ?: "", identityCode ?: "")
            }
            R.id.tv_find_account -> {
                UserActionLogger.logAction(this, "click_found_account", "forgotpassword_page")
                startActivity(Intent(this, FindAccountActivity::class.java))
            }
            R.id.iv_back -> {
                UserActionLogger.logAction(this, "click_back", "forgotpassword_page")
                finish()
            }
            R.id.rl_country -> {
                val intent = Intent(this, CountryCodeActivity::class.java)
                startActivityForResult(intent, countryRequestCode)
                StatisticsReporter.trackEvent("click_country_list", "signpage")
            }
            // Clearing the text fires the watcher, which hides this clear icon and disables the
            // buttons again.
            R.id.iv_clear_user -> findViewById<EditText>(ViewIds.et_user_num).text.clear()
            R.id.iv_clear_code -> findViewById<EditText>(ViewIds.et_identity_num).text.clear()
            else -> {}
        }
    }

    // unregistered is true when the phone number has no account
    override fun onUserIdLoaded(unregistered: Boolean) {
        // An unregistered number gets a warning toast, and no SMS is sent.
        if (unregistered) {
            ToastHelper.showToast(this, R.raw.json_warning, "手机号未注册")
            return
        }
        // Types 0 and 1 both send an SMS of that type and start the countdown; any other codeType
        // does nothing.
        when (codeType) {
            0 -> {
                presenter?.smsSend(userNum ?: "", 0)
                startCountdown()
            }
            1 -> {
                presenter?.smsSend(userNum ?: "", 1)
                startCountdown()
            }
        }
    }

    override fun showMessage(msg: String?) {
        // The dialog is dismissed even when msg is null, so a failure with no message still ends
        // the loading state.
        loadingDialog?.dismiss()
        msg ?: return
        ToastHelper.showToast(this, R.raw.json_warning, msg)
    }

    override fun onSmsSendSuccess() {}

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryRequestCode && resultCode == RESULT_OK) {
            // If the extras are missing, the fallbacks are CN/86, not the HK/852 field defaults.
            countryShort = data?.getStringExtra("short") ?: "CN"
            countryCode = data?.getStringExtra("tel") ?: "86"
            // Saved as "short,tel", for example "HK,852". initViews splits this on the comma when
            // the screen next opens.
            AccountUtils.setCountryCode(this, "$countryShort,$countryCode")

            findViewById<TextView>(ViewIds.tv_country_short).text = countryShort
            findViewById<TextView>(ViewIds.tv_country_code).text = "+$countryCode"
            AccountUtils.setAbroadPhone(this, countryShort != "CN")
            // The maximum length matches isPhoneLengthValid: 11 characters for CN, up to 13 for
            // other countries.
            findViewById<EditText>(ViewIds.et_user_num).filters = arrayOf(
                InputFilter.LengthFilter(if (countryShort == "CN") 11 else 13)
            )
        }
    }

    override fun onFaceAuthRequired(userName: String, idCard: String, phone: String, mobile: String, userId: String, authToken: String) {}

    override fun onWxBindRequired() {}

    override fun onAuthSuccess() {
        loadingDialog?.dismiss()
        // Opens the password-setting screen with the verified phone number.
        startActivity(SetPwdActivity.createIntent(this, userNum, 0, -1))
    }

    override fun onSafetyVerifyRequired(phone: String) {}

    private fun initViews() {
        mContext = this
        loadingDialog = LoadingDialog(this)
        presenter = LoginPresenter(this)

        bindListeners()
        // Get-code stays disabled until the watcher sees a number of valid length.
        findViewById<TextView>(ViewIds.tv_get_identity_code).isEnabled = false

        // Only abroad users see the stored country. Domestic users keep the layout's default
        // country text and length limit.
        if (AccountUtils.isAbroadPhone(this)) {
            val raw = AccountUtils.getDefaultCountryCode(this)
            val parts = raw.split(",")
            // parts[0] is the short name and parts[1] the dial code, so "HK,852" shows "HK" and
            // "+852".
            findViewById<TextView>(ViewIds.tv_country_short).text = parts[0]
            findViewById<TextView>(ViewIds.tv_country_code).text = "+${parts[1]}"
            findViewById<EditText>(ViewIds.et_user_num).filters = arrayOf(InputFilter.LengthFilter(13))
        }
    }

    private fun bindListeners() {
        // Each field gets its own watcher, but every watcher reads both fields, so an edit in
        // either one refreshes all button and icon states.
        findViewById<EditText>(ViewIds.et_user_num).addTextChangedListener(createInputWatcher())
        findViewById<EditText>(ViewIds.et_identity_num).addTextChangedListener(createInputWatcher())

        findViewById<EditText>(ViewIds.et_user_num).setOnFocusChangeListener { _, focused ->
            setFocusLine(findViewById(ViewIds.line_phone), focused)
        }
        findViewById<EditText>(ViewIds.et_identity_num).setOnFocusChangeListener { _, focused ->
            setFocusLine(findViewById(ViewIds.line_code), focused)
        }

        findViewById<TextView>(ViewIds.tv_get_identity_code).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_next_step).setOnClickListener(this)
        findViewById<TextView>(ViewIds.tv_find_account).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.iv_clear_user).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.iv_clear_code).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(this)
        findViewById<RelativeLayout>(ViewIds.rl_country).setOnClickListener(this)
    }

    private fun decorateHints() {
        val phoneHint = SpannableString(findViewById<EditText>(ViewIds.et_user_num).hint)
        // Sets hint text to 14 dip without changing the size of typed text; the same is done for
        // the code hint below.
        phoneHint.setSpan(AbsoluteSizeSpan(14, true), 0, phoneHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<EditText>(ViewIds.et_user_num).hint = phoneHint

        val codeHint = SpannableString(findViewById<EditText>(ViewIds.et_identity_num).hint)
        codeHint.setSpan(AbsoluteSizeSpan(14, true), 0, codeHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<EditText>(ViewIds.et_identity_num).hint = codeHint
    }

    private fun setFocusLine(line: View?, focused: Boolean) {
        // The action is logged only when a field gains focus, not when it loses it.
        when {
            line?.id == ViewIds.line_phone && focused ->
                UserActionLogger.logAction(this, "click_input_moblie", "forgotpassword_page")
            line?.id == ViewIds.line_code && focused ->
                UserActionLogger.logAction(this, "click_input_code", "forgotpassword_page")
        }

        val focused_color = ContextCompat.getDrawable(this, R.color.color_value_888888)
        val unfocused_color = ContextCompat.getDrawable(this, R.color.color_value_cccccc)
        // The underline turns the darker 888888 colour while its field has focus and the lighter
        // cccccc colour otherwise.
        line?.background = if (focused) focused_color else unfocused_color
    }

    private fun createInputWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userNum = findViewById<EditText>(ViewIds.et_user_num).text.toString().trim()
                identityCode = findViewById<EditText>(ViewIds.et_identity_num).text.toString().trim()

                val btnText = findViewById<TextView>(ViewIds.tv_get_identity_code).text.toString()
                // Get-code may only be re-enabled while its label is the initial text or the
                // resend text. During a countdown the label shows seconds, so typing cannot enable
                // it early.
                val isBtnText = getString(R.string.zenvetia_activity_sign_in_next_step_button) == btnText ||
                        getString(R.string.confirm_account_resend) == btnText

                if (isPhoneLengthValid(userNum?.length ?: 0) && isBtnText) {
                    findViewById<TextView>(ViewIds.tv_get_identity_code).isEnabled = true
                    findViewById<TextView>(ViewIds.tv_get_identity_code)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_value_2853ff))
                } else {
                    findViewById<TextView>(ViewIds.tv_get_identity_code).isEnabled = false
                    findViewById<TextView>(ViewIds.tv_get_identity_code)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_value_cccccc))
                }

                // Next step needs both a valid phone length and a code of exactly 4 characters.
                // For example, 11 domestic digits plus "1234" enables it, while "123" does not.
                findViewById<Button>(ViewIds.btn_next_step).isEnabled =
                    isPhoneLengthValid(userNum?.length ?: 0) && (identityCode?.length == 4)

                findViewById<ImageView>(ViewIds.iv_clear_user).visibility =
                    if (TextUtils.isEmpty(userNum)) View.INVISIBLE else View.VISIBLE

                findViewById<ImageView>(ViewIds.iv_clear_code).visibility =
                    if (TextUtils.isEmpty(identityCode)) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    private fun isPhoneLengthValid(length: Int): Boolean {
        // Abroad numbers may be 7 to 13 characters long, so 8 passes. Domestic numbers must be
        // exactly 11, so 10 fails.
        return if (AccountUtils.isAbroadPhone(this)) length in 7..13 else length == 11
    }

    private fun startCountdown() {
        // Stops a second timer from starting while one is running or after a type 1 request.
        if (!timerRunning && !codeRequested) {
            resendTimer = ResendCountDownTimer(countdownMillis, 1000)
            resendTimer?.start()
        }
        when (codeType) {
            0 -> timerRunning = true
            1 -> codeRequested = true
        }
        // Moves the cursor to the code field so the user can type the SMS code straight away.
        findViewById<EditText>(ViewIds.et_identity_num).requestFocus()
    }

    inner class ResendCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Ticks do nothing unless timerRunning is true, so a type 1 countdown leaves the label
         * unchanged.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (timerRunning) {
                findViewById<TextView>(ViewIds.tv_get_identity_code)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_value_cccccc))
                findViewById<TextView>(ViewIds.tv_get_identity_code).isEnabled = false
                // Shows whole seconds left using integer division, so 45300 ms displays 45.
                findViewById<TextView>(ViewIds.tv_get_identity_code).text =
                    Html.fromHtml(resources.getString(R.string.re_send_time, millisUntilFinished / 1000))
            }
        }

        override fun onFinish() {
            if (timerRunning) {
                // Restores the resend label, which the watcher accepts as a label that allows
                // enabling.
                findViewById<TextView>(ViewIds.tv_get_identity_code).text =
                    getString(R.string.confirm_account_resend)
                findViewById<TextView>(ViewIds.tv_get_identity_code).isEnabled = true
                findViewById<TextView>(ViewIds.tv_get_identity_code)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_value_2853ff))
                // Clearing the flag lets the next code request start a new timer.
                timerRunning = false
            }
        }
    }
}
