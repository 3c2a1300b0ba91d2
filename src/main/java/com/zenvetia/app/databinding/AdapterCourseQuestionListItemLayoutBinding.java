/*
 * Implements ViewBinding over one private ShadowConstraintLayout field, rootView, which getRoot
 * returns with that narrower type so callers need no cast.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class AdapterCourseQuestionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private ShadowConstraintLayout rootView;

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }
}
