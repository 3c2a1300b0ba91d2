/*
 * Connects the version update layout to its abstract binding. A static table maps thirteen view
 * ids to slots 1 through 13, mapBindings fills a fourteen-slot array from the root, and the
 * constructor passes the slots to the superclass while keeping slot 0 as the root FrameLayout. No
 * variables or observed fields are bound, so the dirty flag only tracks whether a binding pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll sets the flag to 0x1 and a later binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvetia.core.ViewIds.ll_update, 1);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.title_bg, 2);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.version_title_tv, 3);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.update_content_tv, 4);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.download_progressBar, 5);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.tips_stv, 6);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.download_fail_tv, 7);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.download_retry_stv, 8);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.container, 9);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.cancel_btn, 10);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.update_btn, 11);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.app_store_update_tv, 12);
        sViewsWithIds.put(com.zenvetia.core.ViewIds.title_icon_normal, 13);
    }

    public DialogVersionUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index in sViewsWithIds (13), since slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogVersionUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in numeric order. For example,
        // slot 12 (app_store_update_tv) comes first as appStoreUpdateTv, and slot 1 (ll_update)
        // goes to llUpdate.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zenvetia.core.ui.NumberProgressBar) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Links the root view back to this binding so the binding can be retrieved from the view
        // later.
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
    protected void executeBindings() {
        // Nothing is written to views here, so clearing the flag under the lock is the whole
        // binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
