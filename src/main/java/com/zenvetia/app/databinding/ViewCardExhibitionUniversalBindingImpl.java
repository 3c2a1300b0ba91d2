/*
 * Binds a general card layout to a card entity and a view model. Each entity property has its own
 * dirty bit, so a change to one property redraws only the views that use it. Slot 0 observes the
 * entity and slot 1 the view model's enabled flag. executeBindings clears the pending bits under
 * the lock, then loads two images, sets two texts, and toggles the remind icon and the clickable
 * layout. A click on that layout calls shareMiniProgram.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCardExhibitionUniversalBindingImpl extends ViewCardExhibitionUniversalBinding implements com.zenvetia.core.callback.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewCardExhibitionUniversalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 7 bound views by index, and the private constructor casts them
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionUniversalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count. Index 3 is titleText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvetia.core.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask tested in executeBindings, so this one bit rebinds
                // everything.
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
        // Ids mirror those given to notifyPropertyChanged. An unknown id returns false and stores
        // nothing.
        if (16 == variableId) {
            setCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else if (197 == variableId) {
            setUserViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardExhibition(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition) {
        // Slot 0 moves observation to the new entity so its property changes reach
        // onChangeCardExhibition.
        updateRegistration(0, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            // Bit 0x1 is in every entity mask (0x51, 0x49, 0x41 and 0x61), so replacing the entity
            // refreshes all four entity-driven outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel UserViewModel) {
        // The view model itself is not observed. Its enabled field is registered later in
        // executeBindings.
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0x46 only, which re-reads enabled and re-registers slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
            case 1 :
                return onChangeUserViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardExhibition(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition, int fieldId) {
        // Id 0 marks the whole entity dirty. Ids 17, 21 and 18 each set one bit that falls in a
        // single mask: 0x8 for the background image, 0x10 for titleText and 0x20 for the content
        // image and text. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelEnabled(androidx.databinding.ObservableBoolean UserViewModelEnabled, int fieldId) {
        // Bit 0x2 falls in mask 0x46, so a change to enabled only toggles the clickable layout.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The copy and clear happen under one lock so that bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;
        java.lang.String cardExhibitionCardBackgroundMap = null;
        boolean userViewModelEnabled = false;
        boolean cardExhibitionRemind = false;
        java.lang.String cardExhibitionCardContent = null;
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel userViewModel = this.userViewModel;
        androidx.databinding.ObservableBoolean userViewModelEnabledField = null;

        // 0x79 is the union of the four entity masks below. Each read is further gated by its own
        // mask, so for example a change with id 18 (0x20) reads only cardContent.
        if ((dirtyFlags & 0x79L) != 0) {



                if (((dirtyFlags & 0x51L) != 0) && (cardExhibition != null)) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
                if (((dirtyFlags & 0x49L) != 0) && (cardExhibition != null)) {
                    // read cardExhibition.cardBackgroundMap
                    cardExhibitionCardBackgroundMap = cardExhibition.getCardBackgroundMap();
                }
                if (((dirtyFlags & 0x41L) != 0) && (cardExhibition != null)) {
                    // read cardExhibition.isRemind()
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
                if (((dirtyFlags & 0x61L) != 0) && (cardExhibition != null)) {
                    // read cardExhibition.cardContent
                    cardExhibitionCardContent = cardExhibition.getCardContent();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.enabled
                    userViewModelEnabledField = userViewModel.getEnabled();
                }
                // Registering null when the view model is absent clears slot 1 and stops watching
                // the previous field.
                updateRegistration(1, userViewModelEnabledField);


                // enabled stays false without a view model or field.
                if (userViewModelEnabledField != null) {
                    // read userViewModel.enabled.get()
                    userViewModelEnabled = userViewModelEnabledField.get();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The same layout that receives clicks has its visibility driven by enabled.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView1, userViewModelEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.mboundView2, cardExhibitionCardBackgroundMap, 0.0F, 0.0F, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // cardContent feeds both the image view and the text view, so one change refreshes
            // both.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.mboundView4, cardExhibitionCardContent, 0.0F, 0.0F, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardExhibitionCardContent);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Remind is false unless an entity is set and reports true.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView6, cardExhibitionRemind);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Example: a change with id 21 gives a dirty value of 0x10. 0x10 & 0x51 is non-zero,
            // so titleText is reset, while 0x10 & 0x49, 0x10 & 0x61 and 0x10 & 0x41 are all zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardExhibitionCardName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;
        // userViewModel
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel userViewModel = this.userViewModel;



        // A click with no view model set does nothing. The source id and the view are not used.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            userViewModel.shareMiniProgram();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardExhibition
        flag 1 (0x2L): userViewModel.enabled
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): cardExhibition.cardBackgroundMap
        flag 4 (0x10L): cardExhibition.cardName
        flag 5 (0x20L): cardExhibition.cardContent
        flag 6 (0x40L): null
    flag mapping end*/
}
