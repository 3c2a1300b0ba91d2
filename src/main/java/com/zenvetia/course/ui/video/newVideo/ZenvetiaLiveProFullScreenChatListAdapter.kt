/*
 * Binds live chat messages into rows for the full-screen chat, where staff roles get a drawn badge
 * before the name:message text. createSpan sizes a BadgeSpan from dip values and gives it rounded
 * corners, white 13sp text and the role's background drawable. buildSpanText wraps the role label
 * in that span, then appends the name and message unstyled. Role 2 instead puts a background on
 * the whole TextView and has no badge.
 */
package com.zenvetia.course.ui.video.newVideo

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.core.ui.view.BadgeSpan
import com.zenvetia.core.ui.view.SpanBuilder
import com.zenvetia.core.utils.DisplayUtils
import com.melsanor.live.entity.ChatMessageEntity
import com.tencent.liteav.superplayer.R

class ZenvetiaLiveProFullScreenChatListAdapter(datas: ArrayList<ChatMessageEntity>) :
    BaseQuickAdapter<ChatMessageEntity, BaseViewHolder>(
        R.layout.superplayer_adapter_full_screen_chat_item_layout,
        datas
    ) {
    /**
     * Width and height are in dip and converted to pixels for the display. Role 4's badge is 54
     * wide against 41 for roles 1 and 3, and its label is one character longer.
     */
    private fun createSpan(
        width: Float, height: Float,
        iconRes: Int
    ): BadgeSpan {
        val span = BadgeSpan(
            context,
            DisplayUtils.dipToPx(context, width).toInt(),
            DisplayUtils.dipToPx(context, height).toInt()
        )
        span.setCornerRadius(DisplayUtils.dipToPx(context, 10f))
        span.setTextColor(Color.WHITE)
        span.setTextSize(DisplayUtils.spToPx(context, 13f))
        span.setPaddingRight(DisplayUtils.dipToPx(context, 5f).toInt())
        span.setIconRes(iconRes)
        return span
    }

    private fun buildSpanText(span: BadgeSpan, txt: String, item: ChatMessageEntity): SpanBuilder {
        val builder = SpanBuilder()
        // Only the text between openSpan and closeSpan gets the badge styling.
        builder.openSpan(span)
        builder.append(txt)
        builder.closeSpan()
        builder.append("${item.name}:${item.msg}")
        return builder
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageEntity) {
        val contentTv = helper.getView<TextView>(R.id.chat_msg_content_tv)
        if (item.role == 1) {
            // The background is cleared because a recycled row that last showed a role 2 message
            // would still carry its drawable.
            contentTv.background = null
            contentTv.text = buildSpanText(
                createSpan(
                    41f,
                    18f, R.drawable.superplayer_shape_chat_item_teacher_bg
                ), "讲师", item
            ).build()
        } else if (item.role == 2) {
            contentTv.setBackgroundResource(R.drawable.superplayer_shape_chat_item_student_bg)
            contentTv.text = "${item.name}:${item.msg}"
        } else if (item.role == 3) {
            contentTv.background = null
            contentTv.text = buildSpanText(
                createSpan(
                    41f,
                    18f, R.drawable.superplayer_shape_chat_item_assistiant_bg
                ), "助教", item
            ).build()
        } else if (item.role == 4) {
            contentTv.background = null
            contentTv.text = buildSpanText(
                createSpan(
                    54f,
                    18f, R.drawable.superplayer_shape_chat_item_manager_bg
                ), "管理员", item
            ).build()
        }

    }
}
