/*
 * Implements ViewBinding over one private ShapeTextView field, rootView, which getRoot returns
 * typed as ShapeTextView rather than View.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

public final class AdapterTagCourseSubItemLayoutBinding implements ViewBinding {
  @NonNull
  private ShapeTextView rootView;

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }
}
