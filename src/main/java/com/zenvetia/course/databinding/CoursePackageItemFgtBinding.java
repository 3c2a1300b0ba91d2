/*
 * Gives typed access to the views of the course_package_item_fgt layout, whose root is a
 * NestedScrollView. inflate builds the tree and hands its root to bind, which looks up the seven
 * children in field order. bind calls the private constructor only after those lookups, so every
 * field of an instance is non-null. The root itself is held only privately and reached through
 * getRoot. If any child ID is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CoursePackageItemFgtBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coursePackageItemFgtDesc;

  @NonNull
  public final ImageView coursePackageItemFgtFrozen;

  /**
   * A SimpleDraweeView from the Fresco library. bind casts the found view to this type, so the
   * layout must declare this ID on such a view or a ClassCastException follows.
   */
  @NonNull
  public final SimpleDraweeView coursePackageItemFgtHeaderImage;

  @NonNull
  public final TextView coursePackageItemFgtImageTime;

  @NonNull
  public final TextView coursePackageItemFgtImageTitle;

  @NonNull
  public final TextView coursePackageItemFgtTitle;

  @NonNull
  public final TextView coursePackageItemFgtTopTitle;

  /**
   * Private: instances come only from bind, after all lookups have succeeded.
   */
  private CoursePackageItemFgtBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coursePackageItemFgtDesc, @NonNull ImageView coursePackageItemFgtFrozen,
      @NonNull SimpleDraweeView coursePackageItemFgtHeaderImage,
      @NonNull TextView coursePackageItemFgtImageTime,
      @NonNull TextView coursePackageItemFgtImageTitle, @NonNull TextView coursePackageItemFgtTitle,
      @NonNull TextView coursePackageItemFgtTopTitle) {
    this.rootView = rootView;
    this.coursePackageItemFgtDesc = coursePackageItemFgtDesc;
    this.coursePackageItemFgtFrozen = coursePackageItemFgtFrozen;
    this.coursePackageItemFgtHeaderImage = coursePackageItemFgtHeaderImage;
    this.coursePackageItemFgtImageTime = coursePackageItemFgtImageTime;
    this.coursePackageItemFgtImageTitle = coursePackageItemFgtImageTitle;
    this.coursePackageItemFgtTitle = coursePackageItemFgtTitle;
    this.coursePackageItemFgtTopTitle = coursePackageItemFgtTopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackageItemFgtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackageItemFgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.course_package_item_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackageItemFgtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each step stores the ID before the search, so a break leaves id naming the first missing
    // view; later views are then not searched.
    missingId: {
      id = CourseViewIds.course_package_item_fgt_desc;
      TextView coursePackageItemFgtDesc = rootView.findViewById(id);
      if (coursePackageItemFgtDesc == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_frozen;
      ImageView coursePackageItemFgtFrozen = rootView.findViewById(id);
      if (coursePackageItemFgtFrozen == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_headerImage;
      SimpleDraweeView coursePackageItemFgtHeaderImage = rootView.findViewById(id);
      if (coursePackageItemFgtHeaderImage == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_imageTime;
      TextView coursePackageItemFgtImageTime = rootView.findViewById(id);
      if (coursePackageItemFgtImageTime == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_imageTitle;
      TextView coursePackageItemFgtImageTitle = rootView.findViewById(id);
      if (coursePackageItemFgtImageTitle == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_title;
      TextView coursePackageItemFgtTitle = rootView.findViewById(id);
      if (coursePackageItemFgtTitle == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_fgt_topTitle;
      TextView coursePackageItemFgtTopTitle = rootView.findViewById(id);
      if (coursePackageItemFgtTopTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so bind on any other root type throws
      // ClassCastException.
      return new CoursePackageItemFgtBinding((NestedScrollView) rootView, coursePackageItemFgtDesc,
          coursePackageItemFgtFrozen, coursePackageItemFgtHeaderImage, coursePackageItemFgtImageTime,
          coursePackageItemFgtImageTitle, coursePackageItemFgtTitle, coursePackageItemFgtTopTitle);
    }
    // getResourceName maps the numeric ID to its package:type/name text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
