/*
 * Shows two observed texts from the on-air view model and wires one clickable view to it.
 * setVmodel sets flag 0x4, and a change in the teacher-name or course-name field sets 0x1 or 0x2.
 * Any of these schedules a rebind. executeBindings then clears the flags, re-registers both fields
 * on the current view model and rewrites both texts and the listener. Unlike the other cards there
 * is no course variable; the click needs only the view model.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows the teacher's and the class's name; a tap enters the class.
 */
public class ViewExpOnliveBindingImpl extends ViewExpOnliveBinding {

    /**
     * Both null: no included layouts and no views picked out only by id.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewExpOnliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: the root at index 0 and three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewExpOnliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observed string fields, slots 0 and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so empty texts are shown before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for no variable and only forces a full pass.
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
        // Only the vmodel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpOnliveView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpOnliveView.ViewModel Vmodel) {
        this.mVmodel = Vmodel;
        // Same lock as the read-and-clear in executeBindings, so this bit is not lost during a
        // running pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the teacher name and slot 1 the course name; any other slot returns false
        // without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelTeacherName(androidx.databinding.ObservableField<java.lang.String> VmodelTeacherName, int fieldId) {
        // The changed property's fieldId is ignored; any change marks the teacher name dirty, and
        // true requests a rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmodelCourseName(androidx.databinding.ObservableField<java.lang.String> VmodelCourseName, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a name change during this pass sets a fresh bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.zenvetia.course.home.ExpOnliveView.ViewModel vmodel = mVmodel;
        // Any dirty bit rewrites both texts and the listener, so a course-name change (0x2) also
        // re-reads the teacher name.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmodelTeacherName = vmodel != null ? vmodel.getTeacherName() : null;
            // With a null view model both registrations are dropped, and the texts below are set
            // to null.
            updateRegistration(0, vmodelTeacherName);
            androidx.databinding.ObservableField<java.lang.String> vmodelCourseName = vmodel != null ? vmodel.getCourseName() : null;
            updateRegistration(1, vmodelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmodelTeacherName != null ? vmodelTeacherName.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmodelCourseName != null ? vmodelCourseName.get() : null);
            // vmodel.enterClass()
            this.mboundView3.setOnClickListener(vmodel == null ? null : v -> vmodel.enterClass());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodelTeacherName
        flag 1 (0x2L): vmodelCourseName
        flag 2 (0x4L): vmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
