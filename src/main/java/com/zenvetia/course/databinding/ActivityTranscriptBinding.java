/*
 * Declares the transcript screen's binding: five views from activity_transcript, with the title
 * bar held as an included binding, plus three bindable variables (view model, click handler,
 * student info) whose setters a subclass implements. The static inflate and bind methods use the
 * default DataBindingComponent or a supplied one. They let ViewDataBinding create the concrete
 * binding for LayoutIds.activity_transcript.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.course.LayoutIds;

/**
 * Views and variables of the transcript screen (activity_transcript).
 */
public abstract class ActivityTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetLayout;

  /**
   * Binding of the included title bar layout rather than a plain view; the subclass sets its view
   * model and handler.
   */
  @NonNull
  public final com.zenvetia.course.databinding.CommonWhiteToolbarBinding toolbarTscript;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpagerContentTscript;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpagerTabTscript;

  /**
   * These protected fields back the getters below. The shown subclass assigns them in its setters,
   * which also mark the binding dirty and schedule a rebind.
   */
  @Bindable
  protected com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel mVmodel;

  @Bindable
  protected com.zenvetia.course.ui.transcript.ClickActionListener mHandler;

  @Bindable
  protected com.zenvetia.course.entity.StuInfoEntity mModelStuInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the shown
   * subclass passes 2.
   */
  protected ActivityTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView avatar,
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetLayout,
      com.zenvetia.course.databinding.CommonWhiteToolbarBinding toolbarTscript,
      androidx.viewpager.widget.ViewPager viewpagerContentTscript,
      androidx.viewpager.widget.ViewPager viewpagerTabTscript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.noNetLayout = noNetLayout;
    this.toolbarTscript = toolbarTscript;
    this.viewpagerContentTscript = viewpagerContentTscript;
    this.viewpagerTabTscript = viewpagerTabTscript;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel vmodel);

  @Nullable
  public com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel getVmodel() {
    return mVmodel;
  }

  public abstract void setHandler(@Nullable com.zenvetia.course.ui.transcript.ClickActionListener handler);

  @Nullable
  public com.zenvetia.course.ui.transcript.ClickActionListener getHandler() {
    return mHandler;
  }

  public abstract void setModelStuInfo(@Nullable com.zenvetia.course.entity.StuInfoEntity modelStuInfo);

  @Nullable
  public com.zenvetia.course.entity.StuInfoEntity getModelStuInfo() {
    return mModelStuInfo;
  }

  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for this layout id.
    return ViewDataBinding.<ActivityTranscriptBinding>inflateInternal(inflater, LayoutIds.activity_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscriptBinding>inflateInternal(inflater, LayoutIds.activity_transcript, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_transcript; the cast relies on the view belonging
   * to that layout.
   */
  public static ActivityTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTranscriptBinding)bind(component, view, LayoutIds.activity_transcript);
  }
}
