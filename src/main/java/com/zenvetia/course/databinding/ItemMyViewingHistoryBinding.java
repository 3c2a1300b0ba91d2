/*
 * Binds a viewing-history list item: a LinearLayout root holding a SimpleDraweeView cover, an
 * ImageView, a plain View, and three TextViews. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then call bind. bind looks up the six children in
 * declaration order and stops at the first one missing, throwing a NullPointerException with that
 * id's resource name. Only when every lookup succeeds does it cast the root and build the binding
 * with all fields non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemMyViewingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ImageView imageMark;

  @NonNull
  public final View line;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView timeMark;

  @NonNull
  public final TextView videoName;

  private ItemMyViewingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView coverImage, @NonNull ImageView imageMark,
      @NonNull View line, @NonNull TextView progress, @NonNull TextView timeMark,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imageMark = imageMark;
    this.line = line;
    this.progress = progress;
    this.timeMark = timeMark;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyViewingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyViewingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does so and
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_my_viewing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyViewingHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource name.
    int id;
    // id is updated before each lookup, so on a break it identifies the failed view. For example,
    // if coverImage and imageMark are found but line is absent, the message names line.
    missingId: {
      id = CourseViewIds.coverImage;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of reaching the null check.
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = CourseViewIds.imageMark;
      ImageView imageMark = rootView.findViewById(id);
      if (imageMark == null) {
        break missingId;
      }

      id = CourseViewIds.line;
      // Any view type is accepted for line, because it is held only as View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = CourseViewIds.timeMark;
      TextView timeMark = rootView.findViewById(id);
      if (timeMark == null) {
        break missingId;
      }

      id = CourseViewIds.videoName;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root throws ClassCastException only after all
      // six children are found.
      return new ItemMyViewingHistoryBinding((LinearLayout) rootView, coverImage, imageMark, line,
          progress, timeMark, videoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
