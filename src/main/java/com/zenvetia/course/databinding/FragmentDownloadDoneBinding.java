/*
 * Binds the download-done layout to typed fields: two buttons, a SwipeListViewByDown, an
 * empty-state image, and the layouts that contain them. inflate creates the layout and hands its
 * root to bind. bind finds each of the eight views by id in a fixed order and stops with an
 * exception at the first one that is absent. The binding keeps the RelativeLayout root and final
 * references to all eight views.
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
 * Built only by bind, so every view field is non-null once the object exists.
 */
public final class FragmentDownloadDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentDownloadDoneBtnDelete;

  @NonNull
  public final Button fragmentDownloadDoneBtnSelectAll;

  @NonNull
  public final SwipeListViewByDown fragmentDownloadDoneListview;

  @NonNull
  public final ImageView fragmentDownloadDoneListviewEmpty;

  @NonNull
  public final LinearLayout fragmentDownloadDoneLlBottom;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlControl;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlEmpty;

  /**
   * Declared as plain View, so any view class under fragment_download_done_view_midline satisfies
   * the lookup. The other seven fields need views of their declared types.
   */
  @NonNull
  public final View fragmentDownloadDoneViewMidline;

  /**
   * Private. The arguments arrive in the same order as the lookups in bind.
   */
  private FragmentDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentDownloadDoneBtnDelete,
      @NonNull Button fragmentDownloadDoneBtnSelectAll,
      @NonNull SwipeListViewByDown fragmentDownloadDoneListview,
      @NonNull ImageView fragmentDownloadDoneListviewEmpty,
      @NonNull LinearLayout fragmentDownloadDoneLlBottom,
      @NonNull RelativeLayout fragmentDownloadDoneRlControl,
      @NonNull RelativeLayout fragmentDownloadDoneRlEmpty,
      @NonNull View fragmentDownloadDoneViewMidline) {
    this.rootView = rootView;
    this.fragmentDownloadDoneBtnDelete = fragmentDownloadDoneBtnDelete;
    this.fragmentDownloadDoneBtnSelectAll = fragmentDownloadDoneBtnSelectAll;
    this.fragmentDownloadDoneListview = fragmentDownloadDoneListview;
    this.fragmentDownloadDoneListviewEmpty = fragmentDownloadDoneListviewEmpty;
    this.fragmentDownloadDoneLlBottom = fragmentDownloadDoneLlBottom;
    this.fragmentDownloadDoneRlControl = fragmentDownloadDoneRlControl;
    this.fragmentDownloadDoneRlEmpty = fragmentDownloadDoneRlEmpty;
    this.fragmentDownloadDoneViewMidline = fragmentDownloadDoneViewMidline;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the layout root's layout_ attributes have no parent
   * to produce LayoutParams from.
   */
  @NonNull
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_download_done, parent, false);
    // The view is attached here instead of by the inflater. A true flag with a null parent fails
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, including the view itself, has all eight ids, because
   * findViewById searches both.
   */
  @NonNull
  public static FragmentDownloadDoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run from the delete button down to the midline. If the list view and the bottom bar
    // are both absent, the two buttons pass, the third lookup breaks, and
    // fragment_download_done_listview is the id reported.
    missingId: {
      id = CourseViewIds.fragment_download_done_btn_delete;
      Button fragmentDownloadDoneBtnDelete = rootView.findViewById(id);
      if (fragmentDownloadDoneBtnDelete == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_btn_select_all;
      Button fragmentDownloadDoneBtnSelectAll = rootView.findViewById(id);
      if (fragmentDownloadDoneBtnSelectAll == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_listview;
      SwipeListViewByDown fragmentDownloadDoneListview = rootView.findViewById(id);
      if (fragmentDownloadDoneListview == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_listview_empty;
      ImageView fragmentDownloadDoneListviewEmpty = rootView.findViewById(id);
      if (fragmentDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_ll_bottom;
      LinearLayout fragmentDownloadDoneLlBottom = rootView.findViewById(id);
      if (fragmentDownloadDoneLlBottom == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_rl_control;
      RelativeLayout fragmentDownloadDoneRlControl = rootView.findViewById(id);
      if (fragmentDownloadDoneRlControl == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_rl_empty;
      RelativeLayout fragmentDownloadDoneRlEmpty = rootView.findViewById(id);
      if (fragmentDownloadDoneRlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_download_done_view_midline;
      View fragmentDownloadDoneViewMidline = rootView.findViewById(id);
      if (fragmentDownloadDoneViewMidline == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views. This is the one place the root is cast to
      // RelativeLayout.
      return new FragmentDownloadDoneBinding((RelativeLayout) rootView,
          fragmentDownloadDoneBtnDelete, fragmentDownloadDoneBtnSelectAll,
          fragmentDownloadDoneListview, fragmentDownloadDoneListviewEmpty,
          fragmentDownloadDoneLlBottom, fragmentDownloadDoneRlControl, fragmentDownloadDoneRlEmpty,
          fragmentDownloadDoneViewMidline);
    }
    // Turns the failing id into its resource name. Resources.NotFoundException is thrown instead
    // if the id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing id's name, so a layout that lacks one of the eight views
    // fails here instead of handing back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
