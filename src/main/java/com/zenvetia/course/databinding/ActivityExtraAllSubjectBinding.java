/*
 * Declares the typed view fields for the activity_extra_all_subject data-binding layout, together
 * with the static entry points that create a binding for it. Every inflate and bind overload ends
 * in a ViewDataBinding library helper called with this layout id. When no component is given,
 * DataBindingUtil's default component is used. A concrete subclass such as
 * ActivityExtraAllSubjectBindingImpl supplies the binding logic.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public abstract class ActivityExtraAllSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ZenvetiaNoNetworkLayout noNet;

  @NonNull
  public final RecyclerView ryAllSubject;

  /**
   * Typed as plain View, so the toolbar's children are not reachable through a nested binding from
   * here.
   */
  @NonNull
  public final View toolbar;

  protected ActivityExtraAllSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZenvetiaNoNetworkLayout noNet, RecyclerView ryAllSubject, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNet = noNet;
    this.ryAllSubject = ryAllSubject;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, so attaching to root is left to
    // the inflater.
    return ViewDataBinding.<ActivityExtraAllSubjectBinding>inflateInternal(inflater, R.layout.activity_extra_all_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityExtraAllSubjectBinding>inflateInternal(inflater, R.layout.activity_extra_all_subject, null, false, component);
  }

  public static ActivityExtraAllSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraAllSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind is keyed by this layout id, so the view passed in must be the root of an
    // activity_extra_all_subject layout for the cast to hold.
    return (ActivityExtraAllSubjectBinding)bind(component, view, R.layout.activity_extra_all_subject);
  }
}
