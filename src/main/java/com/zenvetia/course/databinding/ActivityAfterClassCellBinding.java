/*
 * Declares the views and the item variable of one term row in the after-class exercises list, and
 * the static factories that create a binding from the activity_after_class_cell layout. The
 * inflate overloads create the views from that layout, while the bind overloads wrap a view
 * already inflated from it. Each overload either uses the default binding component or takes one
 * explicitly. The concrete subclass implements setItem and fills the title from the item.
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

/**
 * Views and variables of one term of the after-class exercises list (activity_after_class_cell).
 */
public abstract class ActivityAfterClassCellBinding extends ViewDataBinding {
  /**
   * The subject list of the row, exposed for code to give it an adapter and layout manager; no
   * expression binds it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourseCellRow;

  /**
   * The row title, set by the subclass from the item on each binding pass.
   */
  @NonNull
  public final android.widget.TextView tvCourseCellRowTitle;

  /**
   * The current term, written only by the subclass's setItem; getItem returns it as is, null until
   * set.
   */
  @Bindable
  protected com.zenvetia.course.entity.AfterClassTermEntity mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass can register.
   */
  protected ActivityAfterClassCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCourseCellRow,
      android.widget.TextView tvCourseCellRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourseCellRow = rvCourseCellRow;
    this.tvCourseCellRowTitle = tvCourseCellRowTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the item, raises a dirty flag and
   * schedules a rebind instead of updating the title at once.
   */
  public abstract void setItem(@Nullable com.zenvetia.course.entity.AfterClassTermEntity item);

  @Nullable
  public com.zenvetia.course.entity.AfterClassTermEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this and the other undeprecated overloads behave
    // alike apart from the parent arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself, as a RecyclerView adapter must.
    return ViewDataBinding.<ActivityAfterClassCellBinding>inflateInternal(inflater, LayoutIds.activity_after_class_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned row is detached and its root layout parameters have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterClassCellBinding>inflateInternal(inflater, LayoutIds.activity_after_class_cell, null, false, component);
  }

  /**
   * Expects a view inflated from activity_after_class_cell. The layout id passed down selects
   * which binding class is built, so a view from another layout gives a mismatched binding.
   */
  public static ActivityAfterClassCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterClassCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in maps to this binding type.
    return (ActivityAfterClassCellBinding)bind(component, view, LayoutIds.activity_after_class_cell);
  }
}
