// Stand-in for Android-PullToRefresh (the handmark fork with PullToRefreshRecyclerView, not on
// Maven Central): the text and icon of a pull header or footer.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setRefreshingLabel(CharSequence refreshingLabel);

    void setLoadingDrawable(Drawable drawable);
}
