/*
 * Binds a courseware row with a RelativeLayout root to a download-state button, name and type
 * texts, a type container, and a radio group holding like and unlike buttons. Both inflate methods
 * end in bind. bind checks the required children by ID in order and throws with the resource name
 * of the first missing one. Only when all are found does it call the private constructor. The
 * layout field is not searched for like the other children: it is the root view itself, so getRoot
 * and itemViewCoursewareLayout return the same object.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.Download.DownloadStateButton;

public final class ItemViewCoursewareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DownloadStateButton itemViewCoursewareDownloadbtn;

  /**
   * Same object as the root view; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout itemViewCoursewareLayout;

  @NonNull
  public final TextView itemViewCoursewareName;

  @NonNull
  public final RelativeLayout itemViewCoursewareTypeLayout;

  @NonNull
  public final TextView itemViewCoursewareTypeText;

  @NonNull
  public final RadioButton rbCourseStatusLike;

  @NonNull
  public final RadioButton rbCourseStatusUnlike;

  @NonNull
  public final RadioGroup rgCourseLikeDiss;

  /**
   * Private so that only bind, after all checks pass, can build an instance.
   */
  private ItemViewCoursewareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadStateButton itemViewCoursewareDownloadbtn,
      @NonNull RelativeLayout itemViewCoursewareLayout, @NonNull TextView itemViewCoursewareName,
      @NonNull RelativeLayout itemViewCoursewareTypeLayout,
      @NonNull TextView itemViewCoursewareTypeText, @NonNull RadioButton rbCourseStatusLike,
      @NonNull RadioButton rbCourseStatusUnlike, @NonNull RadioGroup rgCourseLikeDiss) {
    this.rootView = rootView;
    this.itemViewCoursewareDownloadbtn = itemViewCoursewareDownloadbtn;
    this.itemViewCoursewareLayout = itemViewCoursewareLayout;
    this.itemViewCoursewareName = itemViewCoursewareName;
    this.itemViewCoursewareTypeLayout = itemViewCoursewareTypeLayout;
    this.itemViewCoursewareTypeText = itemViewCoursewareTypeText;
    this.rbCourseStatusLike = rbCourseStatusLike;
    this.rbCourseStatusUnlike = rbCourseStatusUnlike;
    this.rgCourseLikeDiss = rgCourseLikeDiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.item_view_courseware_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block: a break leaves id holding the ID of the view that was not found, and the
    // lines after the block use it for the message.
    missingId: {
      id = CourseViewIds.item_view_courseware_downloadbtn;
      DownloadStateButton itemViewCoursewareDownloadbtn = rootView.findViewById(id);
      if (itemViewCoursewareDownloadbtn == null) {
        break missingId;
      }

      // No lookup or null check here; the root stands in for this view. The cast runs after the
      // download-button check, so an absent button raises the missing-view exception first, while
      // a root of another type raises ClassCastException here.
      RelativeLayout itemViewCoursewareLayout = (RelativeLayout) rootView;

      id = CourseViewIds.item_view_courseware_name;
      TextView itemViewCoursewareName = rootView.findViewById(id);
      if (itemViewCoursewareName == null) {
        break missingId;
      }

      id = CourseViewIds.item_view_courseware_type_layout;
      RelativeLayout itemViewCoursewareTypeLayout = rootView.findViewById(id);
      if (itemViewCoursewareTypeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_view_courseware_type_text;
      TextView itemViewCoursewareTypeText = rootView.findViewById(id);
      if (itemViewCoursewareTypeText == null) {
        break missingId;
      }

      // The two radio buttons and their group are each looked up and checked; finding the group
      // alone does not satisfy bind.
      id = CourseViewIds.rb_course_status_like;
      RadioButton rbCourseStatusLike = rootView.findViewById(id);
      if (rbCourseStatusLike == null) {
        break missingId;
      }

      id = CourseViewIds.rb_course_status_unlike;
      RadioButton rbCourseStatusUnlike = rootView.findViewById(id);
      if (rbCourseStatusUnlike == null) {
        break missingId;
      }

      id = CourseViewIds.rg_course_like_diss;
      RadioGroup rgCourseLikeDiss = rootView.findViewById(id);
      if (rgCourseLikeDiss == null) {
        break missingId;
      }

      // Casts the root a second time for the root field; it is the same object as
      // itemViewCoursewareLayout.
      return new ItemViewCoursewareDialogBinding((RelativeLayout) rootView,
          itemViewCoursewareDownloadbtn, itemViewCoursewareLayout, itemViewCoursewareName,
          itemViewCoursewareTypeLayout, itemViewCoursewareTypeText, rbCourseStatusLike,
          rbCourseStatusUnlike, rgCourseLikeDiss);
    }
    // Converts the last attempted ID into its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
