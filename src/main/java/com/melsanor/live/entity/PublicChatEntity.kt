/*
 * Chat message whose avatar, name and role are always derived from the sender field.
 */
package com.melsanor.live.entity

class PublicChatEntity :

        ChatMessageEntity {
    override var msg: String? = null

    val msgId: String? = null

    val sender: UserInfoEntity? = null
    /**
     * Setters here discard values; a null sender yields null.
     */
    override var avatar: String?
        get() = sender?.avatar
        set(value) {}

    override var name: String?
        get() = sender?.name
        set(value) {}

    override var role: Int?
        get() = sender?.role
        set(value) {}

}
