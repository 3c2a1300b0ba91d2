/*
 * Styles the multiple-choice practice layout for day or night from a DayNightModel. It sets the
 * submit button's background and text colors and the option divider's background. The constructor
 * captures the views and calls invalidateAll. setVModel and the model's night-mode LiveData raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock before applying the resources. The other views are only exposed as fields and receive no
 * bound values.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;

public class FragmentPracticeMultiChoiceBindingImpl extends FragmentPracticeMultiChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound values are placed by id into slots 3 to 7; slot 0 holds the root, slot 1
     * dividingLine and slot 2 bottomButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(CourseViewIds.exam_scroll, 3);
        sViewsWithIds.put(CourseViewIds.questionNumber, 4);
        sViewsWithIds.put(CourseViewIds.questionContentView, 5);
        sViewsWithIds.put(CourseViewIds.optionRecyclerView, 6);
        sViewsWithIds.put(CourseViewIds.analysisView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPracticeMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the night-mode LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[5]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[4]
            );
        this.bottomButton.setTag(null);
        this.dividingLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full pass; with no model set yet it applies the day resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full recompute, so earlier bits need not be kept and the
                // all-ones initial value is replaced.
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
        // Returns false for any id other than vModel, leaving state unchanged.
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
        // Bit 0x2 makes the next pass re-read getNightMode and re-register the LiveData for the
        // new model, or clear the registration when the model is null.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightMode, int fieldId) {
        // Only the _all field id marks bit 0x1 and returns true; other ids return false and
        // request nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps any flag raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel = null;
        android.content.res.ColorStateList vModelIsNightModelColor200Int0color200Int1 = null;
        boolean vModelIsNightModelGetValue = false;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        android.graphics.drawable.Drawable myBottomBtnBg = null;
        int vModelIsNightModelColor100OptionDiv = 0;

        // Bits 0x1, 0x2 and 0x4 each trigger the same full recompute of all three values.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model means a null LiveData, which unregisters field 0 and unboxes to
                // false.
                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightModel = vModel.getNightMode();
                }
                updateLiveDataRegistration(0, vModelIsNightModel);


                // read vModel.isNightMode.getValue()
                vModelIsNightModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModel != null ? vModelIsNightModel.getValue() : null);
            // This test always holds inside the outer one. It marks branch bits in the local copy
            // only: night sets 0x10, 0x40 and 0x100, day sets 0x8, 0x20 and 0x80.
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightModelGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vModel.isNightMode.getValue() ? @color/selector_question_submit_enable_state_color_night : @color/selector_question_submit_enable_state_color
                vModelIsNightModelColor200Int0color200Int1 = androidx.databinding.ViewDataBinding.getColorStateListFromResource(bottomButton, vModelIsNightModelGetValue ? ColorRes.selector_question_submit_enable_state_color_night : ColorRes.selector_question_submit_enable_state_color);
                // read vModel.isNightMode.getValue() ? @color/exam_tiku_analysis_option_divide_line_night : @color/exam_tiku_analysis_option_divide_line
                vModelIsNightModelColor100OptionDiv = androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, vModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_option_divide_line_night : ColorRes.exam_tiku_analysis_option_divide_line);
                // read vModel.isNightMode.getValue() ? @drawable/selector_question_submit_enable_state_night : @drawable/selector_question_submit_enable_state
                myBottomBtnBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), vModelIsNightModelGetValue ? DrawableRes.selector_question_submit_enable_state_night : DrawableRes.selector_question_submit_enable_state);
        }
        // Example: with night false, the button background is
        // selector_question_submit_enable_state, and exam_tiku_analysis_option_divide_line becomes
        // the divider's ColorDrawable background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomButton, myBottomBtnBg);
            // The text color is a ColorStateList rather than a single int, so it can vary with the
            // button's view state.
            this.bottomButton.setTextColor(vModelIsNightModelColor200Int0color200Int1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vModelIsNightModelColor100OptionDiv));
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
