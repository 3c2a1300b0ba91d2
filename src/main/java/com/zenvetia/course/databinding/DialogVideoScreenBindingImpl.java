/*
 * Concrete binding for the screen-mode panel that only locates views. The constructor maps the
 * inflated tree into a ten-slot array, hands slots 1 to 9 to the superclass fields and keeps the
 * LinearLayout root from slot 0. No observable is registered and no expression is evaluated. The
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Binds nothing: the dialog sets its views through their ids.
 */
public class DialogVideoScreenBindingImpl extends DialogVideoScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings places views found
        // by id accordingly. For example, R.id.rl_change_line lands in bindings[7] and becomes
        // rlChangeLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.dialog_back, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_main_video, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_change_teacher_video, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_change_teacher_video, 4);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_close_teacher_video, 5);
        sViewsWithIds.put(com.zenvetia.course.R.id.itv_close_teacher_video, 6);
        sViewsWithIds.put(com.zenvetia.course.R.id.rl_change_line, 7);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_change_road_more_operation, 8);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_more_operation_changeline, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVideoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is one root slot plus the nine id-mapped views. A new id needs a larger
        // size and a new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVideoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the absence of any updateRegistration call. The casts follow
        // the superclass parameter order, not slot order: for example, bindings[6] is
        // itvCloseTeacherVideo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then stores this binding on the
        // root under a separate key, so a later lookup of the binding for this view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is all a rebind does here, and it turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
