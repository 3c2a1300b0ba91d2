/*
 * Binds the item_free_learn_video_teacher layout, whose RelativeLayout root must contain one
 * required SimpleDraweeView avatar. inflate builds the tree and passes it to bind. bind returns
 * the binding when the avatar is present, or throws naming its ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeLearnVideoTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTeacherAvatar;

  private ItemFreeLearnVideoTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivTeacherAvatar) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeLearnVideoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeLearnVideoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, when requested, is left to addView and
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_free_learn_video_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeLearnVideoTeacherBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has a single break: a null avatar skips the return
    // and falls through to the throw.
    missingId: {
      id = CourseViewIds.iv_teacher_avatar;
      SimpleDraweeView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout.
      return new ItemFreeLearnVideoTeacherBinding((RelativeLayout) rootView, ivTeacherAvatar);
    }
    // id can only be iv_teacher_avatar here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
