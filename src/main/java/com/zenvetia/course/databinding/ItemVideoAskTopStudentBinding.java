/*
 * Collects the avatar image and five TextViews of the item_video_ask_top_student layout into one
 * object so callers can fill a row directly. Inflation never lets the inflater attach; the
 * optional addView happens afterwards. bind then does six lookups by id in order, stops at the
 * first miss, and reports that id's resource name in a NullPointerException. The avatar is a
 * Fresco SimpleDraweeView, and the root is cast to ConstraintLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoAskTopStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askAnswer;

  @NonNull
  public final TextView askUserName;

  /**
   * Typed as SimpleDraweeView, so the view found under iv_avatar must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvContent;

  private ItemVideoAskTopStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askAnswer, @NonNull TextView askUserName,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.askAnswer = askAnswer;
    this.askUserName = askUserName;
    this.ivAvatar = ivAvatar;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_video_ask_top_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after the block names the first
    // missing view.
    int id;
    missingId: {
      id = CourseViewIds.ask_answer;
      TextView askAnswer = rootView.findViewById(id);
      if (askAnswer == null) {
        break missingId;
      }

      id = CourseViewIds.ask_user_name;
      TextView askUserName = rootView.findViewById(id);
      if (askUserName == null) {
        break missingId;
      }

      id = CourseViewIds.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = CourseViewIds.tv_answer_count;
      TextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemVideoAskTopStudentBinding((ConstraintLayout) rootView, askAnswer, askUserName,
          ivAvatar, tvAnswer, tvAnswerCount, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a resource error. The message is "Missing
    // required view with ID: " followed by the package-qualified name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
