/*
 * Gives typed access to the free-learn video screen: its RelativeLayout root and twelve children.
 * The children include two RecyclerViews, a SimpleDraweeView and five ImageViews. Callers get an
 * instance through inflate, which inflates LayoutIds.activity_video_free_learn and forwards the
 * root to bind, or by calling bind on a tree that is already inflated. bind resolves each child by
 * id in declaration order. It then either builds the holder, whose fields are all final, or throws
 * with the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityVideoFreeLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the view under iv_avatar must be that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeAnim;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvFireValue;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Held as a plain View; bind checks only that the id exists, not its class.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Reached only from bind after all twelve lookups succeed. The five ImageView parameters and the
   * two RecyclerView parameters must stay in the same order as the call in bind, since a swap
   * would compile.
   */
  private ActivityVideoFreeLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeAnim, @NonNull ImageView ivNext, @NonNull ImageView ivPick,
      @NonNull LinearLayout llTeacher, @NonNull RecyclerView rvTeacher,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvFireValue, @NonNull TextView tvTeacher,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivLikeAnim = ivLikeAnim;
    this.ivNext = ivNext;
    this.ivPick = ivPick;
    this.llTeacher = llTeacher;
    this.rvTeacher = rvTeacher;
    this.rvVideo = rvVideo;
    this.tvFireValue = tvFireValue;
    this.tvTeacher = tvTeacher;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFreeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and its
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFreeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_video_free_learn, parent, false);
    // Needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFreeLearnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break leaves id set to the lookup that failed; only the return below skips the throw.
    missingId: {
      id = CourseViewIds.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // iv_back is also bound by the transcript share binding. Each bind searches only the tree it
      // is given, so sharing the id between layouts causes no clash.
      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = CourseViewIds.iv_like_anim;
      ImageView ivLikeAnim = rootView.findViewById(id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = CourseViewIds.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = CourseViewIds.iv_pick;
      ImageView ivPick = rootView.findViewById(id);
      if (ivPick == null) {
        break missingId;
      }

      id = CourseViewIds.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_fire_value;
      TextView tvFireValue = rootView.findViewById(id);
      if (tvFireValue == null) {
        break missingId;
      }

      id = CourseViewIds.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.view_placeholder;
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityVideoFreeLearnBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivLike,
          ivLikeAnim, ivNext, ivPick, llTeacher, rvTeacher, rvVideo, tvFireValue, tvTeacher,
          viewPlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
