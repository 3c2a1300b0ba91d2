/*
 * Fills the five view fields of ActivityCollectionEducationBinding from a layout with no
 * variables. mapBindings collects the root ConstraintLayout into slot 0 and the five id-tagged
 * views into slots 1 to 5, the private constructor passes those slots to the base class, and
 * invalidateAll marks the binding dirty. executeBindings has nothing to apply and only resets the
 * dirty flags.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ActivityCollectionEducationBindingImpl extends ActivityCollectionEducationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are not in base-class argument order: the constructor passes slot 4 as the
        // RecyclerView and slot 3 as the last TextView, matching these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCloseIv, 1);
        sViewsWithIds.put(R.id.mCurrentProgressIv, 2);
        sViewsWithIds.put(R.id.mPleaseSelectHighEduTv, 3);
        sViewsWithIds.put(R.id.mHighEduRv, 4);
        sViewsWithIds.put(R.id.mNextStepTv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCollectionEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
