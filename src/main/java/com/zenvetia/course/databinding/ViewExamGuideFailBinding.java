/*
 * Holds the refresh button of a failure panel whose root is a LinearLayout. Both inflating and
 * binding look the button up by id. When the button is absent, they throw a NullPointerException
 * naming that id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.course.LayoutIds;

/**
 * View binding for view_exam_guide_fail: the load-failure panel with its refresh button.
 */
public final class ViewExamGuideFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button examFailRefresh;

  private ViewExamGuideFailBinding(@NonNull LinearLayout rootView, @NonNull Button examFailRefresh) {
    this.rootView = rootView;
    this.examFailRefresh = examFailRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamGuideFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamGuideFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(LayoutIds.view_exam_guide_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamGuideFailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the error below can name the missing view.
    missingId: {
      id = com.zenvetia.course.R.id.exam_fail_refresh;
      Button examFailRefresh = rootView.findViewById(id);
      if (examFailRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // type.
      return new ViewExamGuideFailBinding((LinearLayout) rootView, examFailRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
