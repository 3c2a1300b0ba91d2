package com.melsanor.live.entity

/**
 * Declares the mutable, nullable message, name, avatar and role fields that chat message types
 * share.
 */
interface ChatMessageEntity {
    var msg: String?
    var name: String?
    // 头像
    var avatar: String?
    // 类型
    var role: Int?
}
