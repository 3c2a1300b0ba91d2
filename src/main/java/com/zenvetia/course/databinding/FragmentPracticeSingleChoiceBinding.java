/*
 * Declares the views and the DayNightModel variable for bindings of the
 * fragment_practice_single_choice layout, along with static factories that inflate that layout or
 * attach to an existing view. A subclass supplies the views through the constructor and implements
 * setVModel; getVModel returns whatever that setter stored. The overloads without a component
 * delegate to deprecated ones with DataBindingUtil's default component. Each casts the result of
 * ViewDataBinding's inflateInternal or bind to this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public abstract class FragmentPracticeSingleChoiceBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it; null until a model is set.
     */
    @Bindable
    protected DayNightModel mVModel;
    @NonNull
    public final ExamAnalysisViewV3 analysisView;
    @NonNull
    public final TextView dividingLine;
    @NonNull
    public final NestedScrollView examScroll;
    @NonNull
    public final TextView next;
    @NonNull
    public final RecyclerView optionRecyclerView;
    @NonNull
    public final ExamTitleView questionContentView;
    @NonNull
    public final QuestionTypeView questionNumber;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each view is stored once in a final field, so a binding instance always refers to the same
     * view tree.
     */
    protected FragmentPracticeSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ExamAnalysisViewV3 analysisView, TextView dividingLine, NestedScrollView examScroll, TextView next, RecyclerView optionRecyclerView, ExamTitleView questionContentView, QuestionTypeView questionNumber, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.dividingLine = dividingLine;
        this.examScroll = examScroll;
        this.next = next;
        this.optionRecyclerView = optionRecyclerView;
        this.questionContentView = questionContentView;
        this.questionNumber = questionNumber;
        this.rootView = rootView;
    }

    public abstract void setVModel(@Nullable DayNightModel vModel);

    @Nullable
    public DayNightModel getVModel()  {
        return mVModel;
    }

    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentPracticeSingleChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_single_choice, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and its layout params are not
        // resolved against a container.
        return ((FragmentPracticeSingleChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_single_choice, null, false, component));
    }

    public static FragmentPracticeSingleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPracticeSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating, using the same layout id as inflate.
        return (FragmentPracticeSingleChoiceBinding)bind(component, view, LayoutIds.fragment_practice_single_choice);
    }
}
