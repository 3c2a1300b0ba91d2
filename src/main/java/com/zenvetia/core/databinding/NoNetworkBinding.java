/*
 * Binds a layout with a LinearLayout root by looking up its refresh button, picture and tips text.
 * inflate creates the view unattached, optionally attaches it, and then hands it to bind. bind
 * either returns a binding holding all three children or throws an exception naming the first id
 * it could not find.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final TextView tipsView;

  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton,
      @NonNull ImageView pictureView, @NonNull LinearLayout rootLayout, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.pictureView = pictureView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent's layout params are applied and the
    // inflater returns the layout root rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.no_network, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. The lookups
      // run in the order button, picture, tips. If both the picture and the tips are missing, only
      // the picture id is reported.
      id = ViewIds.btn_no_network_refresh;
      Button refreshButton = (Button) rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = ViewIds.iv_no_network_picture;
      ImageView pictureView = (ImageView) rootView.findViewById(id);
      if (pictureView == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. A root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.tv_no_network_tips;
      TextView tipsView = (TextView) rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, refreshButton, pictureView, rootLayout,
          tipsView);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws its
    // own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
