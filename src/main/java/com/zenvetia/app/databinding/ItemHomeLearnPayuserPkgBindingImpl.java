/*
 * Binds one package row and keeps its highlight in step with the view model's current choice. Four
 * events mark mDirtyFlags and request a rebind: setOrderGoods (bit 0x4), setViewModel (bit 0x2), a
 * change in viewModel.selectedPkg (bit 0x1, via slot 0) and invalidateAll (bit 0x8).
 * executeBindings compares the selected package's serial number with this row's and derives one
 * match flag. That flag drives the background colour, the second view's visible flag and the text
 * colour, while the goods name follows the row's entity alone. A click on the root sends this
 * row's entity to viewModel.setSelectedPkg.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.callback.PositionClickListener;
import com.zenvetia.shangxue.youtu.R;

public class ItemHomeLearnPayuserPkgBindingImpl extends ItemHomeLearnPayuserPkgBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so mapBindings fills the three slots without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Second bound view whose visible flag follows whether this row matches the selection.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeLearnPayuserPkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserPkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observable slot for viewModel.selectedPkg; slot 0 is
        // the root, slot 1 the goods name and slot 2 the flag-bound view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The listener built just above passes this binding with source id 1;
        // _internalCallbackOnClick ignores that id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind and is the only bit that also attaches the
                // click listener.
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
        boolean variableSet = true;
        // 141 and 102 are the ids setViewModel and setOrderGoods report; any other id returns
        // false.
        if (141 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel) variable);
        }
        else if (102 == variableId) {
            setOrderGoods((com.zenvetia.core.greendao.entity.OrderGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGoods(@Nullable com.zenvetia.core.greendao.entity.OrderGoodsEntity OrderGoods) {
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            // Bit 0x4 means the row's entity changed, which affects both the match and the goods
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a different view model, so selectedPkg must be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity> ViewModelSelectedPkg, int fieldId) {
        // Field id 0 is the value change an ObservableField reports from set; bit 0x1 then
        // recomputes the match.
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
            // Taking and clearing the flags under the lock lets changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        int viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgMboundView2Draw = 0;
        int viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgTvGoodsNameTextColor = 0;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.OrderGoodsEntity> viewModelSelectedPkg = null;
        java.lang.String orderGoodsGetGoodsName = null;
        java.lang.String viewModelSelectedPkgGetOrdSerialNo = null;
        boolean viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo = false;
        com.zenvetia.core.greendao.entity.OrderGoodsEntity viewModelSelectedPkgGet = null;
        com.zenvetia.core.greendao.entity.OrderGoodsEntity orderGoods = mOrderGoods;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedPkg
                    viewModelSelectedPkg = viewModel.getSelectedPkg();
                }
                // Registering null when there is no model drops the listener on a previous model's
                // selectedPkg.
                updateRegistration(0, viewModelSelectedPkg);


                if (viewModelSelectedPkg != null) {
                    // read viewModel.selectedPkg.get()
                    viewModelSelectedPkgGet = viewModelSelectedPkg.get();
                }


                // Without a model, a selection or a selected serial, the serial stays null. The
                // null-safe comparison below then matches only a row with no entity or a null
                // serial. For example, selected A against row A gives true, and A against B gives
                // false.
                if (viewModelSelectedPkgGet != null) {
                    // read viewModel.selectedPkg.get().getOrdSerialNo()
                    viewModelSelectedPkgGetOrdSerialNo = viewModelSelectedPkgGet.getOrdSerialNo();
                }


                // read viewModel.selectedPkg.get().getOrdSerialNo() equals orderGoods.getOrdSerialNo()
                viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo = (viewModelSelectedPkgGetOrdSerialNo) == null ? (orderGoods == null || orderGoods.getOrdSerialNo() == null) : viewModelSelectedPkgGetOrdSerialNo.equals(orderGoods != null ? orderGoods.getOrdSerialNo() : null);
            // The match result is recorded as bits 0x20 and 0x80, or 0x10 and 0x40, in the local
            // copy only; mDirtyFlags is unaffected.
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo ? @color/white : @color/color_value_f8f8f8
                viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgMboundView2Draw = ((viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.color_value_f8f8f8)));
                // read viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo ? @color/color_value_323232 : @color/color_value_888888
                viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgTvGoodsNameTextColor = ((viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo) ? (getColorFromResource(tvGoodsName, R.color.color_value_323232)) : (getColorFromResource(tvGoodsName, R.color.color_value_888888)));
            // The goods name depends only on orderGoods, so it is read only when bit 0x4 or 0x8 is
            // set; otherwise the text is not rewritten either.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderGoods != null) {
                    // read orderGoods.getGoodsName()
                    orderGoodsGetGoodsName = orderGoods.getGoodsName();
                }
            }
        }
        // mCallback1 never changes, so attaching it on the full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Any dirty bit rewrites the highlight. A match gives a white background, a true flag and
        // color_value_323232 text. A mismatch gives color_value_f8f8f8, false and
        // color_value_888888.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgMboundView2Draw));
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView2, viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNo);
            this.tvGoodsName.setTextColor(viewModelSelectedPkgGetOrdSerialNoOrderGoodsGetOrdSerialNoViewModelSelectedPkgTvGoodsNameTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderGoodsGetGoodsName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current entity and model at click time, so a row rebound to a new entity
        // selects the new one without a new listener.
        com.zenvetia.core.greendao.entity.OrderGoodsEntity orderGoods = mOrderGoods;
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        // With no model the click does nothing. If setSelectedPkg sets the selectedPkg field, each
        // row registered on it gets bit 0x1 and recomputes its match.
        if (viewModel != null) {
            viewModel.setSelectedPkg(orderGoods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
