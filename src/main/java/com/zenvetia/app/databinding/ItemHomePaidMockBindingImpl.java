/*
 * Builds the paid mock-exam row binding by mapping its ten id-bearing child views into slots and
 * passing them to the parent constructor. After that it keeps only dirty-flag bookkeeping. No
 * variables or observables exist, so executeBindings writes nothing, and a rebind just clears the
 * pending flag.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * Binds nothing: the views are reached through their ids only.
 */
public class ItemHomePaidMockBindingImpl extends ItemHomePaidMockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_item_home_paid_mock, 1);
        sViewsWithIds.put(R.id.tv_teacher_name_item_home_paid_mock, 2);
        sViewsWithIds.put(R.id.tv_data_item_home_paid_mock, 3);
        sViewsWithIds.put(R.id.tv_desc_item_home_paid_mock, 4);
        sViewsWithIds.put(R.id.ll_status_item_home_paid_mock, 5);
        sViewsWithIds.put(R.id.tv_prepare_item_home_paid_mock, 6);
        sViewsWithIds.put(R.id.tv_work_item_home_paid_mock, 7);
        sViewsWithIds.put(R.id.tv_analyse_item_home_paid_mock, 8);
        sViewsWithIds.put(R.id.iv_yuejuan_item_home_paid_mock, 9);
        sViewsWithIds.put(R.id.v_divider_item_home_paid_mock, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomePaidMockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts each view from the table above into its
        // numbered slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomePaidMockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Views go in the order of the
        // parent's parameters, not by slot: bindings[9], the ImageView, comes first and
        // bindings[10], the divider, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped. setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit. Any rebind request only sets it.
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
        // There are no variables, so nothing is stored, and the method returns true whatever the
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass. Afterwards hasPendingBindings returns false.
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
