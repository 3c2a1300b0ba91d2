/*
 * Implements ViewBinding over one private ShapeConstraintLayout field, rootView, which getRoot
 * returns typed as ShapeConstraintLayout rather than View.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class AdapterCourseDirectoryLiveNowItemLayoutBinding implements ViewBinding {
  @NonNull
  private ShapeConstraintLayout rootView;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
}
