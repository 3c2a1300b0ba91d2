/*
 * One offline danmu message with its id and its sender's role, id, name and avatar, all nullable.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class OfflineDanmuMessageEntity(
    var userRole: Int? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var msg: String? = null,
    var msgId: String? = null
) : IKeepEntity
