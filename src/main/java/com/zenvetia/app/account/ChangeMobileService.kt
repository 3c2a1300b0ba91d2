/*
 * Declares a Retrofit endpoint that posts a phone-number change body and suspends until the
 * wrapped string response arrives.
 */
package com.zenvetia.app.account

import com.zenvetia.app.entity.ChangePhoneNoParam
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeMobileService {
    @POST("login/util/updateMobile")
    suspend fun updateMobile(@Body param: ChangePhoneNoParam): BaseCommResponse<String>
}
