/*
 * Binds the fragment_ask_student_list layout: a RelativeLayout root holding a PostRecyclerView,
 * two TextViews, an ImageView and a nested RelativeLayout. inflate builds the tree and passes its
 * root to bind. bind finds all five views in a fixed order, stores them in final fields, and
 * throws a NullPointerException that names the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentAskStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * This field is a view found by id under the root, separate from the root RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final PostRecyclerView rvAsk;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is private, so each field is set only by bind after its lookup succeeded.
   */
  private FragmentAskStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull PostRecyclerView rvAsk, @NonNull TextView tvAsk, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rvAsk = rvAsk;
    this.tvAsk = tvAsk;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params; attaching happens below, and
    // needs a non-null parent when requested.
    View root = inflater.inflate(LayoutIds.fragment_ask_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskStudentListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = CourseViewIds.iv_empty;
      // findViewById also matches rootView itself and then searches its whole subtree.
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.rv_ask;
      PostRecyclerView rvAsk = rootView.findViewById(id);
      if (rvAsk == null) {
        break missingId;
      }

      id = CourseViewIds.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = CourseViewIds.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentAskStudentListBinding((RelativeLayout) rootView, ivEmpty, rlEmpty, rvAsk,
          tvAsk, tvEmpty);
    }
    // id is the value set just before the break. For example, if only tv_ask is missing, the three
    // earlier lookups pass and the message names tv_ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
