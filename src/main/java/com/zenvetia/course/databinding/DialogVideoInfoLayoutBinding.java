/*
 * Declares the data-binding class for dialog_video_info_layout, with final fields for a View, two
 * ImageViews, a LinearLayout, a RecyclerView and three TextViews. The class is abstract, and every
 * static inflate and bind overload defers to ViewDataBinding helpers keyed by this layout id.
 * Those helpers create the concrete binding and fill the fields. The overloads without a binding
 * component pass DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;

public abstract class DialogVideoInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View DivlineBottomControl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout linBottomControl;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final ImageView topPic;

  @NonNull
  public final TextView tvCopyVideoInfo;

  @NonNull
  public final TextView tvTestVideoNet;

  @NonNull
  public final TextView tvVideoInfoTitle;

  /**
   * Subclasses pass the views they found, and _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected DialogVideoInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View DivlineBottomControl, ImageView closeIv, LinearLayout linBottomControl,
      RecyclerView rvVideoList, ImageView topPic, TextView tvCopyVideoInfo,
      TextView tvTestVideoNet, TextView tvVideoInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DivlineBottomControl = DivlineBottomControl;
    this.closeIv = closeIv;
    this.linBottomControl = linBottomControl;
    this.rvVideoList = rvVideoList;
    this.topPic = topPic;
    this.tvCopyVideoInfo = tvCopyVideoInfo;
    this.tvTestVideoNet = tvTestVideoNet;
    this.tvVideoInfoTitle = tvVideoInfoTitle;
  }

  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the root element's layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<DialogVideoInfoLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_video_info_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes in this package, attachToRoot is passed straight to the
    // library, which attaches the tree to root when it is true.
    return ViewDataBinding.<DialogVideoInfoLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_video_info_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogVideoInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a tree inflated from this layout, because the
    // library maps it by the layout id given here.
    return (DialogVideoInfoLayoutBinding)bind(bindingComponent, view, LayoutIds.dialog_video_info_layout);
  }
}
