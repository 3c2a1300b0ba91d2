/*
 * Shows a form where the user enters a new password twice, checks it on the device, and then
 * either logs in or changes the password through ChangePasswordPresenter, depending on the launch
 * extras. createIntent packs the extras that readIntentExtras reads in onCreate. initComponents
 * must run after setContentView, because every setup step looks up views. A shared TextWatcher
 * copies both fields into userNum and identityNum, and the button is enabled only while both are
 * non-empty. submitForm checks length, characters and equality before it shows the loading dialog
 * and calls the presenter, whose callbacks dismiss the dialog and report the outcome.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.LoadingDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R
import java.util.regex.Pattern

/**
 * Acts as the presenter's callback, so results reach the screen through the overrides at the end
 * of the class.
 */
class SetPwdActivity : BaseActivity(), ChangePasswordPresenter.ChangePasswordCallback {

    private var presenter: ChangePasswordPresenter? = null
    /**
     * 1 selects the "set password" title and page name; any other value, including the default 0,
     * selects the reset wording.
     */
    private var status = 0
    /**
     * Stays -1 when the extra is absent, which makes submitForm fall through to changePassword.
     */
    private var loginType = -1
    private var phoneNum: String? = null
    /**
     * Refreshed by the TextWatcher on every edit to either field, so it holds the trimmed first
     * field as of the last keystroke.
     */
    private var userNum: String? = null
    private var identityNum: String? = null
    private var loadingDialog: LoadingDialog? = null

