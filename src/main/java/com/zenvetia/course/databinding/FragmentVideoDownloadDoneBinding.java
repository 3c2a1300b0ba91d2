/*
 * Collects typed references to the views of the fragment_video_download_done layout, so callers
 * can reach them without repeated findViewById calls. A caller gets an instance from inflate,
 * which inflates the layout and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up all eight child views by ID and passes them, with the root,
 * to the private constructor. Every field is final and set once. If any of the eight views is
 * absent, no binding is built and a NullPointerException names that view's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

/**
 * 功能：  已下载fragment的viewbinding
 */
public final class FragmentVideoDownloadDoneBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentVideoDownloadDoneBtnDelete;//删除按钮

  @NonNull
  public final Button fragmentVideoDownloadDoneBtnSelectAll;//全选按钮

  @NonNull
  public final SwipeListViewByDown fragmentVideoDownloadDoneListview;//下载管理界面的列表

  @NonNull
  public final ImageView fragmentVideoDownloadDoneListviewEmpty;//没下载内容时显示的界面

  @NonNull
  public final LinearLayout fragmentVideoDownloadDoneLlBottom;//bottomLayout

  @NonNull
  public final RelativeLayout fragmentVideoDownloadDoneRlControl;//控制按钮

  @NonNull
  public final RelativeLayout fragmentVideoDownloadDoneRlEmpty;//空试图

  /**
   * Typed as plain View, so whatever view class carries this ID in the layout is accepted.
   */
  @NonNull
  public final View fragmentVideoDownloadDoneViewMidline;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentVideoDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentVideoDownloadDoneBtnDelete,
      @NonNull Button fragmentVideoDownloadDoneBtnSelectAll,
      @NonNull SwipeListViewByDown fragmentVideoDownloadDoneListview,
      @NonNull ImageView fragmentVideoDownloadDoneListviewEmpty,
      @NonNull LinearLayout fragmentVideoDownloadDoneLlBottom,
      @NonNull RelativeLayout fragmentVideoDownloadDoneRlControl,
      @NonNull RelativeLayout fragmentVideoDownloadDoneRlEmpty,
      @NonNull View fragmentVideoDownloadDoneViewMidline) {
    this.rootView = rootView;
    this.fragmentVideoDownloadDoneBtnDelete = fragmentVideoDownloadDoneBtnDelete;
    this.fragmentVideoDownloadDoneBtnSelectAll = fragmentVideoDownloadDoneBtnSelectAll;
    this.fragmentVideoDownloadDoneListview = fragmentVideoDownloadDoneListview;
    this.fragmentVideoDownloadDoneListviewEmpty = fragmentVideoDownloadDoneListviewEmpty;
    this.fragmentVideoDownloadDoneLlBottom = fragmentVideoDownloadDoneLlBottom;
    this.fragmentVideoDownloadDoneRlControl = fragmentVideoDownloadDoneRlControl;
    this.fragmentVideoDownloadDoneRlEmpty = fragmentVideoDownloadDoneRlEmpty;
    this.fragmentVideoDownloadDoneViewMidline = fragmentVideoDownloadDoneViewMidline;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against one, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that the view is attached only through the explicit addView below.
    View root = inflater.inflate(LayoutIds.fragment_video_download_done, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so the result is the same whether or not the root was
    // attached first.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadDoneBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor, with id still
    // holding the ID that failed; reaching the return means all eight views were found.
    missingId: {
      // Each required lookup must assign id before calling findViewById, otherwise a failure would
      // be reported under the previous view's ID.
      id = CourseViewIds.fragment_video_download_done_btn_delete;
      Button fragmentVideoDownloadDoneBtnDelete = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneBtnDelete == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_btn_select_all;
      Button fragmentVideoDownloadDoneBtnSelectAll = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneBtnSelectAll == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_listview;
      SwipeListViewByDown fragmentVideoDownloadDoneListview = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneListview == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_listview_empty;
      ImageView fragmentVideoDownloadDoneListviewEmpty = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_ll_bottom;
      LinearLayout fragmentVideoDownloadDoneLlBottom = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneLlBottom == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_rl_control;
      RelativeLayout fragmentVideoDownloadDoneRlControl = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneRlControl == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_rl_empty;
      RelativeLayout fragmentVideoDownloadDoneRlEmpty = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneRlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_view_midline;
      View fragmentVideoDownloadDoneViewMidline = rootView.findViewById(id);
      if (fragmentVideoDownloadDoneViewMidline == null) {
        break missingId;
      }

      // Every child argument here is non-null, since each null check above breaks out first.
      return new FragmentVideoDownloadDoneBinding((RelativeLayout) rootView,
          fragmentVideoDownloadDoneBtnDelete, fragmentVideoDownloadDoneBtnSelectAll,
          fragmentVideoDownloadDoneListview, fragmentVideoDownloadDoneListviewEmpty,
          fragmentVideoDownloadDoneLlBottom, fragmentVideoDownloadDoneRlControl,
          fragmentVideoDownloadDoneRlEmpty, fragmentVideoDownloadDoneViewMidline);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; for example, a missing
    // delete button gives a name ending in id/fragment_video_download_done_btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
