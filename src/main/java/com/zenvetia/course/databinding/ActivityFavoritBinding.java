/*
 * Binds the favorites screen layout to typed fields, so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required id in a fixed order, wraps the toolbar include in its own binding
 * and returns one holder whose fields are set only in the constructor. A missing view ends the
 * lookups at once and becomes a NullPointerException naming that resource, so a returned binding
 * always has every field filled. The root view is kept private and exposed only through getRoot.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.SwipeMenuRecyclerView;

/**
 * Only bind creates instances, so every field points into the view tree that bind was given, and
 * the class holds no other state.
 */
public final class ActivityFavoritBinding implements ViewBinding {
  /**
   * Root of the bound tree: bind casts the view it was given to RelativeLayout, so this is that
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RelativeLayout reLayoutFavorite;

  @NonNull
  public final TextView textRemove;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final RelativeLayout toggle;

  /**
   * Holds a nested binding, not a View, because the toolbar comes from an included layout whose
   * children are reached through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFavoritBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull EditText editSearch, @NonNull LinearLayout emptyView, @NonNull ImageView ivLabel,
      @NonNull SwipeMenuRecyclerView list, @NonNull LinearLayout progressBar,
      @NonNull RelativeLayout reLayoutFavorite, @NonNull TextView textRemove,
      @NonNull TextView textSearch, @NonNull TextView textSelectAll, @NonNull RelativeLayout toggle,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.ivLabel = ivLabel;
    this.list = list;
    this.progressBar = progressBar;
    this.reLayoutFavorite = reLayoutFavorite;
    this.textRemove = textRemove;
    this.textSearch = textSearch;
    this.textSelectAll = textSelectAll;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's own root rather than the parent. The
    // parent is still used to build layout params, and attaching is done separately just below.
    View root = inflater.inflate(LayoutIds.activity_favorit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id set to the view
    // that was not found. For example, if list is absent, the four earlier lookups have succeeded,
    // the later ones never run, and the error names list.
    missingId: {
      id = CourseViewIds.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = CourseViewIds.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = CourseViewIds.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = CourseViewIds.list;
      SwipeMenuRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = CourseViewIds.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = CourseViewIds.reLayout_favorite;
      RelativeLayout reLayoutFavorite = rootView.findViewById(id);
      if (reLayoutFavorite == null) {
        break missingId;
      }

      id = CourseViewIds.text_remove;
      TextView textRemove = rootView.findViewById(id);
      if (textRemove == null) {
        break missingId;
      }

      id = CourseViewIds.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = CourseViewIds.text_selectAll;
      TextView textSelectAll = rootView.findViewById(id);
      if (textSelectAll == null) {
        break missingId;
      }

      id = CourseViewIds.toggle;
      RelativeLayout toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Fetched as a plain View because only ToolbarBinding needs the concrete type of the
      // include's root.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside this call leaves bind directly, without reaching the error
      // lines below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a RelativeLayout, so callers must
      // pass the root of this layout and not one of its children.
      return new ActivityFavoritBinding((RelativeLayout) rootView, bottomBar, editSearch,
          emptyView, ivLabel, list, progressBar, reLayoutFavorite, textRemove, textSearch,
          textSelectAll, toggle, binding_toolbar);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
