/*
 * Concrete binding for the transcript page. The constructor maps the view tree into four slots,
 * hands three of them to the base class and registers the included term section as a contained
 * binding. The page binds no expressions of its own, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to that child binding.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.LayoutIds;

/**
 * Binds nothing of its own; it holds the current term's section as an included binding.
 */
public class TscriptFragmentItemBindingImpl extends TscriptFragmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 4 matches the array built by mapBindings: root at 0, data container at 1,
        // included section at 2, no-network view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside slot 1 is inflated from tscript_fragment_list_item, and its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"tscript_fragment_list_item"},
            new int[] {2},
            new int[] {LayoutIds.tscript_fragment_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.no_data_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TscriptFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TscriptFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenvetia.course.databinding.TscriptFragmentListItemBinding) bindings[2]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.dataView.setTag(null);
        // Registering the child ties it to this binding, so the child's pending work runs together
        // with the parent's.
        setContainedBinding(this.layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; without this, invalidating the page would not refresh the
        // section's bindings.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the child still has work, even when its own flags are
        // clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
