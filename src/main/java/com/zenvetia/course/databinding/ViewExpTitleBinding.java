/*
 * Declares the binding type for the title layout, which holds its tvTitle TextView, and offers
 * static factories that inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.view_exp_title. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the subclass
 * supplies the field from its mapped views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ViewExpTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;



    /**
     * _localFieldCount is the number of observable slots the subclass needs; the title subclass
     * passes 0.
     */
    protected ViewExpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewExpTitleBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes no parent and no attach, so the root is inflated without layout params from
        // a parent.
        return (ViewExpTitleBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_title, null, false, bindingComponent);
    }

    public static ViewExpTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewExpTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the view was inflated from view_exp_title.
        return (ViewExpTitleBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_exp_title);
    }
}
