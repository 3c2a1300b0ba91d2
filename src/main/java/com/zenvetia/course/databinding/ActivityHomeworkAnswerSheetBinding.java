/*
 * Gives typed access to the homework answer sheet layout: a LinearLayout root holding a
 * RecyclerView, two TextViews and an included toolbar. inflate builds the layout and hands it to
 * bind, which finds each child by CourseViewIds and wraps the toolbar view in a ToolbarBinding. If
 * a child cannot be found, bind throws a NullPointerException naming the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityHomeworkAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerActivityHomeworkAnswerSheet;

  /**
   * Holds the nested binding of the included toolbar rather than its raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHandActivityHomeworkAnswerSheet;

  @NonNull
  public final TextView tvHintActivityAnswerSheet;

  private ActivityHomeworkAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswerActivityHomeworkAnswerSheet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHandActivityHomeworkAnswerSheet,
      @NonNull TextView tvHintActivityAnswerSheet) {
    this.rootView = rootView;
    this.rvAnswerActivityHomeworkAnswerSheet = rvAnswerActivityHomeworkAnswerSheet;
    this.toolbar = toolbar;
    this.tvHandActivityHomeworkAnswerSheet = tvHandActivityHomeworkAnswerSheet;
    this.tvHintActivityAnswerSheet = tvHintActivityAnswerSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned while parent still
    // shapes its layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_homework_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkAnswerSheetBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.rv_answer_activity_homework_answer_sheet;
      RecyclerView rvAnswerActivityHomeworkAnswerSheet = (RecyclerView) view.findViewById(id);
      if (rvAnswerActivityHomeworkAnswerSheet == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Found as a plain View first, so a missing include is reported here under the toolbar id.
      View toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the remaining lookups; if a later view is missing, this nested binding is
      // thrown away with the rest.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_hand_activity_homework_answer_sheet;
      TextView tvHandActivityHomeworkAnswerSheet = (TextView) view.findViewById(id);
      if (tvHandActivityHomeworkAnswerSheet == null) {
        break missingId;
      }

      id = CourseViewIds.tv_hint_activity_answer_sheet;
      TextView tvHintActivityAnswerSheet = (TextView) view.findViewById(id);
      if (tvHintActivityAnswerSheet == null) {
        break missingId;
      }

      // Every component has been found by this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityHomeworkAnswerSheetBinding((LinearLayout) view,
          rvAnswerActivityHomeworkAnswerSheet, binding_toolbar, tvHandActivityHomeworkAnswerSheet,
          tvHintActivityAnswerSheet);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
