/*
 * Turns the course-downloading layout, whose root is a RelativeLayout, into one object holding
 * typed references to its nine named children, one of them the included toolbar wrapped in its own
 * ToolbarBinding. Both inflate methods end in bind, and bind can also be called on a view tree
 * built elsewhere. bind looks each child up by ID under the root and throws on the first one
 * absent, so a binding it returns holds no null reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutCourseDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomCourseDownload;

  @NonNull
  public final TabLayout tablayoutCourseDownload;

  /**
   * Holds the binding of the included toolbar rather than a view; bind builds it from the view
   * found under the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllDownload;

  @NonNull
  public final TextView tvCourseDownloadingNum;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvGotoMyDownload;

  @NonNull
  public final View vDividerCourseDownload;

  @NonNull
  public final ViewPager vpCourseDownload;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private LayoutCourseDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomCourseDownload, @NonNull TabLayout tablayoutCourseDownload,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAllDownload,
      @NonNull TextView tvCourseDownloadingNum, @NonNull TextView tvDownloading,
      @NonNull TextView tvGotoMyDownload, @NonNull View vDividerCourseDownload,
      @NonNull ViewPager vpCourseDownload) {
    this.rootView = rootView;
    this.llBottomCourseDownload = llBottomCourseDownload;
    this.tablayoutCourseDownload = tablayoutCourseDownload;
    this.toolbar = toolbar;
    this.tvAllDownload = tvAllDownload;
    this.tvCourseDownloadingNum = tvCourseDownloadingNum;
    this.tvDownloading = tvDownloading;
    this.tvGotoMyDownload = tvGotoMyDownload;
    this.vDividerCourseDownload = vDividerCourseDownload;
    this.vpCourseDownload = vpCourseDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // the caller must still add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params suited to it, but never attaches here;
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.layout_course_downloading, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed and the
    // code after this block reports only the first missing view in lookup order.
    missingId: {
      id = CourseViewIds.ll_bottom_course_download;
      LinearLayout llBottomCourseDownload = rootView.findViewById(id);
      if (llBottomCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.tablayout_course_download;
      TabLayout tablayoutCourseDownload = rootView.findViewById(id);
      if (tablayoutCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_all_download;
      TextView tvAllDownload = rootView.findViewById(id);
      if (tvAllDownload == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_downloading_num;
      TextView tvCourseDownloadingNum = rootView.findViewById(id);
      if (tvCourseDownloadingNum == null) {
        break missingId;
      }

      id = CourseViewIds.tv_downloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tv_goto_my_download;
      TextView tvGotoMyDownload = rootView.findViewById(id);
      if (tvGotoMyDownload == null) {
        break missingId;
      }

      id = CourseViewIds.v_divider_course_download;
      View vDividerCourseDownload = rootView.findViewById(id);
      if (vDividerCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.vp_course_download;
      ViewPager vpCourseDownload = rootView.findViewById(id);
      if (vpCourseDownload == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type ends in
      // ClassCastException, not the missing-view error below.
      return new LayoutCourseDownloadingBinding((RelativeLayout) rootView,
          llBottomCourseDownload, tablayoutCourseDownload, binding_toolbar, tvAllDownload,
          tvCourseDownloadingNum, tvDownloading, tvGotoMyDownload, vDividerCourseDownload,
          vpCourseDownload);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so an absent tab layout, for example, yields a message naming tablayout_course_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
