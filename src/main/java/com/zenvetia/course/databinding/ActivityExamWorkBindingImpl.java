/*
 * Fills the abstract exam-work binding with concrete views and keeps their colors in step with the
 * model's night-mode LiveData. Changes arrive by two paths: setVModel replaces the model, and
 * onFieldChange reacts when the observed LiveData emits. Both paths only set dirty bits and
 * request a rebind. executeBindings then takes and clears those bits, re-registers the observer on
 * the current model's LiveData, and recomputes and applies every color in one pass.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;

/**
 * Generated binding that applies the day or night colors from vModel.getNightMode() to the root,
 * the pager and the result button. Dirty bits: 0x1 means the LiveData value changed, 0x2 means
 * vModel was replaced, 0x4 means invalidate all. Every bind checks them through the 0x7 mask.
 */
public class ActivityExamWorkBindingImpl extends ActivityExamWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots of the bindings array. Slots 3 to 6 are views reached only by ID,
     * while slots 0 to 2 are the views the expressions write to, which mapBindings locates without
     * an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.exam_tool_bar, 3);
        sViewsWithIds.put(CourseViewIds.iv_question_guide, 4);
        sViewsWithIds.put(CourseViewIds.iv_setting_guide, 5);
        sViewsWithIds.put(CourseViewIds.no_data, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityExamWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, matching indexes 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExamWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot: slot 0, which holds the night-mode LiveData registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamToolbarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.zenvetia.course.questionbank.ExamControlViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags left on the bound views, then tags the root with this binding so later
        // lookups on that root find this instance.
        this.mboundView0.setTag(null);
        this.tvGoResult.setTag(null);
        this.vpExamWork.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so that the first pass applies the day colors even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock, so bits set
        // by setters and callbacks are not lost against the snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind until executeBindings clears the flags,
            // including the invalidate-all bit from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vModel is the only variable in this layout. Any other ID returns false, so the caller
        // knows nothing was set.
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
        // The field is written before the bit is set, so the bind that follows reads the new
        // model. notifyPropertyChanged then informs listeners of the @Bindable vModel property.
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
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        // Only a whole-object change (_all) sets the LiveData bit 0x1. Returning true makes the
        // base class request a rebind, and returning false drops the change.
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
        // The flags are copied and cleared in one locked step. A change that arrives later in this
        // bind sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are never applied, because the block that writes the views tests the
        // same 0x7 mask as the block that fills them.
        int tvGoResultViewColor = 0;
        int tvGoResultTextViewTextResourcesColor = 0;
        int mboundView0ViewColor = 0;
        int vpExamWorkViewColor = 0;
        java.lang.Boolean vModelIsNightModelGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VModelIsNightModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet = false;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the LiveData stays null, and registering null in slot 0 removes
                // any observer left on a previous model's LiveData, so an old model can no longer
                // trigger binds.
                if (vModel != null) {
                    // read vModel.isNightModel
                    VModelIsNightModel = vModel.getNightMode();
                }
                updateLiveDataRegistration(0, VModelIsNightModel);


                // safeUnbox below turns a null model, a null LiveData or an unset value into
                // false. For example, a model whose LiveData never received a value shows the day
                // colors.
                if (VModelIsNightModel != null) {
                    // read vModel.isNightModel.getValue()
                    vModelIsNightModelGet = VModelIsNightModel.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightModel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModelGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightModel.getValue()) ? @color/color_value_3c5f96 : @color/color_value_main
                tvGoResultViewColor = androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet ? ViewDataBinding.getColorFromResource(tvGoResult, ColorRes.color_value_3c5f96) : ViewDataBinding.getColorFromResource(tvGoResult, ColorRes.color_value_main);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightModel.getValue()) ? @color/color_value_t50_ffffff : @color/white
                tvGoResultTextViewTextResourcesColor = androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet ? ViewDataBinding.getColorFromResource(tvGoResult, ColorRes.color_value_t50_ffffff) : ViewDataBinding.getColorFromResource(tvGoResult, ColorRes.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightModel.getValue()) ? @color/exam_work_tiku_bg_night : @color/exam_work_tiku_bg
                mboundView0ViewColor = androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet ? ViewDataBinding.getColorFromResource(mboundView0, ColorRes.exam_work_tiku_bg_night) : ViewDataBinding.getColorFromResource(mboundView0, ColorRes.exam_work_tiku_bg);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightModel.getValue()) ? @color/exam_work_tiku_bg_night : @color/exam_work_tiku_bg
                vpExamWorkViewColor = androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModelGet ? ViewDataBinding.getColorFromResource(vpExamWork, ColorRes.exam_work_tiku_bg_night) : ViewDataBinding.getColorFromResource(vpExamWork, ColorRes.exam_work_tiku_bg);
        }
        // All four color updates run together whenever any of the three bits is set. Each color
        // becomes a ColorDrawable background, and the result button also gets a text color.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0ViewColor));
            ViewBindingAdapter.setBackground(this.tvGoResult, Converters.convertColorToDrawable(tvGoResultViewColor));
            this.tvGoResult.setTextColor(tvGoResultTextViewTextResourcesColor);
            ViewBindingAdapter.setBackground(this.vpExamWork, Converters.convertColorToDrawable(vpExamWorkViewColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
