/*
 * Binds an AfterAllTermEntity to the item_all_subject views: getPackageName fills tvSubjectName,
 * and isEmptyList shows or hides both dividerLine and tvNoCourse. Changes are recorded as bits in
 * mDirtyFlags (1 the entity, 2 packageName, 4 emptyList, 8 a full refresh). executeBindings
 * applies them together: it snapshots and clears the bits and updates only the views whose bits
 * are set. rvTermList is located by id only and is never set here.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.entity.AfterAllTermEntity;
import com.zenvetia.course.CourseViewIds;

public class ItemAllSubjectBindingImpl extends ItemAllSubjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout, kept only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_term_list has an id but no binding expression, so it is found by id into slot 4.
        sViewsWithIds.put(CourseViewIds.rv_term_list, 4);
    }

    public ItemAllSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvSubjectName, 2 dividerLine, 3 tvNoCourse, 4 rvTermList, matching
        // the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAllSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.dividerLine.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvNoCourse.setTag((Object) null);
        this.tvSubjectName.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 8 so the first pass writes every bound view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 lies in both masks 11 and 13, so this single bit refreshes the text and both
            // visibilities.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only subjectItem belongs to this layout; any other id returns false and leaves the binding
     * untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.subjectItem == variableId) {
            this.setSubjectItem((AfterAllTermEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSubjectItem((AfterAllTermEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubjectItem(AfterAllTermEntity SubjectItem, int fieldId) {
        // An emptyList change sets bit 4, which mask 13 catches but mask 11 does not, so only the
        // visibilities are redone. A packageName change does the reverse.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BindingVariables.packageName) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == BindingVariables.emptyList) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            // Other fields of the entity have no bound view, so no rebind is requested.
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        AfterAllTermEntity subjectItem;
        int androidVisibilityVisibleGone = 0;
        boolean subjectItemIsEmptyList = false;
        String subjectItemPackageName = null;
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        subjectItem = this.mSubjectItem;
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 11L) != 0L && subjectItem != null) {
                subjectItemPackageName = subjectItem.getPackageName();
            }
            if ((dirtyFlags & 13L) != 0L) {
                // A null entity counts as not empty, so the divider and the empty message are
                // hidden.
                if (subjectItem != null) {
                    subjectItemIsEmptyList = subjectItem.isEmptyList();
                }
                if ((dirtyFlags & 13L) != 0L) {
                    if (subjectItemIsEmptyList) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows the divider and
                // tvNoCourse; any other case removes them from layout.
                androidVisibilityVisibleGone = subjectItemIsEmptyList ? 0 : 8;
            }
        }
        if ((13L & dirtyFlags) != 0L) {
            // Both views get one shared value, so they are shown or hidden together.
            this.dividerLine.setVisibility(androidVisibilityVisibleGone);
            this.tvNoCourse.setVisibility(androidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 11L) != 0L) {
            // A null entity sets the text to null, clearing any earlier subject name.
            TextViewBindingAdapter.setText(this.tvSubjectName, subjectItemPackageName);
        }

    }

    public void setSubjectItem(@Nullable com.zenvetia.course.entity.AfterAllTermEntity SubjectItem) {
        // Moves change observation from the old entity to the new one in slot 0 before storing it.
        this.updateRegistration(0, SubjectItem);
        this.mSubjectItem = SubjectItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.subjectItem);
        super.requestRebind();
    }

}
