/*
 * Binds a layout rooted in a RelativeLayout to six typed views: two RelativeLayouts, an ImageView,
 * a ProgressBar, a RecyclerView and a TextView. inflate builds the tree without attaching during
 * inflation, adds it to the parent only on request, and passes it to bind. bind looks the views up
 * in order and either returns the binding or throws, naming the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Constructed only by bind, so all six fields are non-null once an instance exists and keep
 * pointing at the views found in that one call.
 */
public final class FragmentKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvKnowledgeList;

  @NonNull
  public final TextView tvKnowledgeList;

  private FragmentKnowledgeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlLoading, @NonNull RecyclerView rvKnowledgeList,
      @NonNull TextView tvKnowledgeList) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.pbLoading = pbLoading;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.rvKnowledgeList = rvKnowledgeList;
    this.tvKnowledgeList = tvKnowledgeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent, which is the view bind
    // needs to search and cast.
    View root = inflater.inflate(LayoutIds.fragment_knowledge_list, parent, false);
    // attachToParent true requires a non-null parent; addView happens before bind, so a failed
    // bind still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup's id; only a full pass
    // reaches the return inside the block.
    missingId: {
      id = CourseViewIds.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = CourseViewIds.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = CourseViewIds.rv_knowledge_list;
      RecyclerView rvKnowledgeList = rootView.findViewById(id);
      if (rvKnowledgeList == null) {
        break missingId;
      }

      id = CourseViewIds.tv_knowledge_list;
      TextView tvKnowledgeList = rootView.findViewById(id);
      if (tvKnowledgeList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout, even
      // though all six lookups succeeded.
      return new FragmentKnowledgeListBinding((RelativeLayout) rootView, ivEmpty, pbLoading,
          rlEmpty, rlLoading, rvKnowledgeList, tvKnowledgeList);
    }
    // getResourceName turns the id into a readable resource name for the message, and itself
    // throws Resources.NotFoundException for an id without one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
