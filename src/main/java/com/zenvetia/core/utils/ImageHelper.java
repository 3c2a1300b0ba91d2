package com.zenvetia.core.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * Whether Fresco already holds a picture, in memory or on disk.
 */
public class ImageHelper {

    public static boolean isCached(Uri uri) {
        if (!Fresco.hasBeenInitialized()) {
            return false;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        return pipeline.isInBitmapMemoryCache(uri) || pipeline.isInDiskCacheSync(uri);
    }
}
