/*
 * Keeps the learn page header in step with a HomeViewModel. The title shows the goods name of the
 * selected order, the subtitle shows the name of the selected subject, and the switch button opens
 * the view model's selection dialog for the given fragment. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the bits once and
 * updates only the views whose inputs changed. The two ObservableFields are watched through local
 * slots 0 and 1 and are re-registered whenever their masks are hit, so a new view model's fields
 * replace the old subscriptions.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.greendao.entity.OrderGoodsEntity;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;

/**
 * Shows the selected order's goods name and the selected subject's name; the switch button opens
 * the view model's order and subject picker for the hosting fragment.
 */
public class ToolbarHomeLearnHeaderLayoutBindingImpl extends ToolbarHomeLearnHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Holds the listener installed on the switch button, which is rebuilt only when the 0x1c mask
     * is hit.
     */
    @Nullable
    private View.OnClickListener mSwitchClickListener;

    public ToolbarHomeLearnHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three children at 1 to 3. All of them are found by
        // binding tags, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeLearnHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots that updateRegistration uses:
        // 0 for the selected order and 1 for the selected subject.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.headerBackground.setTag(null);
        this.shapeTextView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 4 alone (0x10). Every mask in executeBindings
                // includes that bit, so a full invalidate refreshes the title, the subtitle and
                // the listener together.
                mDirtyFlags = 0x10L;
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
        // 197 and 55 are the ids routed to the view model and fragment setters. Any other id
        // returns false, which tells the caller the variable was not taken.
        if (197 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (55 == variableId) {
            setFragment((Fragment) variable);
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
            // Bit 2 (0x4) is in the title, subtitle and listener masks, because the fields to
            // observe and the click target all come from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 3 (0x8) only reaches the 0x1c mask, so a new fragment rebuilds the click
            // listener but leaves both texts untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOrder((ObservableField<OrderGoodsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSubject((ObservableField<SubjectShopEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOrder(ObservableField<OrderGoodsEntity> ViewModelSelectedOrder, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField sends on set, so each new
        // selected order is caught. Other ids are ignored and return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubject(ObservableField<SubjectShopEntity> ViewModelSelectedSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) appears only in the subtitle mask 0x16.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        HomeViewModel viewModel = this.viewModel;
        Fragment fragment = this.fragment;
        ObservableField<OrderGoodsEntity> viewModelSelectedOrder = null;
        OrderGoodsEntity viewModelSelectedOrderGet = null;
        java.lang.String viewModelSelectedOrderGoodsName = null;
        ObservableField<SubjectShopEntity> viewModelSelectedSubject = null;
        SubjectShopEntity viewModelSelectedSubjectGet = null;
        java.lang.String viewModelSelectedSubjectSubjectName = null;

        // 0x15 is bits 4, 2 and 0, meaning an invalidate, a new view model, or a change inside
        // selectedOrder. For example, a subject change alone gives 0x2, and 0x2 & 0x15 is 0, so
        // the title is neither reread nor reset.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedOrder
                    viewModelSelectedOrder = viewModel.getSelectedOrder();
                }
                // Runs even when the field is null, so the observable of a view model that has
                // been replaced stops notifying this binding.
                updateRegistration(0, viewModelSelectedOrder);

                if (viewModelSelectedOrder != null) {
                    viewModelSelectedOrderGet = viewModelSelectedOrder.get();
                }
                // A null anywhere along viewModel, selectedOrder or its value leaves the name
                // null, and the title is then set to that null text.
                if (viewModelSelectedOrderGet != null) {
                    viewModelSelectedOrderGoodsName = viewModelSelectedOrderGet.getGoodsName();
                }
        }
        // 0x16 is bits 4, 2 and 1, the subtitle's version of the mask above.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedSubject
                    viewModelSelectedSubject = viewModel.getSelectedSubject();
                }
                updateRegistration(1, viewModelSelectedSubject);

                if (viewModelSelectedSubject != null) {
                    viewModelSelectedSubjectGet = viewModelSelectedSubject.get();
                }
                if (viewModelSelectedSubjectGet != null) {
                    viewModelSelectedSubjectSubjectName = viewModelSelectedSubjectGet.getSubjectName();
                }
        }
        // Repeats the 0x15 test so that views are written only after both reads, which keeps all
        // data reads ahead of view writes.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedOrderGoodsName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSelectedSubjectSubjectName);
        }
        // 0x1c is bits 4, 3 and 2. The lambda captures the local viewModel and fragment, so
        // setFragment must rebuild it before clicks use the new fragment. A null view model
        // removes the listener.
        if ((dirtyFlags & 0x1cL) != 0) {
            // viewModel.showPayUserSelectDialog(fragment) on a click of the switch button
            mSwitchClickListener = viewModel == null ? null : v -> viewModel.showPayUserSelectDialog(fragment);
            this.shapeTextView.setOnClickListener(mSwitchClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOrder
        flag 1 (0x2L): viewModel.selectedSubject
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
