/*
 * Declares a data-binding class for a layout that holds a LinearLayout and two TextViews and has
 * one bindable DayNightModel variable. Each static inflate and bind factory passes the same layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data binding runtime
 * decides which concrete subclass is created. setVModel is left abstract for that subclass, which
 * stores the model in mVModel, where getVModel reads it back.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

public abstract class QuestionTypeViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final TextView tvQuestionProgress;
    @NonNull
    public final TextView tvQuestionType;
    /**
     * Holds the model last passed to setVModel, and is null until one is set or after null is
     * passed.
     */
    @Bindable
    protected DayNightModel mVModel;

    protected QuestionTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llType, TextView tvQuestionProgress, TextView tvQuestionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvQuestionProgress = tvQuestionProgress;
        this.tvQuestionType = tvQuestionType;
    }

    public abstract void setVModel(@Nullable DayNightModel vModel);

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<QuestionTypeViewBinding>inflateInternal(inflater, LayoutIds.question_type_view, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<QuestionTypeViewBinding>inflateInternal(inflater, LayoutIds.question_type_view, null, false, component);
    }

    public static QuestionTypeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, and casts it to this
        // type.
        return (QuestionTypeViewBinding)bind(component, view, LayoutIds.question_type_view);
    }
}
