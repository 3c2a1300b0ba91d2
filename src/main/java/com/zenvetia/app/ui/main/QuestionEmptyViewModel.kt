/*
 * Loads practice statistics per category for the current student and publishes them as LiveData
 * for the activity to observe. loadQuestions sends the student id and device info to the app host
 * and stores each list that parses to non-null. Because of this, the reply to a later call
 * replaces an earlier one.
 */
package com.zenvetia.app.ui.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JavaBeanCallback
import com.zenvetia.core.utils.AccountUtils

class QuestionEmptyViewModel(private val application: Application) :
    AndroidViewModel(application) {

    private val questionsData = MutableLiveData<List<QuestItemBean>>()

    /**
     * The cast returns the same object typed as read-only LiveData, so callers cannot set values
     * through it.
     */
    fun getQuestions() = questionsData as LiveData<List<QuestItemBean>>

    fun loadQuestions() {
        val url = NetEnvironment.getAppHostUrl() + "/homePage/getStuAndQuestionStatInfo"
        val param = Http.newParamBuilder()
        param.setUrl(url)
        param.putInt("studentId", AccountUtils.getUserId(application))
        param.setDeviceInfo(application)

        param.build()
            .execute(object : JavaBeanCallback<MutableList<QuestItemBean>>() {
                override fun onResponse(beans: MutableList<QuestItemBean>?, code: Int) {
                    beans?.apply {
                        questionsData.value = beans
                    }
                }
            })
    }

}
