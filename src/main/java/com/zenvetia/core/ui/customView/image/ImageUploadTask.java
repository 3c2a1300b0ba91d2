/*
 * Carries one image upload so it can run on its own thread, and run() passes the stored path,
 * callback, origin flag and watermark flag to the layout's uploadImage.
 */
package com.zenvetia.core.ui.customView.image;

import com.zenvetia.core.net.request.callback.JsonArrayCallback;

/**
 * 上传图片
 */

public final class ImageUploadTask implements Runnable {
    public final PostSendImageLayout layout;
    public final String path;
    public final JsonArrayCallback callback;
    public final boolean selectOrigin;
    public final boolean watermark;

    public ImageUploadTask(PostSendImageLayout layout, String path, JsonArrayCallback callback, boolean selectOrigin, boolean watermark) {
        this.layout = layout;
        this.path = path;
        this.callback = callback;
        this.selectOrigin = selectOrigin;
        this.watermark = watermark;
    }

    @Override
    public final void run() {
        // Executes on the thread that starts this task; resolveImageLinks starts one new thread
        // for each local image.
        layout.uploadImage(path, callback, selectOrigin, watermark);
    }
}
