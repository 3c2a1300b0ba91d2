/*
 * Binds live chat messages into rows with an avatar, a name line and a message bubble, all styled
 * by the sender's role. Roles 1, 3 and 4 put a colored role label before a grey name and show
 * white text on a role-specific background. Role 2 shows the plain name with dark text on a
 * student background.
 */
package com.zenvetia.course.ui.video.newVideo

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.core.utils.RichText
import com.zenvetia.core.utils.expand.loadUrl
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.melsanor.live.entity.ChatMessageEntity

/**
 * @description 聊天消息列表
 *
 */
class ZenvetiaLiveProChatListAdapter(list: ArrayList<ChatMessageEntity>?) :
    BaseQuickAdapter<ChatMessageEntity, BaseViewHolder>(LayoutIds.adapter_chat_list_item_layout, list) {

    /**
     * The avatar and message text are bound for every row. The name and bubble style are set only
     * for roles 1 to 4, so any other role keeps what the recycled row last showed.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessageEntity) {
        val headerIv = helper.getView<ImageView>(CourseViewIds.teacher_header_iv)
        // A null avatar is passed as an empty string.
        headerIv.loadUrl(item.avatar.orEmpty())
        val nameTv = helper.getView<TextView>(CourseViewIds.teacher_name_tv)
        val contentTv = helper.getView<TextView>(CourseViewIds.message_content_tv)
        contentTv.text = item.msg
        if (item.role == 1) {
            // The label is created first and the name appended after it, each with its own
            // foreground color, so the name reads as a grey suffix to the red label.
            val builder = RichText.of("讲师").foregroundColor(Color.parseColor("#FF534D"))
            builder.append(item.name.toString()).foregroundColor(Color.parseColor("#BBBBBB"))
            nameTv.text = builder.build()
            contentTv.setBackgroundResource(DrawableRes.bg_message_content_teacher_text)
            contentTv.setTextColor(Color.WHITE)
        } else if (item.role == 2) {
            nameTv.text = item.name.toString()
            contentTv.setBackgroundResource(DrawableRes.bg_message_content_student_text)
            contentTv.setTextColor(Color.parseColor("#333333"))
        } else if (item.role == 3) {
            val builder = RichText.of("助教").foregroundColor(Color.parseColor("#3193FF"))
            builder.append(item.name.toString()).foregroundColor(Color.parseColor("#BBBBBB"))
            nameTv.text = builder.build()
            contentTv.setBackgroundResource(DrawableRes.bg_message_content_assistant_text)
            contentTv.setTextColor(Color.WHITE)
        } else if (item.role == 4) {
            val builder = RichText.of("管理员").foregroundColor(Color.parseColor("#2BCCB9"))
            builder.append(item.name.toString()).foregroundColor(Color.parseColor("#BBBBBB"))
            nameTv.text = builder.build()
            contentTv.setBackgroundResource(DrawableRes.bg_message_content_manager_text)
            contentTv.setTextColor(Color.WHITE)
        }

    }
}
