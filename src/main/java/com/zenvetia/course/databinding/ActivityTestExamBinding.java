/*
 * Wraps the test exam layout, whose RelativeLayout root must contain one ExamQuestionView, in a
 * binding with a single field. inflate creates the tree detached, attaches it by hand if asked,
 * and calls bind. bind looks up the exam view and throws a NullPointerException naming its id when
 * it is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamQuestionView;

public final class ActivityTestExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamQuestionView examView;

  private ActivityTestExamBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamQuestionView examView) {
    this.rootView = rootView;
    this.examView = examView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws when addView is called below.
    View root = inflater.inflate(LayoutIds.activity_test_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestExamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // Only one view is checked, so a break always reports examView.
    missingId: {
      id = CourseViewIds.examView;
      ExamQuestionView examView = rootView.findViewById(id);
      if (examView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new ActivityTestExamBinding((RelativeLayout) rootView, examView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
