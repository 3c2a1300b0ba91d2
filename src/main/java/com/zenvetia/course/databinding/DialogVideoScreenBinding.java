/*
 * Abstract data-binding holder for the video player's screen-mode panel. It keeps nine view
 * references as final fields, which a generated subclass constructor fills once, and it offers
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * LayoutIds.dialog_video_screen. bind wraps a view tree that is already inflated. The class
 * declares no variables, so callers work with the view fields directly.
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
 * Views of the screen-mode panel of the video player (dialog_video_screen).
 */
public abstract class DialogVideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogBack;

  @NonNull
  public final android.widget.TextView itvCloseTeacherVideo;

  @NonNull
  public final android.widget.ImageView ivChangeTeacherVideo;

  @NonNull
  public final android.widget.ImageView ivCloseTeacherVideo;

  @NonNull
  public final android.widget.ImageView ivMoreOperationChangeline;

  @NonNull
  public final android.widget.RelativeLayout rlChangeLine;

  @NonNull
  public final android.widget.TextView tvChangeRoadMoreOperation;

  @NonNull
  public final android.widget.TextView tvChangeTeacherVideo;

  @NonNull
  public final android.widget.TextView tvMainVideo;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Several share a type, so a
   * subclass that passes them out of order still compiles but puts views into the wrong fields.
   */
  protected DialogVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogBack,
      android.widget.TextView itvCloseTeacherVideo,
      android.widget.ImageView ivChangeTeacherVideo,
      android.widget.ImageView ivCloseTeacherVideo,
      android.widget.ImageView ivMoreOperationChangeline,
      android.widget.RelativeLayout rlChangeLine,
      android.widget.TextView tvChangeRoadMoreOperation,
      android.widget.TextView tvChangeTeacherVideo,
      android.widget.TextView tvMainVideo) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBack = dialogBack;
    this.itvCloseTeacherVideo = itvCloseTeacherVideo;
    this.ivChangeTeacherVideo = ivChangeTeacherVideo;
    this.ivCloseTeacherVideo = ivCloseTeacherVideo;
    this.ivMoreOperationChangeline = ivMoreOperationChangeline;
    this.rlChangeLine = rlChangeLine;
    this.tvChangeRoadMoreOperation = tvChangeRoadMoreOperation;
    this.tvChangeTeacherVideo = tvChangeTeacherVideo;
    this.tvMainVideo = tvMainVideo;
  }

  @NonNull
  public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoScreenBinding>inflateInternal(inflater, LayoutIds.dialog_video_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a container. Use the three-argument form when a parent is known.
    return ViewDataBinding.<DialogVideoScreenBinding>inflateInternal(inflater, LayoutIds.dialog_video_screen, null, false, component);
  }

  public static DialogVideoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id and returns it as the base
    // type, hence the cast.
    return (DialogVideoScreenBinding)bind(component, view, LayoutIds.dialog_video_screen);
  }
}
