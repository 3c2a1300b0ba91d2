/*
 * Turns promotion pushes from a live room into goods and coupon lists, and also serves goods
 * detail and coupon claiming, publishing each result through LiveData. updatePromote picks the
 * latest entry with operate 0 and parses each of its links into pushGoods (goods) or
 * couponActivityIds (coupons). It then requests the goods list and the coupon list for those ids.
 * The goods list response is merged with pushGoods, so pictures, prices and sale type come from
 * the pushed links rather than from the server list. Request callbacks write through the mutable
 * accessors, and the read-only getters expose the same objects to observers.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zenvetia.core.SingleLiveData
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.PushCourseGoodsEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Open so that subclasses can override updatePromote.
 */
open class FreeVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val couponList = SingleLiveData<List<CouponListEntity>>()
    private val goodsDetail = SingleLiveData<CourseGoodsDetailEntity>()
    private val goodsList = SingleLiveData<List<CourseGoodsEntity>>()
    private val promoteAvailable = SingleLiveData<Boolean>()
    private val couponDrawResult = SingleLiveData<Boolean>()

    /**
     * Goods parsed from the latest promote links, at most one per item id. It is cleared at the
     * start of each updatePromote that has data, and it is read again when the goods list response
     * arrives.
     */
    private val pushGoods = ArrayList<PushCourseGoodsEntity>()
    /**
     * Coupon activity ids from the latest promote links, kept without duplicates and sent as
     * activityIds by loadCouponList.
     */
    private val couponActivityIds = ArrayList<Int>()

    val couponListLiveData: LiveData<List<CouponListEntity>>
        get() = couponList

    val goodsDetailLiveData: LiveData<CourseGoodsDetailEntity>
        get() = goodsDetail

    /**
     * Fetches detail for one goods entry and posts it to goodsDetail. It posts null on a network
     * error, on a non-200 code, or when the data does not parse.
     */
    fun getGoodsDetail(userId: String, liveId: String, classId: String, goods: CourseGoodsEntity) {
        RequestFactory.createGatewayRequestBuilder().withPath(NetEnvironment.getApiServer(), "/joint/app/api/productItem/detail")
                .addObjectParam("userId", userId)
                .addObjectParam("itemNo", goods.itemNo)
                .addObjectParam("liveId", liveId)
                .addObjectParam("classId", classId)
                .addObjectParam("channelId", 3)
                .addObjectParam("channelCode", "shangxue_app_android")
                .addUnsafeHeader()
                .build()
                .execute(object : RawJsonObjectCallback() {
                    override fun onError(call: Call?, exception: Exception?, statusCode: Int) {
                        mutableGoodsDetail.value = null
                    }

                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        if (response == null || response.optInt("code") != 200) {
                            mutableGoodsDetail.value = null
                            return
                        }
                        val entity = JsonUtils.jsonToObjectFillingNulls(response.optJSONObject("data")?.toString(),
                                CourseGoodsDetailEntity::class.java)
                        if (entity == null) {
                            mutableGoodsDetail.value = null
                            return
                        }
                        // Prices and sale type are copied from the passed list entry, whose values
                        // loadGoodsList took from the pushed link, so detail and list show the
                        // same figures.
                        entity.linePrice = goods.linePrice
                        entity.deposit = goods.deposit
                        entity.saleType = goods.saleType
                        mutableGoodsDetail.value = entity
                    }

                })
    }

    val goodsListLiveData: LiveData<List<CourseGoodsEntity>>
        get() = goodsList


    val promoteAvailableLiveData: LiveData<Boolean>
        get() = promoteAvailable

    val couponDrawResultLiveData: LiveData<Boolean>
        get() = couponDrawResult

    /**
     * The mutable getters return the same SingleLiveData objects as the read-only getters, and the
     * request callbacks write through them.
     */
    val mutableCouponList: SingleLiveData<List<CouponListEntity>>
        get() = couponList

    val mutableGoodsDetail: SingleLiveData<CourseGoodsDetailEntity>
        get() = goodsDetail

    val mutableGoodsList: SingleLiveData<List<CourseGoodsEntity>>
        get() = goodsList

    val mutableCouponDrawResult: SingleLiveData<Boolean>
        get() = couponDrawResult

    open fun updatePromote(promote: List<Promote>, userId: String, liveId: String, classId: String) {
        // An empty list returns before promoteAvailable is touched, so its previous value stays.
        if (promote.isEmpty()) return
        // Only the last entry with operate 0 counts; for example, operates [0, 1, 0] pick the
        // third entry. If no entry has operate 0, promoteAvailable becomes false and nothing is
        // loaded.
        val promotes = promote.lastOrNull { it.operate == 0 }
        promoteAvailable.value = (promotes?.data?.isNotEmpty() == true)
        val data = promotes?.data
        if (data == null || data.isEmpty()) {
            return
        }
        // Both collections are cleared before parsing, so ids from an earlier push are not
        // requested again. Both requests then run even if one collection stays empty, in which
        // case that request sends an empty array.
        pushGoods.clear()
        couponActivityIds.clear()
        data.forEach { bean -> parseLocateUrl(bean) }
        loadGoodsList(userId, liveId, classId)
        loadCouponList(userId, liveId, classId)
    }

    private fun parseLocateUrl(bean: Promote.DataBean) {
        val url: String = bean.locateUrl
        // Any link containing item is treated as goods, even if it also starts with coupon. Other
        // links count only when they start with coupon.
        if (url.contains("item")) {
            // 链接指向商品
            val params = url.split(",")
            val pushEntity = PushCourseGoodsEntity("0", 0.0, 0.0, 0.0, "")
            params.forEach {
                when {
                    it.startsWith("item") -> pushEntity.item = extractValue(it)
                    // A key without = reads as 0 through extractValue; for example, amount alone
                    // gives 0.0.
                    it.startsWith("amount") -> pushEntity.amount = extractValue(it).toDouble()
                    it.startsWith("lineprice") -> pushEntity.linePrice = extractValue(it).toDouble()
                    it.startsWith("deposit") -> pushEntity.deposit = extractValue(it).toDouble()
                }
            }
            // When two links name the same item, the first one wins and later ones are dropped,
            // picture included.
            if (pushGoods.any { it.item == pushEntity.item }) {
                return
            }
            pushEntity.pictureUrl = bean.pictureUrl ?: ""
            pushGoods.add(pushEntity)
        } else if (url.startsWith("coupon")) {
            // 链接指向直播优惠券
            val id = extractValue(url).toInt()
            if (!couponActivityIds.contains(id)) {
                couponActivityIds.add(id)
            }
        }
    }

    /**
     * Requests the server list for the pushed item ids and posts it. It posts an empty list on an
     * error, a non-200 code, missing or empty data, or a list that does not parse.
     */
    private fun loadGoodsList(userId: String, liveId: String, classId: String) {
        val jsonArray = JSONArray()
        pushGoods.forEach {
            jsonArray.put(it.item)
        }
        RequestFactory.createGatewayRequestBuilder()
                .withPath(NetEnvironment.getApiServer(), "/joint/app/api/productItem/list")
                .addObjectParam("userId", userId)
                .addObjectParam("liveId", liveId)
                .addObjectParam("classId", classId)
                .addObjectParam("itemNoList", jsonArray)
                .withAppChannel()
                .addUnsafeHeader()
                .build()
                .execute(object : RawJsonObjectCallback() {
                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        when {
                            response == null || response.optInt("code") != 200 -> mutableGoodsList.setValue(listOf())
                            else -> {
                                val data = response.optJSONArray("data")
                                if (data == null || data.length() < 1) {
                                    mutableGoodsList.setValue(listOf())
                                    return
                                }
                                val list = JsonUtils.jsonToList<CourseGoodsEntity>(data.toString(), CourseGoodsListTypeToken())
                                if (list.isNullOrEmpty()) {
                                    mutableGoodsList.setValue(listOf())
                                    return
                                }
                                // Each server entry takes its picture, line price, deposit and
                                // sale type from the pushed entry with the same item id, while
                                // entries with no match keep the server values. pushGoods is read
                                // at response time, so a newer updatePromote may already have
                                // replaced it.
                                list.forEach { goods ->
                                    pushGoods.forEach {
                                        if (goods.itemNo == it.item) {
                                            goods.mobilePicUrl = it.pictureUrl
                                            goods.linePrice = it.linePrice
                                            goods.deposit = it.deposit
                                            goods.saleType = calculateSaleType(it)
                                        }
                                    }
                                }
                                mutableGoodsList.setValue(list)
                            }
                        }
                    }

                    override fun onError(call: Call?, exception: Exception?, statusCode: Int) {
                        mutableGoodsList.setValue(listOf())
                    }

                })
    }

    /**
     * Posts the coupon list only when the response parses to a non-empty list. On errors, non-200
     * codes, missing data or an empty list, nothing is posted and observers keep the previous
     * value.
     */
    private fun loadCouponList(userId: String, liveId: String, classId: String) {
        val array = JSONArray()
        couponActivityIds.forEach {
            array.put(it)
        }
        RequestFactory.createGatewayRequestBuilder()
                .withPath(NetEnvironment.getApiServer(), "/joint/app/api/coupon/list")
                .addObjectParam("userId", userId)
                .addObjectParam("liveId", liveId)
                .addObjectParam("classId", classId)
                .addObjectParam("activityIds", array)
                .withAppChannel()
                .addUnsafeHeader()
                .build()
                .execute(object : RawJsonObjectCallback() {
                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        if (response != null && response.optInt("code") == 200) {
                            val data = response.optJSONArray("data") ?: return
                            val list = JsonUtils.jsonToList<CouponListEntity>(
                                data.toString(), CouponListTypeToken()
                            )
                            if (!list.isNullOrEmpty()) {
                                mutableCouponList.setValue(list)
                            }
                        }
                    }

                    override fun onError(call: Call?, exception: Exception?, statusCode: Int) {

                    }
                })
    }

    /**
     * Claims one coupon activity for the user and posts true or false to couponDrawResult.
     */
    fun drawCoupon(userId: String, liveId: String, classId: String, couponId: Int, phone: String) {
        RequestFactory.createGatewayRequestBuilder()
                .withPath(NetEnvironment.getApiServer(), "/joint/app/api/coupon/draw")
                .addObjectParam("userId", userId)
                .addObjectParam("liveId", liveId)
                .addObjectParam("classId", classId)
                .addObjectParam("activityId", couponId)
                .addObjectParam("phone", phone)
                .addObjectParam("channelId", 3)
                .addObjectParam("channelCode", "shangxue_app_android")
                .addUnsafeHeader()
                .build()
                .execute(object : RawJsonObjectCallback() {
                    override fun onError(call: Call?, exception: Exception?, statusCode: Int) {
                        mutableCouponDrawResult.value = false
                    }

                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        if (response == null || response.optInt("code") != 200) {
                            mutableCouponDrawResult.value = false
                            return
                        }
                        // optBoolean yields false when data is missing or not boolean-like, so
                        // only a true value reports success.
                        val result = response.optBoolean("data")
                        mutableCouponDrawResult.value = result
                    }

                })
    }

    /**
     * Maps the pushed amount and deposit to a sale type: both set gives 3, amount only gives 2,
     * deposit only gives 1, and neither gives 2. For example, amount 99 with deposit 50 gives 3.
     */
    private fun calculateSaleType(pushGoodsEntity: PushCourseGoodsEntity): Int {
        return when {
            pushGoodsEntity.amount != 0.0 && pushGoodsEntity.deposit != 0.0 -> 3
            pushGoodsEntity.amount != 0.0 -> 2
            pushGoodsEntity.deposit != 0.0 -> 1
            else -> 2
        }
    }

    /**
     * Returns the text after the first =, or 0 when there is no =. For example, lineprice=199
     * gives 199, and a=b=c gives b=c.
     */
    private fun extractValue(value: String): String {
        return value.substringAfter("=", "0")
    }

}
