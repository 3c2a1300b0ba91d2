/*
 * Binds the exam-process header so that its first TextView shows the province string held in
 * ExamProcessViewModel's static ObservableField. The constructor maps the three views, keeps the
 * root LinearLayout and marks the binding dirty. setViewModel or a change to that observable field
 * raises a dirty bit and requests a rebind. executeBindings registers the field as observable slot
 * 0 and writes its current value to tv1, so the text follows the field itself and not any one view
 * model object.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows the province the exam process is fetched for.
 */
public class HeaderExamProcessBindingImpl extends HeaderExamProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv2 is mapped by id, at slot 2. tv1 at slot 1 has a binding expression and is found
        // through its binding tag.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv2, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderExamProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tv1 at 1 and tv2 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderExamProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tv1's binding tag is cleared once it has been mapped. tv2 had no such tag to clear.
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the 0x4 bit, which names no variable. It just forces the
                // first pass to run.
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel is reported as unused by returning false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel ViewModel) {
        // Setting a model only raises bit 0x2 and triggers a pass. Because the text comes from a
        // static field, any model, even null, leads to the same text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the province field registered in executeBindings.
                return onChangeViewModelProvinceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProvinceField(androidx.databinding.ObservableField<java.lang.String> ViewModelProvinceField, int fieldId) {
        // Bit 0x1 marks the province field as changed. Returning true asks the base class to
        // rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a field change during the update sets new bits instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.home.ExamProcessViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // ExamProcessViewModel.provinceField is shared by every instance
            androidx.databinding.ObservableField<java.lang.String> viewModelProvinceField = com.zenvetia.course.home.ExamProcessViewModel.getProvinceField();
            // Registering on each pass keeps exactly one listener on the field in slot 0; a later
            // set on the field raises bit 0x1.
            updateRegistration(0, viewModelProvinceField);
            // A null field or a null value gives null text, which clears tv1. A value set later on
            // the field reaches tv1 on the next pass.
            java.lang.String viewModelProvinceFieldGet = viewModelProvinceField != null ? viewModelProvinceField.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelProvinceFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelProvinceField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
