/*
 * Keeps the state of a learning home screen: merchants, orders, subjects, the chosen course, and
 * status flags, held as data-binding fields and LiveData. Control starts at loadMerchants, which
 * picks a merchant. Setting selectedMerchant fires the callback registered in init, which saves
 * the merchant id and calls loadOrders. When orders arrive, it calls checkProtocolSign.
 * loadSubjects and loadWatchLessonLength take an order serial number from their caller.
 * loadCourseForOrder reads the local database into selectedCourse, which launchCourseLive then
 * starts. Every network callback writes its result back into these shared fields, and context must
 * be assigned before any of this runs.
 */
package com.zenvetia.app.ui.main

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.CourseEntityDao
import com.zenvetia.app.entity.ShopProtocolSignEntity
import com.zenvetia.app.entity.WatchLivePointLessonLengthEntity
import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectDialog
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.CourseShopEntity
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set true only when loadMerchants gets a null or non-200 reply, and set back to false by a
     * successful loadOrders reply.
     */
    val requestFailed = MutableLiveData<Boolean>(false)
    /**
     * Raised by the error callbacks of loadOrders, loadMerchants and loadSubjects, and never
     * cleared in this class.
     */
    val networkError = MutableLiveData<Boolean>(false)
    /**
     * Shared by loadOrders and loadSubjects: true when either gets an empty list from the server,
     * false when either gets a non-empty one.
     */
    val ordersEmpty = MutableLiveData<Boolean>(false)
    val selectedMerchant = ObservableField<CourseShopEntity>()
    val merchants = ObservableArrayList<CourseShopEntity>()
    val selectedOrder = ObservableField<OrderGoodsEntity>()
    val orders = ObservableArrayList<OrderGoodsEntity>()
    val selectedSubject = ObservableField<SubjectShopEntity>()
    val subjects = ObservableArrayList<SubjectShopEntity>()
    val watchLessonLength = ObservableField<WatchLivePointLessonLengthEntity>()
    /**
     * Starts true. Only checkProtocolSign sets it false, when the server reports no unsigned
     * protocol, and each successful order load sets it true again before rechecking.
     */
    val needProtocolSign = MutableLiveData<Boolean>(true)
    val switchSubjectNeeded = MutableLiveData<Boolean>(false)
    /**
     * Filled by loadCourseForOrder and read by launchCourseLive; null until the first successful
     * lookup.
     */
    val selectedCourse = ObservableField<CourseEntity?>()

    /**
     * lateinit: it must be assigned before selectedMerchant is first set or any load or check
     * method runs, because the callbacks and helpers read it.
     */
    lateinit var context: Context
    /**
     * Created on first use and then reused, so later calls can find whether it is already showing.
     */
    private var payUserSelectDialog: HomeLearnPayUserSelectDialog? = null
    /**
     * Only checkSwitchSubject writes this, and only for the "MY" page type; it may be an empty
     * string.
     */
    var switchSubjectUrl: String? = null

    /**
     * Picks the launcher by the course's liveProvider; course live status 1 or 2 maps to "ONLIVE"
     * and any other status to "POINT". For example, a MELSANOR course with status 2 starts
     * startLiveCourse("ONLIVE", course). A provider matching neither type does nothing.
     */
    fun launchCourseLive() {
        val selectedCourseEntity = selectedCourse.get()
        val liveProvider = selectedCourseEntity?.liveProvider
        if (liveProvider == LiveProvider.MELSANOR.type) {
            when (selectedCourseEntity?.getCourseLiveStatus()) {
                1 -> {
                    LessonNavigator.startLiveCourse("ONLIVE", selectedCourseEntity)
                }

                2 -> {
                    LessonNavigator.startLiveCourse("ONLIVE", selectedCourseEntity)
                }

                else -> {
                    LessonNavigator.startLiveCourse("POINT", selectedCourseEntity)
                }
            }
        } else if (liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
            // Same status split as above, but here a DTO is built first and then handed to the pro
            // player.
            val liveProDto = when (selectedCourseEntity!!.getCourseLiveStatus()) {
                1 -> {
                    buildLiveProDto("ONLIVE", selectedCourseEntity);
                }

                2 -> {
                    buildLiveProDto("ONLIVE", selectedCourseEntity);
                }

                else -> {
                    buildLiveProDto("POINT", selectedCourseEntity);
                }

            }
            LessonNavigator.startLiveProPlayer(liveProDto)
        }
    }

    /**
     * Copies the course fields the pro player reads into a new DTO. roomId is the string form of
     * playWebcastId, and teachUnitId stays null when the course has none.
     */
    private fun buildLiveProDto(
        videoType: String,
        selectedCourseEntity: CourseEntity
    ): ZenvetiaLiveProDto {
        var liveProDto = ZenvetiaLiveProDto()
        liveProDto.courseName = selectedCourseEntity.courseName
        liveProDto.courseTeacherName = selectedCourseEntity.courseTeacherName
        liveProDto.roomId = selectedCourseEntity.playWebcastId.toString()
        liveProDto.teachUnitId = selectedCourseEntity.teachUnitId?.toString()
        liveProDto.attendClassDate = selectedCourseEntity.attendClassDate
        liveProDto.playWebcastId = selectedCourseEntity.playWebcastId
        liveProDto.videoType = videoType
        liveProDto.courseTeacherName = selectedCourseEntity.courseTeacherName
        liveProDto.isRecordOrLive = selectedCourseEntity.isRecordOrLive()
        return liveProDto
    }

    /**
     * Each change of selectedMerchant stores its id as the last shop and reloads orders for it.
     * Only when orders load successfully is the protocol flag reset to true and rechecked, so
     * protocol checks always follow an order load.
     */
    init {
        selectedMerchant.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A cleared selection stores 0. loadOrders skips only an id of 0, not a null id.
                AccountUtils.setHomeLearnLastShopId(context, selectedMerchant.get()?.merchantId ?: 0)
                loadOrders(selectedMerchant.get()?.merchantId, success = {
                    needProtocolSign.value = true
                    checkProtocolSign()
                })
            }
        })
    }

    /**
     * Works as a toggle: if the dialog is already showing, this call dismisses it and returns.
     * Otherwise the dialog is added to the fragment's child fragment manager under a fixed tag.
     * With a null fragment nothing is shown.
     */
    fun showPayUserSelectDialog(fragment: Fragment?) {
        if (payUserSelectDialog == null) {
            payUserSelectDialog = HomeLearnPayUserSelectDialog(this)
        }
        if (payUserSelectDialog != null) {
            //防止重复弹出
            if (payUserSelectDialog!!.dialog != null) {
                val dialog: Dialog? = payUserSelectDialog!!.dialog;
                if (dialog == null || dialog.isShowing) {
                    payUserSelectDialog!!.dismiss();
                    return
                }
            }
            val supportFragmentManager = fragment?.childFragmentManager
            if (supportFragmentManager != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.add(payUserSelectDialog!!, "HomeLearnPayUserPopupWindow")
                // Commits synchronously and does not throw if the host's state has already been
                // saved.
                ft.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Needs a selected order with a serial number and a selected subject; without them
     * selectedCourse keeps its old value. The query matches the order's ordSerialNo against the
     * stored OrdDetailId and the subject id against SubjectId.
     */
    fun loadCourseForOrder() {
        val subjectShopEntity = selectedSubject.get()
        val orderGoodsEntity = selectedOrder.get()
        if (orderGoodsEntity != null && (orderGoodsEntity.ordSerialNo != null) && subjectShopEntity != null) {
            val query = DaoUtil.getDaoSession(context).courseEntityDao.queryBuilder()
            query.where(
                (query.and(
                    CourseEntityDao.Properties.OrdDetailId.eq(orderGoodsEntity.ordSerialNo),
                    CourseEntityDao.Properties.SubjectId.eq(subjectShopEntity.subjectId)
                ))
            )
            val qb = query.list()
            // the last stored match wins
            if (qb.isNotEmpty()) {
                selectedCourse.set(qb[qb.size - 1])
            } else {
                // no local course for this order and subject: use an empty one
                selectedCourse.set(CourseEntity())
            }
        }
    }

    /**
     * Does nothing for merchant id 0. A non-200 or null reply changes nothing. On a 200 reply,
     * orders and subjects are cleared and refilled from the "data" array, and a null parse counts
     * as an empty list. success runs only when at least one order came back.
     */
    fun loadOrders(merchantId: Long?, success: () -> Unit) {
        if (merchantId == 0L) return
        val url = NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getOrders"
        val callback: RawJsonObjectCallback = object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace()
                networkError.value = true
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                if (jsonObject != null && jsonObject.optInt("code") == 200) {
                    requestFailed.value = false
                    orders.clear()
                    subjects.clear()
                    val dataArray = jsonObject.optJSONArray("data")
                    val type = object : TypeToken<List<OrderGoodsEntity>>() {}.type
                    val list: List<OrderGoodsEntity> = Gson().fromJson<List<OrderGoodsEntity>?>(dataArray.toString(), type) ?: listOf()
                    // With no orders, both selections are cleared and success is not called, so no
                    // protocol check follows.
                    if (list.isEmpty()) {
                        ordersEmpty.value = true
                        orders.addAll(listOf())
                        subjects.addAll(listOf())
                        selectedOrder.set(null)
                        selectedSubject.set(null)
                    } else {
                        // Each parsed order is stamped with the merchant it was fetched for, since
                        // the reply is requested per merchant.
                        list.forEach { it.merchantId = merchantId }
                        ordersEmpty.value = false
                        orders.addAll(list)
                        var findIndex = 0
                        // Selects the last order whose serial equals the stored last-order id,
                        // because the loop does not break. For example, a stored "B" with orders
                        // [A, B, C] gives index 1; with no match, index 0 (A) is chosen.
                        orders.forEachIndexed { index, orderGoodsEntity ->
                            if (AccountUtils.getHomeLearnLastOrderGoodsId(context) == orderGoodsEntity.ordSerialNo) {
                                findIndex = index
                            }
                        }
                        selectedOrder.set(list[findIndex])
                        success()
                    }
                }
            }
        }

        val builder = Http.newParamBuilder()
        builder.setUrl(url)
        builder.putValue(
            "stuId",
            AccountUtils.getUserIdOrVisitId(context)
        )
        builder.putValue("merchantId", merchantId)
        val request = builder.build()
        request.enqueue(callback)
    }

    /**
     * On a null or non-200 reply, it shows the server's "msg" as a toast and raises requestFailed.
     * On success, it replaces the merchant list and selects the one matching the stored last shop
     * id, or the first one when none matches. A missing "data" array or an empty list leaves the
     * current selection untouched.
     */
    fun loadMerchants() {
        val callback: RawJsonObjectCallback = object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace()
                networkError.value = true
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                if (jsonObject == null || jsonObject.optInt("code") != 200) {
                    ToastHelper.showToast(context, jsonObject?.optString("msg"))
                    requestFailed.value = true
                    return
                }
                val dataArray = jsonObject.optJSONArray("data")
                if (dataArray != null) {
                    val type = object : TypeToken<List<CourseShopEntity?>?>() {}.type
                    val list: List<CourseShopEntity> = Gson().fromJson(dataArray.toString(), type)
                    merchants.clear()
                    merchants.addAll(list)
                    if (merchants.isNotEmpty()) {
                        var findIndex = 0
                        merchants.forEachIndexed { index, courseShopEntity ->
                            if (AccountUtils.getHomeLearnLastShopId(context) == courseShopEntity.merchantId) {
                                findIndex = index
                            }
                        }
                        // Setting the field fires the init callback, which saves the id and loads
                        // orders for it.
                        selectedMerchant.set(merchants[findIndex])
                    }
                }
            }
        }

        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/myMerchantList/v2")
        builder.putValue(
            "stuId",
            AccountUtils.getUserIdOrVisitId(
                AppEnvironment.getInstance().application
            )
        )
        val request = builder.build()
        request.enqueue(callback)
    }

    /**
     * Asks for unsigned protocols for the current merchant. If any are returned, the flag stays
     * true and the first entry's signing URL opens in the web screen. An empty list clears the
     * flag. Errors, non-200 replies or a missing array leave the flag as it was.
     */
    fun checkProtocolSign() {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/unSignProtocolList")
        builder.putValue("stuId", AccountUtils.getUserIdOrVisitId(context))
        builder.putValue("merchantId", selectedMerchant.get()?.merchantId)
        builder.build().enqueue(
            object : RawJsonObjectCallback() {
                override fun onError(call: Call?, exception: Exception?, id: Int) {
                    exception?.printStackTrace()
                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    if (jsonObject?.optInt("code") == 200) {
                        val jsonArrayData = jsonObject.optJSONArray("data")
                        if (jsonArrayData != null) {
                            val list: MutableList<ShopProtocolSignEntity>? = JsonUtils.jsonToList(
                                jsonArrayData.toString(),
                                object : TypeToken<List<ShopProtocolSignEntity>>() {}
                            )
                            if (list != null && !list.isEmpty()) {
                                needProtocolSign.value = true
                                openWebUrl(list[0].protocolSignUrl)
                            } else {
                                needProtocolSign.value = false
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Replaces subjects with those of the given order and selects the one whose id matches the
     * stored last subject id, with the last match winning and index 0 as the fallback. An empty or
     * null list clears the selection and marks ordersEmpty. A non-200 reply changes nothing.
     */
    fun loadSubjects(ordSerialNo: String?) {
        val url = NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getOrderSubject"
        val callback: RawJsonObjectCallback = object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace()
                networkError.value = true
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                if (jsonObject != null && jsonObject.optInt("code") == 200) {
                    subjects.clear()
                    val dataArray = jsonObject.optJSONArray("data")
                    val type = object : TypeToken<List<SubjectShopEntity?>?>() {}.type
                    val list: List<SubjectShopEntity>? = Gson().fromJson(dataArray.toString(), type)
                    if (list != null && !list.isEmpty()) {
                        subjects.addAll(list)
                        ordersEmpty.value = false
                        var findIndex = 0
                        subjects.forEachIndexed { index, subjectShopEntity ->
                            if (AccountUtils.getHomeLearnLastSubjectId(context) == subjectShopEntity.subjectId) {
                                findIndex = index
                            }
                        }
                        selectedSubject.set(list[findIndex])
                    } else {
                        subjects.addAll(listOf())
                        selectedSubject.set(null)
                        ordersEmpty.value = true
                    }
                }
            }
        }

        val builder = Http.newParamBuilder()
        builder.setUrl(url)
        builder.putValue("ordSerialNo", ordSerialNo)
        val request = builder.build()
        request.enqueue(callback)
    }

    /**
     * On a 200 reply, it parses the "data" string into a WatchLivePointLessonLengthEntity and
     * publishes it. Any other reply, including null, shows the server message as a toast through
     * the application context, so this path does not depend on the context field.
     */
    fun loadWatchLessonLength(ordSerialNo: String?, subjectId: Long?) {
        val url = NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getSubjectWatchLessonLength"
        val callback: RawJsonObjectCallback = object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace();
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                if (jsonObject?.optInt("code") != 200) {
                    ToastHelper.showToast(
                        AppEnvironment.getInstance().application,
                        jsonObject?.optString("msg")
                    )
                } else {
                    val obj = JsonUtils.jsonToObject(
                        jsonObject?.optString("data"),
                        WatchLivePointLessonLengthEntity::class.java
                    )
                    watchLessonLength.set(obj)
                }
            }
        }
        val builder = Http.newParamBuilder()
        builder.setUrl(url)
        builder.putValue("ordSerialNo", ordSerialNo)
        builder.putValue("subjectId", subjectId)
        val request = builder.build()
        request.enqueue(callback)
    }

    /**
     * Sends the page type as pagePath and merchant id 0 when none is selected. For "MY", it only
     * stores the returned URL and never calls onSwitchSubject. For other types, the callback runs
     * only when both the URL and the goods name are non-empty. Errors and non-200 replies are
     * ignored.
     */
    fun checkSwitchSubject(type: String, onSwitchSubject: ((String, String) -> Unit)?) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/needSwitchSubject")
        builder.putValue("stuId", AccountUtils.getUserIdOrVisitId(context))
        builder.putLong("merchantId", selectedMerchant.get()?.merchantId ?: 0)
        builder.putValue("pagePath", type)
        builder.build().enqueue(
            object : RawJsonObjectCallback() {
                override fun onError(call: Call?, exception: Exception?, id: Int) {

                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    if (jsonObject?.optInt("code") == 200) {
                        val data = jsonObject.optJSONObject("data")
                        // A missing "data" object or missing keys become empty strings, so the
                        // emptiness checks below decide what happens.
                        val switchSubjectUrl = data?.optString("switchSubjectUrl", "") ?: ""
                        val goodsName = data?.optString("goodsName", "") ?: ""
                        if (type == "MY") {
                            this@HomeViewModel.switchSubjectUrl = switchSubjectUrl
                            return
                        }
                        if (switchSubjectUrl.isNotEmpty() && goodsName.isNotEmpty()) {
                            onSwitchSubject?.invoke(switchSubjectUrl, goodsName)
                        }
                    }
                }
            }
        )
    }

    /**
     * Opens the given URL in the toolbar-less web activity with an empty title, started from the
     * context field.
     */
    fun openWebUrl(url: String?) {
        val intent = Intent(this.context, ZenvetiaWebNoToolbarActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "")
        this.context.startActivity(intent)
    }

}
