/*
 * Loads images with Fresco and resizes itself to the loaded image's width-to-height ratio.
 * setImageURI attaches a shared listener to each request, and the listener updates the aspect
 * ratio for both intermediate and final images, so progressive loads resize early.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片加载后按图片宽高比设置自身比例的图片控件。
 */
public class WrapContentDraweeView extends SimpleDraweeView {
    /**
     * One listener per view, reused for every request.
     */
    private final com.facebook.drawee.controller.ControllerListener controllerListener = new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
            updateAspectRatio(imageInfo);
        }

        @Override
        public void onIntermediateImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo) {
            updateAspectRatio(imageInfo);
        }
    };

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Builds a controller that carries the ratio listener and the caller context.
        com.facebook.drawee.controller.AbstractDraweeControllerBuilder builder = (com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) getControllerBuilder();
        builder.setControllerListener(controllerListener);
        builder.setCallerContext(callerContext);
        com.facebook.drawee.controller.AbstractDraweeControllerBuilder requestBuilder = ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) builder).setUri(uri);
        // Passing the current controller lets Fresco reuse it instead of building a new one.
        requestBuilder.setOldController(getController());
        setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) requestBuilder).build());
    }

    void updateAspectRatio(com.facebook.imagepipeline.image.ImageInfo imageInfo) {
        if(imageInfo != null) {
            // An 800 by 400 image gives a ratio of 2.0, so with a fixed width the view's height
            // becomes half its width.
            setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
        }
    }
}
