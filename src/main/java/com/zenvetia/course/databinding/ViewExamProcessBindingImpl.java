/*
 * Concrete binding for the exam-process step card. Each setter stores its value, sets a dirty bit,
 * notifies listeners and requests a rebind. executeBindings later applies the stored title to an
 * unnamed text view and the selection flag to the root. Setters can run many times before a
 * rebind; their bits accumulate and are consumed in one pass under the object lock.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows the step's title and marks the card selected when the step is the default one.
 */
public class ViewExamProcessBindingImpl extends ViewExamProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 1, 3, 4 and 5. Slot 0 is the root, and slot 2 is the title
        // text, which has no id and is found by its binding tag.
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_icon, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_status, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.layout_content, 4);
        sViewsWithIds.put(com.zenvetia.course.R.id.layout_control, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewExamProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewExamProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the full-invalidation bit, set on a full invalidation and distinct
                // from the three variable bits.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three variables, so a caller setting variables
        // generically learns that this layout does not use that one.
        boolean variableSet = true;
        if (BindingVariables.processTitle == variableId) {
            setProcessTitle((java.lang.String) variable);
        }
        else if (BindingVariables.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessTitle(@Nullable java.lang.String ProcessTitle) {
        this.mProcessTitle = ProcessTitle;
        synchronized(this) {
            // The OR keeps bits set by other setters since the last rebind; for example, setting
            // the title and then selected leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind runs.
        notifyPropertyChanged(BindingVariables.processTitle);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that races with this
            // pass sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String processTitle = mProcessTitle;
        java.lang.Boolean selected = mSelected;
        com.zenvetia.course.home.ExamProcessViewModel viewModel = mViewModel;
        // Any set bit rewrites both views, so setting only the view model (0x4) still reapplies
        // the title and the selection.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, processTitle);
            // safeUnbox turns a null Boolean into false, so an unset flag leaves the card
            // unselected.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): processTitle
        flag 1 (0x2L): selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
