/*
 * Holds the two views of the fragment_group_work layout, a RecyclerView and a no-network layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings, which hand the layout id to ViewDataBinding. ViewDataBinding then builds
 * the concrete binding class, which fills these final fields through the protected constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.course.LayoutIds;

/**
 * Views of the group work and group link lists (fragment_group_work).
 */
public abstract class FragmentGroupWorkBinding extends ViewDataBinding {
  /**
   * The list, taken from mapped index 1 by the implementation class; final, so it stays the same
   * view for the binding's life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewEmpty;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentGroupWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGroupWorkBinding>inflateInternal(inflater, LayoutIds.fragment_group_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupWorkBinding>inflateInternal(inflater, LayoutIds.fragment_group_work, null, false, component);
  }

  public static FragmentGroupWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so view must be the root of a
    // fragment_group_work layout for the cast to hold.
    return (FragmentGroupWorkBinding)bind(component, view, LayoutIds.fragment_group_work);
  }
}
