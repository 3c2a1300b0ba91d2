/*
 * Concrete data binding for the mock-exam item; it has no variables or observable fields, so
 * binding does no work beyond tracking a dirty flag. The constructor gathers the tagged views into
 * an array through mapBindings and passes them to the parent by slot index. It then tags the root
 * and calls invalidateAll, which sets the flag and schedules a rebind. executeBindings later
 * clears the flag, after which hasPendingBindings reports false.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseViewIds;

public class ItemMockCourseBindingImpl extends ItemMockCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 4 are listed here, and
     * slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CourseViewIds.mock_exam_name, 1);
        sViewsWithIds.put(CourseViewIds.score, 2);
        sViewsWithIds.put(CourseViewIds.time, 3);
        sViewsWithIds.put(CourseViewIds.check_parse, 4);
    }

    public ItemMockCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMockCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rlMockExam; the remaining slots follow the indices put
        // into sViewsWithIds, for example check_parse at slot 4 feeds checkParse. The 0 is the
        // count of observed local fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root view, which data binding uses for its own bookkeeping, before
        // the root is tagged with this binding.
        this.rlMockExam.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can later retrieve it from the view.
        setRootTag(root);
        // Marks the binding dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever treated as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written here; clearing the flags is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
