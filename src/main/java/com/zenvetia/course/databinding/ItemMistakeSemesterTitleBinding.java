/*
 * Binds a layout that consists of one TextView root and exposes it both as the root and as
 * mistakeTitle. Inflation goes through bind, which skips id lookups and only rejects a null root
 * before casting it. Setting text through mistakeTitle therefore changes the root view directly.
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

public final class ItemMistakeSemesterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mistakeTitle;

  private ItemMistakeSemesterTitleBinding(@NonNull TextView rootView,
      @NonNull TextView mistakeTitle) {
    this.rootView = rootView;
    this.mistakeTitle = mistakeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSemesterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSemesterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_mistake_semester_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSemesterTitleBinding bind(@NonNull View rootView) {
    // With no child views to find, a null root is the only failure reported by message; a wrong
    // root type surfaces as ClassCastException from the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both constructor arguments, so mistakeTitle and getRoot are
    // interchangeable.
    TextView mistakeTitle = (TextView) rootView;

    return new ItemMistakeSemesterTitleBinding((TextView) rootView, mistakeTitle);
  }
}
