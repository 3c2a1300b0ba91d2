/*
 * Binds the views of the favorite_right layout, a LinearLayout root holding a single cancel text
 * view. With only one lookup, bind checks it and throws at once, naming the cancelBtn resource in
 * the message.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FavoriteRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  private FavoriteRightBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.favorite_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRightBinding bind(@NonNull View rootView) {
    TextView cancelBtn;
    // findViewById also checks the root itself, so this succeeds if the root carries the id; the
    // cast then requires that view to be a TextView.
    cancelBtn = (TextView) rootView.findViewById(CourseViewIds.cancelBtn);
    if (cancelBtn == null) {
      throw new NullPointerException("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(CourseViewIds.cancelBtn)));
    }
    return new FavoriteRightBinding((LinearLayout) rootView, cancelBtn);
  }
}
