/*
 * Binds a RelativeLayout root holding one FrameLayout so code can reach that container directly;
 * both inflate overloads end in bind, which either returns the binding or throws naming the
 * missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityQuestionLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutQuestionlib;

  private ActivityQuestionLibBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutQuestionlib) {
    this.rootView = rootView;
    this.frameLayoutQuestionlib = frameLayoutQuestionlib;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView, so a
    // null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_question_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionLibBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.frameLayout_questionlib;
      FrameLayout frameLayoutQuestionlib = rootView.findViewById(id);
      if (frameLayoutQuestionlib == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ActivityQuestionLibBinding((RelativeLayout) rootView, frameLayoutQuestionlib);
    }
    // With a single lookup, the only id that can be named here is frameLayout_questionlib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
