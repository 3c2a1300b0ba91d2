/*
 * Binds the single-choice practice page to a DayNightModel so that the dividing line's background,
 * the next button's background and the next button's text colour switch between day and night
 * resources according to the model's night-mode LiveData. Unlike the fill-blank binding, the root
 * LinearLayout is handed to the base class, which exposes it as rootView, rather than being kept
 * in a field here. setVModel and LiveData changes only raise dirty bits and request a rebind.
 * executeBindings clears the bits under the object lock, looks up all three resources first and
 * then applies them to the views.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;

/**
 * Colours the divider and the next button for day or night from the DayNightModel's night-mode LiveData.
 */
public class FragmentPracticeSingleChoiceBindingImpl extends FragmentPracticeSingleChoiceBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index. Indices 1 and 2 are absent because those two views carry
        // binding expressions and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.exam_scroll, 3);
        sViewsWithIds.put(com.zenvetia.course.R.id.questionNumber, 4);
        sViewsWithIds.put(com.zenvetia.course.R.id.questionContentView, 5);
        sViewsWithIds.put(com.zenvetia.course.R.id.optionRecyclerView, 6);
        sViewsWithIds.put(com.zenvetia.course.R.id.analysisView, 7);
    }

    public FragmentPracticeSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable-slot count; the night-mode LiveData in executeBindings uses
        // slot 0.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[5]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootView is the base class's field, filled from slot 0. Its tag and those of the two
        // bound views are cleared because mapBindings no longer needs them.
        this.rootView.setTag(null);
        this.dividingLine.setTag(null);
        this.next.setTag(null);
        // Stores this binding on the root so the runtime can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the 0x4 bit, which names no variable. Its only role is
                // to make the flags non-zero so that the first pass runs even with no model set.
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
        // Any id other than vModel is reported as unused by returning false.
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
            // Bit 0x2 marks the model as changed. It is raised after the field write, so the
            // rebind that follows reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot holding the night-mode LiveData. No other slot is
                // registered, so any other id returns false.
                return onChangeVModelIsNightMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightMode(androidx.lifecycle.LiveData<java.lang.Boolean> VModelIsNightMode, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a change arriving during the view updates below
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        if (dirtyFlags != 0) {
            // Read fresh on each pass, so a swapped model's LiveData replaces the old one.
            androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightMode = vModel != null ? vModel.getNightMode() : null;
            // Registering slot 0 again moves the observer to the current LiveData and removes it
            // from any earlier one.
            updateLiveDataRegistration(0, vModelIsNightMode);
            // A null model, a null LiveData or a null value all unbox to false and select day
            // resources; true selects the night variants below.
            boolean vModelIsNightModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightMode != null ? vModelIsNightMode.getValue() : null);
            // All three resources are resolved before any view is touched, and the writes that
            // follow then switch the button and the divider together.
            android.content.res.ColorStateList nextTextColor = androidx.databinding.ViewDataBinding.getColorStateListFromResource(next, vModelIsNightModeGetValue ? com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color_night : com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color);
            int dividingLineColor = androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, vModelIsNightModeGetValue ? com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line_night : com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line);
            android.graphics.drawable.Drawable nextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(next.getContext(), vModelIsNightModeGetValue ? com.zenvetia.course.DrawableRes.selector_question_submit_enable_state_night : com.zenvetia.course.DrawableRes.selector_question_submit_enable_state);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, nextBackground);
            this.next.setTextColor(nextTextColor);
            // The divider shows a plain colour, so the colour int is wrapped into a drawable
            // before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(dividingLineColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModelIsNightMode
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
