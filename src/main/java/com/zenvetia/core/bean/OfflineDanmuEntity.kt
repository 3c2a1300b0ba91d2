/*
 * Holds a batch of offline danmu messages with a nullable start value.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class OfflineDanmuEntity(
    var start: Int? = null,
    var msgs: List<OfflineDanmuMessageEntity>? = null
) : IKeepEntity
