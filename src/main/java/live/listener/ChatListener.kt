/*
 * Receives public chat messages and login results; payload arguments may be null.
 */
package live.listener

import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PublicChatEntity

interface ChatListener {
    fun onPublicChat(entity: PublicChatEntity?)
    /** 登录成功 */
    fun onLoginSuccess(entity: LoginReplyEntity?)
    /** 登录失败 */
    fun onLoginFailed()
}
