/*
 * Abstract data-binding holder for an open-course dialog, keeping its title, content and tip texts
 * and its confirm button as final fields. It also holds a bindable HomeOpenCourseDialog variable.
 * inflate builds the dialog_home_open_course layout through ViewDataBinding.inflateInternal, which
 * returns the concrete subclass. That subclass passes the views to the constructor and, through
 * setOpenCourseDialog, stores the variable that getOpenCourseDialog reads back.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.face.HomeOpenCourseDialog;
import com.zenvetia.shangxue.youtu.R;

public abstract class DialogHomeOpenCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected HomeOpenCourseDialog mOpenCourseDialog;

  /**
   * The parameter order puts titleTv first and differs from the field order, so callers must pass
   * the views in exactly this order.
   */
  protected DialogHomeOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, Button confirmBtn, TextView contentTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeOpenCourseBinding>inflateInternal(inflater, R.layout.dialog_home_open_course, root, attachToRoot, component);
  }

  /**
   * Implementations must store the value in mOpenCourseDialog, the only field getOpenCourseDialog
   * returns.
   */
  public abstract void setOpenCourseDialog(@Nullable HomeOpenCourseDialog openCourseDialog);

  @Nullable
  public HomeOpenCourseDialog getOpenCourseDialog() {
    return mOpenCourseDialog;
  }
}
