/*
 * Sends the two requests behind the phone-change screen. sendVerificationCode goes through the
 * callback-based Http builder, and its outcome is shown only as a toast by SendSmsCallback.
 * updatePhoneNo calls the Retrofit ChangeMobileService in viewModelScope and posts the result to
 * responseLiveData, which the activity observes.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.app.account.ChangeMobileService
import com.zenvetia.app.entity.ChangePhoneNoParam
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import com.zenvetia.core.netretrofit.service.MobileWarRetrofit
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 更换手机号码
 */
class ChangePhoneNoViewModel: ViewModel() {
    /**
     * Receives one value per updatePhoneNo call, either the server response or an empty one on
     * failure.
     */
    val responseLiveData: MutableLiveData<BaseCommResponse<String>> = MutableLiveData()

    /*请求验证码*/
    public fun sendVerificationCode(nationCode: String?, type: Int?, mobile: String?){
        val reqBuilder = Http.newParamBuilder()
       reqBuilder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/sendSMS")
        reqBuilder.putValue("mobile", mobile)
        reqBuilder.putValue("type", type)
        reqBuilder.putValue("nationCode", nationCode)
        // The result never reaches responseLiveData. SendSmsCallback handles it entirely.
        reqBuilder.build().execute(SendSmsCallback())

    }


    fun updatePhoneNo(changePhoneNoParam:ChangePhoneNoParam){
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            try {
                Dispatchers.IO
                val changeMobileService=MobileWarRetrofit.createService(
                    ChangeMobileService::class.java);
                var response=changeMobileService.updateMobile(changePhoneNoParam)
                responseLiveData.value=response
            } catch (e: Exception) {
                e.printStackTrace()
                // Posting an empty response still triggers the activity's observer, so a failed
                // call gets an answer too.
                responseLiveData.setValue(BaseCommResponse())
            }
        }
    }
}
