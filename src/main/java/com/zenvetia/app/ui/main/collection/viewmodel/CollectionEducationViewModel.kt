/*
 * Reads the UserCollectionParam JSON that UserInfoCollectionMainActivity saves in shared
 * preferences, and sends a parameter to the server through OpportunityApi, reporting the outcome
 * through a callback.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.net.opportunity.OpportunityApi
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SharedPrefsManager
import kotlinx.coroutines.launch

class CollectionEducationViewModel : ViewModel() {
    private val apiService: OpportunityApi by lazy {
        ZenvetiaApiRetrofit.createService(OpportunityApi::class.java)
    }

    fun loadUserCollectionParam(): UserCollectionParam? {
        val application = AppEnvironment.getInstance().application
        // Returns null when nothing is stored under the key; otherwise returns the object parsed
        // by JsonUtils.
        val jsonString = SharedPrefsManager.getInstance(application).getString("user_collection_info", null)
        return if (jsonString != null) {
            JsonUtils.jsonToObject(jsonString, UserCollectionParam::class.java)
        } else {
            null
        }
    }

    /**
     * result runs once per call on the main thread. It gets true only if a response arrives with
     * success equal to true, and false for a null response, a false flag or any thrown exception.
     */
    fun postEduSkillData(param: UserCollectionParam?, result: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = apiService.saveUserCollection(param)
                result(response?.success == true)
            } catch (e: Exception) {
                e.printStackTrace()
                result(false)
            }
        }
    }
}
