/*
 * Binds the views of the activity_zenvetia_coin layout: an action bar, coin totals, content
 * sections, a custom scroll view and a no-network layout under a RelativeLayout root. Both inflate
 * overloads build the tree and call bind, which finds fourteen views by ID in order and throws a
 * NullPointerException naming the first absent one. Otherwise it hands them to the private
 * constructor for the public final fields, and getRoot returns the root.
 */
package com.zenvetia.app.databinding;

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

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.MyScrollView;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityZenvetiaCoinBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout myGoodsLayout;

  @NonNull
  public final LinearLayout obtainModeLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topBackgroundLayout;

  /**
   * A MyScrollView from the core module rather than the framework ScrollView; bind fails with
   * ClassCastException if the ID points at another class.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView todayCoinText;

  @NonNull
  public final TextView totalCoinText;

  /**
   * ZenvetiaNoNetworkLayout is a core-module view; like the others it must be present for bind to
   * succeed.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  /**
   * The parameters carry the XML ID names and the fields carry shorter role names; for example
   * ll_cotent maps to contentLayout and zenvetia_coid_scrollview maps to scrollView.
   */
  private ActivityZenvetiaCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull TextView actionbarTitle,
      @NonNull ImageView headerRightImage, @NonNull ImageView ivZenvetiaCoinEmpty,
      @NonNull LinearLayout llCotent, @NonNull LinearLayout llMyGoods,
      @NonNull LinearLayout llObtainMode, @NonNull LinearLayout llRecord,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopBackground,
      @NonNull MyScrollView zenvetiaCoidScrollview, @NonNull TextView tvTodayCoin,
      @NonNull TextView tvTotalCoin, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.actionbarTitle = actionbarTitle;
    this.headerRightImage = headerRightImage;
    this.emptyImage = ivZenvetiaCoinEmpty;
    this.contentLayout = llCotent;
    this.myGoodsLayout = llMyGoods;
    this.obtainModeLayout = llObtainMode;
    this.recordLayout = llRecord;
    this.titleLayout = rlTitle;
    this.topBackgroundLayout = rlTopBackground;
    this.scrollView = zenvetiaCoidScrollview;
    this.todayCoinText = tvTodayCoin;
    this.totalCoinText = tvTotalCoin;
    this.noNetworkLayout = viewNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityZenvetiaCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root manually when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityZenvetiaCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zenvetia_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvetiaCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step records id before the lookup, so breaking out leaves id set to the missing view's
    // ID.
    missingId: {
      id = R.id.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = R.id.actionbarTitle;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.headerRightImage;
      ImageView headerRightImage = rootView.findViewById(id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = R.id.iv_zenvetia_coin_empty;
      ImageView ivZenvetiaCoinEmpty = rootView.findViewById(id);
      if (ivZenvetiaCoinEmpty == null) {
        break missingId;
      }

      // The ll_ lookups expect LinearLayout and the rl_ ones RelativeLayout; a different view
      // class at one of these IDs throws ClassCastException at assignment.
      id = R.id.ll_cotent;
      LinearLayout llCotent = rootView.findViewById(id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.ll_my_goods;
      LinearLayout llMyGoods = rootView.findViewById(id);
      if (llMyGoods == null) {
        break missingId;
      }

      id = R.id.ll_obtain_mode;
      LinearLayout llObtainMode = rootView.findViewById(id);
      if (llObtainMode == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_background;
      RelativeLayout rlTopBackground = rootView.findViewById(id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.zenvetia_coid_scrollview;
      MyScrollView zenvetiaCoidScrollview = rootView.findViewById(id);
      if (zenvetiaCoidScrollview == null) {
        break missingId;
      }

      // The two coin TextViews are found separately; bind only checks that they are present, not
      // what they contain.
      id = R.id.tv_today_coin;
      TextView tvTodayCoin = rootView.findViewById(id);
      if (tvTodayCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = rootView.findViewById(id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityZenvetiaCoinBinding((RelativeLayout) rootView, actionbarButtonBack,
          actionbarTitle, headerRightImage, ivZenvetiaCoinEmpty, llCotent, llMyGoods, llObtainMode,
          llRecord, rlTitle, rlTopBackground, zenvetiaCoidScrollview, tvTodayCoin, tvTotalCoin,
          viewNoNetwork);
    }
    // Reached only after a break; getResourceName gives the message the ID's name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
