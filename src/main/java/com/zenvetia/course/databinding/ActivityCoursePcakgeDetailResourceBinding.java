/*
 * Binds the resource list page: a content text and image, a RelativeLayout, a ListView, the bottom
 * delete bar with its delete and select labels, and the toolbar as a nested ToolbarBinding. Both
 * inflate overloads end in bind, which resolves the eight ids one after another and fails fast at
 * the first absent view. The ids ll_bottom_delete, toolbar, tv_delete and tv_select are the same
 * CourseViewIds constants read by the batch download page's binding, so both layouts must declare
 * them for bind to succeed.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 资料集合的页面
 */
public final class ActivityCoursePcakgeDetailResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseDetailResourceContent;

  @NonNull
  public final ImageView courseDetailResourceImage;

  @NonNull
  public final RelativeLayout coursePackageNewDetailResourceLayout;

  /**
   * Found by searching the whole tree under the root, so bind accepts it at any depth, inside
   * coursePackageNewDetailResourceLayout or not.
   */
  @NonNull
  public final ListView coursePackageNewDetailResourceListview;

  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  private ActivityCoursePcakgeDetailResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseDetailResourceContent, @NonNull ImageView courseDetailResourceImage,
      @NonNull RelativeLayout coursePackageNewDetailResourceLayout,
      @NonNull ListView coursePackageNewDetailResourceListview,
      @NonNull LinearLayout llBottomDelete, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.courseDetailResourceContent = courseDetailResourceContent;
    this.courseDetailResourceImage = courseDetailResourceImage;
    this.coursePackageNewDetailResourceLayout = coursePackageNewDetailResourceLayout;
    this.coursePackageNewDetailResourceListview = coursePackageNewDetailResourceListview;
    this.llBottomDelete = llBottomDelete;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePcakgeDetailResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePcakgeDetailResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because false is passed; parent, if given, only shapes its
    // layout params, and addView below does the attaching when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_course_pcakge_detail_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePcakgeDetailResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.course_detail_resource_content;
      TextView courseDetailResourceContent = (TextView) rootView.findViewById(id);
      if (courseDetailResourceContent == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_image;
      ImageView courseDetailResourceImage = (ImageView) rootView.findViewById(id);
      if (courseDetailResourceImage == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_new_detail_resource_layout;
      RelativeLayout coursePackageNewDetailResourceLayout = (RelativeLayout) rootView.findViewById(id);
      if (coursePackageNewDetailResourceLayout == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_new_detail_resource_listview;
      ListView coursePackageNewDetailResourceListview = (ListView) rootView.findViewById(id);
      if (coursePackageNewDetailResourceListview == null) {
        break missingId;
      }

      id = CourseViewIds.ll_bottom_delete;
      LinearLayout llBottomDelete = (LinearLayout) rootView.findViewById(id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // bind only checks that a view with this id exists, then passes it on to ToolbarBinding.bind
      // on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = CourseViewIds.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; the binding keeps the
      // same view instances found above, so field access and findViewById return the same objects.
      return new ActivityCoursePcakgeDetailResourceBinding((RelativeLayout) rootView,
          courseDetailResourceContent, courseDetailResourceImage,
          coursePackageNewDetailResourceLayout, coursePackageNewDetailResourceListview,
          llBottomDelete, binding_toolbar, tvDelete, tvSelect);
    }
    // For example, a root missing only course_detail_resource_image leaves id at that constant, so
    // the message carries its full resource name in the package:type/entry form that
    // Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
