/*
 * Holds typed references to the image gallery layout's root RelativeLayout, its indicator TextView
 * and its MultiTouchViewPager. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up each required child by id and either builds the holder or throws with the resource
 * name of the first id it could not find.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

import me.relex.photodraweeview.MultiTouchViewPager;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicate;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private ActivityImageGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndicate,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.tvIndicate = tvIndicate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind receives the layout root itself
    // rather than the parent. When attachToParent is true, the caller must pass a non-null parent,
    // which then receives the root through addView.
    View root = inflater.inflate(LayoutIds.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id that was tried, so after a break the exception names the first child
    // that was missing.
    missingId: {
      id = ViewIds.activity_image_gallery_tv_indicate;
      TextView tvIndicate = rootView.findViewById(id);
      if (tvIndicate == null) {
        break missingId;
      }
      id = ViewIds.activity_image_gallery_viewpager;
      MultiTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The root passed in must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityImageGalleryBinding((RelativeLayout) rootView, tvIndicate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
