/*
 * Binds the activity_welfare layout: a LinearLayout root holding an emptyView RelativeLayout, an
 * image and a RecyclerView list. inflate creates the views and passes the root to bind, which
 * resolves each child by id and throws if any is absent, so a returned binding always has non-null
 * emptyView and list fields.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView list;

  private ActivityWelfareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout emptyView, @NonNull ImageView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    LinearLayout rootLayout = (LinearLayout) rootView;
    // Tracks the id being looked up so a missing view can be reported by name
    int id = R.id.emptyView;
    RelativeLayout emptyView = (RelativeLayout) rootView.findViewById(R.id.emptyView);
    // Each lookup runs only when the previous view was found, and id is advanced before each
    // lookup, so on failure it names the first view that was missing; for example, if emptyView
    // and image exist but list does not, id holds list's id when control falls through.
    if (emptyView != null) {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image != null) {
        id = R.id.list;
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
        if (list != null) {
          return new ActivityWelfareBinding(rootLayout, rootLayout, emptyView, image, list);
        }
      }
    }
    // Reached only when a lookup returned null; the id is turned into its full resource name for
    // the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
