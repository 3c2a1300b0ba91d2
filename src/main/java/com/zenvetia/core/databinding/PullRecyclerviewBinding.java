/*
 * Implements ViewBinding for a layout whose root is a SmartRefreshLayout; getRoot returns it, and
 * no child views are exposed.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PullRecyclerviewBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
