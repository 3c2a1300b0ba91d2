/*
 * Binds the views of the favorite_item layout, whose root is a SwipeMenuLayout holding a content
 * view and a right-hand menu view. Instead of exposing those two children as plain views, bind
 * finds each one by id and wraps it in its own binding, FavoriteContentBinding for the content and
 * FavoriteRightBinding for the menu. Callers then reach the inner widgets through these nested
 * binding fields.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.SwipeMenuLayout;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FavoriteContentBinding smContentView;

  @NonNull
  public final FavoriteRightBinding smMenuViewRight;

  private FavoriteItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FavoriteContentBinding smContentView,
      @NonNull FavoriteRightBinding smMenuViewRight) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    FavoriteContentBinding smContentView;
    FavoriteRightBinding smMenuViewRight;
    // id of the view currently looked up, reported if it is missing
    int id;
    missingId: {
      View smContentView1;
      id = CourseViewIds.smContentView;
      smContentView1 = rootView.findViewById(id);
      if (smContentView1 == null) {
        break missingId;
      }
      // Binding the content before looking up the menu means a content view lacking its own
      // children fails here, with that class's message, before the menu id is ever checked.
      smContentView = FavoriteContentBinding.bind(smContentView1);
      View smMenuViewRight1;
      id = CourseViewIds.smMenuViewRight;
      smMenuViewRight1 = rootView.findViewById(id);
      if (smMenuViewRight1 == null) {
        break missingId;
      }
      smMenuViewRight = FavoriteRightBinding.bind(smMenuViewRight1);
      // The root cast comes last, so an unexpected root type is reported only after both children
      // have bound.
      return new FavoriteItemBinding((SwipeMenuLayout) rootView, smContentView, smMenuViewRight);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
