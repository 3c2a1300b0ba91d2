/*
 * Concrete binding for the child layout that switches the divider colour and the next button's
 * background and text colour between day and night resources, following the model's night-mode
 * LiveData. Input changes are recorded as bits in mDirtyFlags: 0x1 when the observed LiveData
 * changes, 0x2 when the model is replaced, 0x4 on full invalidation. Each such change requests a
 * rebind, and executeBindings later takes and clears the bits under the lock, re-registers the
 * LiveData observer and applies the chosen resources. The constructor must run invalidateAll so
 * the first pass fills every view.
 */
package com.zenvetia.course.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public class LayoutManyToManyChildFragmentBindingImpl extends LayoutManyToManyChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 (the root, dividerAnalysis and
     * tvNext) have no entry here and are still filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.scroll_many_to_many_child, 3);
        sViewsWithIds.put(CourseViewIds.view_progress_type, 4);
        sViewsWithIds.put(CourseViewIds.rv_many_to_many_child_content, 5);
        sViewsWithIds.put(CourseViewIds.many_to_many_child_analysis, 6);
    }

    public LayoutManyToManyChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, which matches the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutManyToManyChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is id 0, the night-mode LiveData used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ExamAnalysisViewV3) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[2]
            , (QuestionTypeView) bindings[4]
            );
        // The three views that receive bound values have their tags cleared once mapBindings has
        // located them; the root is then tagged with this binding by setRootTag.
        this.dividerAnalysis.setTag(null);
        this.rlManyToManyChildFragment.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial all-ones value included, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BindingVariables.vModel == variableId) {
            setVModel((DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable DayNightModel VModel) {
        // Bit 0x2 marks the model as replaced; listeners of the @Bindable property are notified
        // before the rebind is requested.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the night-mode LiveData; any other id is reported as irrelevant.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // Only a whole-value change (_all) sets bit 0x1; returning true tells the base class the
        // change matters.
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vModelIsNightModelGetValue = null;
        DayNightModel vModel = mVModel;
        LiveData<Boolean> isNightMode = null;
        boolean vModelIsNightModel = false;
        int dividerAnalysisColor = 0;
        Drawable tvNextBackground = null;
        ColorStateList tvNextTextColor = null;

        // 0x7 covers all three input bits; after setVModel alone dirtyFlags is 0x2, and 0x2 & 0x7
        // = 2, so every resource is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read the night mode state of vModel
                    isNightMode = vModel.getNightMode();
                }
                // Runs even when isNightMode is null, so the observer on a previous model's
                // LiveData is dropped when the model is cleared or swapped.
                updateLiveDataRegistration(0, isNightMode);

                if (isNightMode != null) {
                    vModelIsNightModelGetValue = isNightMode.getValue();
                }

                // A null model, null LiveData or null value all unbox to false, so the day
                // resources are the fallback.
                vModelIsNightModel = ViewDataBinding.safeUnbox(vModelIsNightModelGetValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightModel) {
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

                // The colour int is later wrapped by Converters.convertColorToDrawable to fill the
                // divider's background; the button's drawable and colour list are resolved through
                // tvNext's context.
                dividerAnalysisColor = ViewDataBinding.getColorFromResource(this.dividerAnalysis, vModelIsNightModel ? ColorRes.exam_tiku_analysis_option_divide_line_night : ColorRes.exam_tiku_analysis_option_divide_line);
                tvNextBackground = AppCompatResources.getDrawable(this.tvNext.getContext(), vModelIsNightModel ? DrawableRes.selector_question_submit_enable_state_night : DrawableRes.selector_question_submit_enable_state);
                tvNextTextColor = AppCompatResources.getColorStateList(this.tvNext.getContext(), vModelIsNightModel ? ColorRes.selector_question_submit_enable_state_color_night : ColorRes.selector_question_submit_enable_state_color);
        }
        // When no input bit is set the pass leaves the views untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.dividerAnalysis, Converters.convertColorToDrawable(dividerAnalysisColor));
            ViewBindingAdapter.setBackground(this.tvNext, tvNextBackground);
            this.tvNext.setTextColor(tvNextTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
