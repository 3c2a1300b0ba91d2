/*
 * Binds a wrapper layout whose LinearLayout root contains one RecyclerView, exposed as
 * itemMistakeRecyclerview. The inflate overloads inflate the layout with attaching turned off,
 * optionally add it to the parent, and then call bind. bind looks up the RecyclerView by id and
 * returns the binding, or throws a NullPointerException carrying the resource name of the missing
 * id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemMistakeSubjectWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemMistakeRecyclerview;

  private ItemMistakeSubjectWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemMistakeRecyclerview) {
    this.rootView = rootView;
    this.itemMistakeRecyclerview = itemMistakeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSubjectWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSubjectWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; when attachToParent is true, the root is added by
    // hand below, so parent must not be null in that case.
    View root = inflater.inflate(LayoutIds.item_mistake_subject_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSubjectWrapperBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource name.
    int id;
    // There is a single lookup, so a failure always names item_mistake_recyclerview.
    missingId: {
      id = CourseViewIds.item_mistake_recyclerview;
      RecyclerView itemMistakeRecyclerview = rootView.findViewById(id);
      if (itemMistakeRecyclerview == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new ItemMistakeSubjectWrapperBinding((LinearLayout) rootView, 
          itemMistakeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
