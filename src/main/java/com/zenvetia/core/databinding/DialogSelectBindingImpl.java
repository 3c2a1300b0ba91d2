/*
 * Binds the select dialog's layout for the data binding runtime. A static table gives the
 * layout_items and tv_cancel views slots 1 and 2, and mapBindings fills a three-slot array from
 * the root view. The constructor hands slots 1 and 2 to the superclass and keeps slot 0 as the
 * root LinearLayout. A single dirty-flag word records pending work: the constructor ends with
 * invalidateAll, which marks it dirty and requests a rebind, and executeBindings only clears it
 * because no view here reads a bound value.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.PropertyIds;

public class DialogSelectBindingImpl extends DialogSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvetia.core.ViewIds.layout_items, 1);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.tv_cancel, 2);
    }

    public DialogSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 is one more than the highest index in sViewsWithIds, because slot 0
        // is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the SELECT_DIALOG id is accepted. Any other id returns false, so the runtime knows
        // that variable does not belong to this layout.
        if (PropertyIds.SELECT_DIALOG == variableId) {
            setCallback((com.zenvetia.core.ui.customView.SelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.zenvetia.core.ui.customView.SelectDialog Callback) {
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
