/*
 * Shows or hides the header's HorizontalScrollView depending on whether the view model's cards
 * list holds anything. Three dirty bits drive rebinds: 0x1 when the observed cards field fires,
 * 0x2 from setViewModel, and 0x4 from invalidateAll. Any of them makes executeBindings reread
 * getCards(), move the field observation with updateRegistration, and pass
 * CollectionUtils.isNotEmpty of its value to ViewBindingAdapters.setVisibleFlag.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.shangxue.youtu.R;

import java.util.ArrayList;

public class HeaderHomeLearnPayuserCardsBindingImpl extends HeaderHomeLearnPayuserCardsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_content needs a lookup slot; the root scroll view occupies slot 0, giving
        // the 2 slots requested from mapBindings.
        sViewsWithIds.put(R.id.layout_content, 1);
    }

    private long mDirtyFlags = -1L;

    public HeaderHomeLearnPayuserCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderHomeLearnPayuserCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the cards ObservableField used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (HorizontalScrollView) bindings[0]
            );
        this.horizontalScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, a bit that no setter uses, so a full invalidate still falls inside the
                // 0x7 mask and runs the whole binding pass.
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
        switch (variableId) {
            // This is the variable id the binding answers to for viewModel, and the same id is
            // passed to notifyPropertyChanged; any other id returns false.
            case 197 :
                setViewModel((HomeLearnPayUserViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet; 
    }

    public void setViewModel(@Nullable HomeLearnPayUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings holds while taking and
            // clearing flags, and only then is a rebind scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardsChanged((ObservableField<ArrayList<CardExhibitionEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onCardsChanged(ObservableField<ArrayList<CardExhibitionEntity>> Cards, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so replacing the list marks the cards bit.
        // Returning true tells the base class a rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a flag set after this point is kept for the
            // next pass rather than lost.
            mDirtyFlags = 0;
        }
        HomeLearnPayUserViewModel viewModel = this.viewModel;
        ArrayList<CardExhibitionEntity> androidxDatabindingObservableFieldGet = null;
        ObservableField<ArrayList<CardExhibitionEntity>> cards = null;
        boolean androidUtilCollectionUtilsIsNotEmptyCardsGetViewmodelCards = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cards
                    cards = viewModel.getCards();
                }
                // This call runs even when cards is null, so the previous view model's field stops
                // being observed once the model changes.
                updateRegistration(0, cards);

                if (cards != null) {
                    // read viewModel.cards.get()
                    androidxDatabindingObservableFieldGet = cards.get();
                }

                // read CollectionUtils.isNotEmpty(viewModel.cards.get())
                androidUtilCollectionUtilsIsNotEmptyCardsGetViewmodelCards = CollectionUtils.isNotEmpty(androidxDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // visibility is recomputed from the current cards list.
            ViewBindingAdapters.setVisibleFlag(this.horizontalScrollView, androidUtilCollectionUtilsIsNotEmptyCardsGetViewmodelCards);
        }
    }
}
