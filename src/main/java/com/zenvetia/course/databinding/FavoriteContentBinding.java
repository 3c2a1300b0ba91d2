/*
 * Binds the views of the favorite_content layout: a checkbox, its RelativeLayout container, a text
 * view, and the root RelativeLayout exposed a second time as itemDownloadDoneResourceRlMain. bind
 * looks up the checkbox, then its container, then the text, and records each id before the lookup
 * so a failure names the first absent view. FavoriteItemBinding also calls this bind on a view it
 * found by id, so this binding can wrap a subtree of a larger layout as well as a freshly inflated
 * one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FavoriteContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlCheckbox;

  /**
   * Holds the root object itself, the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlMain;

  @NonNull
  public final TextView textContent;

  private FavoriteContentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlMain, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
    this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.favorite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteContentBinding bind(@NonNull View rootView) {
    CheckBox checkbox;
    RelativeLayout itemDownloadDoneResourceRlCheckbox;
    RelativeLayout itemDownloadDoneResourceRlMain;
    TextView textContent;
    // id of the view currently looked up, reported if it is missing
    int id;
    missingId: {
      id = CourseViewIds.checkbox;
      checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      id = CourseViewIds.item_download_done_resource_rl_checkbox;
      itemDownloadDoneResourceRlCheckbox = (RelativeLayout) rootView.findViewById(id);
      if (itemDownloadDoneResourceRlCheckbox == null) {
        break missingId;
      }
      // Cast here, between lookups, with no null check: the root is passed in non-null, and a root
      // of another type throws ClassCastException instead of a missing-view error.
      itemDownloadDoneResourceRlMain = (RelativeLayout) rootView;
      id = CourseViewIds.text_content;
      textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }
      // itemDownloadDoneResourceRlMain is passed twice, once as the root and once as its named
      // field, so both refer to one view.
      return new FavoriteContentBinding(itemDownloadDoneResourceRlMain, checkbox, itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain, textContent);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
