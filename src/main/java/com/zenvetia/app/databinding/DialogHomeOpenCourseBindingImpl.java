/*
 * Binds a dialog layout's two text views to the title and content ObservableFields of a
 * HomeOpenCourseDialog, using a bitmask of dirty flags so that only the changed parts are redone.
 * Setting the dialog object, or a change in either field, sets a bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers listeners on
 * whichever fields are current, and writes their values into tipTv and contentTv. The flag mapping
 * at the end of the class names what each bit stands for.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.app.ui.face.HomeOpenCourseDialog;
import com.zenvetia.shangxue.youtu.R;

public class DialogHomeOpenCourseBindingImpl extends DialogHomeOpenCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each keyed to its slot in the bindings
        // array. Slots 0 to 2 are taken by the root and the two bound text views, so mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debug, 3);
        sViewsWithIds.put(R.id.button, 4);
    }
    @NonNull
    private final ConstraintLayout root;

    public DialogHomeOpenCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHomeOpenCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the title field (slot 0) and the content field (slot
        // 1), matching the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The tags on the root and the two bound text views were needed only so mapBindings could
        // find them, so they are reset to null.
        this.root.setTag(null);
        this.contentTv.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both texts, even when no dialog
        // has been set yet and both values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value. Both
                // masks in executeBindings include 0x8, so this one bit refreshes both texts.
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
        // Only variable id 41 is accepted and routed to setOpenCourseDialog. Any other id returns
        // false and leaves the binding unchanged.
        if (41 == variableId) {
            setOpenCourseDialog((HomeOpenCourseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenCourseDialog(@Nullable HomeOpenCourseDialog OpenCourseDialog) {
        // The reference is stored before the flag is raised, so the scheduled pass reads the new
        // dialog. Flag 0x4 is in both masks, so replacing the dialog refreshes both texts and
        // moves both listeners to the new dialog's fields.
        this.mOpenCourseDialog = OpenCourseDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field and 1 for
        // the content field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Returning true tells
        // the caller that a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being written sets fresh bits and gets its own pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelContentGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelContent = null;
        HomeOpenCourseDialog openCourseDialog = mOpenCourseDialog;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines flags 0x8, 0x4 and 0x1, so the title is re-read on invalidate-all, a
            // new dialog or a title change. Example: a content-only change leaves 0x2, and 0x2 &
            // 0xd is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (openCourseDialog != null) {
                        // read openCourseDialog.titleField
                        viewModelTitle = openCourseDialog.getTitleField();
                    }
                    // Registering even a null field drops the listener on any earlier title field,
                    // so a replaced dialog's changes no longer trigger rebinds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read openCourseDialog.titleField.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe combines flags 0x8, 0x4 and 0x2, the content counterpart of the title mask. A
            // title-only change, 0x1, gives 0x1 & 0xe = 0, so content is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (openCourseDialog != null) {
                        // read openCourseDialog.contentField
                        viewModelContent = openCourseDialog.getContentField();
                    }
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read openCourseDialog.contentField.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a text view is written only when its
        // value was just read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.contentTv, viewModelContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tipTv, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openCourseDialog.titleField
        flag 1 (0x2L): openCourseDialog.contentField
        flag 2 (0x4L): openCourseDialog
        flag 3 (0x8L): null
    flag mapping end*/
}
