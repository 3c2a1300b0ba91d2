/*
 * Exposes the views of fragment_new_video_more_operation: a ScrollView, a RelativeLayout, nine
 * ImageView items, nine TextView items and a plain View. Callers get an instance through inflate
 * or bind. The overloads without a component use DataBindingUtil's default component and defer to
 * the deprecated variants, which pass the layout id to ViewDataBinding so it constructs the
 * concrete subclass. That subclass supplies every field through the protected constructor, and the
 * fields cannot be replaced afterwards.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.course.LayoutIds;

/**
 * Views of the more-operations panel of the video player (fragment_new_video_more_operation).
 */
public abstract class FragmentNewVideoMoreOperationBinding extends ViewDataBinding {
  /**
   * A TextView, filled from mapped index 5, the slot of R.id.itv_exam_more_opration;
   * ivExamMoreOpration sits at index 4.
   */
  @NonNull
  public final android.widget.TextView itvExamMoreOpration;

  /**
   * ImageView from mapped index 18. The fields are ordered alphabetically, not by the index order
   * of the id table, so match a field to its view by id, not by position.
   */
  @NonNull
  public final android.widget.ImageView ivAnchorMoreOpration;

  @NonNull
  public final android.widget.ImageView ivBriefMoreOpration;

  @NonNull
  public final android.widget.ImageView ivChangetoimMoreOpration;

  /**
   * ImageView from index 20, the last image slot in the id table; its text partner,
   * tvCloseChatMoreOpration, is at 21.
   */
  @NonNull
  public final android.widget.ImageView ivCloseChatMoreOpration;

  @NonNull
  public final android.widget.ImageView ivCommentTeacherMoreOpration;

  /**
   * ImageView from index 4, the first item slot after the two containers.
   */
  @NonNull
  public final android.widget.ImageView ivExamMoreOpration;

  @NonNull
  public final android.widget.ImageView ivFeedbackMoreOpration;

  @NonNull
  public final android.widget.ImageView ivGiftMoreOpration;

  @NonNull
  public final android.widget.ImageView ivScreenMoreOpration;

  /**
   * RelativeLayout from index 3; the ScrollView below comes from index 2, so the containers
   * precede all item slots.
   */
  @NonNull
  public final android.widget.RelativeLayout rlContentMoreOperation;

  @NonNull
  public final android.widget.ScrollView slContentMoreOperation;

  /**
   * TextView from index 19; each text field here takes the slot one above its image counterpart,
   * e.g. tvGiftMoreOpration 9 after ivGiftMoreOpration 8.
   */
  @NonNull
  public final android.widget.TextView tvAnchorMoreOpration;

  @NonNull
  public final android.widget.TextView tvBriefMoreOpration;

  @NonNull
  public final android.widget.TextView tvChangetoimMoreOpration;

  @NonNull
  public final android.widget.TextView tvCloseChatMoreOpration;

  @NonNull
  public final android.widget.TextView tvCommentTeacherMoreOpration;

  @NonNull
  public final android.widget.TextView tvFeedbackMoreOpration;

  @NonNull
  public final android.widget.TextView tvGiftMoreOpration;

  @NonNull
  public final android.widget.TextView tvScreenMoreOpration;

  /**
   * Plain View from index 1, the first entry of the id table.
   */
  @NonNull
  public final android.view.View vNoUse;

  /**
   * Parameters follow the same alphabetical order as the fields. The implementation passes mapped
   * slots in exactly this order, bindings[5] first for itvExamMoreOpration and bindings[1] last
   * for vNoUse, so reordering these parameters without reordering those casts would put views in
   * the wrong fields or fail a cast.
   */
  protected FragmentNewVideoMoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itvExamMoreOpration,
      android.widget.ImageView ivAnchorMoreOpration,
      android.widget.ImageView ivBriefMoreOpration,
      android.widget.ImageView ivChangetoimMoreOpration,
      android.widget.ImageView ivCloseChatMoreOpration,
      android.widget.ImageView ivCommentTeacherMoreOpration,
      android.widget.ImageView ivExamMoreOpration,
      android.widget.ImageView ivFeedbackMoreOpration,
      android.widget.ImageView ivGiftMoreOpration,
      android.widget.ImageView ivScreenMoreOpration,
      android.widget.RelativeLayout rlContentMoreOperation,
      android.widget.ScrollView slContentMoreOperation,
      android.widget.TextView tvAnchorMoreOpration,
      android.widget.TextView tvBriefMoreOpration,
      android.widget.TextView tvChangetoimMoreOpration,
      android.widget.TextView tvCloseChatMoreOpration,
      android.widget.TextView tvCommentTeacherMoreOpration,
      android.widget.TextView tvFeedbackMoreOpration,
      android.widget.TextView tvGiftMoreOpration,
      android.widget.TextView tvScreenMoreOpration,
      android.view.View vNoUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvExamMoreOpration = itvExamMoreOpration;
    this.ivAnchorMoreOpration = ivAnchorMoreOpration;
    this.ivBriefMoreOpration = ivBriefMoreOpration;
    this.ivChangetoimMoreOpration = ivChangetoimMoreOpration;
    this.ivCloseChatMoreOpration = ivCloseChatMoreOpration;
    this.ivCommentTeacherMoreOpration = ivCommentTeacherMoreOpration;
    this.ivExamMoreOpration = ivExamMoreOpration;
    this.ivFeedbackMoreOpration = ivFeedbackMoreOpration;
    this.ivGiftMoreOpration = ivGiftMoreOpration;
    this.ivScreenMoreOpration = ivScreenMoreOpration;
    this.rlContentMoreOperation = rlContentMoreOperation;
    this.slContentMoreOperation = slContentMoreOperation;
    this.tvAnchorMoreOpration = tvAnchorMoreOpration;
    this.tvBriefMoreOpration = tvBriefMoreOpration;
    this.tvChangetoimMoreOpration = tvChangetoimMoreOpration;
    this.tvCloseChatMoreOpration = tvCloseChatMoreOpration;
    this.tvCommentTeacherMoreOpration = tvCommentTeacherMoreOpration;
    this.tvFeedbackMoreOpration = tvFeedbackMoreOpration;
    this.tvGiftMoreOpration = tvGiftMoreOpration;
    this.tvScreenMoreOpration = tvScreenMoreOpration;
    this.vNoUse = vNoUse;
  }

  @NonNull
  public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated panel is not added to root, and root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentNewVideoMoreOperationBinding>inflateInternal(inflater, LayoutIds.fragment_new_video_more_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentNewVideoMoreOperationBinding>inflateInternal(inflater, LayoutIds.fragment_new_video_more_operation, null, false, component);
  }

  public static FragmentNewVideoMoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVideoMoreOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of a
    // fragment_new_video_more_operation layout for the cast to hold.
    return (FragmentNewVideoMoreOperationBinding)bind(component, view, LayoutIds.fragment_new_video_more_operation);
  }
}
