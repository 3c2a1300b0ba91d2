/*
 * A Fresco controller listener that sets a view's size only once the final image and its
 * dimensions are known.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.drawable.Animatable
import android.view.ViewGroup

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

// Resizes the view to the given width, keeping the loaded image's aspect ratio
class CourseImageSizeListener(
        private val layoutParams: ViewGroup.LayoutParams,
        private val width: Int,
        private val view: SimpleDraweeView
) : BaseControllerListener<ImageInfo>() {

    /**
     * A null info returns early, and intermediate images and failures leave the size unchanged.
     */
    override fun onFinalImageSet(id: String, info: ImageInfo?, anim: Animatable?) {
        info?: return
        val height = info.height
        val pictureWidth = info.width
        layoutParams.width = width
        // The image's height is scaled by width over picture width. For example, width 930 with an
        // 800x400 image gives 930 * 400 / 800 = 465.
        layoutParams.height = ((width * height).toFloat() / pictureWidth).toInt()
        view.layoutParams = layoutParams
    }

    override fun onIntermediateImageSet(id: String, info: ImageInfo?) {
    }

    override fun onFailure(id: String, throwable: Throwable) {
    }


}
