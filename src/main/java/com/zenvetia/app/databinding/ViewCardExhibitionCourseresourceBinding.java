/*
 * Declares the data-binding base for the course-resource card layout, with a CardExhibitionEntity
 * and a HomeLearnPayUserViewModel as bindable variables. It also keeps the cover ImageView as a
 * public final field. The static inflate methods inflate view_card_exhibition_courseresource
 * through ViewDataBinding.inflateInternal and cast the result to this type. The concrete binding
 * implements the abstract setters, and the getters return the last stored values.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import com.zenvetia.shangxue.youtu.R;

public abstract class ViewCardExhibitionCourseresourceBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.zenvetia.core.greendao.entity.CardExhibitionEntity mCardExhibition;

    @androidx.databinding.Bindable
    protected com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel mViewModel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCover;

    protected ViewCardExhibitionCourseresourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgCover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // imgCover has no binding expression; the concrete binding finds it by id and passes it up
        // so callers can reach it directly.
        this.imgCover = imgCover;

    }

    @androidx.annotation.NonNull
    public static ViewCardExhibitionCourseresourceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil so callers do not need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewCardExhibitionCourseresourceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast fails if this
        // layout's generated binding is not of this type.
        return (ViewCardExhibitionCourseresourceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_card_exhibition_courseresource, root, attachToRoot, component);
    }

    public abstract void setCardExhibition(@androidx.annotation.Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition);
    public abstract void setViewModel(@androidx.annotation.Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.zenvetia.core.greendao.entity.CardExhibitionEntity getCardExhibition() {
        return mCardExhibition;
    }

    @androidx.annotation.Nullable
    public com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel getViewModel() {
        return mViewModel;
    }
}
