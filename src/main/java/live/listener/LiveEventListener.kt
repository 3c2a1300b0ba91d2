/*
 * Callbacks a live channel raises for room events: text, resets, login replies, begin, pause and
 * end of broadcast, status changes, room closing, login timeout and user count.
 */
package live.listener

import live.room.LiveStatus
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity

interface LiveEventListener {
    fun onText(text: String?)

    fun onReset()

    fun onLoginReply(entity: LoginReplyEntity?)

    fun onBeginLive(entity: BeginLiveEntity?)

    fun onPauseLive(entity: PauseLiveEntity?)

    fun onLiveStatus(status: LiveStatus.State?)

    fun onEndLive(entity: EndLiveEntity?)

    fun onRoomClosed()

    /** 登录超时 */
    fun onLoginTimeout()

    fun onUserCountChange(userCount: Int)

}
