/*
 * Binds the activity_guiding layout, whose root is a RelativeLayout, to its CirclePageIndicator
 * and EndSwipeOutViewPager. Both inflate overloads create the tree and delegate to bind. bind
 * requires both children and returns the binding once both are found. If either is absent, bind
 * throws a NullPointerException that names the missing id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.ui.customview.EndSwipeOutViewPager;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityGuidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator guidingIndicator;

  @NonNull
  public final EndSwipeOutViewPager guidingViewPager;

  private ActivityGuidingBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator guidingIndicator,
      @NonNull EndSwipeOutViewPager guidingViewPager) {
    this.rootView = rootView;
    this.guidingIndicator = guidingIndicator;
    this.guidingViewPager = guidingViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload calls the three-argument one with a null parent and false, so addView is
   * skipped.
   */
  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout parameters. Attaching is done separately so that bind
    // receives the inflated root, and this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // The indicator is checked before the pager. If guidingIndicator is absent, the
      // guidingViewPager lookup never runs and the error names guidingIndicator.
      id = R.id.guidingIndicator;
      CirclePageIndicator guidingIndicator = rootView.findViewById(id);
      if (guidingIndicator == null) {
        break missingId;
      }

      id = R.id.guidingViewPager;
      EndSwipeOutViewPager guidingViewPager = rootView.findViewById(id);
      if (guidingViewPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityGuidingBinding((RelativeLayout) rootView, guidingIndicator,
          guidingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
