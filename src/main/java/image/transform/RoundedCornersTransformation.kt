/*
 * Glide bitmap transformation that center-crops the image to the requested size and then rounds
 * its corners with the given radius in pixels.
 */
package image.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornersTransformation(private val radius: Int) : BitmapTransformation() {

    /**
     * Cropping first makes the radius apply to the final size: a 400x300 source asked for at
     * 100x100 comes out as 100x100 with rounded corners.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        //先按目标尺寸处理，再做圆角
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
