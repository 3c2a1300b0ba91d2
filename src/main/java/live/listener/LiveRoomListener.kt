/*
 * Callbacks the presenters forward to their owner: chat, text, broadcast begin, pause and end,
 * room closing, resets, danmu batches and login replies. Unlike LiveEventListener it has no
 * status, timeout or user-count hooks.
 */
package live.listener

import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.DanmuItemEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.entity.PublicChatEntity

interface LiveRoomListener {
    fun onPublicChat(chatEntity: PublicChatEntity?)

    fun onText(text: String?)

    fun onEndLive(entity: EndLiveEntity?)

    fun onRoomClosed()

    fun onReset()

    fun onBeginLive(entity: BeginLiveEntity?)

    fun onPauseLive(entity: PauseLiveEntity?)

    fun onDanmu(entity: List<DanmuItemEntity>?)

    fun onLoginReply(entity: LoginReplyEntity?)
}
