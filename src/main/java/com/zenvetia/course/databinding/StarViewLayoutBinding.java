/*
 * Wraps the star_view_layout resource, a FrameLayout root with two ImageViews, so callers reach
 * its children through final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by id and builds the holder, or
 * throws if one is missing, and it can also be called directly on a tree inflated elsewhere.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class StarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView star1;

  private StarViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView star, @NonNull ImageView star1) {
    this.rootView = rootView;
    this.layout = layout;
    this.star = star;
    this.star1 = star1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.star_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException. The layout field and the root field end up as the same object.
      FrameLayout layout = (FrameLayout) rootView;

      // The field star takes the view with id star_, while star1 takes the view with id star.
      id = CourseViewIds.star_;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = CourseViewIds.star;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      return new StarViewLayoutBinding((FrameLayout) rootView, layout, star, star1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
