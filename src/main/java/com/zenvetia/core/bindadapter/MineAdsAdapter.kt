/*
 * Binds a list of ad entities into a banner, loading each image with Fresco and handling taps.
 * Binding gives each position an image controller and a click listener. A tap can report a
 * statistics event, then passes the item's skip fields to PushRouter.start. It sends a UMeng event
 * when a point parameter is set, and logs the action with the source id and name. Callers set the
 * ads and the tracking fields before the banner binds.
 */
package com.zenvetia.core.bindadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ViewIds
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.PushRouter
import com.zenvetia.core.ui.BannerV
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.stat.ParamBag
import com.zenvetia.core.utils.stat.UserActionStatistics

/**
 * 我的页广告位
 */
class MineAdsAdapter : BannerV.BaseBannerAdapter<MineAdsAdapter.ViewHolder>() {

    /**
     * getItemCount reads this list, and positions index into it directly, so replacing it requires
     * the banner to rebind.
     */
    var ads: List<OptEntity> = emptyList()

    var clickTrackEnabled = false //点击广告位的时候 要不要进行事件上报
    var mobPointParam: UMengMobPointParam? = null // 友盟
    var sourceId: String? = null
    var sourceName: String? = null

    override fun getItemCount(): Int {
        return ads.size
    }


    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        val item = ads[position]
        // Animated images start playing as soon as they load.
        val controller = Fresco.newDraweeControllerBuilder().setUri(item.infoImage)
            .setAutoPlayAnimations(true)
            .build()
        holder?.getImage()?.controller = controller
        holder?.itemView?.setOnClickListener { onAdClick(item, it!!) }
    }

    private fun onAdClick(item: OptEntity, v: View) {
        // Only the statistics event depends on this flag; routing, the UMeng event and logging
        // always run.
        if (clickTrackEnabled) {
            ParamBag().apply {
                put("ad_id", item.infoId)
                UserActionStatistics.report(v.context, "click_mypage_ad", this)
            }
        }
        PushRouter.start(
            v.context,
            item.skipType,
            item.skipName,
            item.skipId,
            item.name,
            item.pagePath,
            item.originalId
        )

        mobPointParam?.run {
            UMengEventReporter.sendMobEvent(
                v.context,
                sourceId ?: "",
                this
            )
        }

        UserActionLogger.logAction(v.context, sourceId, sourceName)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Inflates the ad item layout without attaching it to parent and looks up the image view once.
     */
    class ViewHolder(parent: ViewGroup?) :
        BannerV.BannerViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                LayoutIds.home_mine_ads_item,
                parent,
                false
            )
        ) {

        private val image = itemView.findViewById<SimpleDraweeView>(ViewIds.mine_ads_item_img)

        fun getImage() = image
    }

}
