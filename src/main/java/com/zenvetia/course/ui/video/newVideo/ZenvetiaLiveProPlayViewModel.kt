/*
 * Fetches a login token through VodApi and publishes it on messageLiveData for observers. A null
 * result leaves the last published value in place.
 */
package com.zenvetia.course.ui.video.newVideo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.core.api.VodApi
import com.zenvetia.core.param.PayLoadParam

class ZenvetiaLiveProPlayViewModel : ViewModel() {
    val messageLiveData = MutableLiveData<String>()


    fun fetchMessages(payLoadParam: PayLoadParam) {
        VodApi.fetchLoginToken(payLoadParam) { s: String? ->
            s?.let {
                messageLiveData.value = it
            }
        }
    }
}
