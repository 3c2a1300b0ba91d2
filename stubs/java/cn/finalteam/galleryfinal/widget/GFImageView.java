// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): an ImageView that hands its attach, detach, draw and
// drawable checks to a listener (the image loader's drawee holder).
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class GFImageView extends BaseGFImageView {
    public interface OnImageViewListener {
        void onDetach();

        void onAttach();

        boolean verifyDrawable(Drawable drawable);

        void onDraw(Canvas canvas);
    }

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
