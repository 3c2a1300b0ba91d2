/*
 * Declares the data-binding type for the VIP course detail header: ten public view fields, set
 * once in the constructor, plus static inflate and bind entry points. Each non-deprecated overload
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins hand the
 * layout id headview_vip_course_detail to ViewDataBinding, which inflates or binds the view and
 * returns the concrete binding for that layout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

/**
 * Callers hold this abstract type, while the instance comes from the data-binding library's
 * mapping for the layout id.
 */
public abstract class HeadviewVipCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowVipCourseDetail;

  @NonNull
  public final ImageView gotoHtmlClass;

  @NonNull
  public final ImageView ivBacGoodVipCourseDetail;

  @NonNull
  public final TextView tvCoursePackageName;

  @NonNull
  public final TextView tvHintVipCourseDetail;

  @NonNull
  public final TextView tvScoreGetVipCourseDetail;

  /**
   * A different view from tvScoreVipcourseDetail below; the two field names differ only in the
   * case of "Course", and each is wired to its own id.
   */
  @NonNull
  public final TextView tvScoreVipCourseDetail;

  @NonNull
  public final TextView tvScoreVipcourseDetail;

  @NonNull
  public final View vDividerVipCourseDetail;

  @NonNull
  public final View vStudyReport;

  protected HeadviewVipCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowVipCourseDetail, ImageView gotoHtmlClass, ImageView ivBacGoodVipCourseDetail,
      TextView tvCoursePackageName, TextView tvHintVipCourseDetail,
      TextView tvScoreGetVipCourseDetail, TextView tvScoreVipCourseDetail,
      TextView tvScoreVipcourseDetail, View vDividerVipCourseDetail, View vStudyReport) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowVipCourseDetail = arrowVipCourseDetail;
    this.gotoHtmlClass = gotoHtmlClass;
    this.ivBacGoodVipCourseDetail = ivBacGoodVipCourseDetail;
    this.tvCoursePackageName = tvCoursePackageName;
    this.tvHintVipCourseDetail = tvHintVipCourseDetail;
    this.tvScoreGetVipCourseDetail = tvScoreGetVipCourseDetail;
    this.tvScoreVipCourseDetail = tvScoreVipCourseDetail;
    this.tvScoreVipcourseDetail = tvScoreVipcourseDetail;
    this.vDividerVipCourseDetail = vDividerVipCourseDetail;
    this.vStudyReport = vStudyReport;
  }

  @NonNull
  public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, or null
    // when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeadviewVipCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching only when attachToParent is
    // true, and returns it typed through the explicit type argument.
    return ViewDataBinding.<HeadviewVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.headview_vip_course_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadviewVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.headview_vip_course_detail, null, false, component);
  }

  @Deprecated
  public static HeadviewVipCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id on view; the cast
    // assumes view really is that layout's root.
    return (HeadviewVipCourseDetailBinding)bind(component, view, LayoutIds.headview_vip_course_detail);
  }
}
