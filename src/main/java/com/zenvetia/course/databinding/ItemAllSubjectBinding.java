/*
 * Declares the view-holding base for the item_all_subject layout. It exposes a divider, a
 * RecyclerView for terms and two text views, plus one bindable AfterAllTermEntity. The static bind
 * and inflate overloads supply the default component and the layout id and delegate to
 * ViewDataBinding. setSubjectItem is left abstract for a concrete subclass to store the entity and
 * schedule a rebind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.entity.AfterAllTermEntity;
import com.zenvetia.course.LayoutIds;

public abstract class ItemAllSubjectBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    /**
     * Exposed for the caller to configure; no binding expression in the subclass writes to it.
     */
    @NonNull
    public final RecyclerView rvTermList;
    @NonNull
    public final TextView tvNoCourse;
    @NonNull
    public final TextView tvSubjectName;
    /**
     * Written by the subclass setter and read back by getSubjectItem.
     */
    @Bindable
    protected AfterAllTermEntity mSubjectItem;

    /**
     * Stores the already-located views; _localFieldCount is the number of observable slots the
     * subclass tracks.
     */
    protected ItemAllSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View dividerLine, RecyclerView rvTermList, TextView tvNoCourse, TextView tvSubjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.rvTermList = rvTermList;
        this.tvNoCourse = tvNoCourse;
        this.tvSubjectName = tvSubjectName;
    }

    //<editor-fold desc="generated_methods">
    public static ItemAllSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllSubjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAllSubjectBinding) bind(bindingComponent, view, LayoutIds.item_all_subject);
    }

    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls only whether the new view is added to root; root is still used for
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAllSubjectBinding) inflateInternal(inflater, LayoutIds.item_all_subject, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add getRoot() to a container.
        return (ItemAllSubjectBinding) inflateInternal(inflater, LayoutIds.item_all_subject, null, false, bindingComponent);
    }

    /**
     * Implementations keep the value in mSubjectItem so that getSubjectItem can return it.
     */
    public abstract void setSubjectItem(@Nullable AfterAllTermEntity subjectItem);

    @Nullable
    public AfterAllTermEntity getSubjectItem() {
        return mSubjectItem;
    }
    //</editor-fold>
}
