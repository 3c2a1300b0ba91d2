/*
 * Applies day or night styling to the judgment/discussion practice layout from a DayNightModel.
 * The constructor finds the views and calls invalidateAll. setVModel, and changes to the model's
 * night-mode LiveData, raise bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and reads the LiveData's current Boolean. It pushes the
 * matching text colors, backgrounds, icon and edit-box visibility onto the views. Every read and
 * write of mDirtyFlags is synchronized on this, so a bit raised during a pass survives into the
 * next one.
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

public class FragmentPracticeJudgmentDiscussionBindingImpl extends FragmentPracticeJudgmentDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that receive no bound values are placed by id into fixed slots 10 to 16 of the
     * bindings array. The root at slot 0 and the nine styled views at slots 1 to 9 take the lower
     * indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(CourseViewIds.exam_scroll, 10);
        sViewsWithIds.put(CourseViewIds.questionNumber, 11);
        sViewsWithIds.put(CourseViewIds.questionContentView, 12);
        sViewsWithIds.put(CourseViewIds.optionRecyclerView, 13);
        sViewsWithIds.put(CourseViewIds.answerLayout, 14);
        sViewsWithIds.put(CourseViewIds.seeAnswerNow, 15);
        sViewsWithIds.put(CourseViewIds.analysisView, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPracticeJudgmentDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 to 16, which matches the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeJudgmentDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding may register; only field 0,
        // the night-mode LiveData, is ever used.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[12]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that gets a value in executeBindings has its tag cleared once it has been
        // captured into a field.
        this.answerTv.setTag(null);
        this.answerTvMark.setTag(null);
        this.bottomButton.setTag(null);
        this.dividingLine.setTag(null);
        this.editText.setTag(null);
        this.editTextLayout.setTag(null);
        this.editTextNight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeAnswerIv.setTag(null);
        this.seeAnswerTv.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass even before any model is set; with no model every view gets its
        // day resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone makes executeBindings redo all
                // work; it also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever of the three triggers raised it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vModel id is accepted; any other id leaves the binding untouched and returns
        // false.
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
        // The field is assigned outside the lock and only the flag update is synchronized. Bit 0x2
        // means the model object itself changed, so the next pass re-reads getNightMode and
        // re-registers the LiveData.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings through
            // updateLiveDataRegistration(0, ...); any other id returns false.
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightMode, int fieldId) {
        // Only a change reported with the _all field id marks bit 0x1 and returns true; any other
        // field id is ignored and returns false.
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
            // Copying and zeroing in one synchronized step means a flag raised while this pass
            // runs lands in the fresh mDirtyFlags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel = null;
        boolean vModelIsNightModelGetValue = false;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        android.content.res.ColorStateList vModelIsNightModelColor200Int0color200Int1 = null;
        android.graphics.drawable.Drawable myBottomBtnBg = null;
        int vModelIsNightModelColor100OptionDiv = 0;
        int vModelIsNightModelColor4c1c1c1c = 0;
        android.graphics.drawable.Drawable vModelIsNightModelInputBoxNightInputBox = null;
        android.graphics.drawable.Drawable editTextLayoutAndroidDrawableIconExamSeeAnswerAndroidDrawableIconExamSeeAnswerNight = null;
        int vModelIsNightModelMColor100Night = 0;
        int vModelIsNightModelColor0 = 0;
        boolean vModelIsNightModelFalseTrueFalse = false;

        // 0x7 covers a LiveData change (0x1), a new model (0x2) and invalidateAll (0x4); any one
        // of them recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, so registration 0 is cleared and
                // safeUnbox(null) yields false, giving the day resources.
                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightModel = vModel.getNightMode();
                }
                // Swaps the observed LiveData whenever the model changes; keeping it observed is
                // what makes later night-mode toggles reach onFieldChange.
                updateLiveDataRegistration(0, vModelIsNightModel);


                // read vModel.isNightMode.getValue()
                vModelIsNightModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModel != null ? vModelIsNightModel.getValue() : null);
            // This is the same test as above, so it always holds here. It records in the local
            // copy which side of each night/day choice below is taken: night sets one bit of each
            // pair, day the other.
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightModelGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read vModel.isNightMode.getValue() ? @color/exam_tiku_my_answer_night : @color/exam_tiku_my_answer
                vModelIsNightModelColor4c1c1c1c = androidx.databinding.ViewDataBinding.getColorFromResource(answerTvMark, vModelIsNightModelGetValue ? ColorRes.exam_tiku_my_answer_night : ColorRes.exam_tiku_my_answer);
                // read vModel.isNightMode.getValue() ? @drawable/selector_question_submit_enable_state_night : @drawable/selector_question_submit_enable_state
                myBottomBtnBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), vModelIsNightModelGetValue ? DrawableRes.selector_question_submit_enable_state_night : DrawableRes.selector_question_submit_enable_state);
                // read vModel.isNightMode.getValue() ? @color/selector_question_submit_enable_state_color_night : @color/selector_question_submit_enable_state_color
                vModelIsNightModelColor200Int0color200Int1 = androidx.databinding.ViewDataBinding.getColorStateListFromResource(bottomButton, vModelIsNightModelGetValue ? ColorRes.selector_question_submit_enable_state_color_night : ColorRes.selector_question_submit_enable_state_color);
                // read vModel.isNightMode.getValue() ? @color/exam_tiku_analysis_option_divide_line_night : @color/exam_tiku_analysis_option_divide_line
                vModelIsNightModelColor100OptionDiv = androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, vModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_option_divide_line_night : ColorRes.exam_tiku_analysis_option_divide_line);
                // read vModel.isNightMode.getValue() ? @color/exam_tiku_edit_text_night : @color/exam_tiku_edit_text
                vModelIsNightModelMColor100Night = androidx.databinding.ViewDataBinding.getColorFromResource(answerTv, vModelIsNightModelGetValue ? ColorRes.exam_tiku_edit_text_night : ColorRes.exam_tiku_edit_text);
                // read vModel.isNightMode.getValue() ? @drawable/exam_fill_blank_night : @drawable/exam_fill_blank
                vModelIsNightModelInputBoxNightInputBox = androidx.appcompat.content.res.AppCompatResources.getDrawable(editTextLayout.getContext(), vModelIsNightModelGetValue ? DrawableRes.exam_fill_blank_night : DrawableRes.exam_fill_blank);
                // read vModel.isNightMode.getValue() ? @drawable/icon_exam_see_answer_night : @drawable/icon_exam_see_answer
                editTextLayoutAndroidDrawableIconExamSeeAnswerAndroidDrawableIconExamSeeAnswerNight = androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), vModelIsNightModelGetValue ? DrawableRes.icon_exam_see_answer_night : DrawableRes.icon_exam_see_answer);
                // read vModel.isNightMode.getValue() ? @color/exam_tiku_see_answer_now_night : @color/exam_tiku_see_answer_now
                vModelIsNightModelColor0 = androidx.databinding.ViewDataBinding.getColorFromResource(seeAnswerTv, vModelIsNightModelGetValue ? ColorRes.exam_tiku_see_answer_now_night : ColorRes.exam_tiku_see_answer_now);
                // read !vModel.isNightMode.getValue()
                vModelIsNightModelFalseTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(!vModelIsNightModelGetValue);
        }
        // Example: with night true, editTextNight gets flag true and editText false, and every
        // color and drawable takes its _night variant. A null model or a null LiveData value gives
        // the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.answerTv.setTextColor(vModelIsNightModelMColor100Night);
            this.answerTvMark.setTextColor(vModelIsNightModelColor4c1c1c1c);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomButton, myBottomBtnBg);
            this.bottomButton.setTextColor(vModelIsNightModelColor200Int0color200Int1);
            // The divider's color is turned into a ColorDrawable and used as its background, not
            // as a text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vModelIsNightModelColor100OptionDiv));
            // editText and editTextNight always receive opposite flags, so the pair swaps states
            // each time night mode toggles.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.editText, vModelIsNightModelFalseTrueFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editTextLayout, vModelIsNightModelInputBoxNightInputBox);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.editTextNight, vModelIsNightModelGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.seeAnswerIv, editTextLayoutAndroidDrawableIconExamSeeAnswerAndroidDrawableIconExamSeeAnswerNight);
            this.seeAnswerTv.setTextColor(vModelIsNightModelColor0);
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
