/*
 * Loads a list of image URLs through the Fresco pipeline and reports once, after every request has
 * finished. loadBitmaps creates one result array and one AtomicInteger, and shares both with all
 * the per-URL callbacks. Each callback writes its own slot and then bumps the counter through
 * checkCompletion. Only the callback that brings the counter up to the list size calls the
 * listener, for example the third of three.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class BitmapBatchLoader {
    /**
     * Both methods receive the same array, in input order. onError is chosen when at least one
     * slot is null, so the images that did load can still be read from it.
     */
    interface BatchListener {
        fun onSuccess(bitmaps: Array<Bitmap?>)
        fun onError(bitmaps: Array<Bitmap?>)
    }

    companion object {

        /**
         * Each instance owns one index of the shared array, so no two callbacks write the same
         * slot. The counter is the only state they update together.
         */
        class BatchLoadCallback(
            private val bitmaps: Array<Bitmap?>,
            private val index: Int,
            private val total: Int,
            private val counter: AtomicInteger,
            private val listener: BatchListener
        ) : BaseBitmapDataSubscriber() {
            override fun onFailureImpl(dataSource: com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>) {
                bitmaps[index] = null
                checkCompletion(total, counter, bitmaps, listener)
            }

            override fun onNewResultImpl(bitmap: Bitmap?) {
                // The pipeline's bitmap is only valid during this callback, so a copy is stored. A
                // missing config falls back to ARGB_8888, and a null result leaves the slot null,
                // which ends in onError.
                bitmaps[index] = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                checkCompletion(total, counter, bitmaps, listener)
            }
        }

        /**
         * 批量加载图片urls
         * @param context 调用方上下文
         */
        fun loadBitmaps(
            context: Context,
            imgs: ArrayList<String>,
            listener: BatchListener
        ) {
            val bitmaps = arrayOfNulls<Bitmap?>(imgs.size)
            // When the list is empty, the listener gets the unfilled array at once and no fetch
            // starts.
            if (CollectionUtils.isEmpty(imgs)) {
                listener.onSuccess(bitmaps)
                return
            }

            val counter = AtomicInteger(0)
            val total = imgs.count()

            for ((index, url) in imgs.withIndex()) {
                val callback = BatchLoadCallback(bitmaps, index, total, counter, listener)
                fetchBitmap(context, url, callback)
            }
        }

        private fun fetchBitmap(context: Context, url: String, listener: BaseBitmapDataSubscriber) {
            val uri = Uri.parse(url)
            val builder = ImageRequestBuilder.newBuilderWithSource(uri)
            builder.setProgressiveRenderingEnabled(true)
            val request = builder.build()

            // Callbacks run on the thread that delivers the result, so the listener may be called
            // off the main thread.
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline()
                .fetchDecodedImage(request, context)
                .subscribe(listener, com.facebook.common.executors.CallerThreadExecutor.getInstance())
        }

        private fun checkCompletion(
            total: Int,
            counter: AtomicInteger,
            bitmaps: Array<Bitmap?>,
            listener: BatchListener
        ) {
            val done = counter.incrementAndGet()
            if (done == total) {
                var ok = true
                bitmaps.forEach { bitmap -> if (bitmap == null) ok = false }
                if (ok)
                    listener.onSuccess(bitmaps)
                else
                    listener.onError(bitmaps)
            }
        }
    }
}
