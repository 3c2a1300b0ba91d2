/*
 * Binds the pay-user selection popup: mapBindings splits the inflated layout into nine slots, one
 * of them the binding of an included toolbar header that this object owns as a child. setViewModel
 * marks a dirty bit and schedules a pass, in which executeBindings hands the HomeViewModel to the
 * header and then runs the header's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the header as well.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.shangxue.youtu.R;

public class PopupHomeLearnPayuserSelectBindingImpl extends PopupHomeLearnPayuserSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the toolbar header layout is included under slot 0, the root, and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_home_learn_header_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_home_learn_header_layout});
        // Slots 2 to 8 are found by id; slots 0 and 1 are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.recycler_pkg, 4);
        sViewsWithIds.put(R.id.recycler_sub, 5);
        sViewsWithIds.put(R.id.data_empty_snl, 6);
        sViewsWithIds.put(R.id.go_manage_subject_stv, 7);
        sViewsWithIds.put(R.id.fl_space, 8);
    }
    /**
     * The base class has no field for the root, so it is kept here.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public PopupHomeLearnPayuserSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupHomeLearnPayuserSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ZenvetiaNoDataLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (ToolbarHomeLearnHeaderLayoutBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (MaxHeightRelativeLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Marks the header binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarHeaderBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set here; the header is invalidated through its
                // own invalidateAll as well.
                mDirtyFlags = 0x8L;
        }
        toolbarHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts too, because this binding's executeBindings is what
        // runs it.
        if (toolbarHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so whatever it observes follows this popup's lifecycle.
        toolbarHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 and 141 are the BR ids of the viewModel and selectViewModel variables
        if (197 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (141 == variableId) {
            setSelectViewModel((HomeLearnPayUserSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    public void setSelectViewModel(@Nullable HomeLearnPayUserSelectViewModel selectViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((ToolbarHomeLearnHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the header sets bit 0x1 and reports a change; any other id returns
     * false.
     */
    private boolean onChangeToolbarHeader(ToolbarHomeLearnHeaderLayoutBinding ToolbarHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeViewModel viewModel = this.viewModel;
        // 0xa is the viewModel bit 0x2 plus the full-rebind bit 0x8. After setViewModel, 0x2 & 0xa
        // = 0x2, so the model is passed on; a change in the header alone gives 0x1 & 0xa = 0 and
        // skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarHeaderBinding.setViewModel(viewModel);
        }
        // Placed outside the check, so the header runs its pending bindings on every pass,
        // including ones flagged only by bit 0x1.
        executeBindingsOn(toolbarHeaderBinding);
    }
    // dirty flags: 0x1L toolbar header changed, 0x2L viewModel changed, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
