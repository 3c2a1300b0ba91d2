/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups. The
 * inflate overloads inflate the layout detached, optionally attach it, and then call bind, which
 * only checks the root for null and casts it. Both getRoot and tvNoCourse return the same
 * TextView.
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

public final class ItemMistakeNoCourseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoCourse;

  private ItemMistakeNoCourseBinding(@NonNull TextView rootView, @NonNull TextView tvNoCourse) {
    this.rootView = rootView;
    this.tvNoCourse = tvNoCourse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeNoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeNoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_mistake_no_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeNoCourseBinding bind(@NonNull View rootView) {
    // This is the only validation, because there are no children to look up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvNoCourse and rootView refer to the same object; a
    // non-TextView root fails here with ClassCastException.
    TextView tvNoCourse = (TextView) rootView;

    return new ItemMistakeNoCourseBinding((TextView) rootView, tvNoCourse);
  }
}
