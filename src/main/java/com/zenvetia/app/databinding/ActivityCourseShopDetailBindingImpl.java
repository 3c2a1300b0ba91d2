/*
 * Drives one visibility rule for the course shop detail layout from three Boolean LiveData on
 * CourseShopDetailViewModel, and forwards lifecycle, invalidation and pending checks to the
 * included content binding. mapBindings places the root FrameLayout at slot 0, the coordinator
 * layout at 1, the include at 2 and the id-tagged views at 3 to 10. Setting the view model, or a
 * LiveData change, sets a bit in mDirtyFlags. executeBindings then reads loading, error and empty
 * lazily, re-registers whichever it read, and passes the result to setVisibleFlag before running
 * the child binding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ActivityCourseShopDetailBindingImpl extends ActivityCourseShopDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 contains the include course_shop_detail_content_layout,
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"course_shop_detail_content_layout"},
            new int[] {2},
            new int[] {R.layout.course_shop_detail_content_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.course_service_date_tv, 5);
        sViewsWithIds.put(R.id.contact_customer_tv, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.error_network, 8);
        sViewsWithIds.put(R.id.back_iv, 9);
        sViewsWithIds.put(R.id.back_title_tv, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 empty, 0x2 loading and 0x4 error (these follow LiveData registration slots 0, 1
     * and 2), 0x8 content layout, 0x10 view model, 0x20 invalidateAll; 0x40 to 0x200 are set only
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCourseShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the three LiveData slots plus the included
        // binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[8]
            , (com.zenvetia.app.databinding.CourseShopDetailContentLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        // Links the included binding to this one; its own bindings are run from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x37 mask, so the next executeBindings recomputes
                // visibility; the child is invalidated separately because its flags are its own.
                mDirtyFlags = 0x20L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone is enough to report pending work.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the id this binding uses for viewModel. Any other id leaves the binding unchanged
        // and returns false, and a value of another type fails the cast.
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.CourseShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.CourseShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x37 mask, so a new model, even a null one, makes the next pass
            // recompute visibility from that model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveDataTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveDataThree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentLayout((com.zenvetia.app.databinding.CourseShopDetailContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataOne, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the flag; other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataThree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(com.zenvetia.app.databinding.CourseShopDetailContentLayoutBinding ContentLayout, int fieldId) {
        // 0x8 is outside the 0x37 mask, so this flag alone does not recompute visibility; it only
        // makes the binding count as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.CourseShopDetailViewModel viewModel = mViewModel;
        boolean contentVisible = false;

        // the later flags are only read while all earlier ones are true
        boolean primaryFalse;
        if ((dirtyFlags & 0x37L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimary = null;
            if (viewModel != null) {
                viewModelPrimary = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, viewModelPrimary);
            // safeUnbox maps null to false, so a null view model or an unset value counts as not
            // loading and makes primaryFalse true.
            primaryFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimary != null ? viewModelPrimary.getValue() : null);
            if ((dirtyFlags & 0x37L) != 0) {
                if (primaryFalse) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            primaryFalse = false;
        }

        boolean primaryOrSecondaryFalse;
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondary = null;
            if (viewModel != null) {
                viewModelSecondary = viewModel.getError();
            }
            // The error LiveData is re-registered in slot 2 only here; when loading is false this
            // step is skipped and slot 2 keeps its earlier registration.
            updateLiveDataRegistration(2, viewModelSecondary);
            primaryOrSecondaryFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondary != null ? viewModelSecondary.getValue() : null);
        }
        else {
            primaryOrSecondaryFalse = false;
        }

        if ((dirtyFlags & 0x37L) != 0) {
            if (primaryFalse) {
                // Folding primaryFalse in makes primaryOrSecondaryFalse equal to "not loading or
                // not error"; when it is true, 0x80 is set and empty is never read.
                primaryOrSecondaryFalse = true;
            }
            if ((dirtyFlags & 0x37L) != 0) {
                if (primaryOrSecondaryFalse) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            primaryOrSecondaryFalse = false;
        }

        boolean tertiaryFalse;
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTertiary = null;
            if (viewModel != null) {
                viewModelTertiary = viewModel.getEmpty();
            }
            updateLiveDataRegistration(0, viewModelTertiary);
            tertiaryFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelTertiary != null ? viewModelTertiary.getValue() : null);
        }
        else {
            tertiaryFalse = false;
        }

        if ((dirtyFlags & 0x37L) != 0) {
            // The result is visible unless loading, error and empty are all true. Loading true
            // with error false gives contentVisible true without reading empty; all three true
            // gives false.
            contentVisible = primaryOrSecondaryFalse ? true : tertiaryFalse;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.coordinatorLayout, contentVisible);
        }
        // Runs the include's bindings on every pass, whatever flags were dirty here.
        executeBindingsOn(contentLayout);
    }
}
