// Stand-in for PhotoDraweeView (me.relex:photodraweeview, not on Maven Central, in the fork the app
// uses): a tap on the photo, at x and y as fractions of its width and height.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
