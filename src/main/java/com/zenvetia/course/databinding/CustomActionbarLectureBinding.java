/*
 * Binds the lecture action bar layout: a RelativeLayout root with seven children, among them the
 * back image, the title, a divider and three right-hand header views. Creation goes from inflate
 * to the inflate overload with a parent and then to bind, or straight to bind for a tree that is
 * already inflated. bind resolves every child by id once, in a fixed order, and fails on the first
 * one that is absent. A binding object therefore only exists when all seven views were found.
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

public final class CustomActionbarLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarAppOnline;

  @NonNull
  public final ImageView actionbarButtonBack;

  /**
   * Typed as plain View, so any widget type under that id is accepted.
   */
  @NonNull
  public final View actionbarDivider;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView headerRightCountTv;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final TextView headerRightText;

  /**
   * Only bind calls this, after every lookup succeeded, which is what makes each field non-null.
   */
  private CustomActionbarLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarAppOnline, @NonNull ImageView actionbarButtonBack,
      @NonNull View actionbarDivider, @NonNull TextView actionbarTitle,
      @NonNull TextView headerRightCountTv, @NonNull ImageView headerRightImage,
      @NonNull TextView headerRightText) {
    this.rootView = rootView;
    this.actionbarAppOnline = actionbarAppOnline;
    this.actionbarButtonBack = actionbarButtonBack;
    this.actionbarDivider = actionbarDivider;
    this.actionbarTitle = actionbarTitle;
    this.headerRightCountTv = headerRightCountTv;
    this.headerRightImage = headerRightImage;
    this.headerRightText = headerRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.custom_actionbar_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and findViewById searches the root and its descendants.
    // Assigning each result to a typed local casts it, so a view of the wrong type under a
    // matching id throws ClassCastException instead of being reported as missing.
    missingId: {
      id = CourseViewIds.actionbarAppOnline;
      TextView actionbarAppOnline = rootView.findViewById(id);
      if (actionbarAppOnline == null) {
        break missingId;
      }

      id = CourseViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = CourseViewIds.actionbarDivider;
      View actionbarDivider = rootView.findViewById(id);
      if (actionbarDivider == null) {
        break missingId;
      }

      id = CourseViewIds.actionbarTitle;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = CourseViewIds.headerRightCountTv;
      TextView headerRightCountTv = rootView.findViewById(id);
      if (headerRightCountTv == null) {
        break missingId;
      }

      id = CourseViewIds.headerRightImage;
      ImageView headerRightImage = rootView.findViewById(id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = CourseViewIds.headerRightText;
      TextView headerRightText = rootView.findViewById(id);
      if (headerRightText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws here, even when every child was found.
      return new CustomActionbarLectureBinding((RelativeLayout) rootView, actionbarAppOnline,
          actionbarButtonBack, actionbarDivider, actionbarTitle, headerRightCountTv,
          headerRightImage, headerRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
