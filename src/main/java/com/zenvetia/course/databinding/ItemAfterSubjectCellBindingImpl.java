/*
 * Binds an AfterClassTermEntity.CurrentSubjectEntity to the subject cell: its subject name fills
 * tvSubject, its first-position flag picks the divider colour, and a click on rlExtraItem goes to
 * the activity's onSubjectClick with the current item. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose bits are set. Bit 1 is the item itself, 2 the activity, 4
 * firstPosition, 8 subjectName and 16 a full refresh.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvetia.course.entity.AfterClassTermEntity;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.listener.PositionClickListener;

public class ItemAfterSubjectCellBindingImpl extends ItemAfterSubjectCellBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the one listener set on rlExtraItem. It is created once in the constructor, so
     * rebinding never allocates a new one.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit set of pending work, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_goto has an id but no binding expression, so it is found by id and placed in slot 3
        // of the mapBindings array.
        sViewsWithIds.put(CourseViewIds.iv_goto, 3);
    }

    public ItemAfterSubjectCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: slot 0 is the root, slots 1 and 2 are the bound views, and slot 3
        // is ivGoto found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAfterSubjectCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, index 0, used for the item; the casts rely on the slot
        // order produced by mapBindings.
        super(bindingComponent, root, 1, (View) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views; ivGoto was found by id
        // and keeps its tag.
        this.dividerLine.setTag((Object) null);
        this.rlExtraItem.setTag((Object) null);
        this.tvSubject.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is handed to the listener, but _internalCallbackOnClick does not branch on
        // it.
        this.mCallback3 = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with bit 16, so the first pass sets every view,
        // including the click listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 16 is in every mask executeBindings tests (21, 25 and
            // the 16 test), so this bit alone forces all views to refresh.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can probe whether a variable
     * applies. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            this.setItem((AfterClassTermEntity.CurrentSubjectEntity) variable);
        } else {
            if (BindingVariables.activity != variableId) {
                variableSet = false;
            } else {
                this.setActivity((ExtraWorkActivity) variable);
            }
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item registered in setItem, is observed; reports from any other slot
        // are ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((AfterClassTermEntity.CurrentSubjectEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(AfterClassTermEntity.CurrentSubjectEntity Item, int fieldId) {
        // Returning true tells the base class to schedule a rebind. A subjectName change sets bit
        // 8, which is in mask 25 but not 21, so only tvSubject is refreshed and the divider colour
        // stays as it is.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BindingVariables.firstPosition) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == BindingVariables.subjectName) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            // Other fields of the item have no bound view, so no rebind is requested.
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int androidColorD9d9d9;
        String itemSubjectName;
        AfterClassTermEntity.CurrentSubjectEntity item;
        boolean itemFirstPosition;
        // The flags are copied and cleared under the lock, so any change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        item = this.mItem;
        // 29 is 1|4|8|16: the item, one of its two fields, or a full refresh changed. A change of
        // activity alone (bit 2) skips every view update, because the click handler reads
        // mActivity when it fires.
        if ((29L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 21L) != 0L) {
                // A null item counts as not first, so the divider takes color_value_e5e5e5.
                if (item != null) {
                    itemFirstPosition = item.isFirstPosition();
                } else {
                    itemFirstPosition = false;
                }
                if ((dirtyFlags & 21L) != 0L) {
                    if (itemFirstPosition) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // Example: after setItem with an item whose isFirstPosition is true, dirtyFlags is
                // 1, 1 & 21 is nonzero, and the divider is painted from color_value_d9d9d9.
                androidColorD9d9d9 = getColorFromResource(this.dividerLine, itemFirstPosition ? ColorRes.color_value_d9d9d9 : ColorRes.color_value_e5e5e5);
            } else {
                androidColorD9d9d9 = 0;
            }
            // With a null item the text is set to null rather than kept.
            if ((dirtyFlags & 25L) != 0L && item != null) {
                itemSubjectName = item.getSubjectName();
            } else {
                itemSubjectName = null;
            }
        } else {
            androidColorD9d9d9 = 0;
            itemSubjectName = null;
        }
        if ((21L & dirtyFlags) != 0L) {
            // The colour int is wrapped as a drawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.dividerLine, Converters.convertColorToDrawable(androidColorD9d9d9));
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Bit 16 is set only by invalidateAll. The listener is therefore attached on the first
            // pass and after explicit invalidation, not on each item change.
            this.rlExtraItem.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectName);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a click reflects the latest item and activity
        // even if no rebind has run yet.
        AfterClassTermEntity.CurrentSubjectEntity Item = this.mItem;
        ExtraWorkActivity Activity = this.mActivity;
        boolean callbackArg_0Boolean = Activity != null;
        // Without an activity the click is dropped; a null item is still passed on as is.
        if (callbackArg_0Boolean) {
            Activity.onSubjectClick(callbackArg_0, Item);
        }
    }

    public void setActivity(@Nullable ExtraWorkActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 2 is in no executeBindings mask, so this rebind updates no view; the new
            // activity takes effect on later clicks.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    public void setItem(@Nullable AfterClassTermEntity.CurrentSubjectEntity Item) {
        // Moves observer registration from the previous item to the new one before storing it, so
        // only the current item's property changes reach onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

}
