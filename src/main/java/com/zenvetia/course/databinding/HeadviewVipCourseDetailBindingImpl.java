/*
 * Implements the VIP course detail header binding. A static table gives each of the ten child view
 * ids a slot from 1 to 10. The constructor has mapBindings fill an 11-slot array from the view
 * tree, with slot 0 for the root, and passes the slots to the parent constructor in its parameter
 * order. No variables or expressions are bound, so the dirty flag only records whether a rebind is
 * still pending.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.CourseViewIds;

public class HeadviewVipCourseDetailBindingImpl extends HeadviewVipCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor. For example,
        // tv_course_package_name is slot 1, and bindings[1] becomes the tvCoursePackageName
        // argument.
        sViewsWithIds.put(CourseViewIds.tv_course_package_name, 1);
        sViewsWithIds.put(CourseViewIds.v_study_report, 2);
        sViewsWithIds.put(CourseViewIds.iv_bac_good_vip_course_detail, 3);
        sViewsWithIds.put(CourseViewIds.tv_score_vip_course_detail, 4);
        sViewsWithIds.put(CourseViewIds.tv_score_vipcourse_detail, 5);
        sViewsWithIds.put(CourseViewIds.tv_score_get_vip_course_detail, 6);
        sViewsWithIds.put(CourseViewIds.v_divider_vip_course_detail, 7);
        sViewsWithIds.put(CourseViewIds.tv_hint_vip_course_detail, 8);
        sViewsWithIds.put(CourseViewIds.arrow_vip_course_detail, 9);
        sViewsWithIds.put(CourseViewIds.goto_html_class, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadviewVipCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids in sViewsWithIds; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeadviewVipCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags drops from all bits set to 0x1, and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true.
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
        boolean variableSet = true;
        // The variable id and value are ignored, and true is returned for any of them.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so this binding registers no observable fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
