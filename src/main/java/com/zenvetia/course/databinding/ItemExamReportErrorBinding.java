/*
 * Wraps a layout whose root view is itself the only text view, so callers can inflate it or bind
 * an existing view and then reach that text through a typed field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

import java.util.Objects;

public final class ItemExamReportErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  @NonNull
  public final TextView tvExamErrorTitle;

  private ItemExamReportErrorBinding(@NonNull TextView rootView,
      @NonNull TextView tvExamErrorTitle) {
    this.rootView = rootView;
    this.tvExamErrorTitle = tvExamErrorTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamReportErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ItemExamReportErrorBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamReportErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the binding is built before it joins a parent; a true
    // attachToParent then adds it here, so parent must be non-null in that case or addView throws.
    View root = inflater.inflate(LayoutIds.item_exam_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemExamReportErrorBinding.bind(root);
  }

  @NonNull
  public static ItemExamReportErrorBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The root is the title view, so getRoot() and tvExamErrorTitle return the same object; a root
    // that is not a TextView fails this cast with a ClassCastException.
    TextView root = (TextView) rootView;
    return new ItemExamReportErrorBinding((TextView)rootView, root);
  }
}
