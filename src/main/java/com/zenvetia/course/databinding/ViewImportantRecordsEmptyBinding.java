/*
 * Binds the views of the view_important_records_empty layout to typed fields, so callers can reach
 * them without looking them up again. Both inflate overloads inflate the layout, attach it to the
 * parent only if asked, and pass the root to bind. bind finds nine child views by id and builds
 * the instance through the private constructor. The root is kept as a ConstraintLayout and
 * returned by getRoot, and each public view field is final and set once.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Each instance always holds the root plus nine non-null child views, because bind returns only
 * after every lookup has succeeded.
 */
public final class ViewImportantRecordsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView num1Tv1;

  @NonNull
  public final TextView num1Tv2;

  @NonNull
  public final TextView num2Tv1;

  @NonNull
  public final TextView num2Tv2;

  @NonNull
  public final ImageView tip1Icon;

  @NonNull
  public final ImageView tip2Icon;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipTv;

  private ViewImportantRecordsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImg, @NonNull TextView num1Tv1, @NonNull TextView num1Tv2,
      @NonNull TextView num2Tv1, @NonNull TextView num2Tv2, @NonNull ImageView tip1Icon,
      @NonNull ImageView tip2Icon, @NonNull ImageView tipImg, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.num1Tv1 = num1Tv1;
    this.num1Tv2 = num1Tv2;
    this.num2Tv1 = num2Tv1;
    this.num2Tv2 = num2Tv2;
    this.tip1Icon = tip1Icon;
    this.tip2Icon = tip2Icon;
    this.tipImg = tipImg;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView is called separately below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.view_important_records_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // control skips the return and reaches the throw. For example, if num1_tv2 is absent, id
    // equals CourseViewIds.num1_tv2 at the break.
    missingId: {
      id = CourseViewIds.empty_img;
      ImageView emptyImg = (ImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = CourseViewIds.num1_tv1;
      TextView num1Tv1 = (TextView) rootView.findViewById(id);
      if (num1Tv1 == null) {
        break missingId;
      }

      id = CourseViewIds.num1_tv2;
      TextView num1Tv2 = (TextView) rootView.findViewById(id);
      if (num1Tv2 == null) {
        break missingId;
      }

      id = CourseViewIds.num2_tv1;
      TextView num2Tv1 = (TextView) rootView.findViewById(id);
      if (num2Tv1 == null) {
        break missingId;
      }

      id = CourseViewIds.num2_tv2;
      TextView num2Tv2 = (TextView) rootView.findViewById(id);
      if (num2Tv2 == null) {
        break missingId;
      }

      id = CourseViewIds.tip1_icon;
      ImageView tip1Icon = (ImageView) rootView.findViewById(id);
      if (tip1Icon == null) {
        break missingId;
      }

      id = CourseViewIds.tip2_icon;
      ImageView tip2Icon = (ImageView) rootView.findViewById(id);
      if (tip2Icon == null) {
        break missingId;
      }

      id = CourseViewIds.tip_img;
      ImageView tipImg = (ImageView) rootView.findViewById(id);
      if (tipImg == null) {
        break missingId;
      }

      id = CourseViewIds.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ViewImportantRecordsEmptyBinding((ConstraintLayout) rootView, emptyImg, num1Tv1,
          num1Tv2, num2Tv1, num2Tv2, tip1Icon, tip2Icon, tipImg, tipTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
