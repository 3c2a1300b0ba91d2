/*
 * Abstract data binding for a course directory layout that publishes its no-network view and its
 * RecyclerView as public final fields. A subclass locates both views in the tree and passes them
 * in through the protected constructor.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class FragmentCourseDirectoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCourseDirectoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZenvetiaNoNetworkLayout noNetworkLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkLayout = noNetworkLayout;
    this.recyclerView = recyclerView;
  }
}
