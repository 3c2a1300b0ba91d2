/*
 * Declares the data-binding form of a mock-exam item. It holds four TextViews and the
 * RelativeLayout root as final fields, filled in by a concrete subclass constructor. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil's default component unless one is passed. bind wraps an existing view the same
 * way. The layout id tells the data-binding library which concrete binding to create.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ItemMockCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkParse;

  @NonNull
  public final TextView mockExamName;

  @NonNull
  public final RelativeLayout rlMockExam;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  protected ItemMockCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkParse, TextView mockExamName, RelativeLayout rlMockExam, TextView score,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkParse = checkParse;
    this.mockExamName = mockExamName;
    this.rlMockExam = rlMockExam;
    this.score = score;
    this.time = time;
  }

  @NonNull
  public static ItemMockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding class mapped to
    // item_mock_course and returns it typed as this class.
    return ViewDataBinding.<ItemMockCourseBinding>inflateInternal(inflater, LayoutIds.item_mock_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same path as above with a null parent and no attaching.
    return ViewDataBinding.<ItemMockCourseBinding>inflateInternal(inflater, LayoutIds.item_mock_course, null, false, component);
  }

  public static ItemMockCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to the binding registered for item_mock_course; the cast narrows
    // its ViewDataBinding result to this type.
    return (ItemMockCourseBinding)bind(component, view, LayoutIds.item_mock_course);
  }
}
