/*
 * Implements GroupWorkItemBinding by mirroring an entity's hasDone and paperName into an ImageView
 * and a TextView. Changes are tracked as bits in mDirtyFlags. setEntity, invalidateAll and
 * property changes on the registered entity set bits, and requestRebind schedules a pass.
 * executeBindings then reads and clears the bits and updates only the views those bits touch. The
 * entity is watched through observable slot 0, so onFieldChange routes its property events to
 * onChangeEntity.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.entity.GroupWorkItemEntity;
import com.zenvetia.course.CourseDrawables;
import com.zenvetia.course.CourseViewIds;

public class GroupWorkItemBindingImpl extends GroupWorkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps item_line to slot 3 of the bindings array, which is the slot the constructor passes
        // up as itemLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.item_line, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GroupWorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array; the constructor reads slots 0 to 2 as the root
        // LinearLayout, the ImageView and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the entity registered by setEntity.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass so the views reflect the initial null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xb and 0xd masks in executeBindings, so the icon and the
                // text are both refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            setEntity((com.zenvetia.course.entity.GroupWorkItemEntity) variable);
        }
        else {
            // Unknown variable IDs return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.zenvetia.course.entity.GroupWorkItemEntity Entity) {
        // Moves the property listener from the previous entity to this one in slot 0, so its later
        // changes arrive through onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 falls under both masks, so a new entity refreshes both the icon and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.zenvetia.course.entity.GroupWorkItemEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property ID to its dirty bit; returning true asks for a rebind, and false means this
     * layout ignores that property.
     */
    private boolean onChangeEntity(com.zenvetia.course.entity.GroupWorkItemEntity Entity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.hasDone) {
            synchronized(this) {
                    // 0x2 matches 0xb but not 0xd, so a hasDone change redraws only the icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.paperName) {
            synchronized(this) {
                    // 0x4 matches 0xd but not 0xb, so a paperName change resets only the text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being set marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single entity reference.
        GroupWorkItemEntity mEntity = this.mEntity;
        String entityPaperName = null;
        Drawable entityHasDoneDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                int entityHasDone = 0;
                // With a null entity hasDone stays 0, which selects the unfinished icon.
                if (mEntity != null) {
                    // read entity.hasDone
                    entityHasDone = mEntity.getHasDone();
                }
                // Only the value 1 counts as done; 0, 2 or any other number shows icon_unfinish.
                boolean entityHasDoneInt1 = entityHasDone == 1;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (entityHasDoneInt1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // finished or unfinished icon, depending on entity.hasDone
                entityHasDoneDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), entityHasDoneInt1 ? CourseDrawables.icon_finish : CourseDrawables.icon_unfinish);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                // A null entity leaves paperName null, and that null is what the TextView
                // receives.
                if (mEntity != null) {
                    // read entity.paperName
                    entityPaperName = mEntity.getPaperName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, entityHasDoneDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, entityPaperName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x8
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): entity.hasDone
        flag 2 (0x4L): entity.paperName
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.hasDone == 1 is false
        flag 5 (0x20L): entity.hasDone == 1 is true
    flag mapping end*/
}
