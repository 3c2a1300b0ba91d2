/*
 * Appends each incoming chat message to whichever chat list the host play activity is showing,
 * then scrolls that list to its newest row. It uses the Looper of the thread that creates it.
 * Nothing happens once the activity has been collected.
 */
package com.zenvetia.course.ui.video.newVideo

import android.app.Activity
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.live.entity.ChatMessageEntity
import java.lang.ref.WeakReference

/**
 * @description 聊天消息处理
 *
 */

class ChatMessageHandler(act: Activity) : Handler() {
    /**
     * A weak reference keeps a queued message from holding the activity alive.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(act)

    override fun handleMessage(msg: Message) {
        val messageEntity = msg.obj as? ChatMessageEntity
        val hostActivity = activityRef.get() as? ZenvetiaLiveProPlayActivity
        messageEntity?.let {
            if (hostActivity != null && hostActivity.fullScreen) {
                hostActivity.fullScreenChatAdapter?.addData(messageEntity)
                val rv : RecyclerView? = hostActivity.fullScreenChatRv
                // Falls back to 1, so the scroll target is 0 when the data is missing; with 5
                // items it scrolls to 4.
                val size : Int = hostActivity.fullScreenChatAdapter?.data?.size ?: 1
                rv?.scrollToPosition(size-1)
            } else {
                hostActivity?.chatAdapter?.addData(messageEntity)
                hostActivity?.binding?.chatListRv?.scrollToPosition(hostActivity.chatAdapter.data.size-1)
            }
        }
    }
}
