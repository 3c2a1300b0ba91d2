package com.zenvetia.app.ui.setting.test

import com.zenvetia.core.netretrofit.bean.RespJsonObj
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Test requests are only fired; their results are ignored.
class NetCallback : Callback<RespJsonObj> {
    /**
     * Both methods are empty, so failures and error responses are dropped without notice.
     */
    override fun onFailure(call: Call<RespJsonObj>, t: Throwable) {}
    override fun onResponse(call: Call<RespJsonObj>, response: Response<RespJsonObj>) {}
}
