/*
 * Holds the paging state and network calls behind two paged lists of important records:
 * teaching-unit cards and the screenshot tags within one unit. The refresh* and loadMore* methods
 * set the paging fields and then call one of the two private query methods. Each query posts a
 * JSON body built from those fields on the IO dispatcher, then writes the server's paging values
 * back and publishes the page through LiveData and the observable flags. Both lists share pageNo,
 * pageSize, totalNum and the flags, so a refresh is needed after switching between lists.
 * updateTagNotes saves one tag's notes independently of the paging.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespBase
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.service.IpCourseRetrofit
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.ui.video.fragvideo.api.ImportantCardApi
import com.zenvetia.course.ui.video.fragvideo.api.ImportantRecordsApi
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportantRecordsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Total item count reported by the last successful query; loadMore* compares it against pageNo
     * * pageSize to decide whether another page exists.
     */
    var totalNum = 0
    var pageNo = 1
    var pageSize = 20
    val teachUnitLiveData: MutableLiveData<List<ImportantRecordsListEntity>?> = MutableLiveData()
    val tagLiveData: MutableLiveData<List<ImportantRecordsScreenshotsListEntity>?> =
        MutableLiveData()
    /**
     * Screenshot file URLs kept in list order; a missing fileUrl is stored as an empty string so
     * positions still match the source list.
     */
    val fileUrls = arrayListOf<String>()
    /**
     * True while the current request is for page 1; it decides whether isEmpty is updated and
     * whether a failed call rolls pageNo back.
     */
    val isFirstPage = ObservableBoolean(true)
    val isEmpty = ObservableBoolean(false)
    val isNetworkError = ObservableBoolean(false)

    /*下拉*/
    val loadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /*上拉*/
    val refreshState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /*保存*/
    val saveState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Requests one page of teaching units for the current pageNo and pageSize; the caller must set
     * those first.
     */
    private fun queryImportantCard(
        ordDetailId: Int?,
        subjectId: Int?
    ) {
        val object4Jump = JsonObject()
        object4Jump.addProperty("stuId", AccountUtils.getUserId(getApplication()))
        object4Jump.addProperty("ordDetailId", ordDetailId)
        object4Jump.addProperty("subjectId", subjectId)
        object4Jump.addProperty("pageNo", pageNo)
        object4Jump.addProperty("pageSize", pageSize)
        val paramsString = "params == $object4Jump"

        viewModelScope.launch {
            val response: RespJavaBean<ImportantRecordsEntity> =
                withContext(Dispatchers.IO) {
                    try {
                        val create: ImportantRecordsApi =
                            IpCourseRetrofit.createService(ImportantRecordsApi::class.java)
                        create.getCaptureUnitList(object4Jump)
                    } catch (e: Exception) {
                        // A thrown exception becomes an error response, so the rest of the
                        // coroutine still runs and still clears both loading states.
                        isNetworkError.set(true)
                        RespJavaBeanError("网络请求异常")
                    }
                }
            val successString = "接口请求成功 ==== rs = ${response.rs} ==== rsdesp = ${response.rsdesp}"

            if (response.isSuccess) {
                // Paging values are taken from the server reply, falling back to 1, 20 and 0 when
                // the reply carries no value.
                pageNo = response.value?.pageNo ?: 1
                pageSize = response.value?.pageSize ?: 20
                totalNum = response.value?.totalNum ?: 0
                val logMsg =
                    "pageNo : $pageNo ======== pageSize : $pageSize ====== totalNum : $totalNum"


                // Only a first-page result can mark the list empty; an empty later page leaves
                // isEmpty unchanged.
                if (isFirstPage.get()) {
                    isEmpty.set((response?.value?.teachUnitList?.size ?: 0) <= 0)
                }
                // Each page replaces the LiveData value, so any joining of pages with earlier ones
                // is left to observers.
                teachUnitLiveData.value = response?.value?.teachUnitList
                isNetworkError.set(false)
            } else if (!isFirstPage.get()) {
                pageNo--
            }

            // Both flags go true on success and failure alike, ending both spinners.
            loadingState.value = true
            refreshState.value = true
        }
    }

    /**
     * Same flow as queryImportantCard, but it lists screenshot tags for one teaching unit and
     * publishes them to tagLiveData.
     */
    private fun queryImportantScreenshotsCard(
        ordDetailId: Int?,
        teachUnitId: Int?
    ) {

        val object4Jump = JsonObject()
        object4Jump.addProperty("stuId", AccountUtils.getUserId(getApplication()))
        object4Jump.addProperty("ordDetailId", ordDetailId)
        object4Jump.addProperty("teachUnitId", teachUnitId)
        object4Jump.addProperty("pageNo", pageNo)
        object4Jump.addProperty("pageSize", pageSize)
        val paramsString = "params == $object4Jump"

        viewModelScope.launch {
            val response: RespJavaBean<ImportantRecordsScreenshotsEntity> =
                withContext(Dispatchers.IO) {
                    try {
                        val create: ImportantRecordsApi =
                            IpCourseRetrofit.createService(ImportantRecordsApi::class.java)
                        create.getCaptureTagList(object4Jump)
                    } catch (e: Exception) {
                        isNetworkError.set(true)
                        RespJavaBeanError("网络请求异常")
                    }
                }
            val successString = "接口请求成功 ==== rs = ${response.rs} ==== rsdesp = ${response.rsdesp}"

            if (response.isSuccess) {
                pageNo = response.value?.pageNo ?: 1
                pageSize = response.value?.pageSize ?: 20
                totalNum = response.value?.totalNum ?: 0
                val logMsg =
                    "pageNo : $pageNo ======== pageSize : $pageSize ====== totalNum : $totalNum"


                if (isFirstPage.get()) {
                    isEmpty.set((response?.value?.tagList?.size ?: 0) <= 0)
                }
                tagLiveData.value = response?.value?.tagList
                isNetworkError.set(false)
            } else if (!isFirstPage.get()) {
                pageNo--
            }

            loadingState.value = true
            refreshState.value = true
        }
    }


    /**
     * Asks for the next page while the pages loaded so far may not cover totalNum. With pageSize
     * 20 and totalNum 45: pageNo 1 gives 20 <= 45 and fetches page 2, 40 <= 45 fetches page 3,
     * then 60 > 45 stops. With totalNum 40, 40 <= 40 still fetches page 3.
     */
    fun loadMoreCards(
        ordDetailId: Int?,
        subjectId: Int?
    ) {
        isFirstPage.set(false)
        if (pageNo * pageSize <= totalNum) {
            refreshState.value = false
            pageNo++
            queryImportantCard(ordDetailId, subjectId)
        } else {
            // No more pages, so the load-more indicator is closed at once and no request is made.
            refreshState.value = true
        }
    }

    fun loadMoreScreenshots(
        ordDetailId: Int?,
        teachUnitId: Int?
    ) {
        isFirstPage.set(false)
        if (pageNo * pageSize <= totalNum) {
            refreshState.value = false
            pageNo++
            queryImportantScreenshotsCard(ordDetailId, teachUnitId)
        } else {
            refreshState.value = true
        }
    }

    /**
     * Appends URLs for a newly loaded page; a null or empty list changes nothing.
     */
    fun addScreenshotUrls(detailList: List<ImportantRecordsScreenshotsListEntity>?) {
        if (!detailList.isNullOrEmpty()) {
            for (item in detailList) {
                fileUrls.add(item.fileUrl ?: "")
            }
            val sizeMsg = "增加 urlsize : ${fileUrls.size}"
        }
    }

    /**
     * Resets paging to page 1 of 20 and marks the pull-down as loading before querying.
     */
    fun refreshCards(
        ordDetailId: Int?,
        subjectId: Int?
    ) {
        pageNo = 1
        pageSize = 20
        isFirstPage.set(true)
        loadingState.value = false
        queryImportantCard(ordDetailId, subjectId)
    }

    fun refreshScreenshots(
        ordDetailId: Int?,
        teachUnitId: Int?
    ) {
        pageNo = 1
        pageSize = 20
        isFirstPage.set(true)
        loadingState.value = false
        queryImportantScreenshotsCard(ordDetailId, teachUnitId)
    }

    /**
     * Replaces the stored URLs with this list, but a null or empty list returns early and keeps
     * the old URLs.
     */
    fun refreshScreenshotUrls(detailList: List<ImportantRecordsScreenshotsListEntity>?) {
        if (!detailList.isNullOrEmpty()) {
            fileUrls.clear()
            for (item in detailList) {
                fileUrls.add(item.fileUrl ?: "")
            }
            val sizeMsg = "刷新 urlsize : ${fileUrls.size}"
        }
    }


    /**
     * Saves notes for one tag. A non-positive id or null or empty notes returns before any
     * request, so no toast is shown and saveState is not set.
     */
    fun updateTagNotes(
        id: Int,
        notes: String?
    ) {
        if (id <= 0 || notes.isNullOrEmpty()) {
            return
        }

        val object4Jump = JsonObject()
        object4Jump.addProperty("id", id)
        object4Jump.addProperty("stuId", AccountUtils.getUserId(getApplication()))
        object4Jump.addProperty("notes", notes)
        val paramsString = "params == $object4Jump"
        viewModelScope.launch {
            val response: RespBase<*> =
                withContext(Dispatchers.IO) {
                    try {
                        val create: ImportantCardApi =
                            IpCourseRetrofit.createService(ImportantCardApi::class.java)
                        create.updateTagNotes(object4Jump)
                    } catch (e: Exception) {
                        // The fallback carries rs 0, so a thrown exception takes the failure
                        // branch below.
                        RespJsonObj(0, "网络请求异常", null)
                    }
                }
            val successString = "成功 ==== rs = ${response?.rs} ==== rsdesp = ${response?.rsdesp}"
            // Only rs equal to 1 counts as saved. saveState is set true in both branches, so it
            // signals that the save has finished, not that it succeeded.
            if (response?.rs == null || response?.rs != 1) {
                ToastHelper.showToast(getApplication(), "保存失败")
                saveState.value = true
            } else {
                ToastHelper.showToast(getApplication(), "保存成功")
                saveState.value = true
            }
        }
    }

}
