/*
 * Declares the view-holding base for the item_after_subject_cell layout: four public final view
 * fields plus two bindable variables, an ExtraWorkActivity and an
 * AfterClassTermEntity.CurrentSubjectEntity. The static bind and inflate overloads fill in the
 * default component and the layout id, then delegate to ViewDataBinding, so callers get a ready
 * binding without naming the layout. The variable setters are abstract. A concrete subclass stores
 * each value, marks what must be redrawn and requests a rebind, while the getters here only read
 * the stored fields.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.entity.AfterClassTermEntity;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

public abstract class ItemAfterSubjectCellBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ImageView ivGoto;
    @NonNull
    public final RelativeLayout rlExtraItem;
    @NonNull
    public final TextView tvSubject;
    /**
     * Written only by the subclass setter and read back by getActivity; it holds no view state
     * itself.
     */
    @Bindable
    protected ExtraWorkActivity mActivity;
    @Bindable
    protected AfterClassTermEntity.CurrentSubjectEntity mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four views
     * arrive already located and are stored as given.
     */
    protected ItemAfterSubjectCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View dividerLine, ImageView ivGoto, RelativeLayout rlExtraItem, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.ivGoto = ivGoto;
        this.rlExtraItem = rlExtraItem;
        this.tvSubject = tvSubject;
    }

    //<editor-fold desc="generated_methods">
    public static ItemAfterSubjectCellBinding bind(@NonNull View view) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAfterSubjectCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAfterSubjectCellBinding) bind(bindingComponent, view, LayoutIds.item_after_subject_cell);
    }

    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against root so its layout params apply; attachToRoot decides only whether the
        // new view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAfterSubjectCellBinding) inflateInternal(inflater, LayoutIds.item_after_subject_cell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAfterSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return (ItemAfterSubjectCellBinding) inflateInternal(inflater, LayoutIds.item_after_subject_cell, null, false, bindingComponent);
    }

    /**
     * Implementations store the value in mActivity so that getActivity and later click handling
     * see it.
     */
    public abstract void setActivity(@Nullable ExtraWorkActivity activity);

    @Nullable
    public ExtraWorkActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations store the value in mItem and start observing it, so getItem returns it and
     * its property changes trigger rebinds.
     */
    public abstract void setItem(@Nullable AfterClassTermEntity.CurrentSubjectEntity item);

    @Nullable
    public AfterClassTermEntity.CurrentSubjectEntity getItem() {
        return mItem;
    }
    //</editor-fold>
}
