/*
 * Implements GalleryFinal's ImageLoader by drawing local files with Fresco. Each displayImage call
 * builds a new drawee hierarchy and holder. It then wires the GalleryFinal view's attach, detach,
 * verify and draw callbacks to that holder. Last, it sets a controller that loads the path as a
 * file URI, resized to the requested width and height. The holder is reachable only through the
 * listener set on the view, so it lives until a later call replaces that listener.
 */
package com.zenvetia.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.BaseGFImageView;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 基于Fresco的GalleryFinal图片加载实现
 */
public class FrescoImageLoader implements ImageLoader {

  /**
   * Application context, taken in the constructor so the loader does not keep an Activity; used
   * for resources and for creating the drawee holder.
   */
  private Context context;

  public FrescoImageLoader(Context context) {
    this(context, Bitmap.Config.RGB_565);
  }

  @Override
  public void displayImage(Activity activity, String path, BaseGFImageView imageView, Drawable defaultDrawable, int width, int height) {
      // Calls without a scale type fall back to center crop.
      displayImage(activity, path, imageView, defaultDrawable, width, height, ImageView.ScaleType.CENTER_CROP);
  }

    @Override
    public void clearMemoryCache() {

    }

    public FrescoImageLoader(Context context, Bitmap.Config config) {
      this.context = context.getApplicationContext();
    }

  @Override
  public void displayImage(Activity activity, String path, BaseGFImageView imageView, Drawable defaultDrawable, int width, int height, ImageView.ScaleType scaleType) {
    Resources resources = context.getResources();

      GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(resources);
      builder.setFadeDuration(300);
      builder.setPlaceholderImage(defaultDrawable);
      builder.setFailureImage(defaultDrawable);
      builder.setProgressBarImage(new ProgressBarDrawable());
      // Only CENTER_INSIDE is honoured; every other ImageView scale type maps to Fresco's
      // CENTER_CROP.
      if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
          builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
      } else {
          builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
      }

    // A new holder for each call; it only attaches when the view reports onAttach, so loading
    // follows the view's attach and detach lifecycle.
    final com.facebook.drawee.view.DraweeHolder<GenericDraweeHierarchy> holder = com.facebook.drawee.view.DraweeHolder.create(builder.build(), context);

    imageView.setOnImageViewListener(new GFImageView.OnImageViewListener() {

      @Override
      public void onAttach() {
        holder.onAttach();
      }

      @Override
      public void onDetach() {
        holder.onDetach();
      }

      @Override
      public boolean verifyDrawable(Drawable drawable) {
        // Lets the view accept invalidation only from the hierarchy's top-level drawable, so
        // Fresco's fade and progress updates redraw it.
        return drawable == holder.getHierarchy().getTopLevelDrawable();
      }

      @Override
      public void onDraw(Canvas canvas) {
        Drawable current = holder.getHierarchy().getTopLevelDrawable();
        // Until the hierarchy has a top-level drawable, the caller's default drawable is shown.
        if (current == null) {
          imageView.setImageDrawable(defaultDrawable);
        } else {
          imageView.setImageDrawable(current);
        }
      }
    });

    Uri uri = new Uri.Builder().scheme("file").path(path).build();
    ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
    // Asks the pipeline to downsample to width by height rather than decode the full-size image.
    requestBuilder.setResizeOptions(new ResizeOptions(width, height));
    com.facebook.imagepipeline.request.ImageRequest request = requestBuilder.build();

    com.facebook.drawee.controller.AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
    // Passing the holder's previous controller lets the builder reuse it; for a freshly created
    // holder it is null.
    controllerBuilder.setOldController(holder.getController());
    controllerBuilder.setImageRequest(request);
    holder.setController(((PipelineDraweeControllerBuilder) controllerBuilder).build());
  }
}
