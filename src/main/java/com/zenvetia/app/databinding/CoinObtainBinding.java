/*
 * Binds the coin_obtain layout: a LinearLayout root whose one required child, coinList, is a
 * NoScrollableRecyclerView. inflate creates the views and hands the root to bind, which checks for
 * that child before building the binding.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.NoScrollableRecyclerView;
import com.zenvetia.shangxue.youtu.R;

public final class CoinObtainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollableRecyclerView coinList;

  private CoinObtainBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollableRecyclerView coinList) {
    this.rootView = rootView;
    this.coinList = coinList;
  }

  @NonNull
  public static CoinObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.coin_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinObtainBinding bind(@NonNull View rootView) {
    NoScrollableRecyclerView coinList =
        (NoScrollableRecyclerView) rootView.findViewById(R.id.coinList);
    // With only one required child there is no id tracking; a missing coinList throws at once with
    // its resource name.
    if (coinList == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.coinList);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new CoinObtainBinding((LinearLayout) rootView, coinList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
