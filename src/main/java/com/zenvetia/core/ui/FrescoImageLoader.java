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

import g.c.f.b.a.d;
import g.c.f.f.j_2;
import g.c.f.f.p;
import g.c.f.g.a;
import g.c.f.g.b;
import g.c.i.e.e_2;
import g.c.i.n.c;

/**
 * 基于Fresco的GalleryFinal图片加载实现
 */
public class FrescoImageLoader implements ImageLoader {

  /**
   * Holds the application context, so the loader does not keep an Activity alive.
   */
  private Context context;

  public FrescoImageLoader(Context context) {
    this(context, Bitmap.Config.RGB_565);
  }

  @Override
  public void displayImage(Activity activity, String path, BaseGFImageView imageView, Drawable defaultDrawable, int width, int height) {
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

      b builder = new b(resources);
      builder.y(300);
      builder.D(defaultDrawable);
      builder.z(defaultDrawable);
      builder.G(new j_2());
      // Only CENTER_INSIDE gets its own scale setting. Every other scale type, including the
      // default CENTER_CROP, is treated alike.
      if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
          builder.v(p.b.f);
      } else {
          builder.v(p.b.g_3);
      }

    final com.facebook.drawee.view.b holder = com.facebook.drawee.view.b.e(builder.a(), context);

    // The holder follows the image view: attach and detach are forwarded, and verifyDrawable
    // accepts only the holder's current drawable. Drawing falls back to defaultDrawable while the
    // holder has none.
    imageView.setOnImageViewListener(new GFImageView.OnImageViewListener() {

      @Override
      public void onAttach() {
        holder.k();
      }

      @Override
      public void onDetach() {
        holder.l();
      }

      @Override
      public boolean verifyDrawable(Drawable drawable) {
        return drawable == ((a) holder.h()).a();
      }

      @Override
      public void onDraw(Canvas canvas) {
        Drawable current = ((a) holder.h()).a();
        if (current == null) {
          imageView.setImageDrawable(defaultDrawable);
        } else {
          imageView.setImageDrawable(current);
        }
      }
    });

    // path is a local file path. It becomes a file: uri, and the request is sized to width by
    // height.
    Uri uri = new Uri.Builder().scheme("file").path(path).build();
    c requestBuilder = c.q(uri);
    requestBuilder.C(new e_2(width, height));
    g.c.i.n.b request = requestBuilder.a();

    g.c.f.d.b controllerBuilder = g.c.f.b.a.b.f();
    controllerBuilder.B(holder.g());
    controllerBuilder.A(request);
    holder.o(((d) controllerBuilder).build());
  }
}
