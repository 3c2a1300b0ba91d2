/*
 * Declares the data-binding type for the activity_after_class layout, with five views as final
 * fields and one bindable variable holding an ExtraWorkActivity. A subclass implements
 * setExtraWork. getExtraWork reads the protected mExtraWork, so it returns null until something
 * assigns that field. Every inflate and bind overload uses the same layout id and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The component-taking overloads
 * are marked deprecated.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

public abstract class ActivityAfterClassBinding extends ViewDataBinding {
  @NonNull
  public final ZenvetiaNoNetworkLayout extraNoNet;

  @NonNull
  public final LinearLayout llCurrentCourse;

  @NonNull
  public final RecyclerView ryClassList;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGoAllCourse;

  @Bindable
  protected ExtraWorkActivity mExtraWork;

  /**
   * The views arrive already found, so this constructor only stores them and passes the root and
   * component up to ViewDataBinding.
   */
  protected ActivityAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZenvetiaNoNetworkLayout extraNoNet, LinearLayout llCurrentCourse, RecyclerView ryClassList,
      View toolbar, TextView tvGoAllCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraNoNet = extraNoNet;
    this.llCurrentCourse = llCurrentCourse;
    this.ryClassList = ryClassList;
    this.toolbar = toolbar;
    this.tvGoAllCourse = tvGoAllCourse;
  }

  public abstract void setExtraWork(@Nullable ExtraWorkActivity extraWork);

  @Nullable
  public ExtraWorkActivity getExtraWork() {
    return mExtraWork;
  }

  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns a detached root that carries no parent layout params.
    return (ActivityAfterClassBinding) ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, LayoutIds.activity_after_class, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAfterClassBinding) ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, LayoutIds.activity_after_class, root, attachToRoot, bindingComponent);
  }

  public static ActivityAfterClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view through ViewDataBinding.bind with the activity_after_class
    // layout id and casts the result to this type.
    return (ActivityAfterClassBinding)bind(bindingComponent, view, LayoutIds.activity_after_class);
  }
}
