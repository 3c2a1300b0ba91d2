/*
 * Serializable title and content pair, so lists of rows fit in fragment arguments.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

data class VideoInfoItemEntity(
    var title: String,
    var content: String?
) :IKeepEntity, Serializable
