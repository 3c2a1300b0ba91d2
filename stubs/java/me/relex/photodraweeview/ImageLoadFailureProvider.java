// Stand-in for PhotoDraweeView (me.relex:photodraweeview, not on Maven Central, in the fork the app
// uses): the fork asks its owner whether the image failed to
// load; a failed image is not zoomed or dragged.
package me.relex.photodraweeview;

public interface ImageLoadFailureProvider {
    boolean isImageLoadFailure();
}
