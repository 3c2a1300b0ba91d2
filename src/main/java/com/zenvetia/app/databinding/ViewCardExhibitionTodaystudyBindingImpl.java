/*
 * Binds a study card layout to a card entity and a view model. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind, and executeBindings then clears the bits and
 * refreshes only the views whose masks match. Two observable slots are used: slot 0 for the entity
 * and slot 1 for the mockParam2 field. studyText shows mockParam2's currentStudyTime divided by
 * 60, and a click on the inner RelativeLayout calls openStudyPunch on the view model.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCardExhibitionTodaystudyBindingImpl extends ViewCardExhibitionTodaystudyBinding implements com.zenvetia.core.callback.PositionClickListener.ClickCallback {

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

    public ViewCardExhibitionTodaystudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 bound views into an array by index, and the private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionTodaystudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count. Array index 3 is studyText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.studyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvetia.core.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings checks, so this single bit
                // rebinds all views.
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
        // Ids match those passed to notifyPropertyChanged by the setters. An unknown id returns
        // false and leaves state untouched.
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
        // Slot 0 switches observation to the new entity. The entity's later property changes
        // arrive through onFieldChange case 0.
        updateRegistration(0, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            // Bit 0x1 is in masks 0x19 and 0x11, so the card name and the remind icon are redone
            // but studyText is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel UserViewModel) {
        // No slot is registered for the view model itself. Only its mockParam2 field is observed,
        // from inside executeBindings.
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0x16, which re-reads mockParam2 from the new view model and
            // re-registers slot 1.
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
                return onChangeUserViewModelMockParam((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardExhibition(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition, int fieldId) {
        // Id 0 marks the whole entity dirty. Id 21 sets 0x8, which only mask 0x19 contains, so
        // just the card name text is refreshed. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelMockParam(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> UserViewModelMockParam, int fieldId) {
        // Bit 0x2 also falls in mask 0x16, so a change to mockParam2's value recomputes the study
        // time text.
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
            // The copy and clear are done together under the lock so that bits set during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;
        boolean cardExhibitionRemind = false;
        java.lang.String studyTextJavaLangStringValueOf = null;
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel userViewModel = this.userViewModel;
        java.lang.Integer cardExhibitionUserViewModelMockParam2CurrentStudyTime = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> userViewModelMockParam2 = null;
        com.zenvetia.core.greendao.entity.MockOrTikuParamEntity userViewModelMockParam2Get = null;

        // The name stays null when no entity is set.
        if ((dirtyFlags & 0x19L) != 0) {



                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                if (cardExhibition != null) {
                    // read cardExhibition.isRemind()
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.mockParam2
                    userViewModelMockParam2 = userViewModel.getMockParam2();
                }
                // Registering a null field clears slot 1, so the old view model's field is no
                // longer watched after the view model is replaced.
                updateRegistration(1, userViewModelMockParam2);


                if (userViewModelMockParam2 != null) {
                    // read userViewModel.mockParam2.get()
                    userViewModelMockParam2Get = userViewModelMockParam2.get();
                }


                // With no view model, field or value, the time stays null.
                if (userViewModelMockParam2Get != null) {
                    // read userViewModel.mockParam2.get().currentStudyTime
                    cardExhibitionUserViewModelMockParam2CurrentStudyTime = userViewModelMockParam2Get.getCurrentStudyTime();
                }


                // read userViewModel.mockParam2.get().currentStudyTime / 60
                cardExhibitionUserViewModelMockParam2CurrentStudyTime = androidx.databinding.ViewDataBinding.safeUnbox(cardExhibitionUserViewModelMockParam2CurrentStudyTime) / 60;


                // read ("")+(userViewModel.mockParam2.get().currentStudyTime / 60)
                studyTextJavaLangStringValueOf = ("") + (cardExhibitionUserViewModelMockParam2CurrentStudyTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener never changes, so it is attached only on the full-invalidate bit.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyText, studyTextJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Remind is false unless an entity is set and reports true.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView4, cardExhibitionRemind);
        }
        if ((dirtyFlags & 0x19L) != 0) {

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



        // A click with no view model set does nothing. The source id and the view are not used.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            userViewModel.openStudyPunch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardExhibition
        flag 1 (0x2L): userViewModel.mockParam2
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): cardExhibition.cardName
        flag 4 (0x10L): null
    flag mapping end*/
}
