package com.zenvetia.core.utils.image

import cn.finalteam.galleryfinal.model.PhotoInfo
import java.io.File

/**
 * Checks on the photos a form is about to upload. PostSendImageLayout compresses a photo before
 * the upload unless the original was chosen, so only originals can be too large.
 */
object ImageListHelper {

    /**
     * Largest original the upload takes: 2 MB, the size the appeal photos are compressed to.
     */
    private const val MAX_ORIGIN_BYTES = 2L * 1024 * 1024

    private val originPaths = HashSet<String>()

    /**
     * Records whether these photos go up as originals (the picker's choice holds for all of them).
     */
    @JvmStatic
    fun applyOriginPic(images: List<PhotoInfo?>, originPic: Boolean) {
        originPaths.clear()
        if (originPic) {
            images.mapNotNullTo(originPaths) { it?.photoPath }
        }
    }

    /**
     * The index of the first local original larger than the limit, or -1. Remote ("http") photos
     * are not uploaded again.
     */
    @JvmStatic
    fun findOversizedIndex(images: List<PhotoInfo?>): Int {
        images.forEachIndexed { index, photo ->
            val path = photo?.photoPath ?: return@forEachIndexed
            if (path in originPaths && !path.startsWith("http") && File(path).length() > MAX_ORIGIN_BYTES) {
                return index
            }
        }
        return -1
    }
}
