/*
 * Data-binding implementation that collects a ConstraintLayout root and fourteen views with ids
 * into a 15-slot array, then passes the typed views up to its abstract base class. It registers no
 * observables and binds no expressions. Its dirty flag therefore only records that a pass is
 * pending, and executeBindings just clears it. A view model can be passed in through setVariable
 * with its single accepted id.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public class ActivityChangePhoneNoBindingImpl extends ActivityChangePhoneNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 used for
        // the root. For example, the view with id et_phone lands in bindings[6] and reaches the
        // base constructor as its EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mOriginPhoneNoTv, 2);
        sViewsWithIds.put(R.id.mPleaseInputNoTv, 3);
        sViewsWithIds.put(R.id.tv_country_short, 4);
        sViewsWithIds.put(R.id.tv_country_code, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.ib_clear, 7);
        sViewsWithIds.put(R.id.view_phone_line, 8);
        sViewsWithIds.put(R.id.mVerificationCodeTv, 9);
        sViewsWithIds.put(R.id.mInputVerCodeEt, 10);
        sViewsWithIds.put(R.id.mGetVerCodeTv, 11);
        sViewsWithIds.put(R.id.view_ver_code_line, 12);
        sViewsWithIds.put(R.id.tv_no_receive_ver_code, 13);
        sViewsWithIds.put(R.id.btn_start_learn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePhoneNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen ids registered above. sIncludes is
        // null, so mapBindings resolves no included layouts, and the toolbar is bound from its
        // plain view in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to. The toolbar slot goes
        // through ToolbarBinding.bind only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass and replaces the all-ones initial value of mDirtyFlags with the
        // single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that a concurrent executeBindings cannot lose the bit.
                // Any non-zero value makes hasPendingBindings return true.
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
        // Only the variable id 85 is recognised, and for it the value is cast to
        // ChangePhoneNoViewModel, so a value of another type throws ClassCastException. Any other
        // id returns false.
        if (85 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.ChangePhoneNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.ChangePhoneNoViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to push into the views, a pass only resets the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
