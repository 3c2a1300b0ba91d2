/*
 * Declares typed view fields and the bindable vModel variable for the activity_extra_work_list
 * data-binding layout. It also provides static inflate and bind entry points, which pass this
 * layout id to the ViewDataBinding helpers with DataBindingUtil's default component unless one is
 * supplied. The setter is abstract: ActivityExtraWorkListBindingImpl stores the model and drives
 * text colors, underline visibility and click handling from it, while the getter here only returns
 * the stored value.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel;

public abstract class ActivityExtraWorkListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGroupLink;

  @NonNull
  public final TextView tvGroupWork;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Written only by setVModel in the subclass, and read when bindings execute and when a header is
   * clicked; it stays null until a model is set.
   */
  @Bindable
  protected ExtraWorkListViewModel mVModel;

  protected ActivityExtraWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, View toolbar, TextView tvGroupLink, TextView tvGroupWork,
      View viewLineLeft, View viewLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.toolbar = toolbar;
    this.tvGroupLink = tvGroupLink;
    this.tvGroupWork = tvGroupWork;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * Set the model through this method, or through setVariable with BR.vModel, so the change is
   * flagged and a rebind is scheduled; assigning the field directly would skip both.
   */
  public abstract void setVModel(@Nullable ExtraWorkListViewModel VModel);

  @Nullable
  public ExtraWorkListViewModel getVModel() {
    // Returns null before any model is set, or after null has been passed to setVModel.
    return mVModel;
  }

  @NonNull
  public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, leaving attachment to the
    // inflater.
    return ViewDataBinding.<ActivityExtraWorkListBinding>inflateInternal(inflater, R.layout.activity_extra_work_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityExtraWorkListBinding>inflateInternal(inflater, R.layout.activity_extra_work_list, null, false, component);
  }

  public static ActivityExtraWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_extra_work_list layout for the returned binding to
    // have this type.
    return (ActivityExtraWorkListBinding)bind(component, view, R.layout.activity_extra_work_list);
  }
}
