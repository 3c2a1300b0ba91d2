/*
 * Requests a mini program address through OpportunityApi and publishes the response data in
 * miniProgramLiveData for observers.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.net.opportunity.OpportunityApi
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import kotlinx.coroutines.launch

class CollectionCompleteViewModel : ViewModel() {
    /**
     * The service is created on the first fetch, not when the ViewModel is built.
     */
    private val apiService: OpportunityApi by lazy {
        ZenvetiaApiRetrofit.createService(OpportunityApi::class.java)
    }

    val miniProgramLiveData = MutableLiveData<UserCollectionMiniProgramBean>()

    fun fetchMiniProgramUrl(param: UserCollectionMiniProgramParam?) {
        viewModelScope.launch {
            try {
                // If this call throws, the trace is only printed and miniProgramLiveData keeps its
                // previous value.
                val response = apiService.getMiniProgramUrl(param)
                // viewModelScope runs on the main thread, so value can be set directly. A null
                // response or null data is published as null.
                miniProgramLiveData.value = response?.data
            } catch (e: Exception) {
                // 处理异常
                e.printStackTrace()
            }
        }
    }
}
