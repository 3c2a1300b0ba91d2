/*
 * Inflates or wraps the item_comment_teacher layout with view binding, holding its root
 * LinearLayout, a SimpleDraweeView head image and a comment TextView. The one-argument inflate
 * delegates with no parent, and both inflate paths end in bind. bind finds each child by id in a
 * fixed order and either returns a binding with every field non-null or throws
 * NullPointerException naming the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemCommentTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView svHead;

  @NonNull
  public final TextView tvCommentContent;

  private ItemCommentTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView svHead, @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.svHead = svHead;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the add is done separately below. If attachToParent is true with a null
    // parent, the addView call throws.
    View root = inflater.inflate(LayoutIds.item_comment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // sv_head is checked before tv_comment_content, so when both are absent the message names
      // sv_head.
      id = CourseViewIds.sv_head;
      SimpleDraweeView svHead = rootView.findViewById(id);
      if (svHead == null) {
        break missingId;
      }

      id = CourseViewIds.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemCommentTeacherBinding((LinearLayout) rootView, svHead, tvCommentContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
