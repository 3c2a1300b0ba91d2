/*
 * Implements the landscape video chat binding for a layout with no binding expressions, so a
 * binding pass only clears the dirty flags.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLandVideoChatBindingImpl extends LayoutLandVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id alone; the two mapped views fill slots 0 and 1 of a two-slot
        // array.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    /**
     * Takes an array of root views; mapBindings searches them all, and the first becomes the
     * binding root.
     */
    public LayoutLandVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLandVideoChatBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked.
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[0]
            , (ListView) bindings[1]
            );
        this.activityOnVideoChatSendBtn.setTag(null);
        this.chatList.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, so hasPendingBindings stays true until the scheduled pass
        // clears it.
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no values to compute or apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
