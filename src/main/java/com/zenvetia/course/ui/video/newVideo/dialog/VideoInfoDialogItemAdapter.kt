/*
 * Binds each VideoInfoItemEntity to a row layout, setting its title and content text views. The
 * list passed to the constructor becomes the adapter data.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class VideoInfoDialogItemAdapter : BaseQuickAdapter<VideoInfoItemEntity, BaseViewHolder> {

    private var dataList: List<VideoInfoItemEntity>

    /**
     * The cast does not copy, so the adapter and dataList refer to the same list instance.
     */
    constructor(mContext: Context, list: List<VideoInfoItemEntity>) : super(LayoutIds.dialog_video_info_item_layout, list as MutableList<VideoInfoItemEntity>) {
        this.dataList = list
    }

    override fun convert(helper: BaseViewHolder, item: VideoInfoItemEntity) {
        helper.setText(CourseViewIds.tvVideoInfoItemTitle, item.title)
        helper.setText(CourseViewIds.tvVideoInfoItemContent, item.content)
    }

}
