/*
 * Holds typed references to the homework-result row's image, inner RelativeLayout and text views
 * so callers can skip repeated lookups. Both inflate overloads end in bind, which is the only
 * caller of the private constructor and resolves the three views by id in a fixed order. If any
 * view is absent, bind throws a NullPointerException naming that id, so a mismatched layout fails
 * on inflation rather than on first use of a field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemHomeworkResultActivityRvBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeworkResultRvItem;

  @NonNull
  public final RelativeLayout rlHomeworkResultRvItem;

  @NonNull
  public final TextView tvHomeworkResultRvItem;

  private ItemHomeworkResultActivityRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeworkResultRvItem, @NonNull RelativeLayout rlHomeworkResultRvItem,
      @NonNull TextView tvHomeworkResultRvItem) {
    this.rootView = rootView;
    this.ivHomeworkResultRvItem = ivHomeworkResultRvItem;
    this.rlHomeworkResultRvItem = rlHomeworkResultRvItem;
    this.tvHomeworkResultRvItem = tvHomeworkResultRvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkResultActivityRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkResultActivityRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkResultActivityRvBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.iv_homework_result_rv_item;
      ImageView ivHomeworkResultRvItem = rootView.findViewById(id);
      if (ivHomeworkResultRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.rl_homework_result_rv_item;
      RelativeLayout rlHomeworkResultRvItem = rootView.findViewById(id);
      if (rlHomeworkResultRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_homework_result_rv_item;
      TextView tvHomeworkResultRvItem = rootView.findViewById(id);
      if (tvHomeworkResultRvItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after every lookup has already succeeded.
      return new ItemHomeworkResultActivityRvBinding((RelativeLayout) rootView,
          ivHomeworkResultRvItem, rlHomeworkResultRvItem, tvHomeworkResultRvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
