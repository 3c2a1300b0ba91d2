/*
 * Extends FreeVideoViewModel with LiveData holders for promotes, pay status, coupons and goods,
 * and turns pushed Promote packets into a single PromoteEntity. updatePromote runs the parent's
 * handling first, then publishes its own result.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.app.Application
import androidx.lifecycle.LiveData
import com.zenvetia.core.SingleLiveData
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.FreeVideoViewModel
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

/**
 * 老师推荐的逻辑层，持有推广、优惠券列表、商品列表等数据
 */
class TeacherRecommendViewModel(application: Application): FreeVideoViewModel(application) {
    private val promoteEntityData = SingleLiveData<PromoteEntity>()
    private val payStatusData = SingleLiveData<Boolean>()
    private val couponListData = SingleLiveData<List<CouponListEntity>>()
    private val goodsListData = SingleLiveData<List<CourseGoodsEntity>>()

    override fun updatePromote(
        list: List<Promote>,
        userId: String,
        liveId: String,
        classId: String
    ) {
        super.updatePromote(list, userId, liveId, classId)

        list.forEachIndexed { index, promote ->
            val message = "====第${index}条小课推广原始解析数据数据====: \n $list"
        }

        // Each packet becomes a PromoteEntity, and null data gives an empty bean list. findLast
        // keeps the last entity whose operator is 0: operators [0, 1, 0] publish the third, while
        // a list with no 0 publishes null.
        promoteEntityData.value = list.map { il ->
            val promotes = il.data?.map {
                PromoteBean(it.id, it.name, it.pictureUrl, it.locateUrl)
            } ?: emptyList()
            return@map PromoteEntity(il.operate, il.lSequence, ArrayList(promotes))
        }.findLast {
            it.operator == 0
        }
    }

    fun getCouponListData(): SingleLiveData<List<CouponListEntity>> {
        return couponListData
    }

    fun getGoodsListData(): SingleLiveData<List<CourseGoodsEntity>> {
        return goodsListData
    }

    /**
     * Exposed as LiveData so callers cannot set the value through this type.
     */
    fun getPromoteEntityData(): LiveData<PromoteEntity> {
        return promoteEntityData
    }

    fun getPayStatusData(): SingleLiveData<Boolean> {
        return payStatusData
    }
}
