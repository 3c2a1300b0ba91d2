/*
 * Concrete binding for the answer-sheet dialog. It finds the root and the twelve views with ids in
 * one pass over the inflated tree and hands them to the parent constructor. The layout has no
 * variables and no observable fields, so dirty tracking only keeps the rebind cycle going. The
 * constructor's invalidateAll() marks one flag, requestRebind() schedules executeBindings(), and
 * that method just clears the flag again.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVideoAnswerSheetBindingImpl extends DialogVideoAnswerSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.vv_bac_dialog_answer, 1);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_content_dialog_answer, 2);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_close_answer, 3);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.cdp_timer, 4);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_hint_dialog_answer, 5);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rg_dialog_answer, 6);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ll_first_line_dialog_answer, 7);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rb_0, 8);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rb_1, 9);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ll_second_line_dialog_answer, 10);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rb_2, 11);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rb_3, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogVideoAnswerSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogVideoAnswerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each cast index must match the slot set in sViewsWithIds; for example,
        // cdp_timer is put at 4 and read from bindings[4].
        super(bindingComponent, root, 0
            , (com.zenvetia.core.ui.customView.CountDownProgress) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so
        // DataBindingUtil can retrieve it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings true until
                // executeBindings runs. This also replaces the all-ones start value, because field
                // initializers run before this constructor body.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the value is not stored; true is still returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
