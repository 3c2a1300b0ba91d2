/*
 * Runs the phone-and-password sign-in screen. Two text watchers and two focus listeners keep the
 * clear button, the show-password toggle, the underline colours and the start button in step with
 * what is typed. Tapping start checks the agreement switch and the phone format, shows the loading
 * dialog and calls loginPresenter.codeCheck. The presenter answers through the AuthLoginView
 * overrides, which either show a toast or open the next screen. Picking a country comes back
 * through onActivityResult, which updates the stored country code, the abroad flag and the length
 * limit that checkPhoneLength relies on. A WxLoginEvent posted on the default EventBus starts
 * wxCheck; the screen registers for events in onCreate and unregisters in onDestroy.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvetia.app.helper.PrivacyTextHelper
import com.zenvetia.app.ui.face.CheckingIDCardActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.LoadingDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WechatLoginHelper
import com.zenvetia.shangxue.youtu.R

import kotlinx.android.synthetic.main.activity_password_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements AuthLoginView so that loginPresenter, which is built with this activity as its view,
 * reports its results back into the overrides below.
 */
class PasswordLoginActivity : BaseActivity(), AuthLoginView, View.OnClickListener {
    private var loginPresenter: LoginPresenterImpl? = null
    /**
     * Mirrors whether the phone field has focus. Its focus listener sets it, and the watcher reads
     * it so the clear button shows only while that field is focused and not empty.
     */
    private var phoneFocused = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Request code passed to startActivityForResult for CountryCodeActivity and matched again in
     * onActivityResult.
     */
    private val countryRequestCode = 9999
    /**
     * Only onActivityResult overwrites these two defaults; initCountryCode writes the stored value
     * straight into the views and leaves these fields alone.
     */
    private var countryShort = "CN"
    private var countryCode = "86"

