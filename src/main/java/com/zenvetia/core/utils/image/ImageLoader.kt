/*
 * Loads images into ImageView targets through Glide, always starting from the application context
 * rather than the caller's. URL and resource loads share one option set with a fixed placeholder,
 * error drawable and high priority. The placeholder variant does not use that set: it crops the
 * image to a circle and takes both drawables from the caller.
 */
package com.zenvetia.core.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.core.DrawableRes

object ImageLoader {

    /**
     * Built once and applied to loadImage and loadResourceImage only.
     */
    private val requestOptions = RequestOptions().placeholder(DrawableRes.mine_ads_item_placeholder)
        .error(DrawableRes.mine_ads_item_placeholder)
        .priority(Priority.HIGH)

    /**
     * 加载图片资源
     */
    @JvmStatic
    fun loadImage(mContext: Context, url: String, imageView: ImageView) {
        Glide.with(mContext.applicationContext)
            .load(url).apply(requestOptions).into(imageView)
    }



    /**
     * The placeholder and error arguments are drawable resource ids used while loading and on
     * failure.
     */
    fun loadWithPlaceholder(mContext: Context, url: String?, view: ImageView?, placeholder: Int, error: Int) {
        Glide.with(mContext.applicationContext).load(url).circleCrop().placeholder(placeholder).error(error).into(view!!)
    }

    /**
     * 加载本地图片资源
     */
    fun loadResourceImage(mContext: Context, resId: Int?, imageView: ImageView?) {
        Glide.with(mContext.applicationContext)
            .load(resId).apply(requestOptions).into(imageView!!)
    }

}
