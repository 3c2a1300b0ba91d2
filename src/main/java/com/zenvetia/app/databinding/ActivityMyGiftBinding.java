/*
 * Wraps the gift screen layout and exposes its RelativeLayout root twice, through getRoot and
 * through the public container field, together with the empty-state view and the gift ListView.
 * inflate loads the layout and passes it to bind. bind resolves each required child by id, also
 * binding the toolbar, and throws with the name of the first id it cannot find.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityMyGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView giftList;

  private ActivityMyGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout myGiftEmptyView,
      @NonNull ListView myGiftListView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = myGiftEmptyView;
    this.giftList = myGiftListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters; attachToParent then adds the root
   * explicitly, so parent must be non-null when it is true.
   */
  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so it can never be missing;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in the order empty view, list, toolbar, and id is updated before each, so a
      // break reports the view that failed.
      id = R.id.my_gift_empty_view;
      LinearLayout myGiftEmptyView = rootView.findViewById(id);
      if (myGiftEmptyView == null) {
        break missingId;
      }

      id = R.id.my_gift_listView;
      ListView myGiftListView = rootView.findViewById(id);
      if (myGiftListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMyGiftBinding((RelativeLayout) rootView, container, myGiftEmptyView,
          myGiftListView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
