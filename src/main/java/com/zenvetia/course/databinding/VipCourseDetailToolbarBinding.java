/*
 * Inflates or binds the course detail toolbar layout and exposes its back button, attention-info
 * icon and label, and download-all icon and label under a RelativeLayout root. Both inflate
 * overloads end in bind, which requires all five children and throws naming the first absent one,
 * so a returned binding never holds a null field.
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

public final class VipCourseDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final ImageView ivAttenInfo;

  @NonNull
  public final ImageView ivDownloadAllCourseHeader;

  @NonNull
  public final TextView tvAttenInfo;

  @NonNull
  public final TextView tvDownloadAllCourseHeader;

  private VipCourseDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull ImageView ivAttenInfo,
      @NonNull ImageView ivDownloadAllCourseHeader, @NonNull TextView tvAttenInfo,
      @NonNull TextView tvDownloadAllCourseHeader) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.ivAttenInfo = ivAttenInfo;
    this.ivDownloadAllCourseHeader = ivDownloadAllCourseHeader;
    this.tvAttenInfo = tvAttenInfo;
    this.tvDownloadAllCourseHeader = tvDownloadAllCourseHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCourseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until a caller adds
    // it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCourseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.vip_course_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCourseDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and each records its ID first, so if the back button and both
    // labels are missing, the exception names only the back button's ID.
    missingId: {
      id = CourseViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_atten_info;
      ImageView ivAttenInfo = rootView.findViewById(id);
      if (ivAttenInfo == null) {
        break missingId;
      }

      id = CourseViewIds.iv_download_all_course_header;
      ImageView ivDownloadAllCourseHeader = rootView.findViewById(id);
      if (ivDownloadAllCourseHeader == null) {
        break missingId;
      }

      id = CourseViewIds.tv_atten_info;
      TextView tvAttenInfo = rootView.findViewById(id);
      if (tvAttenInfo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_download_all_course_header;
      TextView tvDownloadAllCourseHeader = rootView.findViewById(id);
      if (tvDownloadAllCourseHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout,
      // even after all five children were found.
      return new VipCourseDetailToolbarBinding((RelativeLayout) rootView, actionbarButtonBack,
          ivAttenInfo, ivDownloadAllCourseHeader, tvAttenInfo, tvDownloadAllCourseHeader);
    }
    // getResourceName gives the full package:type/name form, for example ending in
    // id/iv_atten_info when that icon is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