    /**
     * Each field gets its own watcher instance, but each one reads both fields, so editing either
     * re-evaluates the button. For example, a CN number of 11 digits with password "a" enables it,
     * and an empty password disables it.
     */
    private fun createInputWatcher() = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val account = et_phone.text.toString().trim()
            val password = et_password.text.toString().trim()
            ib_clear.visibility = if (phoneFocused && !account.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            btn_start_learn.isEnabled = checkPhoneLength(account.length) && !password.isNullOrEmpty()
        }
    }

    /**
     * Hands off to WechatLoginHelper.login with false and the not-installed tip text; what happens
     * next is decided inside that helper.
     */
    private fun showWxNotInstalledTip() {
        WechatLoginHelper.login(this, false, getString(R.string.wx_app_not_installed_tips))
    }

    private fun initPresenters() {
        loginPresenter = LoginPresenterImpl(this)
        loadingDialog = LoadingDialog(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initCountryCode() {
        // Only abroad numbers change the layout defaults. The stored value has the "short,tel"
        // form that onActivityResult writes: codes[0] is the short name and codes[1] is the
        // dialling code without the plus sign. The 13-character limit matches the upper bound in
        // checkPhoneLength.
        if (AccountUtils.isAbroadPhone(this)) {
            val defaultCountryCode = AccountUtils.getDefaultCountryCode(this)
            val codes = defaultCountryCode.split(",")
            tv_country_short.text = codes[0]
            tv_country_code.text = "+" + codes[1]
            et_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
        }
        // The hint styling and agreement text are applied whatever the country.
        applyHintStyle()
        PrivacyTextHelper.applyAgreementText(this, tv_agreement_policy)
    }

    /**
     * Abroad numbers need 7 to 13 characters inclusive, so 6 gives false and 13 gives true. CN
     * numbers need at least 11; after CN is picked in onActivityResult the 11-character filter
     * makes that exactly 11.
     */
    private fun checkPhoneLength(length: Int): Boolean {
        if (AccountUtils.isAbroadPhone(this)) {
            return length in 7..13
        }
        // CN
        return length >= 11
    }

    private fun bindListeners() {
        ib_clear.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        btn_start_learn.setOnClickListener(this)
        tv_free_password_login.setOnClickListener(this)
        tv_wx_login.setOnClickListener(this)
        rl_country.setOnClickListener(this)

        et_phone.addTextChangedListener(createInputWatcher())
        et_password.addTextChangedListener(createInputWatcher())

        // Hides the clear button first, then shows it again only when the field gains focus with
        // non-empty text.
        et_phone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                UserActionLogger.logAction(this, "click_input_moblie", "password_page")
            }
            phoneFocused = hasFocus
            setLineColor(view_phone_line, hasFocus)
            val account = et_phone.text?.toString()?.trim()
            ib_clear.visibility = View.GONE
            if (hasFocus && !account.isNullOrEmpty()) {
                ib_clear.visibility = View.VISIBLE
            }
        }
        et_password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                UserActionLogger.logAction(this, "click_input_password", "password_page")
            }
            setLineColor(view_password_line, hasFocus)
            // The eye toggle is visible only while the password field has focus.
            cb_pwd_visible.visibility = View.INVISIBLE
            if (hasFocus) {
                cb_pwd_visible.visibility = View.VISIBLE
            }
        }
        // Changing transformationMethod moves the caret, so the caret's end position is saved
        // first and restored afterwards.
        cb_pwd_visible.setOnCheckedChangeListener { _, isChecked ->
            var pos = et_password.selectionEnd

            if (isChecked) {
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            et_password.setSelection(pos)
        }
    }

    /**
     * Focused lines use the darker colour and unfocused lines the lighter one.
     */
    private fun setLineColor(view: View, hasFocus: Boolean) {
        val colorHasFocus = ContextCompat.getColor(this, R.color.color_value_888888)
        val colorNotFocus = ContextCompat.getColor(this, R.color.color_value_cccccc)
        view.setBackgroundColor(if (hasFocus) colorHasFocus else colorNotFocus)
    }

    /**
     * AbsoluteSizeSpan(14, true) sets 14dp for the whole hint only, so typed text keeps the size
     * from the layout.
     */
    private fun applyHintStyle() {
        var hintText = SpannableString(et_phone.hint)
        hintText.setSpan(AbsoluteSizeSpan(14, true), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_phone.hint = hintText
        hintText = SpannableString(et_password.hint)
        hintText.setSpan(AbsoluteSizeSpan(14, true), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_password.hint = hintText
    }

    /**
     * Dismisses the loading dialog and forwards all six values unchanged to
     * CheckingIDCardActivity.
     */
    override fun onFaceAuthRequired(userName: String, idCard: String, phone: String, mobile: String, userId: String, authToken: String) {
        loadingDialog?.dismiss()
        startActivity(CheckingIDCardActivity.createIntent(this, userName, idCard, phone, mobile, userId, authToken))
    }

    /**
     * Reads the password again from the field and passes it with the phone and the value 3 to
     * VerificationCodeActivity.
     */
    override fun onSafetyVerifyRequired(phone: String) {
        loadingDialog?.dismiss()
        val password = et_password.text.toString().trim()
        startActivity(VerificationCodeActivity.createIntent(this@PasswordLoginActivity, phone, password, 3))
    }

    override fun onSmsSendSuccess() {}

    override val context: Context
        get() = this

    override fun onAuthSuccess() {}

    /**
     * When accountMissing is true, dismisses the dialog and stops with a warning. Otherwise the
     * dialog stays up and passwordLogin is called with the current field values and false.
     */
    override fun onUserIdLoaded(accountMissing: Boolean) {
        if (accountMissing) {
            loadingDialog?.dismiss()
            ToastHelper.showToast(this, R.raw.json_warning, getString(R.string.login_phone_no_register))
            return
        }

        val account = et_phone.text.toString().trim()
        val password = et_password.text.toString().trim()
        loginPresenter?.passwordLogin(account, password, false)
    }

    /**
     * Dismisses the loading dialog before every presenter message so the toast is not hidden
     * behind it.
     */
    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        ToastHelper.showToast(this, R.raw.json_warning, message)
    }

    override fun onWxBindRequired() {
        loadingDialog?.dismiss()
        startActivity(Intent(this, WxPhoneActivity::class.java))
    }

    /**
     * Missing extras fall back to CN and 86. For example, short "US" with tel "1" stores "US,1",
     * shows "+1", sets the abroad flag to true and caps input at 13 characters.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK) {
            countryShort = data?.getStringExtra("short") ?: "CN"
            countryCode = data?.getStringExtra("tel") ?: "86"
            AccountUtils.setCountryCode(this, "${countryShort},${countryCode}")
            tv_country_short.text = countryShort
            tv_country_code.text = "+$countryCode"
            AccountUtils.setAbroadPhone(this, countryShort != "CN")
            et_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (countryShort == "CN") 11 else 13))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_clear -> {
                et_phone.text.clear()
            }
            R.id.tv_forget_password -> {
                UserActionLogger.logAction(this, "click_forget_password", "password_page")

                startActivity(Intent(this, ForgetPassWordActivity::class.java))
            }
            // Checks run in order: logging, then the abroad statistic, the agreement check and a
            // phone-format check for CN only. Abroad numbers skip isValidPhone and rely on
            // checkPhoneLength having enabled the button. The loading dialog shown here is
            // dismissed by the presenter callbacks.
            R.id.btn_start_learn -> {
                UserActionLogger.logAction(this, "click_openstudy", "password_page")

                if (AccountUtils.isAbroadPhone(this)) {
                    StatisticsReporter.trackEvent("abroad_password_login", "signpage")
                }
                if (!check_switch_agreement.isChecked) {
                    ToastHelper.showToast(this, R.raw.json_warning, getString(R.string.login_phone_error_agreement))
                    return
                }
                val phone = et_phone.text.toString().trim()
                val password = et_password.text.toString().trim()

                if (!AccountUtils.isAbroadPhone(this) && !DisplayUtils.isValidPhone(phone)) {
                    ToastHelper.showToast(this, R.raw.json_warning, getString(R.string.login_phone_error_tips))
                    return
                }
                loadingDialog?.show()
                loginPresenter?.codeCheck(phone)
            }
            R.id.tv_free_password_login -> {
                UserActionLogger.logAction(this, "click_nullpassword_login", "password_page")

                startActivity(Intent(this, FreeLoginActivity::class.java))
                // Finishes this screen so that going back from the password-free screen does not
                // return here.
                finish()
            }
            R.id.tv_wx_login -> {
                UserActionLogger.logAction(this, "click_wechat_login", "password_page")
                showWxNotInstalledTip()
            }
            R.id.rl_country -> {
                startActivityForResult(Intent(this, CountryCodeActivity::class.java), countryRequestCode)
                StatisticsReporter.trackEvent("click_country_list", "signpage")
            }
        }
    }

    /**
     * The layout is set before super.onCreate and before initCountryCode and bindListeners, both
     * of which use the synthetic view properties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_password_login)
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        initCountryCode()
        bindListeners()
        initPresenters()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears every sticky event on the default bus, not only this screen's, before
        // unregistering.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and ignored once the activity is finishing or destroyed. The
     * code is saved through setWxCode before wxCheck runs; a null event or code sends an empty
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginEventBus(event: WxLoginEvent?) {
        if (isFinishing || isDestroyed) {
            return
        }
        AccountUtils.setWxCode(this, event?.code)
        loadingDialog?.show()
        loginPresenter?.wxCheck(event?.code ?: "")
    }
}
