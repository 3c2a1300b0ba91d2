/*
 * Binds one row of the exam process list. Six setters each store a value, set its dirty bit and
 * ask for a rebind. executeBindings later pushes the stored values to the name and time texts and
 * the remind button. The flags are shared between the setters and executeBindings under a lock on
 * the binding, so several values set before the next pass are applied together. setVariable routes
 * the library's numeric variable ids to the same setters.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Shows one step's name and time; for a step that is about to start (status 1) it shows the remind button, which subscribes a reminder for that step.
 */
public class ItemExamProcessBindingImpl extends ItemExamProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four are located through the layout's binding tags, with the
        // root at index 0 and the three children at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExamProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so only the setters and
        // invalidateAll trigger rebinds. Index 3 is the remind view, 1 the name and 2 the time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.ivRemind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for no variable; it makes every binding run on the first pass.
                mDirtyFlags = 0x40L;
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
        // An id matching none of these returns false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (BindingVariables.begin == variableId) {
            setBegin((java.lang.Long) variable);
        }
        else if (BindingVariables.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BindingVariables.stage == variableId) {
            setStage((java.lang.Integer) variable);
        }
        else if (BindingVariables.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (BindingVariables.time == variableId) {
            setTime((java.lang.String) variable);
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
    public void setBegin(@Nullable java.lang.Long Begin) {
        // The value is stored before the bit is set, so a pass triggered by that bit finds it;
        // notifyPropertyChanged tells this binding's property listeners that begin changed.
        this.mBegin = Begin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.begin);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    @Override
    public void setStage(@Nullable java.lang.Integer Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.stage);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.time);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            // Taking and zeroing the flags under the lock means a setter running during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long begin = mBegin;
        java.lang.String name = mName;
        java.lang.Integer stage = mStage;
        java.lang.Integer status = mStatus;
        java.lang.String time = mTime;
        com.zenvetia.course.home.ExamProcessViewModel viewModel = mViewModel;
        // Any dirty bit rebinds all three views, not only the one that changed.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            // status == 1
            boolean statusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(status) == 1;
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleOrGone(this.ivRemind, statusInt1);
            // viewModel.subscribeRemind(stage, name, begin)
            this.ivRemind.setOnClickListener(viewModel == null ? null : v -> viewModel.subscribeRemind(androidx.databinding.ViewDataBinding.safeUnbox(stage), name, androidx.databinding.ViewDataBinding.safeUnbox(begin)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): begin
        flag 1 (0x2L): name
        flag 2 (0x4L): stage
        flag 3 (0x8L): status
        flag 4 (0x10L): time
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
