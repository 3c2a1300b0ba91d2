/*
 * Declares the data-binding base for the exam-tool card layout. It keeps the title and subtitle
 * TextViews as public final fields and a HomeLearnPayUserViewModel and CardExhibitionEntity as
 * bindable variables. The abstract setters are left to the concrete binding, which must store the
 * values and schedule rebinds; the getters return whatever was last stored. The static inflate
 * methods go through ViewDataBinding.inflateInternal with view_card_exhibition_examtool and cast
 * the result to this type.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import com.zenvetia.shangxue.youtu.R;

public abstract class ViewCardExhibitionExamtoolBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView examToolTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView examToolSubtitle;
    @androidx.databinding.Bindable
    protected com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel mViewModel;
    @androidx.databinding.Bindable
    protected com.zenvetia.core.greendao.entity.CardExhibitionEntity mCardExhibition;

    protected ViewCardExhibitionExamtoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView examToolTitle
        , android.widget.TextView examToolSubtitle
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // registers listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.examToolTitle = examToolTitle;
        this.examToolSubtitle = examToolSubtitle;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel);
    public abstract void setCardExhibition(@androidx.annotation.Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition);

    @androidx.annotation.Nullable
    public com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public com.zenvetia.core.greendao.entity.CardExhibitionEntity getCardExhibition() {
        return mCardExhibition;
    }

    @androidx.annotation.NonNull
    public static ViewCardExhibitionExamtoolBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewCardExhibitionExamtoolBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. The cast fails if this
        // layout's generated binding is not of this type.
        return (ViewCardExhibitionExamtoolBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_card_exhibition_examtool, root, attachToRoot, component);
    }
}
