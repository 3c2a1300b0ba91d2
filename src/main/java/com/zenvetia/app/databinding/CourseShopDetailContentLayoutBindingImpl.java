/*
 * Keeps examPlanView's visibility in step with the exam URL of the view model's selected order.
 * Each change source (a new view model, a change to the observed order field, or a full
 * invalidation) sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and re-reads the whole chain viewModel, selectedOrder, order,
 * examUrl. It also re-registers the listener on whichever order field the current view model
 * returns. The listener's callbacks arrive in onFieldChange, which closes the loop by setting bit
 * 0x1 again.
 */
package com.zenvetia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.OrderGoodsEntity;
import com.zenvetia.shangxue.youtu.R;

/**
 * Shows examPlanView only while the view model's selected order has a non-empty exam URL; every other
 * case hides it.
 */
public class CourseShopDetailContentLayoutBindingImpl extends CourseShopDetailContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only. Each number is the view's slot in the bindings array: slot 0
        // is the root and slot 1 is examPlanView, giving 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view_pager2, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public CourseShopDetailContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root: the root, examPlanView and the two
        // id-mapped views, in the slot order used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseShopDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because executeBindings observes exactly one
        // ObservableField, the selected order, under slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.examPlanView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind so visibility is set even if no view model is ever supplied; with
        // a null model the view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. A full rebind recomputes everything, so bits
                // set earlier add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the only variable id this binding routes, to setViewModel. Any other id returns
        // false so the caller knows the value was not taken.
        if (197 == variableId) {
            setViewModel((HomeViewModel) variable);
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
            // The bit is set before notifying and requesting a rebind, so the pass that follows
            // sees the model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, ...) in executeBindings; no
        // other slot exists, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderGoods((ObservableField<OrderGoodsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderGoods(ObservableField<OrderGoodsEntity> ViewModelSelectedOrder, int fieldId) {
        // ObservableField reports a set() with field id 0. Only that case marks the order as dirty
        // and returns true to trigger a rebind.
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
            // Snapshotting and clearing under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelShowTipText = false;
        ObservableField<OrderGoodsEntity> viewModelSelectedOrder = null;
        OrderGoodsEntity viewModelSelectedOrderGet = null;

        // 0x7 covers all three dirty bits, so any cause at all leads to a full recomputation of
        // the visibility flag.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedOrder
                    viewModelSelectedOrder = viewModel.getSelectedOrder();
                }
                // Runs even when the field is null. A null observable drops the old listener, so a
                // replaced or cleared view model is no longer observed.
                updateRegistration(0, viewModelSelectedOrder);


                if (viewModelSelectedOrder != null) {
                    // read viewModel.selectedOrder.get()
                    viewModelSelectedOrderGet = viewModelSelectedOrder.get();
                }


                // read viewModel.selectedOrder.get().examUrl
                String viewModelSelectedOrderExamUrl = null;
                if (viewModelSelectedOrderGet != null) {
                    // read viewModel.selectedOrder.get().examUrl
                    viewModelSelectedOrderExamUrl = viewModelSelectedOrderGet.getExamUrl();
                }


                // read !(TextUtils.isEmpty(viewModel.selectedOrder.get().examUrl))
                viewModelShowTipText = !(TextUtils.isEmpty(viewModelSelectedOrderExamUrl));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the block above. Whenever any bit was dirty, the visibility is
            // rewritten from the freshly computed flag.
            ViewBindingAdapters.setVisibleFlag(this.examPlanView, viewModelShowTipText);
        }
    }
    // bit 0x1: the view model's order field, bit 0x2: the view model, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
