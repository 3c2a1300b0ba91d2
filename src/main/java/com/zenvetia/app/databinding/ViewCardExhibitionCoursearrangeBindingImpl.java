/*
 * Binds a course-arrange card view to a CardExhibitionEntity. The card name goes into a text view,
 * and the remind flag goes to a visibility adapter for an image view. setCardExhibition and
 * property changes from the registered entity set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the bits, and two masks make sure each view is rewritten only
 * when its inputs changed.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ViewCardExhibitionCoursearrangeBindingImpl extends ViewCardExhibitionCoursearrangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_cover has no binding expression, so it is found by id into slot 3. Slots 0 to 2 are
        // the tagged root FrameLayout, TextView and ImageView.
        sViewsWithIds.put(R.id.img_cover, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewCardExhibitionCoursearrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionCoursearrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full pass because it lies inside both the 0xd and the 0x9 masks in
                // executeBindings.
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
        // 16 and 197 are the generated ids of the cardExhibition and viewModel variables; any
        // other id returns false.
        boolean variableSet = true;
        // 16: card exhibition, 197: view model
        if (16 == variableId) {
            setCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardExhibition(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition) {
        // Registering first moves the change listener from any earlier entity to this one, so
        // later property changes arrive in onFieldChange as local field 0. A null entity just
        // drops the listener.
        updateRegistration(0, CardExhibition);
        this.mCardExhibition = CardExhibition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardExhibition(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition, int fieldId) {
        // Field id 0 means the whole entity changed and sets bit 0x1, which refreshes both name
        // and remind. Property id 21 sets only bit 0x4, which refreshes the name alone. Any other
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        boolean cardExhibitionRemind = false;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = mCardExhibition;

        // 0xd is bits 0x1, 0x4 and 0x8 together. For example, a property-21 change leaves
        // dirtyFlags at 0x4: 0x4 & 0xd is nonzero but 0x4 & 0x9 is 0, so remind is not read and
        // only the text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null entity leaves the name null and remind false, and both values are still
                // passed on to the views.
                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
                if ((dirtyFlags & 0x9L) != 0 && cardExhibition != null) {
                    // read cardExhibition.remind
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardExhibitionCardName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView2, cardExhibitionRemind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
