/*
 * Declares the typed view fields for the live playback layout as an abstract data binding built on
 * ViewDataBinding, not the plain ViewBinding the other screens use. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those
 * calls map the id to the concrete binding class, which fills these fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one. Four
 * ViewStubProxy fields stand for parts of the layout that exist only once their stubs are
 * inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.course.LayoutIds;
import com.tencent.liteav.superplayer.SuperPlayerView;

/**
 * The class is abstract, so instances come only from a subclass, reached through the static
 * factories below.
 */
public abstract class ActivityZenvetiaLiveProPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomEditSendRl;

  @NonNull
  public final RecyclerView chatListRv;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView inputMsgEt;

  @NonNull
  public final MarqueeView noScreenRecordMv;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final ImageView teacherHeaderIv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView userCodeTv;

  /**
   * getBinding on these proxies returns null until the stub has been inflated, so the views behind
   * them cannot be used before then.
   */
  @NonNull
  public final ViewStubProxy viewStubLiveRoomEnd;

  @NonNull
  public final ViewStubProxy viewStubLiveRoomPause;

  @NonNull
  public final ViewStubProxy viewStubPlayError;

  @NonNull
  public final ViewStubProxy viewStubRoomStatus;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0.
   */
  protected ActivityZenvetiaLiveProPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomEditSendRl, RecyclerView chatListRv,
      TextView courseNameTv, TextView inputMsgEt, MarqueeView noScreenRecordMv, TextView sendBtn,
      SuperPlayerView superVodPlayerView, ImageView teacherHeaderIv, TextView teacherNameTv,
      TextView userCodeTv, ViewStubProxy viewStubLiveRoomEnd, ViewStubProxy viewStubLiveRoomPause,
      ViewStubProxy viewStubPlayError, ViewStubProxy viewStubRoomStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEditSendRl = bottomEditSendRl;
    this.chatListRv = chatListRv;
    this.courseNameTv = courseNameTv;
    this.inputMsgEt = inputMsgEt;
    this.noScreenRecordMv = noScreenRecordMv;
    this.sendBtn = sendBtn;
    this.superVodPlayerView = superVodPlayerView;
    this.teacherHeaderIv = teacherHeaderIv;
    this.teacherNameTv = teacherNameTv;
    this.userCodeTv = userCodeTv;
    this.viewStubLiveRoomEnd = viewStubLiveRoomEnd;
    this.viewStubLiveRoomPause = viewStubLiveRoomPause;
    this.viewStubPlayError = viewStubPlayError;
    this.viewStubRoomStatus = viewStubRoomStatus;
  }

  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged; when true, the inflated tree is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZenvetiaLiveProPlayLayoutBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.<ActivityZenvetiaLiveProPlayLayoutBinding>inflateInternal(inflater, LayoutIds.activity_zenvetia_live_pro_play_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZenvetiaLiveProPlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the result is detached.
    return ViewDataBinding.<ActivityZenvetiaLiveProPlayLayoutBinding>inflateInternal(inflater, LayoutIds.activity_zenvetia_live_pro_play_layout, null, false, component);
  }

  @Deprecated
  public static ActivityZenvetiaLiveProPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id; the cast narrows it to this
    // class.
    return (ActivityZenvetiaLiveProPlayLayoutBinding)bind(component, view, LayoutIds.activity_zenvetia_live_pro_play_layout);
  }
}
