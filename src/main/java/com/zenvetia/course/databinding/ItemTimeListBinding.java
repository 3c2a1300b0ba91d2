/*
 * Holds typed references to the views of the item_time_list layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id and returns a binding holding all six references, or throws
 * an exception naming the first id it could not find. The root must be a RelativeLayout, because
 * bind casts it to that type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeOption;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTimeWarning;

  @NonNull
  public final View viewShadow;

  private ItemTimeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeOption,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llItemTime,
      @NonNull RecyclerView rvList, @NonNull TextView tvTimeWarning, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivTimeOption = ivTimeOption;
    this.llContent = llContent;
    this.llItemTime = llItemTime;
    this.rvList = rvList;
    this.tvTimeWarning = tvTimeWarning;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and false, no layout params come from a parent, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches on its own, but it still uses parent to
    // build layout params. Attaching happens just below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.item_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeListBinding bind(@NonNull View rootView) {
    // Set to the id of the view being looked up before each lookup, so a failed lookup's break
    // leaves it naming exactly that view for the error message.
    int id;
    missingId: {
      id = CourseViewIds.iv_time_option;
      ImageView ivTimeOption = rootView.findViewById(id);
      if (ivTimeOption == null) {
        break missingId;
      }

      id = CourseViewIds.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = CourseViewIds.ll_item_time;
      LinearLayout llItemTime = rootView.findViewById(id);
      if (llItemTime == null) {
        break missingId;
      }

      id = CourseViewIds.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = CourseViewIds.tv_time_warning;
      TextView tvTimeWarning = rootView.findViewById(id);
      if (tvTimeWarning == null) {
        break missingId;
      }

      id = CourseViewIds.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemTimeListBinding((RelativeLayout) rootView, ivTimeOption, llContent, llItemTime,
          rvList, tvTimeWarning, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
