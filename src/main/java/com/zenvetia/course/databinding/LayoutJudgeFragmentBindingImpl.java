/*
 * Implements the judge fragment binding, recolouring the analysis divider and the submit button
 * for day or night mode. Setting a model through setVModel sets a bit in mDirtyFlags and requests
 * a rebind, and so does a change to the model's night-mode LiveData. executeBindings then reads
 * and clears those bits, re-subscribes to the LiveData, and applies the night or day colours and
 * drawable. Bit 0x1 marks a LiveData change, 0x2 a new model and 0x4 a full invalidation, and all
 * three lead to the same full recolour.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public class LayoutJudgeFragmentBindingImpl extends LayoutJudgeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array; slots 0 to 2 hold the root, divider and submit views, which have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.exam_scroll, 3);
        sViewsWithIds.put(CourseViewIds.view_progress_type, 4);
        sViewsWithIds.put(CourseViewIds.exam_title, 5);
        sViewsWithIds.put(CourseViewIds.rv_judge_content, 6);
        sViewsWithIds.put(CourseViewIds.judge_analysis, 7);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutJudgeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutJudgeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the night-mode LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[3]
            , (ExamTitleView) bindings[5]
            , (ExamAnalysisViewV3) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (QuestionTypeView) bindings[4]
            );
        // Clears the tags that mapBindings relied on to locate these views.
        this.dividerAnalysis.setTag(null);
        this.rlJudgeFragment.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so colours are applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending bits are replaced by 0x4, which still
                // falls inside the 0x7 mask that triggers a full recolour.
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
        // Only vModel is accepted; any other id leaves the binding unchanged and returns false.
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
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model.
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
                // Local field 0 is the night-mode LiveData registered in executeBindings, and the
                // cast relies on that registration.
                return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // Only a change reported with BindingVariables.all marks bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BindingVariables.all) {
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
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vModelIsNightModel = null;
        boolean vModelIsNightModel1 = false;
        DayNightModel vModel = mVModel;
        Drawable androidxAppcompatContentResResColorsProperty0Path = null;
        LiveData<Boolean> vModelIsNightModel2Int0LiveDataBooleanVModelNightMode = null;
        int dividerAnalysisViewJavaLangObjectColorResourceVModelIsNightMode = 0;
        int dividerAnalysisViewColorInt = 0;
        int tvSubmitViewJavaLangObjectColorResourceVModelIsNightMode = 0;
        int tvSubmitViewColorResourceInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read vModel.isNightModel
                    vModelIsNightModel2Int0LiveDataBooleanVModelNightMode = vModel.getNightMode();
                }
                // Re-registers field 0 on each pass, so a new model's LiveData replaces the old
                // subscription; with a null model it registers null, which stops observing.
                updateLiveDataRegistration(0, vModelIsNightModel2Int0LiveDataBooleanVModelNightMode);


                // safeUnbox maps a null Boolean to false, so a null model, a null LiveData or a
                // LiveData with no value all give day mode. For example, a null vModel leaves
                // vModelIsNightModel null, the unboxed flag false, and the day divider colour and
                // submit drawable are chosen.
                if (vModelIsNightModel2Int0LiveDataBooleanVModelNightMode != null) {
                    // read vModel.isNightModel.getValue()
                    vModelIsNightModel = vModelIsNightModel2Int0LiveDataBooleanVModelNightMode.getValue();
                }
                // read safeUnbox(vModel.isNightModel.getValue())
                vModelIsNightModel1 = ViewDataBinding.safeUnbox(vModelIsNightModel);
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightModel1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // night or day background for the submit button
                androidxAppcompatContentResResColorsProperty0Path = AppCompatResources.getDrawable(tvSubmit.getContext(), vModelIsNightModel1 ? DrawableRes.selector_question_submit_enable_state_night : DrawableRes.selector_question_submit_enable_state);
                // Colour resource ids are chosen first and are turned into colour ints below
                // through each view's context.
                if(vModelIsNightModel1) {
                    dividerAnalysisViewJavaLangObjectColorResourceVModelIsNightMode = ColorRes.exam_tiku_analysis_option_divide_line_night;
                } else {
                    dividerAnalysisViewJavaLangObjectColorResourceVModelIsNightMode = ColorRes.exam_tiku_analysis_option_divide_line;
                }
                if(vModelIsNightModel1) {
                    tvSubmitViewJavaLangObjectColorResourceVModelIsNightMode = ColorRes.selector_question_submit_enable_state_color_night;
                } else {
                    tvSubmitViewJavaLangObjectColorResourceVModelIsNightMode = ColorRes.selector_question_submit_enable_state_color;
                }


                dividerAnalysisViewColorInt = ViewDataBinding.getColorFromResource(this.dividerAnalysis, dividerAnalysisViewJavaLangObjectColorResourceVModelIsNightMode);
            tvSubmitViewColorResourceInt = ViewDataBinding.getColorFromResource(this.tvSubmit, tvSubmitViewJavaLangObjectColorResourceVModelIsNightMode);
            }
        // Uses the same mask as the computation above, so the values just computed are always
        // applied together; a pass with no dirty bits changes no view.
        if ((dirtyFlags & 0x7L) != 0) {

                // The divider colour is wrapped by Converters into a drawable, because
                // setBackground takes a Drawable.
                ViewBindingAdapter.setBackground(this.dividerAnalysis, Converters.convertColorToDrawable(dividerAnalysisViewColorInt));
                ViewBindingAdapter.setBackground(this.tvSubmit, androidxAppcompatContentResResColorsProperty0Path);
                this.tvSubmit.setTextColor(tvSubmitViewColorResourceInt);
        }
    }
}
