/*
 * Gives typed, final access to the views of one inflated layout. Both inflate overloads inflate
 * the layout resource and pass its root to bind. bind looks up nine required children by id and
 * hands them, with the root, to the private constructor. An instance exists only when every lookup
 * succeeded; otherwise bind throws before constructing anything.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityAllMistakeNCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allDataNoData;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final CustomViewPager allDataViewpager;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAllMistakeNCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allDataNoData, @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork,
      @NonNull CustomViewPager allDataViewpager, @NonNull ImageView btnBack, @NonNull View line,
      @NonNull ImageView noDataImg, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.allDataNoData = allDataNoData;
    this.allDataNoNetwork = allDataNoNetwork;
    this.allDataViewpager = allDataViewpager;
    this.btnBack = btnBack;
    this.line = line;
    this.noDataImg = noDataImg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so attaching happens explicitly below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_all_mistake_n_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMistakeNCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup breaks out with this still set, so
    // the error below names the exact missing view.
    int id;
    // Lookups run in a fixed order and the first null exits the block, so when several views are
    // missing only the earliest in this order is reported.
    missingId: {
      id = CourseViewIds.all_data_no_data;
      RelativeLayout allDataNoData = rootView.findViewById(id);
      if (allDataNoData == null) {
        break missingId;
      }

      id = CourseViewIds.all_data_no_network;
      ZenvetiaNoNetworkLayout allDataNoNetwork = rootView.findViewById(id);
      if (allDataNoNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.all_data_viewpager;
      CustomViewPager allDataViewpager = rootView.findViewById(id);
      if (allDataViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = CourseViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.no_data_img;
      ImageView noDataImg = rootView.findViewById(id);
      if (noDataImg == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = CourseViewIds.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after all nine lookups passed.
      return new ActivityAllMistakeNCollectionBinding((RelativeLayout) rootView, allDataNoData,
          allDataNoNetwork, allDataViewpager, btnBack, line, noDataImg, tabLayout, titleBar,
          titleTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
