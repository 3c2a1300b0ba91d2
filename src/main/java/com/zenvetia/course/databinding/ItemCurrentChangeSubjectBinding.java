/*
 * Inflates or wraps the item_current_change_subject layout with view binding, holding its root
 * LinearLayout and two TextViews for a round's name and time. The one-argument inflate passes a
 * null parent with no attach, and every inflate path then goes through bind. bind checks the two
 * ids in turn and throws NullPointerException with the first missing one, so a returned binding
 * never holds a null view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemCurrentChangeSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoundName;

  @NonNull
  public final TextView tvRoundTime;

  private ItemCurrentChangeSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoundName, @NonNull TextView tvRoundTime) {
    this.rootView = rootView;
    this.tvRoundName = tvRoundName;
    this.tvRoundTime = tvRoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentChangeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentChangeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching happens in the next
    // step, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(LayoutIds.item_current_change_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentChangeSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // tv_round_name is checked before tv_round_time. If a layout lacks both, the error reports
      // tv_round_name.
      id = CourseViewIds.tv_round_name;
      TextView tvRoundName = rootView.findViewById(id);
      if (tvRoundName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_round_time;
      TextView tvRoundTime = rootView.findViewById(id);
      if (tvRoundTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast. A different root type raises
      // ClassCastException, not the missing-view error.
      return new ItemCurrentChangeSubjectBinding((LinearLayout) rootView, tvRoundName, tvRoundTime);
    }
    // Converts the failing id to its resource name for the exception text, which is built with
    // concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
