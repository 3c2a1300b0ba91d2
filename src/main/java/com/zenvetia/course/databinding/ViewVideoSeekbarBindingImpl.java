/*
 * Concrete data binding for view_video_seekbar with no variables or observable fields, so
 * executeBindings only clears the dirty flag. mapBindings fills four slots using sViewsWithIds,
 * and the private constructor casts them into the parent's fields, keeping the root FrameLayout in
 * mboundView0. mDirtyFlags is read and written under synchronized(this): invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings resets
 * it.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseViewIds;

public class ViewVideoSeekbarBindingImpl extends ViewVideoSeekbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these ids take slots 1 to 3, which is why 4 is passed to
        // mapBindings. The constructor reads layoutDot from slot 2, seekbarBack from slot 1 and
        // seekbarFront from slot 3.
        sViewsWithIds.put(CourseViewIds.seekbar_back, 1);
        sViewsWithIds.put(CourseViewIds.layout_dot, 2);
        sViewsWithIds.put(CourseViewIds.seekbar_front, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1, so all bits are set and a binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ViewVideoSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (SeekBar) bindings[1]
            , (SeekBar) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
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
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the only work is clearing the flag. hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
