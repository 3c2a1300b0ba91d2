/*
 * Gives typed access to the activity_market layout: a WebView, plus a nested ToolbarBinding built
 * from the included toolbar view. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up both IDs in order, delegates the toolbar view to ToolbarBinding.bind, and
 * throws a NullPointerException naming the first ID that is missing from the tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView marketWebView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull WebView marketWebView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.marketWebView = marketWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = CourseViewIds.market_webView;
      WebView marketWebView = rootView.findViewById(id);
      if (marketWebView == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Fetched as a plain View because only its presence is checked here; ToolbarBinding.bind
      // then performs its own lookups under it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMarketBinding((LinearLayout) rootView, marketWebView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
