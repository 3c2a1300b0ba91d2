/*
 * Binds the fill-in-the-blank practice page to a DayNightModel so that the dividing line's
 * background, the bottom button's background and the bottom button's text colour follow the
 * model's night-mode LiveData. The constructor maps the inflated view tree into a slot array,
 * hands the typed views to the base class and marks the binding dirty. After that, setVModel or a
 * change in the LiveData only raises a dirty bit and requests a rebind. executeBindings reads and
 * clears the dirty bits under the object lock, and when any bit was set it recomputes all three
 * resources from one boolean.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Colours the divider and the bottom button for day or night from the DayNightModel.
 */
public class FragmentPracticeFillBlankBindingImpl extends FragmentPracticeFillBlankBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array
        // so mapBindings can place them. Slots 6 and 8 are absent here because those views are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.exam_scroll, 1);
        sViewsWithIds.put(com.zenvetia.course.R.id.questionNumber, 2);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.position, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.questionContentView, 4);
        sViewsWithIds.put(com.zenvetia.course.R.id.optionRecyclerView, 5);
        sViewsWithIds.put(com.zenvetia.course.R.id.analysisView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPracticeFillBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover every index the private constructor reads. The root lands in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeFillBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches. It matches the single
        // registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[4]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed while mapBindings located these views, so they are cleared now
        // that the views are held in fields.
        this.mboundView0.setTag(null);
        this.dividingLine.setTag(null);
        this.bottomButton.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. The 0x4 bit maps to no variable; it only makes the
                // flags non-zero so that the first executeBindings applies day or night resources
                // even before any model is set.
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
        // Returns false for any id other than vModel, so a caller that sets variables generically
        // can tell this layout does not use it.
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
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock. The field is written first, so the rebind sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelNightMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the LiveData registered in slot 0 changes. Returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeVModelNightMode(androidx.lifecycle.LiveData<java.lang.Boolean> VModelNightMode, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        if (dirtyFlags != 0) {
            // A null model yields a null LiveData, which the unboxing below turns into day mode.
            androidx.lifecycle.LiveData<java.lang.Boolean> vModelNightMode = vModel != null ? vModel.getNightMode() : null;
            // Re-registering slot 0 on every pass drops the observer on a previous model's
            // LiveData when the model is swapped. LiveData is only observed once a lifecycle owner
            // has been set on the binding.
            updateLiveDataRegistration(0, vModelNightMode);
            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet also gets
            // day resources. A value of true selects the night variant on all three lines below.
            boolean vModelNightModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelNightMode != null ? vModelNightMode.getValue() : null);
            // vModel.nightMode ? divide_line_night : divide_line
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, vModelNightModeGetValue ? com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line_night : com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line)));
            // The button's background drawable and its text colour state list are chosen by the
            // same flag, so both always switch mode together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), vModelNightModeGetValue ? com.zenvetia.course.DrawableRes.selector_question_submit_enable_state_night : com.zenvetia.course.DrawableRes.selector_question_submit_enable_state));
            this.bottomButton.setTextColor(androidx.databinding.ViewDataBinding.getColorStateListFromResource(bottomButton, vModelNightModeGetValue ? com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color_night : com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color));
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
