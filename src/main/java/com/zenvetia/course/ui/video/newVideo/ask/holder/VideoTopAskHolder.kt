/*
 * Binds one question item into the top-style list row: the question text, its reply count, and the
 * text, author avatar and nickname of the item's reply.
 */
package com.zenvetia.course.ui.video.newVideo.ask.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class VideoTopAskHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_video_ask_top_student, parent, false)) {
    private val parentGroup = parent

    fun bind(bean: AskItemBean?) {
        bean ?: return
        itemView.findViewById<TextView>(CourseViewIds.tv_content).text = bean.content
        // A null, zero or negative replyNum shows "0". For example, null leads to "0" and 5 leads
        // to "5".
        if ((bean.replyNum ?: 0) > 0) {
            itemView.findViewById<TextView>(CourseViewIds.tv_answer_count).text = "${bean.replyNum}"
        } else {
            itemView.findViewById<TextView>(CourseViewIds.tv_answer_count).text = "0"
        }


        itemView.findViewById<TextView>(CourseViewIds.ask_answer).apply {
            text = bean.reply?.content
            // The reply view is GONE when there is no reply or when its content is null or empty,
            // and VISIBLE otherwise.
            visibility = if (TextUtils.isEmpty(bean.reply?.content)) View.GONE else View.VISIBLE
        }

        itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_avatar).apply {
            // With no reply, the avatar is given an empty URI. Otherwise the URL is built from the
            // reply author's userId.
            setImageURI(if (bean.reply != null) AccountUtils.buildUserUrlById(bean.reply!!.userId) else "")
        }

        // With no reply, the name is set to null, which a TextView shows as empty text.
        itemView.findViewById<TextView>(CourseViewIds.ask_user_name).text = bean.reply?.nickName


    }
}
