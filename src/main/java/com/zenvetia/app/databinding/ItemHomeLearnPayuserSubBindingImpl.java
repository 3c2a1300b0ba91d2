/*
 * Binds one purchased-subject row to a subject entity and a selection view model. The row shows
 * the subject name, flags its icon when the subject equals the view model's selected subject, and
 * selects the subject on a tap. Setters and the selected-subject observer each record their change
 * as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock. If any bit was set, it recomputes all three view bindings together. The
 * selected-subject field is watched as local field 0, so changing it refreshes every row bound to
 * that view model.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * Shows one purchased subject, marks it when it is the selected subject and selects it on a tap.
 */
public class ItemHomeLearnPayuserSubBindingImpl extends ItemHomeLearnPayuserSubBinding {

    /**
     * Both stay null: there are no included layouts and no view is looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeLearnPayuserSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the RelativeLayout root, slot 1 the
        // subject TextView, and slot 2 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectText.setTag(null);
        this.subjectIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the catch-all flag. Any non-zero value makes executeBindings rebind
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 141 and 158 route to the two typed setters. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (141 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel) variable);
        }
        else if (158 == variableId) {
            setSubject((com.zenvetia.core.greendao.entity.SubjectShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules a rebind instead of updating views
        // right away.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSubject(@Nullable com.zenvetia.core.greendao.entity.SubjectShopEntity Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSubject((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectShopEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubject(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectShopEntity> ViewModelSelectedSubject, int fieldId) {
        synchronized(this) {
                // Only records the change. Returning true lets the base class schedule the rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during a
            // pass sets fresh bits, which the next pass handles.
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        com.zenvetia.core.greendao.entity.SubjectShopEntity subject = mSubject;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectShopEntity> viewModelSelectedSubject = viewModel != null ? viewModel.getSelectedSubject() : null;
            // Re-registers local field 0 on every pass, replacing any earlier registration when
            // the view model or its field object has changed.
            updateRegistration(0, viewModelSelectedSubject);
            com.zenvetia.core.greendao.entity.SubjectShopEntity viewModelSelectedSubjectGet = viewModelSelectedSubject != null ? viewModelSelectedSubject.get() : null;
            // viewModel.selectedSubject == subject
            boolean viewModelSelectedSubjectSubject = subject != null && subject.equals(viewModelSelectedSubjectGet);
            // A null subject clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, subject != null ? subject.getSubjectName() : null);
            // Receives true only when the row's subject is non-null and equals the selected one.
            // Example: if the selected field is empty, get returns null and the flag is false.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.subjectIcon, viewModelSelectedSubjectSubject);
            // The click listener is removed when either input is null. Otherwise the lambda
            // captures this pass's subject and view model, so a tap selects the subject bound at
            // that time.
            this.mboundView0.setOnClickListener(viewModel == null || subject == null ? null : v -> viewModel.selectSubject(subject));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSelectedSubject
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): subject
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
