/*
 * Holds a typed reference to a layout whose LinearLayout root contains one RecyclerView. Both
 * inflate overloads end in bind, which finds the list by id and throws at once if it is absent.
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

public final class AllSubjectHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHeaderview;

  private AllSubjectHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHeaderview) {
    this.rootView = rootView;
    this.rvHeaderview = rvHeaderview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSubjectHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSubjectHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is done by hand afterwards, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.all_subject_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSubjectHeaderviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the
    // missing view's id.
    missingId: {
      id = CourseViewIds.rv_headerview;
      RecyclerView rvHeaderview = rootView.findViewById(id);
      if (rvHeaderview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new AllSubjectHeaderviewBinding((LinearLayout) rootView, rvHeaderview);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
