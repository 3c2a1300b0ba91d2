/*
 * Data class for one image emoji: an id plus full and thumbnail picture URLs.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class ImageEmojiEntity(
        var id: Int = 0,
        var picUrl: String? = null,
        var thumbUrl: String? = null)  : IKeepEntity
