/*
 * Declares the typed view fields for the paid mock-exam row and the static factories that create a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * item_home_paid_mock, using either DataBindingUtil's default component or one passed in. The bind
 * overloads wrap a view that is already inflated. The concrete subclass fills the ten fields in
 * its constructor, so after construction each field refers to a view of the row.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views of a paid mock-exam row on the learn page (item_home_paid_mock).
 */
public abstract class ItemHomePaidMockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivYuejuanItemHomePaidMock;

  @NonNull
  public final android.widget.LinearLayout llStatusItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvAnalyseItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvDataItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvDescItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvNameItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvPrepareItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvTeacherNameItemHomePaidMock;

  @NonNull
  public final android.widget.TextView tvWorkItemHomePaidMock;

  @NonNull
  public final android.view.View vDividerItemHomePaidMock;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observables the subclass may watch.
   */
  protected ItemHomePaidMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivYuejuanItemHomePaidMock,
      android.widget.LinearLayout llStatusItemHomePaidMock,
      android.widget.TextView tvAnalyseItemHomePaidMock,
      android.widget.TextView tvDataItemHomePaidMock,
      android.widget.TextView tvDescItemHomePaidMock,
      android.widget.TextView tvNameItemHomePaidMock,
      android.widget.TextView tvPrepareItemHomePaidMock,
      android.widget.TextView tvTeacherNameItemHomePaidMock,
      android.widget.TextView tvWorkItemHomePaidMock,
      android.view.View vDividerItemHomePaidMock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYuejuanItemHomePaidMock = ivYuejuanItemHomePaidMock;
    this.llStatusItemHomePaidMock = llStatusItemHomePaidMock;
    this.tvAnalyseItemHomePaidMock = tvAnalyseItemHomePaidMock;
    this.tvDataItemHomePaidMock = tvDataItemHomePaidMock;
    this.tvDescItemHomePaidMock = tvDescItemHomePaidMock;
    this.tvNameItemHomePaidMock = tvNameItemHomePaidMock;
    this.tvPrepareItemHomePaidMock = tvPrepareItemHomePaidMock;
    this.tvTeacherNameItemHomePaidMock = tvTeacherNameItemHomePaidMock;
    this.tvWorkItemHomePaidMock = tvWorkItemHomePaidMock;
    this.vDividerItemHomePaidMock = vDividerItemHomePaidMock;
  }

  @NonNull
  public static ItemHomePaidMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemHomePaidMockBinding>inflateInternal(inflater, R.layout.item_home_paid_mock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached, for callers that add it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHomePaidMockBinding>inflateInternal(inflater, R.layout.item_home_paid_mock, null, false, component);
  }

  public static ItemHomePaidMockBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated, such as one held by a list view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidMockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_paid_mock.
    return (ItemHomePaidMockBinding)bind(component, view, R.layout.item_home_paid_mock);
  }
}
