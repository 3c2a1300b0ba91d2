/*
 * Keeps the divider's background in step with the night-mode flag of the bound DayNightModel.
 * setVModel marks the model dirty. executeBindings then reads the model's nightMode LiveData,
 * registers it as observed field 0 and picks the night or day divider colour. Later changes to
 * that LiveData come back through onFieldChange, which marks its bit so the next pass recolours
 * the divider.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Colours the divider between material and sub-questions for day or night from the DayNightModel.
 */
public class LayoutComprehensiveFragmentBindingImpl extends LayoutComprehensiveFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id at fixed indexes. Index 4, the divider, has no entry here and
        // is located through its binding tag, and index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.questionNumber, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.fragment_title_comprehensive, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.split_comprehensive, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.vp_comprehensive, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutComprehensiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutComprehensiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which is used for nightMode.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[2]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zenvetia.course.exam.SplitView) bindings[3]
            , (com.zenvetia.course.questionbank.ExamControlViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComprehensiveDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for no variable; it forces the first pass even when no model is
                // set.
                mDirtyFlags = 0x4L;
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
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Setting a new model does not itself rewire the observer; the switch from the old
            // LiveData to the new one happens in the next executeBindings call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id returns false and causes no
                // rebind.
                return onChangeVModelNightMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelNightMode(androidx.lifecycle.LiveData<java.lang.Boolean> VModelNightMode, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change matters and a rebind should follow.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        if (dirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vModelNightMode = vModel != null ? vModel.getNightMode() : null;
            // Registering on every pass replaces whatever slot 0 watched before, including with
            // null when there is no model, so an old model's flag stops driving this view.
            // LiveData updates arrive only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, vModelNightMode);
            // A missing model, a missing LiveData or a LiveData with no value yet all unbox to
            // false, which gives the day colour.
            boolean vModelNightModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelNightMode != null ? vModelNightMode.getValue() : null);
            // vModel.nightMode ? divide_line_night : divide_line
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlComprehensiveDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(rlComprehensiveDivider, vModelNightModeGetValue ? com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line_night : com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModelNightMode
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
