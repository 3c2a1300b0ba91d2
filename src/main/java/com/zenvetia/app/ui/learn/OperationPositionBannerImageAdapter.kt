/*
 * Banner adapter that inflates one item layout for each page and loads each ad's float-bar image
 * URL into the holder's image view. It loads through the application context, so loading is not
 * tied to an activity.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.image.ImageLoader
import com.zenvetia.shangxue.youtu.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class OperationPositionBannerImageAdapter constructor() :
    BannerAdapter<UserAdInfoSubBean, BannerImageHolder>(null) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: UserAdInfoSubBean?,
        position: Int,
        size: Int
    ) {
        ImageLoader.loadImage(
            AppContextHolder.getInstance().application, data?.param?.floatBarUrl ?: "", holder?.imageView!!
        )
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BannerImageHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_operation_position_banner_item_layout,parent,false)
        return BannerImageHolder(view)
    }
}
