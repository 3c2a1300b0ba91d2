/*
 * Holds direct references to the views of the collector classify fragment layout: a RelativeLayout
 * root containing two RecyclerViews, a LinearLayout and a ZenvetiaNoNetworkLayout. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or pass an already inflated
 * root straight to bind. bind looks each view up by ID once and throws, naming the ID, if any is
 * absent, so every public field is non-null once an instance exists.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CollectorClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView colDetailListClassifyChild;

  @NonNull
  public final RecyclerView colDetailListClassifyGroup;

  @NonNull
  public final LinearLayout colDetailListLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout questionEmptyView;

  private CollectorClassifyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView colDetailListClassifyChild,
      @NonNull RecyclerView colDetailListClassifyGroup,
      @NonNull LinearLayout colDetailListLayout,
      @NonNull ZenvetiaNoNetworkLayout questionEmptyView) {
    this.rootView = rootView;
    this.colDetailListClassifyChild = colDetailListClassifyChild;
    this.colDetailListClassifyGroup = colDetailListClassifyGroup;
    this.colDetailListLayout = colDetailListLayout;
    this.questionEmptyView = questionEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while setting attachToRoot false lets the parent supply layout params, yet
    // inflate returns this layout's own root rather than the parent. The root is added by hand
    // only when asked. A true attachToParent needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.collector_classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorClassifyFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the
    // first ID not found. The lines after the block turn that ID into a resource name for the
    // exception message.
    int id;
    missingId: {
      id = CourseViewIds.col_detail_list_classify_child;
      RecyclerView colDetailListClassifyChild = rootView.findViewById(id);
      if (colDetailListClassifyChild == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_list_classify_group;
      RecyclerView colDetailListClassifyGroup = rootView.findViewById(id);
      if (colDetailListClassifyGroup == null) {
        break missingId;
      }

      id = CourseViewIds.col_detail_list_layout;
      LinearLayout colDetailListLayout = rootView.findViewById(id);
      if (colDetailListLayout == null) {
        break missingId;
      }

      id = CourseViewIds.question_empty_view;
      ZenvetiaNoNetworkLayout questionEmptyView = rootView.findViewById(id);
      if (questionEmptyView == null) {
        break missingId;
      }

      return new CollectorClassifyFragmentBinding((RelativeLayout) rootView,
          colDetailListClassifyChild, colDetailListClassifyGroup, colDetailListLayout,
          questionEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
