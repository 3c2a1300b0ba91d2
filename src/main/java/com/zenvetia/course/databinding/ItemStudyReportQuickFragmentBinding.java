/*
 * Binds a LinearLayout whose children are an included header layout and a WrapContentViewPager.
 * bind finds the header by id and passes it to ItemStudyReportQuickHeadViewBinding.bind. That
 * checks the header's own twelve children before the pager is looked up. The nested binding
 * object, not the raw header view, is stored in itemStudyReportQuickHeadView. inflate builds the
 * layout and delegates to bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyReportQuickFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the nested binding, whose getRoot() returns the view found under the
   * item_study_report_quick_head_view id.
   */
  @NonNull
  public final ItemStudyReportQuickHeadViewBinding itemStudyReportQuickHeadView;

  @NonNull
  public final WrapContentViewPager itemStudyReportQuickHeadViewpager;

  private ItemStudyReportQuickFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStudyReportQuickHeadViewBinding itemStudyReportQuickHeadView,
      @NonNull WrapContentViewPager itemStudyReportQuickHeadViewpager) {
    this.rootView = rootView;
    this.itemStudyReportQuickHeadView = itemStudyReportQuickHeadView;
    this.itemStudyReportQuickHeadViewpager = itemStudyReportQuickHeadViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportQuickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_study_report_quick_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportQuickFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = CourseViewIds.item_study_report_quick_head_view;
      // Kept as a plain View because it is only handed on to the nested bind.
      View itemStudyReportQuickHeadView = rootView.findViewById(id);
      if (itemStudyReportQuickHeadView == null) {
        break missingId;
      }
      // A missing child inside the header throws from the nested bind with that child's id, before
      // the pager is checked. The header's root must also be a LinearLayout for the nested bind to
      // succeed.
      ItemStudyReportQuickHeadViewBinding binditemStudyReportQuickHeadView = ItemStudyReportQuickHeadViewBinding.bind(itemStudyReportQuickHeadView);

      id = CourseViewIds.item_study_report_quick_head_viewpager;
      WrapContentViewPager itemStudyReportQuickHeadViewpager = rootView.findViewById(id);
      if (itemStudyReportQuickHeadViewpager == null) {
        break missingId;
      }

      return new ItemStudyReportQuickFragmentBinding((LinearLayout) rootView,
          binditemStudyReportQuickHeadView, itemStudyReportQuickHeadViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
