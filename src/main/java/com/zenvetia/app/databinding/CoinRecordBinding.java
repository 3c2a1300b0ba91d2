/*
 * Binds the coin_record layout, a LinearLayout root with a PullToRefreshListView found under the
 * pull_listview id and exposed as pullListView. Construction flows from inflate through bind, and
 * bind refuses to return a binding without that list.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.shangxue.youtu.R;

public final class CoinRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullListView;

  private CoinRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullListView) {
    this.rootView = rootView;
    this.pullListView = pullListView;
  }

  @NonNull
  public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRecordBinding bind(@NonNull View rootView) {
    PullToRefreshListView pullListView =
        (PullToRefreshListView) rootView.findViewById(R.id.pull_listview);
    // A null result means no view in this tree, root included, carries the pull_listview id; the
    // message then names that id.
    if (pullListView == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.pull_listview);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new CoinRecordBinding((LinearLayout) rootView, pullListView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