    companion object {
        /**
         * The extra keys here must match the ones readIntentExtras reads back.
         */
        fun createIntent(context: Context, phoneNum: String?, status: Int, loginType: Int): Intent {
            val intent = Intent()
            intent.setClass(context, SetPwdActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("status", status)
            intent.putExtra("loginType", loginType)
            return intent
        }
    }

    private fun startTaskActivity(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        // Clearing the task empties the back stack, so pressing back on the started screen does
        // not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_stay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_pwd)
        readIntentExtras()
        initComponents()
    }

    private fun readIntentExtras() {
        status = intent.getIntExtra("status", 0)
        phoneNum = intent.getStringExtra("phoneNum")
        loginType = intent.getIntExtra("loginType", -1)
    }

    private fun initComponents() {
        loadingDialog = LoadingDialog(this)
        presenter = ChangePasswordPresenter(this, this)
        setupTextWatchers()
        setupFocusListeners()
        setupClickListeners()
        showTitle(status)
        setHintSizes()
    }

    private fun getPageName(): String {
        return if (status == 1) {
            "setpassword_page"
        } else {
            "resetpassword_page"
        }
    }

    private fun setupFocusListeners() {
        // Focus on the first field logs a click and highlights line_phone; the second field pairs
        // with line_code.
        findViewById<EditText>(R.id.et_user_num).setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) UserActionLogger.logAction(this@SetPwdActivity, "click_input_password", getPageName())
            updateFocusLine(
                findViewById(R.id.line_phone),
                hasFocus
            )
        }
        findViewById<EditText>(R.id.et_identity_num).setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) UserActionLogger.logAction(this@SetPwdActivity, "click_input_confirm_password", getPageName())
            updateFocusLine(findViewById(R.id.line_code), hasFocus)
        }
    }

    /**
     * The color resources are loaded as drawables for use as backgrounds; a null line is ignored.
     */
    private fun updateFocusLine(line: View?, hasFocus: Boolean) {
        val activeColor = ContextCompat.getDrawable(this, R.color.color_value_888888)
        val inactiveColor = ContextCompat.getDrawable(this, R.color.color_value_cccccc)
        line?.background = if (hasFocus) activeColor else inactiveColor
    }

    private fun setupClickListeners() {
        findViewById<Button>(R.id.btn_next_step).setOnClickListener { v: View? ->
            UserActionLogger.logAction(this@SetPwdActivity, "click_confirm", getPageName())
            // The label changes to "去登录" only in onPasswordChanged, so after a success the same
            // button opens the login screen instead of resubmitting.
            val buttonText = findViewById<Button>(R.id.btn_next_step).text.toString()
            if ("去登录" == buttonText) {
                startTaskActivity(PasswordLoginActivity::class.java)
            } else {
                submitForm()
            }
        }

        findViewById<ImageView>(R.id.iv_clear_user).setOnClickListener { v: View? -> findViewById<EditText>(R.id.et_user_num).text.clear() }

        findViewById<ImageView>(R.id.iv_clear_code).setOnClickListener { v: View? -> findViewById<EditText>(R.id.et_identity_num).text.clear() }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v: View? ->
            UserActionLogger.logAction(this@SetPwdActivity, "click_back", getPageName())
            finish()
        }
    }

    private fun submitForm() {
        // Checks the untrimmed length first: 5 characters or 21 characters fails here, while
        // anything from 6 to 20 goes on to the character check.
        if (findViewById<EditText>(R.id.et_user_num).text.length < 6 || findViewById<EditText>(R.id.et_user_num).text.length > 20) {
            // Marks only the first field's line as in error and clears any earlier mismatch state
            // on the second.
            findViewById<View>(R.id.line_code).background = ContextCompat.getDrawable(
                this,
                R.color.color_value_cccccc
            )
            findViewById<View>(R.id.line_phone).background = ContextCompat.getDrawable(
                this,
                R.color.color_value_ff7767
            )
            findViewById<TextView>(R.id.tv_warning_user).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_warning_code).visibility = View.INVISIBLE
            return
        }

        // A 6 to 20 character entry that holds a symbol such as "-" reaches this check and shows a
        // toast instead of the inline warning.
        if (!isValidPassword(findViewById<EditText>(R.id.et_user_num).text.toString())) {
            ToastHelper.show(
                this,
                R.raw.json_warning,
                getString(R.string.toast_pwd_specialword_forgetpwd)
            )
            return
        }

        // Trimmed values are compared, so "abc123 " and "abc123" count as equal even though the
        // length check saw 7 characters.
        val userNum = findViewById<EditText>(R.id.et_user_num)
            .text.toString().trim()
        val identityNum = findViewById<EditText>(R.id.et_identity_num).text.toString().trim()
        if (userNum != identityNum) {
            findViewById<View>(R.id.line_code).background =
                ContextCompat.getDrawable(this, R.color.color_value_ff7767)
            findViewById<View>(R.id.line_phone).background =
                ContextCompat.getDrawable(this, R.color.color_value_ff7767)
            findViewById<TextView>(R.id.tv_warning_code).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_warning_user).visibility = View.INVISIBLE
            return
        }

        // Restores the normal line colors based on current focus, undoing any red left by an
        // earlier failed attempt.
        updateFocusLine(
            findViewById(R.id.line_phone),
            findViewById<EditText>(R.id.et_user_num).hasFocus()
        )
        updateFocusLine(
            findViewById(R.id.line_code),
            findViewById<EditText>(R.id.et_identity_num).hasFocus()
        )
        findViewById<TextView>(R.id.tv_warning_code).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_warning_user).visibility = View.INVISIBLE

        // The dialog is dismissed only in onPasswordChanged, onSafetyVerifyRequired and
        // showMessage.
        loadingDialog?.show()
        // Login paths pass the userNum field filled by the TextWatcher rather than the local
        // trimmed value; phoneNum falls back to an empty string when the extra was missing.
        if (loginType == 1) {
            presenter?.codeLogin(phoneNum ?: "",
                this.userNum ?: "", true)
        } else if (loginType == 2) {
            presenter?.let {
                // Reads the stored WeChat code at submit time and hands it to wxLogin together
                // with the phone number and password.
                val wxCode = AccountUtils.getWxCode(this)
                it.wxLogin(wxCode,
                    phoneNum ?: "", this.userNum ?: "", true)
            }
        } else {
            presenter?.changePassword(phoneNum, identityNum)
        }
    }

    /**
     * One watcher instance serves both fields, so an edit to either one re-reads both and
     * recomputes the button and clear-icon states.
     */
    private fun setupTextWatchers() {
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                userNum =
                    findViewById<EditText>(R.id.et_user_num).text.toString().trim()
                identityNum =
                    findViewById<EditText>(R.id.et_identity_num).text.toString().trim()
                // The button is enabled only when both trimmed fields are non-empty; a field of
                // only spaces counts as empty.
                val enabled = !TextUtils.isEmpty(userNum)
                        && !TextUtils.isEmpty(identityNum)
                findViewById<Button>(R.id.btn_next_step).isEnabled = enabled
                findViewById<ImageView>(R.id.iv_clear_user).visibility =
                    if (!TextUtils.isEmpty(userNum)) View.VISIBLE else View.INVISIBLE
                findViewById<ImageView>(R.id.iv_clear_code).visibility =
                    if (!TextUtils.isEmpty(identityNum)) View.VISIBLE else View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        findViewById<EditText>(R.id.et_user_num).addTextChangedListener(watcher)
        findViewById<EditText>(R.id.et_identity_num).addTextChangedListener(watcher)
    }

    private fun showTitle(status: Int) {
        findViewById<TextView>(R.id.tv_big_title)
            .text = if (status == 1) "设置登录密码" else "重设密码"
        // Requesting focus here fires the focus listener set earlier, which logs an input click
        // and highlights line_phone when the screen opens.
        findViewById<EditText>(R.id.et_user_num).requestFocus()
    }

    /**
     * Wraps each hint in a span that fixes its size at 14 dip, independent of the text size set
     * for typed input.
     */
    private fun setHintSizes() {
        val userHint = findViewById<EditText>(R.id.et_user_num).hint
        val userHintSpannable = SpannableString(userHint)
        val userHintTextSize = AbsoluteSizeSpan(14, true)
        userHintSpannable.setSpan(userHintTextSize, 0, userHintSpannable.length, 33)
        findViewById<EditText>(R.id.et_user_num).hint = userHintSpannable
        val identityHint = findViewById<EditText>(R.id.et_identity_num).hint
        val identityHintSpannable = SpannableString(identityHint)
        val identityHintTextSize = AbsoluteSizeSpan(14, true)
        identityHintSpannable.setSpan(identityHintTextSize, 0, identityHintSpannable.length, 33)
        findViewById<EditText>(R.id.et_identity_num).hint = identityHintSpannable
    }

    private fun isValidPassword(password: String): Boolean {
        // Allows only ASCII letters, digits and underscore, 6 to 20 of them, across the whole
        // string: "abc_12" matches, "abc-12" does not.
        val regex = "[a-zA-Z\\d_]{6,20}"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(password).matches()
    }

    // ====================== ChangePasswordCallback ======================

    override fun onPasswordChanged() {
        // Dismisses the dialog before the success toast and relabels the button so the next click
        // leads to login.
        loadingDialog?.dismiss()
        ToastHelper.show(this, R.raw.json_complete, "设置成功")
        findViewById<Button>(R.id.btn_next_step).text = "去登录"
    }

    override fun onSmsSendSuccess() {
    }

    override fun onAuthSuccess() {
    }

    /**
     * Only dismisses the dialog; no further step is taken for this case here.
     */
    override fun onSafetyVerifyRequired(phone: String) {
        loadingDialog?.dismiss()
    }

    override fun onWxBindRequired() {
    }

    override fun onFaceAuthRequired(
        userName: String,
        idCard: String,
        phone: String,
        mobile: String,
        userId: String,
        authToken: String
    ) {
    }

    override fun onUserIdLoaded(isFromCodeLogin: Boolean) {
    }

    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        // A null or empty message, or one containing "登录失败", becomes the fixed text "设置失败"; any
        // other message is shown as given.
        val toast = if (message.isNullOrEmpty() || message.contains("登录失败")) {
            "设置失败"
        } else {
            message
        }
        ToastHelper.show(this, R.raw.json_warning, toast)
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    override val context: Context get() = this
}
