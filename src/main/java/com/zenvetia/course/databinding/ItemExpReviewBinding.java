/*
 * Declares the data-binding contract for a course review item: four views, plus two bindable
 * variables, a course entity and an item view model. The setters are abstract, so a generated
 * subclass decides how each change marks dirty state and schedules a rebind, while the getters
 * only read the protected fields. The static inflate and bind methods all route through
 * ViewDataBinding with this layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.FreeCourseEntity;
import com.zenvetia.course.home.ExpReviewItemView;

/**
 * 体验复习课item布局
 */
public abstract class ItemExpReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final SimpleDraweeView ivTeacher;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass writes this in its setter and also reads it when binding and when a click
     * arrives, so it always reflects the latest setCourse call.
     */
    @Bindable
    protected FreeCourseEntity mCourse;
    /**
     * The view model is read only when a click is handled, so replacing it does not need to
     * re-render any view.
     */
    @Bindable
    protected ExpReviewItemView.ViewModel mVmodel;

    protected ItemExpReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, SimpleDraweeView ivTeacher, TextView tvIndex, TextView tvName) {
        // _localFieldCount is the number of observable slots the subclass uses to track the
        // objects it watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTeacher = ivTeacher;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    public abstract void setCourse(@Nullable FreeCourseEntity course);
    @Nullable
    public FreeCourseEntity getCourse() {
        return mCourse;
    }

    public abstract void setVmodel(@Nullable ExpReviewItemView.ViewModel vmodel);
    @Nullable
    public ExpReviewItemView.ViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload goes through the deprecated component overload with no parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the generated binding for it; the cast
        // relies on this layout id producing a subclass of this type.
        return (ItemExpReviewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exp_review, null, false, bindingComponent);
    }

    public static ItemExpReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemExpReviewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exp_review, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemExpReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id before returning the
        // binding, which is why the cast is expected to hold.
        return (ItemExpReviewBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_exp_review);
    }
}
