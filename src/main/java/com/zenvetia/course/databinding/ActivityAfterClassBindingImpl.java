/*
 * Binds the after-class screen layout, linking one click listener to the ExtraWorkActivity
 * variable. The generated base class receives the mapped views. Setting the variable or
 * invalidating raises a dirty flag and requests a rebind. executeBindings then reads and clears
 * the flags under a lock and applies the listener. Only the go-to-all-subjects text view is bound
 * by an expression; the toolbar, no-network layout, current course row and class list are only
 * exposed as fields.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * The go-to-all-subjects link calls the hosting ExtraWorkActivity; the rest of the screen is driven from code.
 */
public class ActivityAfterClassBindingImpl extends ActivityAfterClassBinding {

    /**
     * Null because the layout includes no sub-layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots used are 1, 2, 3 and 5. Slot 0 is the root LinearLayout, and slot 4 is
        // tvGoAllCourse, which mapBindings finds through its binding tag because an expression
        // targets it.
        sViewsWithIds.put(com.zenvetia.course.R.id.toolbar, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.extra_no_net, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.ll_current_course, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.ry_class_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree into an array of 6 slots (0 to 5), matching the highest slot
     * number used here.
     */
    public ActivityAfterClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAfterClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, since nothing in this layout is listened to for
        // changes.
        super(bindingComponent, root, 0
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags so the same views aren't matched again by a later bind.
        this.mboundView0.setTag(null);
        this.tvGoAllCourse.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings runs even if setExtraWork is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, setting flag 1, the invalidate-all flag; any nonzero
                // value makes executeBindings apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, such as just after construction or a setter, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the extraWork variable id. Any other id returns false and leaves the
        // binding unchanged, so the caller can tell the variable was not applied.
        if (BindingVariables.extraWork == variableId) {
            setExtraWork((com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraWork(@Nullable com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity ExtraWork) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // activity.
        this.mExtraWork = ExtraWork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.extraWork);
        // Schedules executeBindings instead of running it now. Several set calls before the next
        // frame are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the same lock the setters use, so a flag raised during
        // this pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity extraWork = mExtraWork;
        // Any dirty flag reapplies the listener. With a null activity the listener is cleared, and
        // otherwise a click calls onGoAllSubject on the activity held at bind time.
        if (dirtyFlags != 0) {
            // extraWork::onGoAllSubject
            this.tvGoAllCourse.setOnClickListener(extraWork != null ? extraWork::onGoAllSubject : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraWork
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
