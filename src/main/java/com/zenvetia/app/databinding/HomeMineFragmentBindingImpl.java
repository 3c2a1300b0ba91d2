/*
 * Concrete binding for home_mine_fragment. It locates 24 views, three by binding tag (indexes 0 to
 * 2) and the rest by id, then keeps shopBar and orderBar in step with the view model's selected
 * merchant. setViewModel and the one observable handler only set dirty bits and request a rebind.
 * executeBindings then reads selectedMerchant, re-registers on it and pushes the merchant's short
 * name and store-info flag into the two bars.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class HomeMineFragmentBindingImpl extends HomeMineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array. Slots 0 to 2 are absent here because
        // those views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.ll_head_top, 5);
        sViewsWithIds.put(R.id.home_mine_sd_avatar, 6);
        sViewsWithIds.put(R.id.iv_home_tag, 7);
        sViewsWithIds.put(R.id.login_tip_btn, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        sViewsWithIds.put(R.id.tv_zenvetia_id, 10);
        sViewsWithIds.put(R.id.tv_zenvetia_phone, 11);
        sViewsWithIds.put(R.id.iv_sign, 12);
        sViewsWithIds.put(R.id.mine_of_manage_subject, 13);
        sViewsWithIds.put(R.id.mine_of_my_orders, 14);
        sViewsWithIds.put(R.id.mine_of_study_plan, 15);
        sViewsWithIds.put(R.id.ll_mba_school, 16);
        sViewsWithIds.put(R.id.ll_mba_school2, 17);
        sViewsWithIds.put(R.id.ll_feed_back, 18);
        sViewsWithIds.put(R.id.ll_my_coupons, 19);
        sViewsWithIds.put(R.id.ll_clear_cache, 20);
        sViewsWithIds.put(R.id.ll_setting, 21);
        sViewsWithIds.put(R.id.ll_test, 22);
        sViewsWithIds.put(R.id.tv_version, 23);
    }

    public HomeMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: three tagged slots plus the 21 ids listed above, at indexes 3 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 listener slot, used for selectedMerchant. The casts must stay in the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[20]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[16]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[17]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[19]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[21]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenvetia.app.ui.main.widget.SettingBar) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags on the three views that mapBindings located by tag.
        this.rootLayout.setTag(null);
        this.shopBar.setTag(null);
        this.orderBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which no observable sets. It replaces the all-ones
                // initial value.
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
        // Only variable id 194 is accepted. Any other id returns false without changing anything.
        if (194 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, which forces selectedMerchant to be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedMerchant observable registered in executeBindings. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onShopEntityChanged((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CourseShopEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onShopEntityChanged(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CourseShopEntity> ViewModelShopEntity, int fieldId) {
        // Only fieldId 0, which the observable reports when its value is set, marks 0x1. Other ids
        // return false.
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.main.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelShopEntityMerchantShortName = null;
        int viewModelShopEntityShowStoreInfo = 0;
        boolean viewModelShopEntityShowStoreInfoInt1 = false;
        com.zenvetia.core.greendao.entity.CourseShopEntity viewModelShopEntityGet = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CourseShopEntity> viewModelShopEntity = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedMerchant
                    viewModelShopEntity = viewModel.getSelectedMerchant();
                }
                // Moves the slot 0 listener to the current observable, or unregisters it when
                // there is no model.
                updateRegistration(0, viewModelShopEntity);


                if (viewModelShopEntity != null) {
                    // read viewModel.selectedMerchant.get()
                    viewModelShopEntityGet = viewModelShopEntity.get();
                }


                // Without a merchant, showStoreInfo stays 0 and the short name stays null.
                if (viewModelShopEntityGet != null) {
                    // read viewModel.selectedMerchant.get().showStoreInfo
                    viewModelShopEntityShowStoreInfo = viewModelShopEntityGet.getShowStoreInfo();
                    // read viewModel.selectedMerchant.get().merchantShortName
                    viewModelShopEntityMerchantShortName = viewModelShopEntityGet.getMerchantShortName();
                }


                // read (viewModel.selectedMerchant.get().showStoreInfo) == (1)
                viewModelShopEntityShowStoreInfoInt1 = (viewModelShopEntityShowStoreInfo) == (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // shopBar's right text receives the merchant short name, or null when there is no
            // merchant.
            this.shopBar.setRightText(viewModelShopEntityMerchantShortName);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.orderBar, viewModelShopEntityShowStoreInfoInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMerchant
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
