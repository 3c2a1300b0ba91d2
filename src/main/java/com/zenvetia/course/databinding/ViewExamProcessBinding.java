/*
 * Abstract data-binding base for a step card of an exam process, exposing four views and three
 * bindable variables: a title string, a nullable Boolean selection flag and an
 * ExamProcessViewModel. The setters are abstract because the generated implementation must mark
 * dirty flags and request a rebind. The getters just return the last value set. Factory methods
 * hand the layout id to the data-binding library, and the non-deprecated overloads supply the
 * default component.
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
 * Views and variables of one exam-process step card (view_exam_process).
 */
public abstract class ViewExamProcessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutControl;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Null until setProcessTitle is called; executeBindings reads it to set the title text.
   */
  @Bindable
  protected java.lang.String mProcessTitle;

  /**
   * A Boolean rather than a boolean, so it can be unset; the implementation treats null as false.
   */
  @Bindable
  protected java.lang.Boolean mSelected;

  @Bindable
  protected com.zenvetia.course.home.ExamProcessViewModel mViewModel;

  protected ViewExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout layoutContent,
      android.widget.LinearLayout layoutControl,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.tvStatus = tvStatus;
  }

  /**
   * Setting the title marks it dirty and schedules a rebind instead of updating the view at once.
   */
  public abstract void setProcessTitle(@Nullable java.lang.String processTitle);

  @Nullable
  public java.lang.String getProcessTitle() {
    return mProcessTitle;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none was set.
   */
  @Nullable
  public com.zenvetia.course.home.ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal lets the library build the implementation for view_exam_process and attach
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewExamProcessBinding>inflateInternal(inflater, LayoutIds.view_exam_process, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExamProcessBinding>inflateInternal(inflater, LayoutIds.view_exam_process, null, false, component);
  }

  public static ViewExamProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExamProcessBinding)bind(component, view, LayoutIds.view_exam_process);
  }
}
