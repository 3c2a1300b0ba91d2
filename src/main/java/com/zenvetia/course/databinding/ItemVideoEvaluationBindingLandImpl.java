/*
 * Binds one feed-label entity onto a check box for this layout variant and keeps it in step with
 * later changes to that entity. setFeed and the change callback only set bits in a shared dirty
 * mask under the object's lock, then ask for a rebind. executeBindings later reads and clears that
 * mask in one locked step and, when bit 0x1 or 0x2 is set, writes the label text and a visibility
 * state to the check box. The constructor ends with invalidateAll so the first pass always has
 * work to do.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.course.BindingVariables;

public class ItemVideoEvaluationBindingLandImpl extends ItemVideoEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoEvaluationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 tells mapBindings to collect one view, the root check box, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVideoEvaluationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[0]);
        this.checkbox.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with bit 0x2, so the first executeBindings pass
        // writes the views even if no feed was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.feed == variableId) {
            setFeed((FeedBackLabelsEntity) variable);
        }
        else {
            // Unknown variable ids return false rather than throwing, so a caller can offer ids
            // this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable FeedBackLabelsEntity Feed) {
        // Registering slot 0 before storing the field routes later changes raised by the entity
        // through onFieldChange with local id 0; passing null drops the previous listener.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.feed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((FeedBackLabelsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(FeedBackLabelsEntity Feed, int fieldId) {
        // Only the feedChanged property marks the binding dirty; any other field id returns false,
        // reporting the change as not affecting this layout.
        if (fieldId == BindingVariables.feedChanged) {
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
            // Reading and clearing under the same lock means a setFeed arriving mid-pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        FeedBackLabelsEntity feed = mFeed;
        java.lang.String feedLabel = null;
        boolean feedLabelValid = false;
        int visibilityStateVisibilityState = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (feed != null) {
                    // read feed.label
                    feedLabel = feed.label;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (feed == null) {
                        dirtyFlags |= 0x4L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read (feed) != null
                feedLabelValid = (feed) != (null);
            if((dirtyFlags & 0x3L) != 0) {

                    // state 1 when a feed is bound, 2 otherwise
                    if (feedLabelValid) {
                        visibilityStateVisibilityState = 1;
                    }
                    else {
                        visibilityStateVisibilityState = 2;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no feed bound, the text is set to null and the visibility state is 2; with a
            // feed whose label is "A", the text becomes "A" and the state is 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, feedLabel);
            ViewBindingAdapters.setVisibilityState(this.checkbox, visibilityStateVisibilityState);
        }
    }
}
