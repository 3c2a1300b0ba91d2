/*
 * Binds the coin_left_item layout, a RelativeLayout root with eight required child views, five of
 * which are exposed as public fields. inflate builds the view tree and passes its root to bind,
 * which finds each child by id in a fixed order and either returns a complete binding or throws
 * naming the first absent view. The exposed fields are therefore never null once a binding exists.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class CoinLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView increasedCoin;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView signin;

  private CoinLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinIcon,
      @NonNull ImageView imageArrow, @NonNull TextView increasedCoin,
      @NonNull LinearLayout progressLayout, @NonNull TextView remark,
      @NonNull ProgressBar scaleProgress, @NonNull TextView scaleText, @NonNull TextView signin) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.increasedCoin = increasedCoin;
    this.progressLayout = progressLayout;
    this.remark = remark;
    this.signin = signin;
  }

  @NonNull
  public static CoinLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached separately below.
    View root = inflater.inflate(R.layout.coin_left_item, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinLeftItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id = R.id.coinIcon;
    // Each lookup is nested in the previous null check, so lookups stop at the first miss, and id
    // is updated just before each lookup so it always equals the view being searched for; for
    // example, if coinIcon, imageArrow and increasedCoin are found but progressLayout is not, id
    // still holds progressLayout's id and the error names it.
    ImageView coinIcon = (ImageView) rootView.findViewById(R.id.coinIcon);
    if (coinIcon != null) {
      id = R.id.imageArrow;
      ImageView imageArrow = (ImageView) rootView.findViewById(R.id.imageArrow);
      if (imageArrow != null) {
        id = R.id.increasedCoin;
        TextView increasedCoin = (TextView) rootView.findViewById(R.id.increasedCoin);
        if (increasedCoin != null) {
          id = R.id.progressLayout;
          LinearLayout progressLayout = (LinearLayout) rootView.findViewById(R.id.progressLayout);
          if (progressLayout != null) {
            id = R.id.remark;
            TextView remark = (TextView) rootView.findViewById(R.id.remark);
            if (remark != null) {
              id = R.id.scaleProgress;
              ProgressBar scaleProgress = (ProgressBar) rootView.findViewById(R.id.scaleProgress);
              if (scaleProgress != null) {
                id = R.id.scaleText;
                TextView scaleText = (TextView) rootView.findViewById(R.id.scaleText);
                if (scaleText != null) {
                  id = R.id.signin;
                  TextView signin = (TextView) rootView.findViewById(R.id.signin);
                  if (signin != null) {
                    // The root is cast only after all eight children are found; a root that is not
                    // a RelativeLayout throws ClassCastException here.
                    return new CoinLeftItemBinding((RelativeLayout) rootView, coinIcon,
                        imageArrow, increasedCoin, progressLayout, remark, scaleProgress,
                        scaleText, signin);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // error surfaces as a NullPointerException, not as a resource exception.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
