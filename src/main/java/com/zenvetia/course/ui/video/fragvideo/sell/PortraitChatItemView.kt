/*
 * Reuses the portrait chat adapter but inflates the free-course video portrait chat item layout
 * for each row.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.content.Context
import androidx.annotation.LayoutRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.PortraitChatAdapter

/**
 * 类说明：竖屏聊天条目
 */
internal class PortraitChatItemView(context: Context) : PortraitChatAdapter(context) {

    @LayoutRes
    override fun getLayoutId(): Int {
        return LayoutIds.item_free_course_video_portrait_chat
    }
}
