/*
 * Concrete binding for the course-detail row. It maps the inflated view tree to the fields
 * declared by its parent and keeps a dirty-flag word that drives the library's rebind cycle. No
 * variables or observed fields are declared, so a rebind only clears the flag and writes nothing
 * into the views. The public constructor collects the views, the private one hands them to the
 * parent, and then everything is marked dirty so the first pass is requested.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVipCourseDetailBindingImpl extends ItemVipCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID in the layout to its slot in the bindings array; slots 1 to 17 come
        // from here, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_status_vip_course_adapter, 1);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_name_vip_course_adapter, 2);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.sdv_avater_vip_course_adapter, 3);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_user_name_vip_course, 4);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_coure_time_vip_course, 5);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.v_diviver_bottom_vip_course_dapter, 6);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ll_below_vip_course_adapter, 7);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_download_vip_course_dapter, 8);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_download_vip_course_adapter, 9);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.v_vertical_vip_course_adapter, 10);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_homework_vip_course_adapter, 11);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.iv_homework_vip_course_adapter, 12);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_homework_vip_course_adapter, 13);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_empty_vip_course_adapter, 14);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_empty2_vip_course_adapter, 15);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.rl_goto_class_vip_course_adapter, 16);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_goto_class_vip_course_adapter, 17);
    }

    public ItemVipCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root plus the 17 IDs above. mapBindings walks the tree and
        // fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemVipCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Slot order differs from the
        // parent's parameter order; for example, the first parameter, the download icon, comes
        // from slot 9 as mapped for its ID, and the content layout comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Removes the tag the root carried from the layout, then setRootTag stores this binding on
        // the root so it can later be found from that view.
        this.rlContentVipCourseAdapter.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so that this write does not interleave with the read in
        // hasPendingBindings or the clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is used; any value other than 0 means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, and until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed is bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written because the layout has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
