/*
 * Binds the layout from LayoutIds.chapter_left. It holds a LinearLayout root, two RecyclerView
 * lists, a ShadowLinearLayout bottom container, two TextViews and a ZenvetiaNoNetworkLayout. Each
 * inflate overload delegates to bind. bind resolves all six children under the root by
 * CourseViewIds and builds the instance through the private constructor, or throws, naming the
 * first id it could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class ChapterLeftBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts it to LinearLayout, so the layout's
   * top-level element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout bottomContainer;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  private ChapterLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLinearLayout bottomContainer, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView tvContinue, @NonNull TextView tvRecordName,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvContinue = tvContinue;
    this.tvRecordName = tvRecordName;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached view with no parent; the caller adds it to a container
    // later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is this layout's root and not the parent. The
    // addView call below attaches it only when the caller asks.
    View root = inflater.inflate(LayoutIds.chapter_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLeftBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so the code after the block can report exactly which child
    // broke the chain. Later lookups are skipped once one fails.
    missingId: {
      id = CourseViewIds.bottom_container;
      // findViewById searches rootView and its descendants only, so views with the same id
      // elsewhere in the window are not picked up.
      ShadowLinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = CourseViewIds.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = CourseViewIds.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = CourseViewIds.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = CourseViewIds.tv_record_name;
      TextView tvRecordName = rootView.findViewById(id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The cast is the last check. A root of another class fails here with ClassCastException
      // rather than with the missing-view error below.
      return new ChapterLeftBinding((LinearLayout) rootView, bottomContainer, rvLeft, rvRight,
          tvContinue, tvRecordName, viewNoData);
    }
    // Converts the failing id into its resource name, so the exception names a layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
