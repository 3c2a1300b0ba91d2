/*
 * Loads pages of AskItemBean from the hot-list service and publishes them through LiveData.
 * refreshAskListMore restarts at page 1 and getAskListMore asks for the next page. Both go through
 * fetchMineAskInfo, which subclasses may override, then extractList, then adjustmentListData
 * before the list is posted. isLoading lets one request run at a time, and page only advances
 * after a non-empty load, so a failed request retries the same page.
 */
package com.zenvetia.core.ui.ask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invitation.InvitationRepository
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.entity.ReadnvitationEntity
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AskListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Sent with each request; a returned list shorter than this is treated as the last page.
     */
    val pageSize = 20;
    /**
     * Holds the page number the next request sends; reqMineAskInfo reads it.
     */
    val page: MutableLiveData<Int> = MutableLiveData<Int>(1) //懒加载页面索引

    private val _isRefreshing = MutableLiveData<Boolean>(false)
    private val _isEmpty = MutableLiveData<Boolean>(false)
    private val _hasNoMore = MutableLiveData<Boolean>(false)
    private val _askList: MutableLiveData<List<AskItemBean>> = MutableLiveData()
    val askList: LiveData<List<AskItemBean>>
        get() = _askList
    /**
     * Set on the main thread before each launch and cleared on every exit path of it; while true,
     * both loaders return without requesting.
     */
    private val isLoading = MutableLiveData<Boolean>(false)


    val isEmpty: LiveData<Boolean>
        get() = _isEmpty
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing
    val hasNoMore: LiveData<Boolean>
        get() = _hasNoMore

    /**
     * Looks up stored invitations for the items' ids on the IO dispatcher and keeps the first
     * entity per nvitationId. It then sets isRead to 1 on each matching bean, in place, which is
     * why it runs before _askList is set.
     */
    private suspend fun adjustmentListData(list: List<AskItemBean>){
        val hashMap = HashMap<Int, ReadnvitationEntity>()

        withContext(Dispatchers.IO){
            val ids  = list.map {
                it.id
            }
            val resultList = InvitationRepository.queryInvitations(getApplication(),ids)
            for (entity in resultList){
                if(hashMap[entity.nvitationId]==null){
                    hashMap[entity.nvitationId!!] = entity
                }
            }
        }

        for (bean in list) {
            if(hashMap[bean.id]!=null){
                bean.isRead = 1
            }
        }
    }

    fun getAskListMore(type: String, replayId: String?) {
        // _isRefreshing is set once a short or empty page arrives, so paging stops here until
        // refreshAskListMore clears it.
        if (isLoading.value == true || isRefreshing.value == true) return
        isLoading.value = true

        viewModelScope.launch {
            val item = fetchMineAskInfo(type, replayId)

            if (!item.isSuccess || item.value == null) {
                isLoading.value = false
                return@launch
            }

            val list = extractList(item)

            // An empty page publishes nothing and leaves page unchanged.
            if (list.isNullOrEmpty()) {
                _isRefreshing.value = true
                isLoading.value = false
                return@launch
            }

            adjustmentListData(list)

            _askList.value = list

            // With pageSize 20, a 12-item page sets _isRefreshing and blocks further
            // getAskListMore calls.
            if (list.size < pageSize) {
                _isRefreshing.value = true
            }

            // After page 1 loads, the next request sends page 2.
            page.value = page.value!! + 1
            isLoading.value = false
        }
    }

    fun refreshAskListMore(type: String, replayId: String?) {
        // Cleared before the guard, so paging is re-enabled even if a load is running.
        _isRefreshing.value = false
        // 避免重复请求
        if (isLoading.value == true) return

        // 重置状态
        page.value = 1

        isLoading.value = true

        viewModelScope.launch {
            val item = fetchMineAskInfo(type, replayId)

            // A failure sets _hasNoMore and empty data sets _isEmpty; neither changes _askList.
            if (!item.isSuccess || item.value == null) {
                _hasNoMore.value = true
                isLoading.value = false
                return@launch
            }

            val list = extractList(item)
            if (list.isNullOrEmpty()) {
                _isEmpty.value = true
                isLoading.value = false
                return@launch
            }
            _isEmpty.value = false

            adjustmentListData(list)

            _askList.value = list
            if (list.size < pageSize) {
                _isRefreshing.value = true
            }
            page.value = page.value!! + 1
            isLoading.value = false
        }
    }

    /**
     * Element types are not checked; a non-list data gives null, which both loaders treat as
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun extractList(item: RespDataJavaBean<*>): List<AskItemBean>? {
        return item.data as? List<AskItemBean>
    }

    protected suspend fun reqMineAskInfo(
        type: String,
        replayId: String?,
    ): RespDataJavaBean<List<AskItemBean>> = withContext(Dispatchers.IO) {
        val jsonObj = JsonObject()
        jsonObj.addProperty("page", page.value)
        jsonObj.addProperty("pageSize", pageSize)
        jsonObj.addProperty("type", type)
        // replayId is sent only when it is neither null nor blank.
        if (!replayId.isNullOrBlank()) {
            jsonObj.addProperty("replayId", replayId);
        }
        try {
            ZenvetiaApiRetrofit.createService(QAHotService::class.java).fetchHotList(jsonObj)
        } catch (e: Exception) {
            RespDataJavaBeanError<List<AskItemBean>>("网络请求异常", e)
        }

    }

    /**
     * Subclasses override this to use another request; its data must be something extractList can
     * turn into a list.
     */
    open suspend fun fetchMineAskInfo(
        type: String,
        replayId: String?
    ): RespDataJavaBean<*> {
        return reqMineAskInfo(type, replayId)
    }
}
