/*
 * Lets the user replace the account phone number: pick a country, request an SMS code for the new
 * number, then submit the number and code together. Picking a country goes to CountryCodeActivity
 * and returns through onActivityResult, which sets countryShort, dialCode, the abroad flag in
 * AccountUtils and the length limit. These values shape both requests sent through
 * ChangePhoneNoViewModel. The submit result returns through responseLiveData to
 * handleChangeResponse, which saves the country and logs out on success. A 120-second timer locks
 * the code button after each request.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.databinding.ActivityChangePhoneNoBinding
import com.zenvetia.app.entity.ChangePhoneNoParam
import com.zenvetia.app.ui.customview.dialog.ReceiverVerCodeTipDialog
import com.zenvetia.app.ui.launching.CountryCodeActivity
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import com.zenvetia.core.text.TextMaskUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R

/**
 * 更换手机号码
 */
class ChangePhoneNoActivity :
    BaseBindingActivity<ActivityChangePhoneNoBinding>(),
    View.OnClickListener {
    lateinit var viewModel: ChangePhoneNoViewModel
    /**
     * Shared between the countdown and the phone watcher, so that typing during a countdown does
     * not re-enable the code button.
     */
    var timerRunning: Boolean = false


    /**
     * 120 s total with one tick per second. Started in onClick right after a code request is sent,
     * and cancelled in onDestroy.
     */
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(120000, 1000) {
            // Clears the shared flag and unlocks the button with the retry text.
            override fun onFinish() {
                timerRunning = false
                binding.mGetVerCodeTv.isEnabled = true
                binding.mGetVerCodeTv.text = getString(R.string.user_center_retry_get_text)
            }
            override fun onTick(millisUntilFinished: Long) {
                // Example: 119990 ms left shows 119s. The last tick, at 1000 ms or less, is
                // skipped, so the text stays at the previous count until onFinish.
                if (millisUntilFinished > 1000) {
                    binding.mGetVerCodeTv.setEnabled(false)
                    binding.mGetVerCodeTv.text =
                        (millisUntilFinished / 1000).toString() + "s可重发验证码";
                }
            }
        }

    /**
     * Defaults to mainland China (86 / CN) until a country is picked. Sent as nationCode and saved
     * on success.
     */
    var dialCode:String="86"
        private set
    private var countryShort:String="CN"



    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(ChangePhoneNoViewModel::class.java)
        binding.viewModel = viewModel
        showCurrentPhone()
        bindClickListeners()

        // Every submit posts exactly one response, including the empty one built on failure, so
        // this handler runs once per submit.
        viewModel.responseLiveData.observe(this, this::handleChangeResponse)


    }

    private fun handleChangeResponse(response: BaseCommResponse<String>){
        if(response.success){
            ToastHelper.showToast(this, getString(R.string.user_center_change_success_text))
            //更换成功后需要退出账户
            AccountUtils.setCountryCode(this,"$countryShort,$dialCode")
            AccountUtils.logoutWithRedirect(this)
        }
        else{
            ToastHelper.showToast(this, response.errMsg)
        }
    }

    /**
     * 绑定监听器
     */
    private fun bindClickListeners() {
        binding.tvCountryShort.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.mGetVerCodeTv.setOnClickListener(this)
        binding.tvNoReceiveVerCode.setOnClickListener(this)
        binding.btnStartLearn.setOnClickListener(this)
        binding.ibClear.setOnClickListener(this)

        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Stays disabled while a countdown runs, even as the phone text changes.
                    binding.mGetVerCodeTv.setEnabled(!timerRunning)
                    binding.ibClear.visibility =
                        if (editable.length == 0) View.GONE else View.VISIBLE
                    // Submit needs both fields non-empty, and each watcher checks the other field
                    // too.
                    binding.btnStartLearn.isEnabled =
                        editable.length > 0 && binding.mInputVerCodeEt.getText().length > 0
                }
            }
        })

        binding.mInputVerCodeEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                binding.btnStartLearn.isEnabled =
                    editable!!.length > 0 && binding.etPhone.text.length > 0
            }
        })
    }

    /**当前手机号码显示*/
    private fun showCurrentPhone(){
          /*原手机号码*/

        setActionBarTitle(resources.getString(R.string.text_change_phone_no))

        // Only the middle of the stored number is masked, with "*".
        val phone= TextMaskUtils.maskMiddle(AccountUtils.getPhoneNum(this),"*")

        // Falls back to "CN,86". Example: "US,1" shows "+1 " before the number. A CN value, or any
        // value that does not split into exactly two parts, shows no prefix. The abroad flag is
        // then reset, so every visit starts as domestic.
        val  countryCode = AccountUtils.getCountryCode(this,"CN,86")
        if (countryCode != null) {
            val codeList = countryCode.split(",")
            if (codeList.size == 2) {
                val code = codeList[1]
                if ("CN" == codeList[0]) {
                    binding.tvOldPhone.text = "原手机号：${phone}"
                } else {
                    binding.tvOldPhone.text = "原手机号：+$code ${phone}"
                }
            } else {
                binding.tvOldPhone.text = "原手机号：${phone}"
            }
        }

        /*手机号码变化标识*/
        AccountUtils.setAbroadChangePhoneFlag(this, false)
    }

    /**
     * 国家选择回调处理的逻辑
     * 1.重置国家，默认为国内
     * 2.切换国家是，手机号清空
     * 3.国外手机号，最长13位
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4096 is the request code sent from onClick. A cancelled pick changes nothing.
        if (4096 == requestCode && RESULT_OK == resultCode) {
            countryShort = data?.getStringExtra(
                "short"
            )?:"CN"
            dialCode = data?.getStringExtra("tel")?:"86"
            binding.tvCountryCode.setText(dialCode)
            // Compared before tvCountryShort is updated below. Doing this after the update would
            // never clear the number.
            if (countryShort != binding.tvCountryShort.text) {
                binding.etPhone.setText("")
            }
            binding.tvCountryShort.setText(countryShort)
            AccountUtils.setAbroadChangePhoneFlag(this, countryShort != "CN")
            if ("CN" == countryShort) {
                // 11 digits for CN and 13 for other countries. The filter replaces any earlier
                // one.
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
            }
        }

    }


    /**
     * 监听器事件处理
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_country_short || id == R.id.tv_country_code) {
            val intent = Intent(this@ChangePhoneNoActivity, CountryCodeActivity::class.java)
            intent.putExtra("intent_data_key", true)
            startActivityForResult(intent, 4096)
        } else if (id == R.id.mGetVerCodeTv) {
            // Checks run in this order and each one stops with a toast: empty field, same as the
            // stored number, no network, then a mainland-format check that applies to CN only.
            if (binding.etPhone.text.isEmpty()) {
                ToastHelper.showToast(this, getString(R.string.login_phone_et_hint))
                return
            }
            if (AccountUtils.getPhoneNum(this).equals(binding.etPhone.text.toString())) {
                ToastHelper.showToast(this, getString(R.string.user_center_new_phoneno_diff_old_phoneno_text))
                return
            }
            if (!NetworkUtil.isNetworkConnected(this@ChangePhoneNoActivity)) {
                ToastHelper.showToast(this, getString(R.string.user_center_network_disconnect_text))
                return
            }
            if ("CN" == countryShort && !DisplayUtils.isMobileNumber(binding.etPhone.text
                    .toString())
            ) {
                ToastHelper.showToast(this, getString(R.string.login_phone_error_tips))
                return
            }
            // type is 2 for an abroad number and 0 otherwise. It is read from the flag set in
            // onActivityResult.
            viewModel.sendVerificationCode(
                dialCode, if (AccountUtils.isAbroadChangePhone(this)) 2 else 0,
                binding.etPhone.text.toString()
            )

            // The countdown starts as soon as the request is issued, whatever the server replies.
            countDownTimer.start()
            timerRunning = true
        } else if (id == R.id.tv_no_receive_ver_code) {
            ReceiverVerCodeTipDialog()
                .show(supportFragmentManager, "ReceiverVerCodeTipDialog")

        } else if (id == R.id.btn_start_learn) {
            if (!NetworkUtil.isNetworkConnected(this@ChangePhoneNoActivity)) {
                ToastHelper.showToast(this, getString(R.string.user_center_network_disconnect_text))
                return
            }
            val changePhoneNoParam = ChangePhoneNoParam()
            changePhoneNoParam.code= binding.mInputVerCodeEt.text.toString()
            changePhoneNoParam.userId=AccountUtils.getUserIdOrVisitId(this)
            changePhoneNoParam.mobile=binding.etPhone.text.toString()
            // Uses the same type rule and dialCode as the code request, so both calls describe the
            // same number.
            changePhoneNoParam.type=if(AccountUtils.isAbroadChangePhone(this)) 2 else 0
            changePhoneNoParam.nationCode=dialCode

            viewModel.updatePhoneNo(changePhoneNoParam)
        }
        else if(id==R.id.ib_clear){
            binding.etPhone.setText("")
        }
    }

    /**
     * 停止定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks, which would otherwise keep writing to the binding after the screen is
        // gone.
        countDownTimer.cancel()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_change_phone_no
    }

}
