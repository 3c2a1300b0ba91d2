/*
 * Implements the shared chat message fields for one danmu item, adding a message id and a Long
 * start value.
 */
package com.melsanor.live.entity

class DanmuItemEntity : ChatMessageEntity {
    override var msg: String? = null
    var msgId: String? = null
    override var name: String? = null
    var start: Long? = null
    // 头像
    override var avatar: String? = null
    // 类型
    override var role: Int? = null
}
