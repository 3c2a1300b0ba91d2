/*
 * Concrete binding for the screenshots layout. The constructor maps the view tree once into an
 * array of seven slots, slot 0 the root and slots 1 to 6 the id-carrying views listed in
 * sViewsWithIds, then passes them to the parent class's fields. A single dirty-flag word tracks
 * pending work: invalidateAll sets it and asks for a rebind, executeBindings only clears it, and
 * setVmodel stores the view model without marking anything dirty, so no view is updated from it.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

public class LayoutScreenShotsBindingImpl extends LayoutScreenShotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; the numbers
        // must match the indexes read in the private constructor, e.g. screenshots_ll goes to slot
        // 1 and is read back as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.screenshots_ll, 1);
        sViewsWithIds.put(CourseViewIds.screenshots_icon, 2);
        sViewsWithIds.put(CourseViewIds.tv_screenshots, 3);
        sViewsWithIds.put(CourseViewIds.screenshots_question_ll, 4);
        sViewsWithIds.put(CourseViewIds.screenshots_question_icon, 5);
        sViewsWithIds.put(CourseViewIds.tv_screenshots_question, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutScreenShotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at index 0 plus the six ids above; sIncludes being null
        // means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutScreenShotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker left by inflation, and setRootTag then tags the
        // root with this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so pending state is cleared once the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; assigning it replaces the initial all-ones
                // value.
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
        // Only the vmodel id is accepted; for any other id nothing is stored and false is
        // returned, telling the caller the variable does not belong to this layout.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((VideoControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable VideoControlViewModel Vmodel) {
        // Stores only; no dirty bit or rebind follows, and executeBindings writes nothing to the
        // views, so the value is kept just for getVmodel.
        this.mVmodel = Vmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is tracked and changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags is what makes hasPendingBindings report false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
