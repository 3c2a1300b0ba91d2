/*
 * Connects the 21 id-bearing views of fragment_new_video_more_operation to
 * FragmentNewVideoMoreOperationBinding; the layout declares no variables, so the binding pass
 * changes no view. The id table gives each view an array slot, and mapBindings fills a 22-slot
 * array from the root's tree. The private constructor casts each slot into the base class's field,
 * and invalidateAll then schedules one rebind. After that, the dirty flag becomes nonzero again
 * only through invalidateAll, and executeBindings just resets it.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Binds nothing: the fragment sets up its views through their ids.
 */
public class FragmentNewVideoMoreOperationBindingImpl extends FragmentNewVideoMoreOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 each hold one id, and slot 0 is kept for the root LinearLayout. Every slot
        // number here must match the bindings[] index cast in the private constructor.
        sViewsWithIds.put(com.zenvetia.course.R.id.v_no_use, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.sl_content_more_operation, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.rl_content_more_operation, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_exam_more_opration, 4);
        sViewsWithIds.put(com.zenvetia.course.R.id.itv_exam_more_opration, 5);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_comment_teacher_more_opration, 6);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_comment_teacher_more_opration, 7);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_gift_more_opration, 8);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_gift_more_opration, 9);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_screen_more_opration, 10);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_screen_more_opration, 11);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_changetoim_more_opration, 12);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_changetoim_more_opration, 13);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_feedback_more_opration, 14);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_feedback_more_opration, 15);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_brief_more_opration, 16);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_brief_more_opration, 17);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_anchor_more_opration, 18);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_anchor_more_opration, 19);
        sViewsWithIds.put(com.zenvetia.course.R.id.iv_close_chat_more_opration, 20);
        sViewsWithIds.put(com.zenvetia.course.R.id.tv_close_chat_more_opration, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewVideoMoreOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 id entries; adding an id to the table needs this count
        // raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoMoreOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, and onFieldChange just returns
        // false. The arguments follow the base constructor's alphabetical order, not slot order:
        // bindings[5] feeds itvExamMoreOpration, bindings[18] ivAnchorMoreOpration and bindings[1]
        // vNoUse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; it marks a pending pass until executeBindings sets the
                // flags back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings and invalidateAll use,
            // so a reset made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated, so the pass only swaps the flags to zero under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
