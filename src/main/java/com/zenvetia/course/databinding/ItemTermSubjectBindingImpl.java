/*
 * Implements the item_term_subject binding. It resolves the views, records which inputs changed as
 * bits in mDirtyFlags, and during executeBindings copies subject name, term and showTerm into the
 * views. setSubjectItem also registers the entity for observation, so a property change it reports
 * arrives in onFieldChange and marks only the matching bit dirty. A click on rlItemSubject goes
 * through a PositionClickListener to _internalCallbackOnClick, which forwards the view and current
 * subject to the activity. Flag updates are synchronized so the read-and-clear in executeBindings
 * does not lose bits set at the same time by setters or change callbacks.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.listener.PositionClickListener;

public class ItemTermSubjectBindingImpl extends ItemTermSubjectBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_goto is mapped by id, to slot 5 of the bindings array; mapBindings fills the
        // other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(CourseViewIds.iv_goto, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemTermSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 4 for the root and bound views, and slot
        // 5 for iv_goto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTermSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local objects; slot 0 is the subject item, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate views are cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.rlItemSubject.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTermSequence.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit that attaches the click listener. Setting only this bit still
                // causes a full rebind, because every mask in executeBindings includes it: 0x3d,
                // 0x31, 0x29 and 0x25 all contain 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, telling the caller the
        // value was ignored.
        if (BindingVariables.subjectItem == variableId) {
            setSubjectItem((com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubjectItem(@Nullable com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity SubjectItem) {
        // Registers the new entity as local object 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, SubjectItem);
        this.mSubjectItem = SubjectItem;
        synchronized(this) {
            // Bit 0x1 means the whole subject item changed; it is part of every field mask, so
            // name, term and visibility all refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.subjectItem);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity Activity) {
        // The activity is not observed, and bit 0x2 is in none of executeBindings' masks, so a new
        // activity changes no view. Clicks read mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectItem((com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectItem(com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity SubjectItem, int fieldId) {
        // Maps each changed property to its own bit: _all to 0x1, term to 0x4, showTerm to 0x8,
        // subjectName to 0x10. Any other property returns false and leaves the flags as they were.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.term) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.showTerm) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.subjectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set after this point stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorViewSpaceValueD9d9d9ColorViewSpaceValueE5e5e5 = 0;
        com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity subjectItem = mSubjectItem;
        int viewVisiblegoneviewVisibleVisible = 0;
        java.lang.String subjectItemSubjectName = null;
        boolean subjectItemShowTerm = false;
        java.lang.String subjectItemTerm = null;

        // 0x3d is the union of the name, showTerm and term masks; if none of its bits is set, no
        // getter on the subject is called.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    // A null subject leaves name and term null and showTerm false. The views then
                    // get null texts, a GONE term view, and the color_value_e5e5e5 background.
                    if (subjectItem != null) {
                        // read subjectItem.subjectName
                        subjectItemSubjectName = subjectItem.getSubjectName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (subjectItem != null) {
                        // read subjectItem.showTerm
                        subjectItemShowTerm = subjectItem.isShowTerm();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(subjectItemShowTerm) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read subjectItem.showTerm ? @color/color_value_d9d9d9 : @color/color_value_e5e5e5
                    colorViewSpaceValueD9d9d9ColorViewSpaceValueE5e5e5 = getColorFromResource(viewSpace, subjectItemShowTerm ? ColorRes.color_value_d9d9d9 : ColorRes.color_value_e5e5e5);
                    // read subjectItem.showTerm ? View.VISIBLE : View.GONE
                    viewVisiblegoneviewVisibleVisible = subjectItemShowTerm ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (subjectItem != null) {
                        // read subjectItem.term
                        subjectItemTerm = subjectItem.getTerm();
                    }
            }
        }
        // Only the full-invalidate bit attaches the listener, so it is set after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlItemSubject.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, subjectItemSubjectName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermSequence, subjectItemTerm);
        }
        // Worked case: showTerm true gives tvTermSequence VISIBLE and color_value_d9d9d9 on
        // viewSpace; false gives GONE and color_value_e5e5e5. Both are applied under the same
        // mask.
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvTermSequence.setVisibility(viewVisiblegoneviewVisibleVisible);
            ViewBindingAdapter.setBackground(this.viewSpace, androidx.databinding.adapters.Converters.convertColorToDrawable(colorViewSpaceValueD9d9d9ColorViewSpaceValueE5e5e5));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity activity = mActivity;
        // subjectItem
        com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity subjectItem = mSubjectItem;



        // With no activity set the click is dropped. When it is forwarded, the subject passed may
        // still be null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onSubjectClick(callbackArg_0, subjectItem);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x20 before the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
