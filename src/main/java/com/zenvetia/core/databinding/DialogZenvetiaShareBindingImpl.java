/*
 * Keeps the share dialog's RecyclerView side padding in step with a ShareHelper's loading flag.
 * setViewModel stores the helper and marks it dirty. The helper's ObservableBoolean is registered
 * as observed field 0, so its changes come back through onFieldChange, and executeBindings reads
 * the flag and writes the padding. Three bits share mDirtyFlags: 0x1 for a loading change, 0x2 for
 * a new view model and 0x4 for invalidateAll. Any of them triggers the same full recompute.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvetia.core.CollectionUtils;
import com.zenvetia.core.PropertyIds;

public class DialogZenvetiaShareBindingImpl extends DialogZenvetiaShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The RecyclerView in slot 1 has no entry here. It is mapped from the layout by its tag,
        // which the constructor clears afterwards.
        sViewsWithIds.put(com.zenvetia.core.ViewIds.btnCancel, 2);
    }

    public DialogZenvetiaShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogZenvetiaShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed-field slot, which executeBindings uses for the
        // loading ObservableBoolean at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, and it falls inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (PropertyIds.VIEW_MODEL == variableId) {
            setViewModel((com.zenvetia.core.ui.share.ShareHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.core.ui.share.ShareHelper ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next binding pass re-reads the helper, then announces VIEW_MODEL
            // and schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PropertyIds.VIEW_MODEL);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        float viewModelLoadingDimenMinViewModelLoading0d30 = 0;
        com.zenvetia.core.ui.share.ShareHelper viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        float recyclerViewPaddingLeftViewModelLoadingRecyclerViewPaddingLeft = 0;
        float recyclerViewPaddingRightViewModelLoadingRecyclerViewPaddingRight = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Moves observed slot 0 onto the current helper's loading field. With no helper,
                // null is passed, nothing is observed and loading stays false.
                updateRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModelLoading1.get();
                }
            // Bits 0x10 and 0x8 record which branch of the loading choice was taken. They are set
            // only on the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.loading ? @dimen/dimen0 : @dimen/dimen30
                viewModelLoadingDimenMinViewModelLoading0d30 = ((viewModelLoading) ? (recyclerView.getResources().getDimension(CollectionUtils.dimen0)) : (recyclerView.getResources().getDimension(CollectionUtils.dimen30)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.loading ? @dimen/dimen0 : @dimen/dimen30
                recyclerViewPaddingLeftViewModelLoadingRecyclerViewPaddingLeft = viewModelLoadingDimenMinViewModelLoading0d30;
                // read viewModel.loading ? @dimen/dimen0 : @dimen/dimen30
                recyclerViewPaddingRightViewModelLoadingRecyclerViewPaddingRight = viewModelLoadingDimenMinViewModelLoading0d30;
        }
        // Example: with a helper whose loading is false, or with no helper, both paddings become
        // dimen30. Once loading turns true, onChangeViewModelLoading sets 0x1 and the next pass
        // sets both paddings to dimen0.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.recyclerView, recyclerViewPaddingLeftViewModelLoadingRecyclerViewPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.recyclerView, recyclerViewPaddingRightViewModelLoadingRecyclerViewPaddingRight);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Reacts only to the LOADING property id. Returning true makes the binding schedule a
        // rebind, while false leaves it alone.
        if (fieldId == PropertyIds.LOADING) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
