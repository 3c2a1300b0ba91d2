package com.zenvetia.core.utils.image

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs image uploads off the calling thread, one after another: an [ImageUploadTask] checks,
 * compresses and posts its file, and answers through its own callback.
 */
class ImageUploadManager private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun upload(task: ImageUploadTask) {
        executor.execute(task)
    }

    companion object {
        @JvmStatic
        val instance: ImageUploadManager by lazy { ImageUploadManager() }
    }
}
