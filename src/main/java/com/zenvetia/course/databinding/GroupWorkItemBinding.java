/*
 * Abstract data-binding base for the group_work_item layout: it exposes the itemLine view and a
 * bindable GroupWorkItemEntity, while a subclass implements setEntity and the binding work. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the group_work_item layout ID, and uses DataBindingUtil's default
 * component when the caller gives none.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.GroupWorkItemEntity;

public abstract class GroupWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemLine;

  /**
   * Null until setEntity stores an entity; getEntity returns whatever is held here.
   */
  @Bindable
  protected GroupWorkItemEntity mEntity;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it goes unchanged to
   * ViewDataBinding.
   */
  protected GroupWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
  }

  @Nullable
  public GroupWorkItemEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable GroupWorkItemEntity entity);

  @NonNull
  public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupWorkItemBinding>inflateInternal(inflater, LayoutIds.group_work_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GroupWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GroupWorkItemBinding>inflateInternal(inflater, LayoutIds.group_work_item, parent, attachToParent, component);
  }

  public static GroupWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for this view, and the result is
    // cast to this type.
    return (GroupWorkItemBinding)ViewDataBinding.bind(component, view, LayoutIds.group_work_item);
  }
}
