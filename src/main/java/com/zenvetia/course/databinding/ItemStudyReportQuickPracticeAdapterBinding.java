/*
 * Binds the views of the item_study_report_quick_practice_adapter layout to typed fields, so
 * callers reach each child without repeated lookups. Every inflate overload ends in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up five child ids in
 * a fixed order and throws as soon as one is absent, naming it by resource name. The root must be
 * a LinearLayout, because the constructor and getRoot use that type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyReportQuickPracticeAdapterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseFristPackageName;

  @NonNull
  public final TextView courseImproveTheScore;

  @NonNull
  public final RelativeLayout coursePackageItemLayout;

  @NonNull
  public final RecyclerView coursePackageItemListview;

  @NonNull
  public final TextView coursePackageItemName;

  private ItemStudyReportQuickPracticeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseFristPackageName, @NonNull TextView courseImproveTheScore,
      @NonNull RelativeLayout coursePackageItemLayout,
      @NonNull RecyclerView coursePackageItemListview, @NonNull TextView coursePackageItemName) {
    this.rootView = rootView;
    this.courseFristPackageName = courseFristPackageName;
    this.courseImproveTheScore = courseImproveTheScore;
    this.coursePackageItemLayout = coursePackageItemLayout;
    this.coursePackageItemListview = coursePackageItemListview;
    this.coursePackageItemName = coursePackageItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred and done by hand below when attachToParent is true, so both paths hand the
    // same root to bind.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_practice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that was missing. For example, if course_improve_the_score is absent, id equals that value
    // when the block exits.
    missingId: {
      id = CourseViewIds.course_frist_package_name;
      TextView courseFristPackageName = rootView.findViewById(id);
      if (courseFristPackageName == null) {
        break missingId;
      }

      id = CourseViewIds.course_improve_the_score;
      TextView courseImproveTheScore = rootView.findViewById(id);
      if (courseImproveTheScore == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_layout;
      RelativeLayout coursePackageItemLayout = rootView.findViewById(id);
      if (coursePackageItemLayout == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_listview;
      RecyclerView coursePackageItemListview = rootView.findViewById(id);
      if (coursePackageItemListview == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_name;
      TextView coursePackageItemName = rootView.findViewById(id);
      if (coursePackageItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemStudyReportQuickPracticeAdapterBinding((LinearLayout) rootView,
          courseFristPackageName, courseImproveTheScore, coursePackageItemLayout,
          coursePackageItemListview, coursePackageItemName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
