/*
 * Declares the views and the day/night model variable shared by bindings of the
 * fragment_practice_multi_choice layout, plus static factories that inflate that layout or attach
 * to it. A subclass constructor hands in the views, which are kept as final fields, and the
 * subclass implements setVModel. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Every inflate or bind call uses layout id
 * fragment_practice_multi_choice and casts the result to this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentPracticeMultiChoiceBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setVModel and returned unchanged by getVModel; null until a model
     * is set.
     */
    @Bindable
    protected DayNightModel mVModel;
    @NonNull
    public final ExamAnalysisViewV3 analysisView;
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final TextView dividingLine;
    @NonNull
    public final NestedScrollView examScroll;
    @NonNull
    public final RecyclerView optionRecyclerView;
    @NonNull
    public final ExamTitleView questionContentView;
    @NonNull
    public final QuestionTypeView questionNumber;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * each view argument is stored once in a final field.
     */
    protected FragmentPracticeMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ExamAnalysisViewV3 analysisView, TextView bottomButton, TextView dividingLine, NestedScrollView examScroll, RecyclerView optionRecyclerView, ExamTitleView questionContentView, QuestionTypeView questionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.bottomButton = bottomButton;
        this.dividingLine = dividingLine;
        this.examScroll = examScroll;
        this.optionRecyclerView = optionRecyclerView;
        this.questionContentView = questionContentView;
        this.questionNumber = questionNumber;
    }

    public abstract void setVModel(@Nullable DayNightModel vModel);

    @Nullable
    public DayNightModel getVModel()  {
        return mVModel;
    }

    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentPracticeMultiChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_multi_choice, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not yet in any
        // view hierarchy.
        return ((FragmentPracticeMultiChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_multi_choice, null, false, component));
    }

    public static FragmentPracticeMultiChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPracticeMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one, using the same layout id as
        // inflate.
        return (FragmentPracticeMultiChoiceBinding)bind(component, view, LayoutIds.fragment_practice_multi_choice);
    }
}
