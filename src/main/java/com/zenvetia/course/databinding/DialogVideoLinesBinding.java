/*
 * Holds typed references for the dialog_video_lines layout: a RelativeLayout root, an ImageView
 * dialogBack, an ImageView ivMoreOperationChangeline and three matching rows. Each row, numbered
 * 01 to 03, is a RelativeLayout, an ImageView and a TextView. inflate builds the tree and bind
 * looks up all eleven children by id, keeping each in a final field so callers reach a row's parts
 * directly. A missing child stops binding with an error that names its resource.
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

public final class DialogVideoLinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final ImageView ivLine01;

  @NonNull
  public final ImageView ivLine02;

  @NonNull
  public final ImageView ivLine03;

  @NonNull
  public final ImageView ivMoreOperationChangeline;

  @NonNull
  public final RelativeLayout llLine01;

  @NonNull
  public final RelativeLayout llLine02;

  @NonNull
  public final RelativeLayout llLine03;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  @NonNull
  public final TextView tvLine03;

  private DialogVideoLinesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogBack,
      @NonNull ImageView ivLine01, @NonNull ImageView ivLine02, @NonNull ImageView ivLine03,
      @NonNull ImageView ivMoreOperationChangeline, @NonNull RelativeLayout llLine01,
      @NonNull RelativeLayout llLine02, @NonNull RelativeLayout llLine03,
      @NonNull TextView tvLine01, @NonNull TextView tvLine02, @NonNull TextView tvLine03) {
    // The constructor is private, so instances come only from bind, after every view has been
    // checked to be non-null.
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.ivLine01 = ivLine01;
    this.ivLine02 = ivLine02;
    this.ivLine03 = ivLine03;
    this.ivMoreOperationChangeline = ivMoreOperationChangeline;
    this.llLine01 = llLine01;
    this.llLine02 = llLine02;
    this.llLine03 = llLine03;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
    this.tvLine03 = tvLine03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, which is the top of this layout's tree.
    return rootView;
  }

  @NonNull
  public static DialogVideoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root. Attaching is done by hand
    // below, and a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_video_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLinesBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that after any break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // The two standalone ImageViews are checked first, then the row ImageViews, row layouts and
      // row TextViews. With several views missing, the error names the first one in that order.
      id = CourseViewIds.dialog_back;
      ImageView dialogBack = rootView.findViewById(id);
      if (dialogBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_line_01;
      ImageView ivLine01 = rootView.findViewById(id);
      if (ivLine01 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_line_02;
      ImageView ivLine02 = rootView.findViewById(id);
      if (ivLine02 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_line_03;
      ImageView ivLine03 = rootView.findViewById(id);
      if (ivLine03 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_more_operation_changeline;
      ImageView ivMoreOperationChangeline = rootView.findViewById(id);
      if (ivMoreOperationChangeline == null) {
        break missingId;
      }

      // The row containers are looked up from the root like every other view, so the row
      // ImageViews and TextViews above are found by their own ids and not searched inside these
      // layouts.
      id = CourseViewIds.ll_line_01;
      RelativeLayout llLine01 = rootView.findViewById(id);
      if (llLine01 == null) {
        break missingId;
      }

      id = CourseViewIds.ll_line_02;
      RelativeLayout llLine02 = rootView.findViewById(id);
      if (llLine02 == null) {
        break missingId;
      }

      id = CourseViewIds.ll_line_03;
      RelativeLayout llLine03 = rootView.findViewById(id);
      if (llLine03 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line_01;
      TextView tvLine01 = rootView.findViewById(id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line_02;
      TextView tvLine02 = rootView.findViewById(id);
      if (tvLine02 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line_03;
      TextView tvLine03 = rootView.findViewById(id);
      if (tvLine03 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here, not
      // the missing-view error.
      return new DialogVideoLinesBinding((RelativeLayout) rootView, dialogBack, ivLine01, ivLine02,
          ivLine03, ivMoreOperationChangeline, llLine01, llLine02, llLine03, tvLine01, tvLine02,
          tvLine03);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
