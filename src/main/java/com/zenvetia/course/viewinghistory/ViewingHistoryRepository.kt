/*
 * Sends the course site's viewing-history requests for the current user or visitor id.
 * fetchRecords pages with both pageNo and a recordId cursor kept in this instance: each non-empty
 * page stores the recordId of its last entry, and every request after page 1 sends that value. A
 * null parse result becomes an empty list. deleteRecords sends the entities as a JSON array and
 * turns the response into success or failure through DeleteCallback. Because the cursor is shared,
 * one instance should serve one paging sequence.
 */
package com.zenvetia.course.viewinghistory

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.RequestCallback
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.ViewingHistoryEntity
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class ViewingHistoryRepository(private val context: Context) {

    /**
     * The cursor is 0 until a page with entries arrives.
     */
    private var recordId: Int = 0

    /**
     * For example, if page 1 ends with recordId 40, page 2 is sent 40. If page 2 comes back empty,
     * the cursor stays at 40 for page 3.
     */
    fun fetchRecords(pageNo: Int, pageSize: Int, callback: RequestCallback<List<ViewingHistoryEntity>>) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyRecord/getStudyRecordsByStuId")
        paramBuilder.putValue("stuId", AccountUtils.getUserIdOrVisitId(context))
        paramBuilder.putIntParam("pageNo", pageNo)
        paramBuilder.putIntParam("pageSize", pageSize)
        // Page 1 restarts paging from cursor 0; the kept cursor is only reset once page 1 arrives.
        paramBuilder.putIntParam("recordId", if (pageNo == 1) 0 else recordId)

        paramBuilder.build().enqueue(object : JsonArrayCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                // The original exception is passed on, or a new one if it is null.
                callback.onFailure(e ?: Exception())
            }

            override fun onResponse(json: JSONArray?, id: Int) {
                val list = JsonUtils.jsonToList<ViewingHistoryEntity>(json?.toString(),
                        object : TypeToken<List<ViewingHistoryEntity>>() {}) ?: emptyList()
                if (pageNo == 1) {
                    // Clearing the cursor here means an empty page 1 cannot leave a cursor from an
                    // earlier sequence.
                    recordId = 0
                }
                if (list.isNotEmpty()) {
                    recordId = list.last().recordId
                }
                callback.onSuccess(list)
            }
        })
    }

    fun deleteRecords(entities: List<ViewingHistoryEntity>, callback: RequestCallback<Boolean>) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyRecord/deleteStudyRecords")
        paramBuilder.putValue("stuId", AccountUtils.getUserIdOrVisitId(context))
        // The whole entities are serialized under this key.
        paramBuilder.putValue("teachUnitsIdList", JsonUtils.listToJsonArray(entities))
        paramBuilder.build().enqueue(DeleteCallback(callback))
    }

    /**
     * Succeeds only when resultMessage reads "true" in any letter case. A missing field gives an
     * empty string and so a failure. Both failure paths send a new Exception without the original
     * cause.
     */
    class DeleteCallback(
            private val callback: RequestCallback<Boolean>
    ) : RawJsonObjectCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {
            callback.onFailure(Exception())
        }

        override fun onResponse(json: JSONObject?, id: Int) {
            if (json?.optString("resultMessage")?.toBoolean() == true) {
                callback.onSuccess(true)
            } else {
                callback.onFailure(Exception())
            }
        }
    }

}
