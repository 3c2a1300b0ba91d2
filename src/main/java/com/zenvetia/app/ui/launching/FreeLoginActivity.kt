/*
 * Phone-number login screen: it shows a country code and checks the typed number's length and
 * format, then hands off to VerificationCodeActivity for an SMS code, or to password or WeChat
 * login. onCreate wires the views, plays an entrance animation and reads the "Toast", "showBack"
 * and "isTouristComing" extras. The activity stays registered with EventBus from onCreate to
 * onDestroy, so wxLoginEventBus can take WeChat results, store the code and call
 * LoginPresenter.wxCheck, whose outcomes return through the LoginView callbacks. A country picked
 * in the picker comes back through onActivityResult, which stores it in AccountUtils and changes
 * the length filter; isPhoneLengthValid and the send check read that same AccountUtils flag.
 */
package com.zenvetia.app.ui.launching

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.helper.HomeNavigator
import com.zenvetia.app.helper.PrivacyTextHelper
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/freeloginactivity")
class FreeLoginActivity : BaseActivity(), View.OnClickListener, LoginView {

    /**
     * Read from the intent at the end of onCreate; when true, onBackPressed ignores the back key.
     */
    private var isTouristComing = false
    /**
     * Request code for CountryCodeActivity, matched again in onActivityResult.
     */
    private val REQUEST_CODE_COUNTRY = 9999
    /**
     * Defaults that only onActivityResult overwrites; the labels set in initCountryCodeView come
     * from AccountUtils instead.
     */
    private var mCountryShort = "CN"
    private var countryCode = "86"
    /**
     * Created in onCreate; the LoginView callbacks dismiss it before they show a toast or navigate
     * away.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_free_login)
        super.onCreate(savedInstanceState)
        // Together with unregister in onDestroy, this sets the window in which wxLoginEventBus can
        // receive events.
        EventBus.getDefault().register(this)
        initCountryCodeView()
        bindClickListeners()
        playEntranceAnimation()
        createLoadingDialog()
        showErrorToastFromIntent()
        setupBackButton()
        isTouristComing = intent?.getBooleanExtra("isTouristComing", false) ?: false
    }

    /**
     * The !! throws when the intent has no extras; the catch logs it and toastMsg stays empty, so
     * no toast is shown.
     */
    private fun showErrorToastFromIntent() {
        var toastMsg = ""
        try {
            toastMsg = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
           Log.e("FreeLoginActivity","get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(toastMsg)) {
            ToastHelper.showToast(applicationContext, toastMsg)
        }
    }

    private fun setupBackButton() {
        // The back arrow is visible only when the caller passes showBack=true.
        // OneClickLoginActivity does that only from its "other phone" option.
        findViewById<ImageView>(R.id.iv_back).visibility =
            if (intent?.getBooleanExtra(
                    "showBack",
                    false
                ) == true
            ) View.VISIBLE else View.GONE
    }

    private fun createLoadingDialog() {
        loadingDialog = LoadingDialog(this)
    }

    /**
     * Slides ll_anim up by 37 dp while fading it in, both over 500 ms. For example, with
     * translationY 0 it moves from dip2px(37) back to 0.
     */
    private fun playEntranceAnimation() {
        val llAnim = findViewById<LinearLayout>(R.id.ll_anim)
        val positionY = llAnim.translationY
        val animationY = ObjectAnimator.ofFloat(
            findViewById(R.id.ll_anim),
            "translationY", positionY + DisplayUtils.dip2px(this, 37F), positionY
        )

        val animationAlpha = ObjectAnimator.ofFloat(findViewById(R.id.ll_anim), "alpha", 0F, 1F)
        val animationSet = AnimatorSet()
        with(animationSet) {
            duration = 500
            play(animationY).with(animationAlpha)
            start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCountryCodeView() {
        // For abroad numbers the stored default is split on a comma, so "US,1" shows "US" and
        // "+1". The string must contain a comma, because array[1] is read.
        if (com.zenvetia.core.utils.AccountUtils.isAbroadPhone(this)) {
            val countryShortCode: String = com.zenvetia.core.utils.AccountUtils.getDefaultCountryCode(this)
            val array = countryShortCode.split(",")
            val country = findViewById<TextView>(R.id.tv_country_short)
            country.text = array[0]
            val countryCodeText = findViewById<TextView>(R.id.tv_country_code)
            countryCodeText.text = "+" + array[1]

            val phoneEditText = findViewById<EditText>(R.id.et_phone)
            // The limit of 13 matches the upper bound in isPhoneLengthValid; mainland numbers keep
            // whatever limit the layout sets.
            phoneEditText.filters = arrayOf<InputFilter>(LengthFilter(13))
        }
        setPhoneHintSize()
        PrivacyTextHelper.applyAgreementText(this, findViewById(R.id.tv_agreement_policy))
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tourist).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_clear).setOnClickListener(this)
        findViewById<View>(R.id.rl_country).setOnClickListener(this)
        findViewById<Button>(R.id.btn_sms_code).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_password_login).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wx_login).setOnClickListener(this)
        // The watcher and the focus logger are both attached to et_phone, so typing and focusing
        // each report separately.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(createPhoneTextWatcher())
        findViewById<EditText>(R.id.et_phone).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                UserActionLogger.logAction(
                    context,
                    "click_input_moblie",
                    "code_login_page"
                )
            }
        }
    }

    private fun createPhoneTextWatcher() = object : SimpleTextWatcher() {
        // Runs on every edit. The clear button shows whenever there is any text, and the send
        // button is enabled only at a valid length.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            findViewById<ImageButton>(R.id.ib_clear).visibility =
                if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            findViewById<Button>(R.id.btn_sms_code).isEnabled = isPhoneLengthValid(s?.length ?: 0)
        }
    }

    /**
     * Mainland numbers must be exactly 11 characters and abroad numbers 7 to 13. For example,
     * abroad length 6 disables btn_sms_code and 7 enables it.
     */
    private fun isPhoneLengthValid(length: Int): Boolean {
        return if (com.zenvetia.core.utils.AccountUtils.isAbroadPhone(this)) {
            length in 7..13
        } else {
            length == 11
        }
    }

    private fun setPhoneHintSize() {
        val editText = findViewById<EditText>(R.id.et_phone)
        val hint = SpannableString(editText.hint)
        // Sets the whole hint to 14 dp (the true flag means dip units), independent of the field's
        // text size.
        hint.setSpan(AbsoluteSizeSpan(14, true), 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = hint
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears every sticky event on the default bus, not only those for this screen.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the country picker changes state; a missing extra falls
        // back to CN or 86.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            mCountryShort = data?.getStringExtra("short") ?: "CN"
            countryCode = data?.getStringExtra("tel")?: "86"
            // Saved as "short,code", the same comma format that initCountryCodeView splits.
            com.zenvetia.core.utils.AccountUtils.setCountryCode(this, "$mCountryShort,$countryCode")
            findViewById<TextView>(R.id.tv_country_short).text = mCountryShort
            findViewById<TextView>(R.id.tv_country_code).text = "+$countryCode"
            // Any country other than CN counts as abroad. That flag switches isPhoneLengthValid
            // and skips the format check in the btn_sms_code branch.
            com.zenvetia.core.utils.AccountUtils.setAbroadPhone(this, mCountryShort != "CN")
            // Sets the length filter to 11 for CN and 13 otherwise, matching isPhoneLengthValid.
            findViewById<EditText>(R.id.et_phone).filters =
                arrayOf<InputFilter>(LengthFilter(if ("CN" == mCountryShort) 11 else 13))
        }
    }

    override val context: Context
        get() = this

    /**
     * Presenter errors end the loading state before the warning toast appears.
     */
    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        ToastHelper.showAnimToast(this, R.raw.json_warning, message)
    }

    override fun onSmsSendSuccess() {
    }

    override fun onAuthSuccess() {
    }

    /**
     * Dismisses the loader and opens WxPhoneActivity without finishing this screen.
     */
    override fun onWxBindRequired() {
        loadingDialog?.dismiss()
        val intent = Intent(this, WxPhoneActivity::class.java)
        startActivity(intent)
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

    override fun onUserIdLoaded(isSuccess: Boolean) {

    }


    /**
     * Opens the code screen with mode 3; the SMS path in onClick uses mode 1 with the same
     * factory.
     */
    override fun onSafetyVerifyRequired(phone: String) {
        loadingDialog?.dismiss()
        val intent = VerificationCodeActivity.createIntent(context,
            phone,"",3)
        startActivity(intent)
    }

    /**
     * 微信登录注册事件结果
     *
     * @param wxLoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginEventBus(wxLoginEvent: WxLoginEvent?) {
        // Events can arrive while the activity is closing; in that case they are ignored before
        // any state is written.
        if (isFinishing || isDestroyed)
            return
        // The code is stored before the bind check. A null event or code sends an empty string to
        // wxCheck.
        com.zenvetia.core.utils.AccountUtils.setWxCode(this, wxLoginEvent?.code)
        loadingDialog?.show()
        // A new LoginPresenter is made for each event, and the loader shown above stays up until a
        // LoginView callback dismisses it.
        LoginPresenter(this).wxCheck(wxLoginEvent?.code?:"")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_tourist -> {
                HomeNavigator.returnToHome(this)
            }
            R.id.rl_country -> {
                val intent = Intent(this, CountryCodeActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_COUNTRY)
                StatisticsReporter.trackEvent("click_country_list", "signpage")
            }
            // Checks run in order: the agreement checkbox first, then, for mainland numbers only,
            // DisplayUtils.isPhoneNumber. Abroad numbers skip the format check.
            R.id.btn_sms_code -> {
                if (!findViewById<CheckBox>(R.id.check_switch_agreement).isChecked) {
                    ToastHelper.showAnimToast(this,R.raw.json_warning,
                        getString(R.string.login_phone_error_agreement))
                    return
                }
                val phoneNum = findViewById<EditText>(R.id.et_phone).text.toString().trim()
                if (!com.zenvetia.core.utils.AccountUtils.isAbroadPhone(this) && !DisplayUtils.isPhoneNumber(phoneNum)) {
                    ToastHelper.showAnimToast(this,R.raw.json_warning,
                        getString(R.string.login_phone_error_tips))
                    return
                }
                val intent = VerificationCodeActivity.createIntent(context,
                    phoneNum,"",1)
                startActivity(intent)
            }
            // Finishing here makes the password screen replace this one instead of stacking on top
            // of it.
            R.id.tv_password_login -> {
                startActivity(Intent(this, PasswordLoginActivity::class.java))
                finish()
            }
            R.id.tv_wx_login -> {
                // The WeChat button calls WechatLoginHelper.login and passes the not-installed tip
                // text.
                showWxNotInstalledTips()

            }
            // Clearing fires the watcher, which hides the clear button and disables btn_sms_code.
            R.id.ib_clear -> findViewById<EditText>(R.id.et_phone).text.clear()
            else -> {
            }
        }
    }


    private fun showWxNotInstalledTips() {
            WechatLoginHelper.login(this,false,getString(R.string.wx_app_not_installed_tips))
    }

    /**
     * When the screen was opened with isTouristComing, back does nothing, so it can be left only
     * through its buttons.
     */
    override fun onBackPressed() {
        if (isTouristComing)
            return

        super.onBackPressed()
    }
}
