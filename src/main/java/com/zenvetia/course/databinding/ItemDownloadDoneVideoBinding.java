/*
 * Binds the views of one downloaded-video list item to typed fields so callers can use them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass the root to bind. bind looks up eleven child views by ID in a fixed order and passes them,
 * with the root itself, to the private constructor. If any lookup returns null, bind stops there
 * and throws a NullPointerException naming that resource, so a binding it returns has every field
 * set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

public final class ItemDownloadDoneVideoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind fills it by casting the view it is given,
   * so it is the same object as itemDownloadDoneResourceScrollview.
   */
  @NonNull
  private final MyHorizontalScrollView rootView;

  @NonNull
  public final CheckBoxInListView itemDownloadDoneResourceCheckbox;

  @NonNull
  public final ImageView itemDownloadDoneResourceIvNotice;

  @NonNull
  public final ImageView itemDownloadDoneResourceIvPic;

  @NonNull
  public final LinearLayout itemDownloadDoneResourceLlMain;

  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlCheckbox;

  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlMain;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final MyHorizontalScrollView itemDownloadDoneResourceScrollview;

  @NonNull
  public final TextView itemDownloadDoneResourceTotalTime;

  @NonNull
  public final TextView itemDownloadDoneResourceTvIntroduction;

  @NonNull
  public final TextView itemDownloadDoneResourceTvSize;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTime;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTitle;

  /**
   * Private so that only bind can build an instance, after it has checked every child view for
   * null; it stores the arguments unchanged.
   */
  private ItemDownloadDoneVideoBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull CheckBoxInListView itemDownloadDoneResourceCheckbox,
      @NonNull ImageView itemDownloadDoneResourceIvNotice,
      @NonNull ImageView itemDownloadDoneResourceIvPic,
      @NonNull LinearLayout itemDownloadDoneResourceLlMain,
      @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlMain,
      @NonNull MyHorizontalScrollView itemDownloadDoneResourceScrollview,
      @NonNull TextView itemDownloadDoneResourceTotalTime,
      @NonNull TextView itemDownloadDoneResourceTvIntroduction,
      @NonNull TextView itemDownloadDoneResourceTvSize,
      @NonNull TextView itemDownloadDoneResourceTvTime,
      @NonNull TextView itemDownloadDoneResourceTvTitle) {
    this.rootView = rootView;
    this.itemDownloadDoneResourceCheckbox = itemDownloadDoneResourceCheckbox;
    this.itemDownloadDoneResourceIvNotice = itemDownloadDoneResourceIvNotice;
    this.itemDownloadDoneResourceIvPic = itemDownloadDoneResourceIvPic;
    this.itemDownloadDoneResourceLlMain = itemDownloadDoneResourceLlMain;
    this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
    this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
    this.itemDownloadDoneResourceScrollview = itemDownloadDoneResourceScrollview;
    this.itemDownloadDoneResourceTotalTime = itemDownloadDoneResourceTotalTime;
    this.itemDownloadDoneResourceTvIntroduction = itemDownloadDoneResourceTvIntroduction;
    this.itemDownloadDoneResourceTvSize = itemDownloadDoneResourceTvSize;
    this.itemDownloadDoneResourceTvTime = itemDownloadDoneResourceTvTime;
    this.itemDownloadDoneResourceTvTitle = itemDownloadDoneResourceTvTitle;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * suited to callers that add the view themselves.
   */
  @NonNull
  public static ItemDownloadDoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent is used only to build the root's layout
    // params; when attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(LayoutIds.item_download_done_video, parent, false);
    // parent is nullable, but attachToParent true with a null parent fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDoneVideoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view being looked up, so when a break leaves the labeled block
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, and only getting past
    // every check returns a binding. For example, if the checkbox is found but the notice image is
    // not, id holds item_download_done_resource_iv_notice at the break and the message names that
    // resource.
    missingId: {
      id = CourseViewIds.item_download_done_resource_checkbox;
      CheckBoxInListView itemDownloadDoneResourceCheckbox = rootView.findViewById(id);
      if (itemDownloadDoneResourceCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_iv_notice;
      ImageView itemDownloadDoneResourceIvNotice = rootView.findViewById(id);
      if (itemDownloadDoneResourceIvNotice == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_iv_pic;
      ImageView itemDownloadDoneResourceIvPic = rootView.findViewById(id);
      if (itemDownloadDoneResourceIvPic == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_ll_main;
      LinearLayout itemDownloadDoneResourceLlMain = rootView.findViewById(id);
      if (itemDownloadDoneResourceLlMain == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_rl_checkbox;
      RelativeLayout itemDownloadDoneResourceRlCheckbox = rootView.findViewById(id);
      if (itemDownloadDoneResourceRlCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_rl_main;
      RelativeLayout itemDownloadDoneResourceRlMain = rootView.findViewById(id);
      if (itemDownloadDoneResourceRlMain == null) {
        break missingId;
      }

      // The scroll view is the root itself, so no lookup or null check is made; a root of another
      // type throws ClassCastException here.
      MyHorizontalScrollView itemDownloadDoneResourceScrollview = (MyHorizontalScrollView) rootView;

      id = CourseViewIds.item_download_done_resource_total_time;
      TextView itemDownloadDoneResourceTotalTime = rootView.findViewById(id);
      if (itemDownloadDoneResourceTotalTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_introduction;
      TextView itemDownloadDoneResourceTvIntroduction = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvIntroduction == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_size;
      TextView itemDownloadDoneResourceTvSize = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvSize == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_time;
      TextView itemDownloadDoneResourceTvTime = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_title;
      TextView itemDownloadDoneResourceTvTitle = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the argument order must match the
      // constructor's parameters, since several share a type and a swap would still compile.
      return new ItemDownloadDoneVideoBinding((MyHorizontalScrollView) rootView,
          itemDownloadDoneResourceCheckbox, itemDownloadDoneResourceIvNotice,
          itemDownloadDoneResourceIvPic, itemDownloadDoneResourceLlMain,
          itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain,
          itemDownloadDoneResourceScrollview, itemDownloadDoneResourceTotalTime,
          itemDownloadDoneResourceTvIntroduction, itemDownloadDoneResourceTvSize,
          itemDownloadDoneResourceTvTime, itemDownloadDoneResourceTvTitle);
    }
    // Turns the numeric ID left in id into its resource name so the message says which view the
    // layout lacks; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
