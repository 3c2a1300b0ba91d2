/*
 * Keeps the order subject header in step with the view model, and three events can trigger an
 * update. Setting a view model, a change in its selectedPkg observable, or a full invalidation
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock and re-reads viewModel.selectedPkg. It re-registers that observable at local
 * slot 0 so later changes come back through onFieldChange, then writes the goods name and the
 * service-date text. All three bits lead to the same full recompute, since both texts depend on
 * the selected package.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

public class IncludeSelectOrderSubjectHeadLayoutBindingImpl extends IncludeSelectOrderSubjectHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the indicator image id to slot 3 of the array mapBindings fills; slots 0 to 2 hold
        // the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject_indicator_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeSelectOrderSubjectHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSelectOrderSubjectHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for viewModel.selectedPkg;
        // slot 2 is the service-date view and slot 1 the goods-name view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceDate.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and replaces any pending bits; the 0x7 mask in
                // executeBindings recomputes everything for any of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id setViewModel reports; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (141 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a view-model swap, so the next executeBindings re-reads selectedPkg
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedPkg observable registered in executeBindings.
                return onChangeViewModelField((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity> ViewModelSelectedPkg, int fieldId) {
        // Field id 0 is the value change an ObservableField reports from set; other ids are
        // ignored and schedule no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set on another thread during the
            // update schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedPkgGetOrderServiceEndDate = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity> viewModelSelectedPkg = null;
        java.lang.String tvgoodsNameViewModelSelectedPkgGetGoodsName = null;
        com.zenvetia.core.greendao.entity.OrderGoodsEntity viewModelSelectedPkgGet = null;
        java.lang.String tvServiceDateResourcesGetStringAppCourseServiceDate = null;
        java.lang.String tvServiceDateViewModelSelectedPkgGetOrderServiceEndDateTvServiceDateResourcesGetStringAppCourseServiceDateViewModelSelectedPkgGetOrderServiceEndDate = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedPkg
                    viewModelSelectedPkg = viewModel.getSelectedPkg();
                }
                // Registering null when the model or its field is absent drops any earlier
                // listener, so a replaced model's observable no longer triggers rebinds.
                updateRegistration(0, viewModelSelectedPkg);


                if (viewModelSelectedPkg != null) {
                    // read viewModel.selectedPkg.get()
                    viewModelSelectedPkgGet = viewModelSelectedPkg.get();
                }


                if (viewModelSelectedPkgGet != null) {
                    // read viewModel.selectedPkg.get().getGoodsName()
                    tvgoodsNameViewModelSelectedPkgGetGoodsName = viewModelSelectedPkgGet.getGoodsName();
                    // read viewModel.selectedPkg.get().getServiceEndDate()
                    viewModelSelectedPkgGetOrderServiceEndDate = viewModelSelectedPkgGet.getServiceEndDate();
                }

            // read tvServiceDate.getResources().getString(R.string.app_course_service_date)
            tvServiceDateResourcesGetStringAppCourseServiceDate = tvServiceDate.getResources().getString(R.string.app_course_service_date);


            // read tvServiceDate.getResources().getString(R.string.app_course_service_date) + viewModel.selectedPkg.get().getServiceEndDate()
            tvServiceDateViewModelSelectedPkgGetOrderServiceEndDateTvServiceDateResourcesGetStringAppCourseServiceDateViewModelSelectedPkgGetOrderServiceEndDate = tvServiceDateResourcesGetStringAppCourseServiceDate + viewModelSelectedPkgGetOrderServiceEndDate;
        }
        // Both texts are written whenever any bit is set. With no selected package the goods name
        // is null. The service-date string then ends in the word null, because Java concatenation
        // turns a null String into that text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDate, tvServiceDateViewModelSelectedPkgGetOrderServiceEndDateTvServiceDateResourcesGetStringAppCourseServiceDateViewModelSelectedPkgGetOrderServiceEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, tvgoodsNameViewModelSelectedPkgGetGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
