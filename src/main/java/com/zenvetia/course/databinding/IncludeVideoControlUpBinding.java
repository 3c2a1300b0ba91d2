/*
 * Declares the binding for the include_video_control_up layout: it holds the layout's six views
 * and a VideoControlViewModel variable. Its static inflate and bind methods build instances
 * through ViewDataBinding using that layout id, and subclasses supply setVmodel and the update
 * logic.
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

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

public abstract class IncludeVideoControlUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvChapter;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final ImageView videoPictureInPicture;

    /**
     * Written by the subclass's setVmodel; getVmodel returns it and stays null until it is set.
     */
    @Bindable
    protected VideoControlViewModel mVmodel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the view references come
     * from the mapped layout.
     */
    protected IncludeVideoControlUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivChange, ImageView ivMore, TextView tvChapter, TextView tvSpeed, ImageView videoPictureInPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivMore = ivMore;
        this.tvChapter = tvChapter;
        this.tvSpeed = tvSpeed;
        this.videoPictureInPicture = videoPictureInPicture;
    }

    public abstract void setVmodel(@Nullable VideoControlViewModel Vmodel);

    @Nullable
    public VideoControlViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that matches this layout id, cast to this type.
        return (IncludeVideoControlUpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_up, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (IncludeVideoControlUpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_up, null, false, component);
    }

    public static IncludeVideoControlUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVideoControlUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (IncludeVideoControlUpBinding) ViewDataBinding.bind(component, view, LayoutIds.include_video_control_up);
    }
}
