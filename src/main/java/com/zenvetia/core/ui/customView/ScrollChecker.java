/*
 * Reports whether the scrollable view from a provider is at its top and flings it vertically. The
 * view is fetched from the provider on every call, so the provider may switch views. Only
 * AdapterView, ScrollView, RecyclerView and WebView are recognised.
 */
package com.zenvetia.core.ui.customView;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollChecker {

    /**
     * With no provider set, isAtTop returns true and flingView does nothing.
     */
    private ScrollableProvider provider;

    public void setProvider(ScrollableProvider provider) {
        this.provider = provider;
    }

    private View getCurrentView() {
        if(provider == null) {
            return null;
        }
        return provider.getView();
    }

    private static boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView != null) {
            int mFirstVisibleItem = adapterView.getFirstVisiblePosition();
            final View firstView = adapterView.getChildAt(0);
            // An empty adapter view counts as at the top; otherwise the first item must be
            // position 0 with its top edge at 0.
            return firstView == null || (mFirstVisibleItem == 0 && firstView.getTop() == 0);
        }
        return false;
    }

    private static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        // canScrollVertically(-1) is false when no content lies above.
        return recyclerView != null && !recyclerView.canScrollVertically(-1);
    }

    private static boolean isScrollViewAtTop(ScrollView scrollView) {
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    private static boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    /**
     * Any null view, or a view of an unrecognised type, counts as at the top.
     */
    public boolean isAtTop() {
        View view = getCurrentView();
        if(view == null) {
            return true;
        }
        if(view instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) view);
        } else if(view instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) view);
        } else if(view instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) view);
        } else if(view instanceof WebView) {
            return isWebViewAtTop((WebView) view);
        }
        return true;
    }

    /**
     * The fallback distance and duration are used only for an AbsListView below API 21; other view
     * types are ignored.
     */
    public void flingView(int velocityY, int fallbackDistance, int fallbackDuration) {
        View view = getCurrentView();
        if(view instanceof AbsListView) {
            // AbsListView.fling exists only from API 21, so older releases scroll by the fallback
            // distance over the fallback duration.
            if(Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) view).fling(velocityY);

            } else {
                ((AbsListView) view).smoothScrollBy(fallbackDistance, fallbackDuration);
            }
        } else if(view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        } else if(view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocityY);
        }
    }

    /**
     * Supplies the view to check or fling, asked for again on every call.
     */
    public interface ScrollableProvider {
        View getView();
    }
}
