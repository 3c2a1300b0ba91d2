/*
 * Concrete binding for dialog_video_info_layout, built from a view tree that mapBindings scans
 * once into a nine-slot array. Slot 0 is the root FrameLayout, slots 1 to 8 come from the
 * id-to-slot table, and the private constructor hands those slots to the parent class fields. The
 * layout has no variables or observed fields, so its dirty-flag cycle only marks and clears a
 * flag.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseViewIds;

public class DialogVideoInfoLayoutBindingImpl extends DialogVideoInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the private constructor reads back, for example 6 for
        // DivlineBottomControl and 8 for close_iv, so the table and the constructor must change
        // together.
        sViewsWithIds.put(CourseViewIds.tvVideoInfoTitle, 1);
        sViewsWithIds.put(CourseViewIds.rvVideoList, 2);
        sViewsWithIds.put(CourseViewIds.linBottomControl, 3);
        sViewsWithIds.put(CourseViewIds.tvTestVideoNet, 4);
        sViewsWithIds.put(CourseViewIds.tvCopyVideoInfo, 5);
        sViewsWithIds.put(CourseViewIds.DivlineBottomControl, 6);
        sViewsWithIds.put(CourseViewIds.top_pic, 7);
        sViewsWithIds.put(CourseViewIds.close_iv, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogVideoInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root in slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVideoInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags because invalidateAll and executeBindings may run on
                // different threads.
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
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
