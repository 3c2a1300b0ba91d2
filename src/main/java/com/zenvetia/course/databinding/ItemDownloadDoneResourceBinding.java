/*
 * Inflates or wraps the item_download_done_resource layout, whose root is a
 * MyHorizontalScrollView, and exposes twelve of its views as public fields next to the private
 * root. The one-argument inflate forwards with a null parent and no attach, and both inflate paths
 * end in bind. bind looks up eleven ids in a fixed order and takes the scroll-view field from the
 * root itself. It throws NullPointerException naming the first id it cannot find, and because the
 * constructor is private, every binding comes from bind with all fields non-null.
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

public final class ItemDownloadDoneResourceBinding implements ViewBinding {
  @NonNull
  private final MyHorizontalScrollView rootView;

  /**
   * A project class, CheckBoxInListView. It is found by id like the plain views, so the layout
   * must declare it with that id.
   */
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
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final MyHorizontalScrollView itemDownloadDoneResourceScrollview;

  @NonNull
  public final TextView itemDownloadDoneResourceTvIntroduction;

  @NonNull
  public final ImageView itemDownloadDoneResourceTvIntroductionImage;

  @NonNull
  public final LinearLayout itemDownloadDoneResourceTvIntroductionLayout;

  @NonNull
  public final TextView itemDownloadDoneResourceTvSize;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTitle;

  /**
   * Private, so bind is the only way to build an instance and its checks guarantee every argument
   * is non-null.
   */
  private ItemDownloadDoneResourceBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull CheckBoxInListView itemDownloadDoneResourceCheckbox,
      @NonNull ImageView itemDownloadDoneResourceIvNotice,
      @NonNull ImageView itemDownloadDoneResourceIvPic,
      @NonNull LinearLayout itemDownloadDoneResourceLlMain,
      @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlMain,
      @NonNull MyHorizontalScrollView itemDownloadDoneResourceScrollview,
      @NonNull TextView itemDownloadDoneResourceTvIntroduction,
      @NonNull ImageView itemDownloadDoneResourceTvIntroductionImage,
      @NonNull LinearLayout itemDownloadDoneResourceTvIntroductionLayout,
      @NonNull TextView itemDownloadDoneResourceTvSize,
      @NonNull TextView itemDownloadDoneResourceTvTitle) {
    this.rootView = rootView;
    this.itemDownloadDoneResourceCheckbox = itemDownloadDoneResourceCheckbox;
    this.itemDownloadDoneResourceIvNotice = itemDownloadDoneResourceIvNotice;
    this.itemDownloadDoneResourceIvPic = itemDownloadDoneResourceIvPic;
    this.itemDownloadDoneResourceLlMain = itemDownloadDoneResourceLlMain;
    this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
    this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
    this.itemDownloadDoneResourceScrollview = itemDownloadDoneResourceScrollview;
    this.itemDownloadDoneResourceTvIntroduction = itemDownloadDoneResourceTvIntroduction;
    this.itemDownloadDoneResourceTvIntroductionImage = itemDownloadDoneResourceTvIntroductionImage;
    this.itemDownloadDoneResourceTvIntroductionLayout = itemDownloadDoneResourceTvIntroductionLayout;
    this.itemDownloadDoneResourceTvSize = itemDownloadDoneResourceTvSize;
    this.itemDownloadDoneResourceTvTitle = itemDownloadDoneResourceTvTitle;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDoneResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDoneResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Adding to it happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.item_download_done_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDoneResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run checkbox, notice icon, picture, main LinearLayout, checkbox RelativeLayout,
      // main RelativeLayout, then the four introduction and text views. The first null in that
      // order decides which id the exception reports.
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

      // ll_main and rl_main are different ids and types, so each needs its own entry in the
      // layout.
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

      // No id lookup and no null check are done here. The value is the root cast to
      // MyHorizontalScrollView, and it throws ClassCastException if the root is another type.
      MyHorizontalScrollView itemDownloadDoneResourceScrollview = (MyHorizontalScrollView) rootView;

      id = CourseViewIds.item_download_done_resource_tv_introduction;
      TextView itemDownloadDoneResourceTvIntroduction = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvIntroduction == null) {
        break missingId;
      }

      // The introduction image is typed ImageView despite the tv prefix in its id, so the layout
      // element must be an ImageView or a subclass.
      id = CourseViewIds.item_download_done_resource_tv_introduction_image;
      ImageView itemDownloadDoneResourceTvIntroductionImage = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvIntroductionImage == null) {
        break missingId;
      }

      // The introduction layout is a LinearLayout, also under a tv-prefixed id. A mismatched
      // element type would fail at this assignment, not at the null check.
      id = CourseViewIds.item_download_done_resource_tv_introduction_layout;
      LinearLayout itemDownloadDoneResourceTvIntroductionLayout = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvIntroductionLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_size;
      TextView itemDownloadDoneResourceTvSize = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvSize == null) {
        break missingId;
      }

      id = CourseViewIds.item_download_done_resource_tv_title;
      TextView itemDownloadDoneResourceTvTitle = rootView.findViewById(id);
      if (itemDownloadDoneResourceTvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and the scroll-view argument, so
      // the two fields share one instance.
      return new ItemDownloadDoneResourceBinding((MyHorizontalScrollView) rootView,
          itemDownloadDoneResourceCheckbox, itemDownloadDoneResourceIvNotice,
          itemDownloadDoneResourceIvPic, itemDownloadDoneResourceLlMain,
          itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain,
          itemDownloadDoneResourceScrollview, itemDownloadDoneResourceTvIntroduction,
          itemDownloadDoneResourceTvIntroductionImage, itemDownloadDoneResourceTvIntroductionLayout,
          itemDownloadDoneResourceTvSize, itemDownloadDoneResourceTvTitle);
    }
    // Only reached through a break, so id is the last assigned id that returned null. For example,
    // a missing tv_size leaves id at item_download_done_resource_tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
