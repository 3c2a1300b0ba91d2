/*
 * Binds the shop-change dialog's layout to its base holder without any variables or observed
 * fields. The constructor maps the four id-tagged views into slots 1 to 4 and the root into slot
 * 0. It passes them to the base class and schedules one rebind. Because nothing is bound from
 * data, executeBindings only clears the dirty flags, and setVariable and onFieldChange do no work.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.shangxue.youtu.R;

public class DialogChangeShopLayoutBindingImpl extends DialogChangeShopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is kept for the root layout,
        // giving five slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.no_change_tv, 2);
        sViewsWithIds.put(R.id.confirm_change_tv, 3);
        sViewsWithIds.put(R.id.remind_tv, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogChangeShopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views put in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeShopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. The casts follow the slot table, so
        // confirm_change_tv comes from slot 3 and no_change_tv from slot 2.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, standing for a full rebind.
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
            // This layout declares no variables, so any id is accepted and true is returned
            // without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since there is nothing to copy into the views;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so a bind is pending until the constructor's invalidateAll narrows the
     * flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
