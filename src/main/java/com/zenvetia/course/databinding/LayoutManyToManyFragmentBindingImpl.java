/*
 * Concrete binding for the many-to-many fragment layout that swaps four resources between day and
 * night variants: the submit button's background and text colour, the work divider's background
 * and the sliding image's drawable. The choice follows the night-mode LiveData of the
 * DayNightModel. A model swap sets bit 0x2 in mDirtyFlags, a LiveData change sets 0x1 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings takes and clears those bits
 * under the lock, re-observes the current LiveData and applies the resources, so the views always
 * reflect the model present at the latest pass.
 */
package com.zenvetia.course.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public class LayoutManyToManyFragmentBindingImpl extends LayoutManyToManyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views located by id to slots 4 to 10 of the bindings array; slots 0 to 3
     * are filled by mapBindings without entries here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.split_many_to_many, 4);
        sViewsWithIds.put(CourseViewIds.nest_many_to_many, 5);
        sViewsWithIds.put(CourseViewIds.ll_many_to_many, 6);
        sViewsWithIds.put(CourseViewIds.questionNumber, 7);
        sViewsWithIds.put(CourseViewIds.fragment_title_many_to_many, 8);
        sViewsWithIds.put(CourseViewIds.rl_many_to_many_divider, 9);
        sViewsWithIds.put(CourseViewIds.vp_many_to_many, 10);
    }

    public LayoutManyToManyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10, the highest being the ViewPager
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutManyToManyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the single observed field at id 0, the night-mode LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ExamTitleView) bindings[8]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (QuestionTypeView) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (SplitView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[10]
            );
        // Clears the tags of the four views that receive bound values after they have been
        // located; setRootTag then tags the root with this binding.
        this.examSynthesiseQuestionSlidingImage.setTag(null);
        this.examWorkDivider.setTag(null);
        this.rlManyToManyFragment.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Needed so the first pass runs: the flags go from all ones to 0x4 and a rebind is
        // scheduled.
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
            // True from construction until the first executeBindings clears the flags, and again
            // after any setVModel or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vModel returns false and changes nothing.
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
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 records a model swap; property listeners hear of it before requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field, the LiveData from getNightMode; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // A change reported for _all sets bit 0x1 and returns true so the base class treats it as
        // relevant; other field ids are ignored.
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
        // The flags are read and reset in one locked step, so bits set by a change during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vModelIsNightModelGetValue = null;
        DayNightModel vModel = mVModel;
        LiveData<Boolean> isNightMode = null;
        boolean vModelIsNightModel = false;
        ColorStateList tvSubmitTextColor = null;
        Drawable tvSubmitBackground = null;
        Drawable examWorkDividerBackground = null;
        Drawable slidingImageDrawable = null;

        // After construction dirtyFlags is 0x4, and 0x4 & 0x7 = 4, so the first pass always
        // computes all four resources.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read the night mode state of vModel
                    isNightMode = vModel.getNightMode();
                }
                // Passing null when the model or its LiveData is absent removes the observer from
                // whatever LiveData was registered before.
                updateLiveDataRegistration(0, isNightMode);

                if (isNightMode != null) {
                    vModelIsNightModelGetValue = isNightMode.getValue();
                }

                // Null at any step, whether model, LiveData or value, yields false and so the day
                // resources.
                vModelIsNightModel = ViewDataBinding.safeUnbox(vModelIsNightModelGetValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightModel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Both submit resources and the divider drawable are resolved through
                // AppCompatResources with each view's own context.
                tvSubmitTextColor = AppCompatResources.getColorStateList(this.tvSubmit.getContext(), vModelIsNightModel ? ColorRes.selector_question_submit_enable_state_color_night : ColorRes.selector_question_submit_enable_state_color);
                tvSubmitBackground = AppCompatResources.getDrawable(this.tvSubmit.getContext(), vModelIsNightModel ? DrawableRes.selector_question_submit_enable_state_night : DrawableRes.selector_question_submit_enable_state);
                examWorkDividerBackground = AppCompatResources.getDrawable(this.examWorkDivider.getContext(), vModelIsNightModel ? DrawableRes.exam_work_divider_bg_night : DrawableRes.exam_work_divider_bg);
                slidingImageDrawable = AppCompatResources.getDrawable(this.examSynthesiseQuestionSlidingImage.getContext(), vModelIsNightModel ? DrawableRes.exam_work_divider_line_night : DrawableRes.exam_work_divider_line);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The views are only changed when an input bit was set; the image drawable and both
            // backgrounds are replaced, as is the text colour.
            ImageViewBindingAdapter.setImageDrawable(this.examSynthesiseQuestionSlidingImage, slidingImageDrawable);
            ViewBindingAdapter.setBackground(this.examWorkDivider, examWorkDividerBackground);
            ViewBindingAdapter.setBackground(this.tvSubmit, tvSubmitBackground);
            this.tvSubmit.setTextColor(tvSubmitTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
