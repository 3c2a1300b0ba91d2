/*
 * Declares a Retrofit endpoint that posts a QuestionBankNavigationParam as the request body and
 * suspends until a BaseQuestionBankResponse wrapping a list of QuestionBankNavigationBean arrives.
 */
package com.zenvetia.core.netretrofit.navigation

import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.netretrofit.bean.BaseQuestionBankResponse
import com.zenvetia.core.param.QuestionBankNavigationParam
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionBankNavigationService {

    @POST("appServer/proxy/tiku/navigation/lexueCloud/index")
    suspend fun fetchNavigation(
        @Body param: QuestionBankNavigationParam
    ): BaseQuestionBankResponse<List<QuestionBankNavigationBean>>
}
