/*
 * Collects a phone number and its country before opening VerificationCodeActivity. onCreate sets
 * the layout, applies any stored country through initCountryInfo, then wires clicks, the text
 * watcher and focus logging. The text watcher shows the clear button for non-empty text and
 * enables the SMS button by the length rule in checkPhoneLength. Choosing a country opens
 * CountryCodeActivity for a result; onActivityResult stores the pair through AccountUtils, updates
 * the labels, the abroad flag and the length filter. Tapping the SMS button checks domestic
 * numbers and then starts the verification screen.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class WxPhoneActivity : BaseActivity(), View.OnClickListener {
    /**
     * Same lazy per-id cache as findCachedView fills; null lookups are not stored.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Defaults that only onActivityResult replaces; initCountryInfo updates the labels but not
     * these fields.
     */
    private var countryShort = "CN"

    private var countryCode = "86"
    /**
     * Must match the code checked in onActivityResult for the country pick.
     */
    private val countryRequestCode = 9999

    /**
     * Runs on every edit: with a domestic number, 11 characters enable the button and 10 or 12
     * disable it.
     */
    private fun createPhoneTextWatcher(): SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            (findCachedView(ViewIds.ib_clear) as ImageButton).visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            (findCachedView(ViewIds.btn_sms_code) as Button).isEnabled = checkPhoneLength(s?.length ?: 0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCountryInfo() {
        // Expects the stored value in the "short,code" form written by onActivityResult: args[0]
        // is the short name and args[1] the dialling code.
        if (AccountUtils.isAbroadPhone(this)) {
            val countryInfo = AccountUtils.getDefaultCountryCode(this)
            val args = countryInfo.split(",")
            (findCachedView(ViewIds.tv_country_short) as TextView).text = args[0]
            (findCachedView(ViewIds.tv_country_code) as TextView).text = "+${args[1]}"
            (findCachedView(ViewIds.et_phone) as EditText).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
        }
        // Runs for domestic numbers too, so the hint is always resized.
        applyHintSpan()
    }

    /**
     * 验证手机号码位数
     */
    private fun checkPhoneLength(length: Int) = if (AccountUtils.isAbroadPhone(this)) {
        // Abroad numbers pass at 7 to 13 characters, e.g. 6 fails and 7 passes.
        length in 7..13
    } else {
        length == 11
    }

    private fun setupListeners() {
        (findCachedView(ViewIds.iv_back) as ImageView).setOnClickListener(this)
        (findCachedView(ViewIds.ib_clear) as ImageButton).setOnClickListener(this)
        (findCachedView(ViewIds.btn_sms_code) as Button).setOnClickListener(this)
        (findCachedView(ViewIds.rl_country) as RelativeLayout).setOnClickListener(this)
        (findCachedView(ViewIds.et_phone) as EditText).addTextChangedListener(createPhoneTextWatcher())
        (findCachedView(ViewIds.et_phone) as EditText).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Logged only when the field gains focus, not when it loses it.
                UserActionLogger.logAction(this@WxPhoneActivity, "click_input_moblie", "bindingmoblie_page")
            }
        }
    }

    /**
     * Sets only the hint text to 14 dip (the true flag), leaving typed text unchanged.
     */
    private fun applyHintSpan() {
        val ss = SpannableString((findCachedView(ViewIds.et_phone) as EditText).hint)
        val ass = AbsoluteSizeSpan(14, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (findCachedView(ViewIds.et_phone) as EditText).hint = ss
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to the same CN and 86 defaults as the fields.
            countryShort = data?.getStringExtra("short") ?: "CN"
            countryCode = data?.getStringExtra("tel") ?: "86"
            // Saved as "short,code", the format initCountryInfo splits on a comma.
            AccountUtils.setCountryCode(this, "$countryShort,$countryCode")
            (findCachedView(ViewIds.tv_country_short) as TextView).text = countryShort
            (findCachedView(ViewIds.tv_country_code) as TextView).text = "+$countryCode"
            // Every country except CN sets the abroad flag, which checkPhoneLength and onClick
            // read, and the length limit follows it: 11 for CN, 13 otherwise.
            AccountUtils.setAbroadPhone(this, if (countryShort != "CN") true else false)
            (findCachedView(ViewIds.et_phone) as EditText).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (countryShort == "CN") 11 else 13))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                UserActionLogger.logAction(this, "click_back", "bindingmoblie_page")
                finish()
            }

            R.id.ib_clear -> (findCachedView(ViewIds.et_phone) as EditText).text.clear()

            R.id.btn_sms_code -> {
                UserActionLogger.logAction(this, "click_get_code", "bindingmoblie_page")

                val phone = (findCachedView(ViewIds.et_phone) as EditText).text.toString().trim()
                
                // Only domestic numbers go through isPhoneNumber; abroad numbers go straight on
                // once the length rule has enabled the button.
                if (!AccountUtils.isAbroadPhone(this) && !DisplayUtils.isPhoneNumber(phone)) {
                    ToastHelper.showToast(this, R.raw.json_warning, getString(R.string.login_phone_error_tips))
                } else {
                    // The trimmed number is passed on with a fixed empty string and 2.
                    startActivity(VerificationCodeActivity.createIntent(this, phone, "", 2))
                }
            }

            R.id.rl_country -> {
                // The chosen country comes back through onActivityResult under countryRequestCode.
                startActivityForResult(Intent(this, CountryCodeActivity::class.java), countryRequestCode)
                StatisticsReporter.trackEvent("click_country_list", "signpage")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set first because initCountryInfo and setupListeners look up views in it.
        setContentView(R.layout.activity_wx_phone)
        super.onCreate(savedInstanceState)
        initCountryInfo()
        setupListeners()
    }

    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
