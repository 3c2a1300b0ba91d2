/*
 * Fills the pineapple card with the card's name and content, shown in two TextViews inside a
 * LinearLayout root. Each setter, and each property change on the observed card, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears the
 * mask; if any bit was set, it refreshes both texts and re-registers the current card in observed
 * slot 0. Because the check is only "nonzero", every trigger rewrites both TextViews together.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * Shows the card's name and content.
 */
public class ViewCardExhibitionPineappleBindingImpl extends ViewCardExhibitionPineappleBinding {

    /**
     * No included layouts and no id lookups are needed, so both tables stay null and mapBindings
     * locates the three bound views without them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCardExhibitionPineappleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root LinearLayout, and 1 and 2 are the name
        // and content TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionPineappleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed field, slot 0, which holds the card watched for property changes.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each view's tag is cleared once mapBindings has found it.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting mask for bit 0x8, so the first binding pass writes both
        // texts even while the card is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. A nonzero mask is all executeBindings requires, so
                // a full refresh still follows.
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
        // Only the two matched ids are accepted. Any other id returns false without change, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel) variable);
        }
        else if (16 == variableId) {
            setCard((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the mask nonzero, so the next pass rewrites both TextViews again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x4 makes the next pass register this card in slot 0 and show its name and
            // content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, and it holds the current card.
                return onChangeCard((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(com.zenvetia.core.greendao.entity.CardExhibitionEntity Card, int fieldId) {
        synchronized(this) {
                // Bit 0x1 is set for every fieldId the card reports, so any of its property
                // changes refreshes both texts. Returning true reports the change.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means that changes arriving mid-pass
            // set new bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel viewModel = mViewModel;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity card = mCard;
        if (dirtyFlags != 0) {
            // Moves slot 0 to the current card, dropping the earlier one. If card is null, nothing
            // stays observed.
            updateRegistration(0, card);
            // With a null card both strings are null and the TextViews are emptied. For example,
            // after setCard(null), bit 0x4 is set and the next pass blanks both texts.
            java.lang.String cardCardName = card != null ? card.getCardName() : null;
            java.lang.String cardCardContent = card != null ? card.getCardContent() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardCardContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): card
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
