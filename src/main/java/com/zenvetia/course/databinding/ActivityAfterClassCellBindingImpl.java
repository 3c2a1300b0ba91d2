/*
 * Binds one term row of the after-class list, showing the term's package name as the row title.
 * The item is registered as an observed field in slot 0, so both a new item from setItem and a
 * property change on the current item raise a dirty flag and schedule a rebind. executeBindings
 * then re-registers the item and sets the title text, while the subject RecyclerView is left for
 * code to fill.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows the term's package name as the row title; the subject list is filled from code.
 */
public class ActivityAfterClassCellBindingImpl extends ActivityAfterClassCellBinding {

    /**
     * Null because the row layout includes no bound sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2. Slot 0 is the root LinearLayout, and
        // slot 1, the title, is found by its binding tag because an expression targets it.
        sViewsWithIds.put(com.zenvetia.course.R.id.rv_course_cell_row, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfterClassCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAfterClassCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item, registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags so the views aren't matched again by a later bind.
        this.tvCourseCellRowTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the title is set, to null text if no item has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the invalidate-all flag; any nonzero value makes the next pass rebind
                // the title.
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
        // Only the item id is accepted. A different id returns false and nothing is stored.
        if (BindingVariables.item == variableId) {
            setItem((com.zenvetia.course.entity.AfterClassTermEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenvetia.course.entity.AfterClassTermEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 1 marks that a different item object was set, as distinct from flag 0, a change
            // reported by the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        // Deferred, so setting an item and then changing it before the next frame costs one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zenvetia.course.entity.AfterClassTermEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Marks dirty for any fieldId, so every property change on the item rebinds the title, not
     * only a package name change.
     */
    private boolean onChangeItem(com.zenvetia.course.entity.AfterClassTermEntity Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class request a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the setters' lock, so a change arriving mid-pass keeps its
        // flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.entity.AfterClassTermEntity item = mItem;
        if (dirtyFlags != 0) {
            // Moves the change listener in slot 0 from any earlier item to this one; with a null
            // item the old registration is dropped and nothing is observed.
            updateRegistration(0, item);
            // Example: setItem with a term whose getPackageName returns a package title raises
            // 0x2, and this pass shows that title. A null item sets the text to null, which clears
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCellRowTitle, item != null ? item.getPackageName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
