/*
 * Wraps the coupons screen, whose root is a RelativeLayout, and keeps typed references to its
 * empty-state layout, its pull-to-refresh list and its no-network view. Both inflate methods load
 * the layout and end in bind, which can also be given an existing root. bind looks up every
 * required child by id, binding the toolbar through ToolbarBinding along the way. It builds the
 * binding only when all children are found.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PullToRefreshListView couponsList;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkView;

  private ActivityMyCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMyCouponsEmpty, @NonNull PullToRefreshListView myCouponsList,
      @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootView = rootView;
    this.emptyLayout = layoutMyCouponsEmpty;
    this.couponsList = myCouponsList;
    this.noNetworkView = viewNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root to parent itself when attachToParent is true; a parent is therefore needed whenever
   * attachToParent is set.
   */
  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first missing view,
    // checked in the order empty layout, list, toolbar, no-network view.
    missingId: {
      id = R.id.layout_my_coupons_empty;
      LinearLayout layoutMyCouponsEmpty = rootView.findViewById(id);
      if (layoutMyCouponsEmpty == null) {
        break missingId;
      }

      id = R.id.my_coupons_list;
      PullToRefreshListView myCouponsList = rootView.findViewById(id);
      if (myCouponsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMyCouponsBinding((RelativeLayout) rootView, layoutMyCouponsEmpty,
          myCouponsList, binding_toolbar, viewNoNetwork);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
