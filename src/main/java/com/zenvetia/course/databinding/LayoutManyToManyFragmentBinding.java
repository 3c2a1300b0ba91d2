/*
 * Holds typed references to the views of the layout_many_to_many_fragment layout, among them a
 * ViewPager, a SplitView and a submit TextView, plus a bindable DayNightModel. Static factories
 * inflate that layout or wrap a view already inflated from it. Calls that omit a component forward
 * DataBindingUtil's default component to the overloads that take one, which delegate to
 * ViewDataBinding.inflateInternal or bind with this layout id and return the result as this type.
 * setVModel is abstract, so how a model is applied is left to a concrete subclass; getVModel
 * returns the stored model or null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.CourseLayouts;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public abstract class LayoutManyToManyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final LinearLayout examWorkDivider;

  @NonNull
  public final ExamTitleView fragmentTitleManyToMany;

  @NonNull
  public final LinearLayout llManyToMany;

  @NonNull
  public final NestedScrollView nestManyToMany;

  @NonNull
  public final QuestionTypeView questionNumber;

  @NonNull
  public final RelativeLayout rlManyToManyDivider;

  @NonNull
  public final RelativeLayout rlManyToManyFragment;

  @NonNull
  public final SplitView splitManyToMany;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager vpManyToMany;

  /**
   * Bindable and protected: the concrete subclass writes it in setVModel and reads it when
   * binding.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * Assigns each view reference supplied by the subclass; _localFieldCount is how many observable
   * fields the base class will track for it.
   */
  protected LayoutManyToManyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView examSynthesiseQuestionSlidingImage,
      LinearLayout examWorkDivider, ExamTitleView fragmentTitleManyToMany,
      LinearLayout llManyToMany, NestedScrollView nestManyToMany, QuestionTypeView questionNumber,
      RelativeLayout rlManyToManyDivider, RelativeLayout rlManyToManyFragment,
      SplitView splitManyToMany, TextView tvSubmit, ViewPager vpManyToMany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examWorkDivider = examWorkDivider;
    this.fragmentTitleManyToMany = fragmentTitleManyToMany;
    this.llManyToMany = llManyToMany;
    this.nestManyToMany = nestManyToMany;
    this.questionNumber = questionNumber;
    this.rlManyToManyDivider = rlManyToManyDivider;
    this.rlManyToManyFragment = rlManyToManyFragment;
    this.splitManyToMany = splitManyToMany;
    this.tvSubmit = tvSubmit;
    this.vpManyToMany = vpManyToMany;
  }

  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false with a non-null root only borrows
   * root's layout params.
   */
  @NonNull
  public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutManyToManyFragmentBinding>inflateInternal(inflater, CourseLayouts.layout_many_to_many_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutManyToManyFragmentBinding>inflateInternal(inflater, CourseLayouts.layout_many_to_many_fragment, null, false, component);
  }

  /**
   * Creates a binding around an existing view of this layout rather than inflating one.
   */
  public static LayoutManyToManyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManyToManyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutManyToManyFragmentBinding)bind(component, view, CourseLayouts.layout_many_to_many_fragment);
  }
}
