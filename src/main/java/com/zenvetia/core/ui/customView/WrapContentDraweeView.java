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
     * Both overrides pass the image info to updateAspectRatio, so the ratio is set whichever of
     * the two callbacks fires.
     */
    private final g.c.f.d.d controllerListener = new g.c.f.d.c<g.c.i.j.f_2>() {
        @Override
        public void d(String id, g.c.i.j.f_2 imageInfo, Animatable animatable) {
            updateAspectRatio(imageInfo);
        }

        @Override
        public void a(String id, g.c.i.j.f_2 imageInfo) {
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
    public void k(Uri uri, Object callerContext) {
        g.c.f.d.b builder = (g.c.f.b.a.d) getControllerBuilder();
        // The listener is attached on every call, so each controller built here resizes the view
        // once its image arrives.
        builder.z(controllerListener);
        builder.y(callerContext);
        g.c.f.d.b requestBuilder = ((g.c.f.b.a.d) builder).a(uri);
        requestBuilder.B(getController());
        setController(((g.c.f.b.a.d) requestBuilder).build());
    }

    /**
     * Example: a 400x300 image gives a ratio of about 1.33. Null info leaves the current ratio
     * unchanged.
     */
    void updateAspectRatio(g.c.i.j.f_2 imageInfo) {
        if(imageInfo != null) {
            setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
        }
    }
}
