/*
 * Binds a card layout to a card entity and a view model held in the base class. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits under the lock. It then reads only the values whose bits are set and
 * pushes them into the views. Three observable slots are used: slot 0 for the field from getTitle,
 * slot 1 for the card entity, and slot 2 for the mockParam field. A click on the inner
 * RelativeLayout comes back through PositionClickListener to _internalCallbackOnClick, which calls
 * onStudyClick.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCardExhibitionPredictBindingImpl extends ViewCardExhibitionPredictBinding implements com.zenvetia.core.callback.PositionClickListener.ClickCallback {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewCardExhibitionPredictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into an array ordered by index. The private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionPredictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange. Index
        // 3 of the array is predictText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.predictText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Each captured view's tag is reset to null once it is held in a field. setRootTag then
        // links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvetia.core.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask
                // executeBindings tests, so the first pass binds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits are checked, since sIncludes is null and there are no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 197 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller can tell the variable does not belong
        // to this layout.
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
        // Slot 1 moves observation from the previous entity to the new one, so property changes on
        // it reach onChangeCardExhibition. A null entity leaves the slot empty.
        updateRegistration(1, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            // Bit 0x2 is in masks 0x32 and 0x22 only. The card name text and the remind icon are
            // rebound, while predictText and the outer frame are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel UserViewModel) {
        // The view model itself gets no slot. Only the two fields read from it are observed, and
        // they are registered inside executeBindings.
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2c. It causes the title field and mockParam to be
            // read again from the new view model, and slots 0 and 2 to be registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true means a bit
        // was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
            case 2 :
                return onChangeUserViewModelMockParam((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelName(androidx.databinding.ObservableField<java.lang.String> UserViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardExhibition(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition, int fieldId) {
        // Field id 0 marks the whole entity dirty. Id 21 sets only 0x10, which appears in mask
        // 0x32 alone, so only the card name text is redone. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelMockParam(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> UserViewModelMockParam, int fieldId) {
        // Bit 0x4 is in mask 0x2c only, so a mockParam change recomputes just the outer frame's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock so that changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        boolean cardExhibitionRemind = false;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;
        boolean userViewModelMockParamNonNull = false;
        java.lang.String userViewModelNameGet = null;
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel userViewModel = this.userViewModel;
        com.zenvetia.core.greendao.entity.MockOrTikuParamEntity userViewModelMockParamGet = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelName = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> userViewModelMockParam = null;

        if ((dirtyFlags & 0x32L) != 0) {



                // With a null entity, the name stays null and null is passed to setText.
                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            if((dirtyFlags & 0x29L) != 0) {
                    if (userViewModel != null) {
                        // read userViewModel.name
                        userViewModelName = userViewModel.getTitle();
                    }
                    // Registration runs even when the field is null. Setting the view model to
                    // null therefore stops observing the old title field.
                    updateRegistration(0, userViewModelName);


                if (userViewModelName != null) {
                    // read userViewModel.name.get()
                    userViewModelNameGet = userViewModelName.get();
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                    if (userViewModel != null) {
                        // read userViewModel.mockParam
                        userViewModelMockParam = userViewModel.getMockParam();
                    }
                    updateRegistration(2, userViewModelMockParam);


                // The outer frame's flag is true only when mockParam holds a value. A null view
                // model, a null field or an empty field all give false.
                if (userViewModelMockParam != null) {
                    // read userViewModel.mockParam.get()
                    userViewModelMockParamGet = userViewModelMockParam.get();
                }


                    // read (userViewModel.mockParam.get()) != (null)
                    userViewModelMockParamNonNull = (userViewModelMockParamGet) != (null);
            }
        }
            if((dirtyFlags & 0x22L) != 0) {


                    // Remind stays false when no entity is set.
                    if ((cardExhibition != null) && (cardExhibition != null)) {
                        // read cardExhibition.isRemind()
                        cardExhibitionRemind = cardExhibition.isRemind();
                    }
            }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView0, userViewModelMockParamNonNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidate (0x20), because mCallback1 never
            // changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: after setUserViewModel alone, the dirty value is 0x8. 0x8 & 0x29 is
            // non-zero, so predictText gets the title field's current string. 0x8 & 0x22 is zero,
            // so the remind icon is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.predictText, userViewModelNameGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView4, cardExhibitionRemind);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardExhibitionCardName);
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



        // A click made before any view model is set does nothing. sourceId and the clicked view
        // are not used.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            userViewModel.onStudyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.name
        flag 1 (0x2L): cardExhibition
        flag 2 (0x4L): userViewModel.mockParam
        flag 3 (0x8L): userViewModel
        flag 4 (0x10L): cardExhibition.cardName
        flag 5 (0x20L): null
    flag mapping end*/
}
