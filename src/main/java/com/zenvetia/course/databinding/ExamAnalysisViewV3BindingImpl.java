/*
 * Binds the exam analysis layout to a question entity and a day/night model, switching the listed
 * views between day and night colours and drawables. The setters and the night-mode LiveData
 * callback set bits in mDirtyFlags (0x1 night value, 0x2 entity, 0x4 model, 0x8 full invalidate)
 * and request a rebind. executeBindings later takes and clears those bits. It resolves and applies
 * resources only when bit 0x1, 0x4 or 0x8 is set, and it passes the night flag and the entity to
 * the two ExamAnalysisViewV3 helpers when any of the four bits is set. The constructor maps the
 * inflated views into a bindings array, clears their tags and forces a first full bind.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;

public class ExamAnalysisViewV3BindingImpl extends ExamAnalysisViewV3Binding  {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * mapBindings finds these by id, while slots 0 to 25 hold the remaining views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The highest slot registered here is 32, so the bindings array needs 33 entries, which
        // matches the size the public constructor passes to mapBindings.
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_ask_student, 26);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.layout_score_answer, 27);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.answer_bottom_layout, 28);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.layout_student_answer, 29);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.reference_answer_layout, 30);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.etv_reference_answer, 31);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.etv_analysis_content, 32);
    }

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: collects every view under the inflated root into a 33-slot array, then
     * hands that array to the private constructor.
     */
    public ExamAnalysisViewV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the position the base constructor expects for that view; a wrong
     * index makes a cast throw ClassCastException or wires the wrong view.
     */
    private ExamAnalysisViewV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is only the night-mode
        // LiveData registered in slot 0; the casts then follow the base constructor's parameter
        // order, with slot 0, the root, passed as llExamAnalysis.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views; the seven views found
        // by id are not touched here.
        this.answerWholeLayout.setTag(null);
        this.etvCorrectAnswer.setTag(null);
        this.etvStudentAnswer.setTag(null);
        this.examTikuAnalysisPlayVideoLayout.setTag(null);
        this.ivAnalysisUseful.setTag(null);
        this.ivAnalysisUseless.setTag(null);
        this.ivExamAnalysisResult.setTag(null);
        this.ivSeeShortVideo.setTag(null);
        this.lineScorePoint.setTag(null);
        this.llExamAnalysis.setTag(null);
        this.relevantPlace.setTag(null);
        this.scorePointRecyclerView.setTag(null);
        this.tvAnalysisError.setTag(null);
        this.tvAnalysisLine.setTag(null);
        this.tvAnalysisTitle.setTag(null);
        this.tvCorrectAnswer.setTag(null);
        this.tvExamAnalysis.setTag(null);
        this.tvExamAnalysisResultScore.setTag(null);
        this.tvReferenceAnswer.setTag(null);
        this.tvRelevantFrequency.setTag(null);
        this.tvRelevantName.setTag(null);
        this.tvSeeShortVideo.setTag(null);
        this.tvStudentAnswer.setTag(null);
        this.viewLineDivider.setTag(null);
        this.viewLineDivider2.setTag(null);
        this.viewLineDivider3.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Forces a first executeBindings pass that colours every view before any variable is set;
        // with no model the night flag unboxes to false, so day resources are used.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing it in; every block in executeBindings tests a
     * mask that contains 0x8, so the next pass rebinds everything and the earlier bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings; the flag is set first, under the lock, so the scheduled pass
        // sees it.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or LiveData change and the next
     * executeBindings, which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the variable id; a value of the wrong type throws
     * ClassCastException from the cast, and an unknown id returns false without changing any
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            setEntity((ExamQuestionEntity) variable);
        }
        else if (BindingVariables.vModel == variableId) {
            setVModel((DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and sets bit 0x2; on its own this bit reaches only the two
     * ExamAnalysisViewV3 helper calls, because 0x2 lies outside the colour mask 0xd.
     */
    @Override
    public void setEntity(@Nullable ExamQuestionEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules the rebind; a null entity is accepted
        // and reaches the helpers unchanged.
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }
    /**
     * Stores the model and sets bit 0x4, which triggers both the colour block and the helpers; the
     * model's LiveData is read and observed on the next pass, not here.
     */
    @Override
    public void setVModel(@Nullable DayNightModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; slot 0 is the only registered slot and holds the
     * night-mode LiveData. A true result marks the binding dirty so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for the matching field id; any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        if (fieldId == BindingVariables.isNightModel) {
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
        // Snapshots the flags and clears them in one locked step, so a setter that runs while the
        // views update sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter replaces them meanwhile.
        ExamQuestionEntity entity = mEntity;
        DayNightModel vModel = mVModel;
        // These defaults are only applied by blocks whose mask also guarded their computation, so
        // a 0 colour or null drawable never reaches a view unresolved.
        Drawable examTikuAnalysisPlayVideoLayoutBackground = null;
        int answerWholeLayoutColor = 0;
        Drawable ivAnalysisUsefulDrawable = null;
        int lineScorePointColor = 0;
        int viewLineDividerColor = 0;
        int viewLineDivider3Color = 0;
        int viewLineDivider2Color = 0;
        int tvSeeShortVideoColor = 0;
        int tvCorrectAnswerColor = 0;
        int tvReferenceAnswerColor = 0;
        int tvExamAnalysisColor = 0;
        int tvAnalysisTitleColor = 0;
        int etvCorrectAnswerColor = 0;
        Drawable ivSeeShortVideoDrawable = null;
        int tvRelevantFrequencyColor = 0;
        int tvStudentAnswerColor = 0;
        int tvRelevantNameColor = 0;
        int relevantPlaceColor = 0;
        int scorePointRecyclerViewColor = 0;
        int etvStudentAnswerColor = 0;
        int tvAnalysisErrorColor = 0;
        int tvAnalysisLineColor = 0;
        Drawable ivAnalysisUselessDrawable = null;
        boolean vModelIsNightModeSafeUnboxVModelIsNightModelGetValue = false;

        // Runs for any of the four dirty bits and re-reads the LiveData each time, so the
        // observation follows whichever model is current.
        if ((dirtyFlags & 0xfL) != 0) {

                LiveData<Boolean> vModelIsNightMode = null;
                Boolean vModelIsNightModeGetValue = null;
                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightMode = vModel.getNightMode();
                }
                // Observes the LiveData in slot 0 so that later value changes reach onFieldChange;
                // passing null, when the model is null or returns null, drops any earlier
                // observation.
                updateLiveDataRegistration(0, vModelIsNightMode);

                // safeUnbox below turns a null Boolean into false, so a missing model, a null
                // LiveData or a LiveData with no value yet all select day resources. Example:
                // vModel null leaves both locals null, and the flag becomes false.
                if (vModelIsNightMode != null) {
                    // read vModel.isNightMode.getValue()
                    vModelIsNightModeGetValue = vModelIsNightMode.getValue();
                }

                // read ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
                vModelIsNightModeSafeUnboxVModelIsNightModelGetValue = ViewDataBinding.safeUnbox(vModelIsNightModeGetValue);
            // Mask 0xd is 0x1, 0x4 and 0x8, the only bits that can change the night flag; an
            // entity-only change (0x2) does not enter this branch.
            if((dirtyFlags & 0xdL) != 0) {
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // Resolves every day or night colour and drawable. Example: after setEntity alone
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this block and the view updates are
            // skipped and the views keep their colours; after the LiveData turns true, 0x1 & 0xd
            // is 1 and every night resource is chosen.
            if((dirtyFlags & 0xdL) != 0) {

                // read vModel.isNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                tvAnalysisTitleColor = getColorFromResource(tvAnalysisTitle, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_normal_title_night : ColorRes.exam_tiku_analysis_normal_title);
                // read vModel.isNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                tvReferenceAnswerColor = getColorFromResource(tvReferenceAnswer, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_normal_title_night : ColorRes.exam_tiku_analysis_normal_title);
                // read vModel.isNightMode ? @color/exam_tiku_analysis_main_title_night : @color/exam_tiku_analysis_main_title
                tvExamAnalysisColor = getColorFromResource(tvExamAnalysis, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_main_title_night : ColorRes.exam_tiku_analysis_main_title);
                // read vModel.isNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_relevant_name
                etvStudentAnswerColor = getColorFromResource(etvStudentAnswer, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_relevant_name_night : ColorRes.exam_tiku_analysis_relevant_name);
                // read vModel.isNightMode ? @drawable/exam_tiku_analysis_submit_error_useful_night : @drawable/exam_tiku_analysis_submit_error_useful_day
                ivAnalysisUsefulDrawable = ((vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) ? (AppCompatResources.getDrawable(ivAnalysisUseful.getContext(), DrawableRes.exam_tiku_analysis_submit_error_useful_night)) : (AppCompatResources.getDrawable(ivAnalysisUseful.getContext(), DrawableRes.exam_tiku_analysis_submit_error_useful_day)));
                // read vModel.isNightMode ? @color/color_value_383d4c : @color/color_value_f9f9f9
                scorePointRecyclerViewColor = getColorFromResource(scorePointRecyclerView, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.color_value_383d4c : ColorRes.color_value_f9f9f9);
                // read vModel.isNightMode ? @color/color_value_3b3d4c : @color/color_value_1aff7767
                tvAnalysisLineColor = ((vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) ? (getColorFromResource(tvAnalysisLine, ColorRes.color_value_3b3d4c)) : (getColorFromResource(tvAnalysisLine, ColorRes.color_value_1aff7767)));
                // read vModel.isNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_from_title
                tvCorrectAnswerColor = getColorFromResource(tvCorrectAnswer, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_relevant_name_night : ColorRes.exam_tiku_analysis_from_title);
                // read vModel.isNightMode ? @color/color_value_383d4c : @color/color_value_f2f2f2
                answerWholeLayoutColor = ((vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) ? (getColorFromResource(answerWholeLayout, ColorRes.color_value_383d4c)) : (getColorFromResource(answerWholeLayout, ColorRes.color_value_f2f2f2)));
                // read vModel.isNightMode ? @drawable/exam_tiku_analysis_play_video_bg_night : @drawable/exam_tiku_analysis_play_video_bg_day
                examTikuAnalysisPlayVideoLayoutBackground = AppCompatResources.getDrawable(examTikuAnalysisPlayVideoLayout.getContext(), vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? DrawableRes.exam_tiku_analysis_play_video_bg_night : DrawableRes.exam_tiku_analysis_play_video_bg_day);
                // These if/else pairs choose exactly as the ternaries above do; each branch
                // assigns because the result is applied unconditionally once mask 0xd matches.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @drawable/exam_tiku_analysis_submit_error_useless_night
                    ivAnalysisUselessDrawable = AppCompatResources.getDrawable(ivAnalysisUseless.getContext(), DrawableRes.exam_tiku_analysis_submit_error_useless_night);
                }
                else {
                    // read @drawable/exam_tiku_analysis_submit_error_useless_day
                    ivAnalysisUselessDrawable = AppCompatResources.getDrawable(ivAnalysisUseless.getContext(), DrawableRes.exam_tiku_analysis_submit_error_useless_day);
                }
                // read vModel.isNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                relevantPlaceColor = getColorFromResource(relevantPlace, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue ? ColorRes.exam_tiku_analysis_normal_title_night : ColorRes.exam_tiku_analysis_normal_title);
                // etvCorrectAnswer and etvStudentAnswer resolve the same relevant_name pair, while
                // their tvCorrectAnswer and tvStudentAnswer labels use from_title by day.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_relevant_name_night
                    etvCorrectAnswerColor = getColorFromResource(etvCorrectAnswer, ColorRes.exam_tiku_analysis_relevant_name_night);
                }
                else {
                    // read @color/exam_tiku_analysis_relevant_name
                    etvCorrectAnswerColor = getColorFromResource(etvCorrectAnswer, ColorRes.exam_tiku_analysis_relevant_name);
                }
                // lineScorePoint uses the option divider pair, which is separate from the divide
                // pair shared by the three viewLineDivider views below.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_option_divide_line_night
                    lineScorePointColor = getColorFromResource(lineScorePoint, ColorRes.exam_tiku_analysis_option_divide_line_night);
                }
                else {
                    // read @color/exam_tiku_analysis_option_divide_line
                    lineScorePointColor = getColorFromResource(lineScorePoint, ColorRes.exam_tiku_analysis_option_divide_line);
                }
                // tvAnalysisError has its own submit_error pair; the icons next to it,
                // ivAnalysisUseful and ivAnalysisUseless, were resolved above as drawables.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_submit_error_night
                    tvAnalysisErrorColor = getColorFromResource(tvAnalysisError, ColorRes.exam_tiku_analysis_submit_error_night);
                }
                else {
                    // read @color/exam_tiku_analysis_submit_error
                    tvAnalysisErrorColor = getColorFromResource(tvAnalysisError, ColorRes.exam_tiku_analysis_submit_error);
                }
                // Each drawable is loaded through its own view's context, so the resource resolves
                // against that context's theme and configuration.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @drawable/iv_exam_analysis_short_video_play_night
                    ivSeeShortVideoDrawable = AppCompatResources.getDrawable(ivSeeShortVideo.getContext(), DrawableRes.iv_exam_analysis_short_video_play_night);
                }
                else {
                    // read @drawable/iv_exam_analysis_short_video_play_day
                    ivSeeShortVideoDrawable = AppCompatResources.getDrawable(ivSeeShortVideo.getContext(), DrawableRes.iv_exam_analysis_short_video_play_day);
                }
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_relevant_frequency_night
                    tvRelevantFrequencyColor = getColorFromResource(tvRelevantFrequency, ColorRes.exam_tiku_analysis_relevant_frequency_night);
                }
                else {
                    // read @color/exam_tiku_analysis_relevant_frequency
                    tvRelevantFrequencyColor = getColorFromResource(tvRelevantFrequency, ColorRes.exam_tiku_analysis_relevant_frequency);
                }
                // All three dividers resolve the same divide pair, so they stay identical in both
                // modes.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_divide_night
                    viewLineDividerColor = getColorFromResource(viewLineDivider, ColorRes.exam_tiku_analysis_divide_night);
                }
                else {
                    // read @color/exam_tiku_analysis_divide
                    viewLineDividerColor = getColorFromResource(viewLineDivider, ColorRes.exam_tiku_analysis_divide);
                }
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_divide_night
                    viewLineDivider3Color = getColorFromResource(viewLineDivider3, ColorRes.exam_tiku_analysis_divide_night);
                }
                else {
                    // read @color/exam_tiku_analysis_divide
                    viewLineDivider3Color = getColorFromResource(viewLineDivider3, ColorRes.exam_tiku_analysis_divide);
                }
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_divide_night
                    viewLineDivider2Color = getColorFromResource(viewLineDivider2, ColorRes.exam_tiku_analysis_divide_night);
                }
                else {
                    // read @color/exam_tiku_analysis_divide
                    viewLineDivider2Color = getColorFromResource(viewLineDivider2, ColorRes.exam_tiku_analysis_divide);
                }
                // Unlike etvStudentAnswer, this label uses from_title by day; at night it shares
                // relevant_name_night with the other answer text.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_relevant_name_night
                    tvStudentAnswerColor = getColorFromResource(tvStudentAnswer, ColorRes.exam_tiku_analysis_relevant_name_night);
                }
                else {
                    // read @color/exam_tiku_analysis_from_title
                    tvStudentAnswerColor = getColorFromResource(tvStudentAnswer, ColorRes.exam_tiku_analysis_from_title);
                }
                // tvRelevantName resolves the same pair as etvCorrectAnswer, relevant_name by day
                // and relevant_name_night at night.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_relevant_name_night
                    tvRelevantNameColor = getColorFromResource(tvRelevantName, ColorRes.exam_tiku_analysis_relevant_name_night);
                }
                else {
                    // read @color/exam_tiku_analysis_relevant_name
                    tvRelevantNameColor = getColorFromResource(tvRelevantName, ColorRes.exam_tiku_analysis_relevant_name);
                }
                // Completes the short-video group, together with the ivSeeShortVideo icon and the
                // play-video layout background resolved above.
                if(vModelIsNightModeSafeUnboxVModelIsNightModelGetValue) {
                    // read @color/exam_tiku_analysis_play_short_video_night
                    tvSeeShortVideoColor = getColorFromResource(tvSeeShortVideo, ColorRes.exam_tiku_analysis_play_short_video_night);
                }
                else {
                    // read @color/exam_tiku_analysis_play_short_video
                    tvSeeShortVideoColor = getColorFromResource(tvSeeShortVideo, ColorRes.exam_tiku_analysis_play_short_video);
                }
            }
        }
            // Applies the resolved values only under mask 0xd, the same condition under which they
            // were computed.
            if ((dirtyFlags & 0xdL) != 0) {
                    // Colour ints become ColorDrawable backgrounds through Converters, because
                    // setBackground takes a Drawable rather than a colour.
                    ViewBindingAdapter.setBackground(this.answerWholeLayout, Converters.convertColorToDrawable(answerWholeLayoutColor));
                    this.etvCorrectAnswer.setTextColor(etvCorrectAnswerColor);
                    this.etvStudentAnswer.setTextColor(etvStudentAnswerColor);
                    ViewBindingAdapter.setBackground(this.examTikuAnalysisPlayVideoLayout, examTikuAnalysisPlayVideoLayoutBackground);
                    // The three icons are replaced on every matching pass, so switching mode swaps
                    // each image immediately.
                    ImageViewBindingAdapter.setImageDrawable(this.ivAnalysisUseful, ivAnalysisUsefulDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.ivAnalysisUseless, ivAnalysisUselessDrawable);
                    ImageViewBindingAdapter.setImageDrawable(this.ivSeeShortVideo, ivSeeShortVideoDrawable);
                    ViewBindingAdapter.setBackground(this.lineScorePoint, Converters.convertColorToDrawable(lineScorePointColor));
                    this.relevantPlace.setTextColor(relevantPlaceColor);
                    ViewBindingAdapter.setBackground(this.scorePointRecyclerView, Converters.convertColorToDrawable(scorePointRecyclerViewColor));
                    this.tvAnalysisError.setTextColor(tvAnalysisErrorColor);
                    ViewBindingAdapter.setBackground(this.tvAnalysisLine, Converters.convertColorToDrawable(tvAnalysisLineColor));
                    this.tvAnalysisTitle.setTextColor(tvAnalysisTitleColor);
                    this.tvCorrectAnswer.setTextColor(tvCorrectAnswerColor);
                    this.tvExamAnalysis.setTextColor(tvExamAnalysisColor);
                    this.tvReferenceAnswer.setTextColor(tvReferenceAnswerColor);
                    this.tvRelevantFrequency.setTextColor(tvRelevantFrequencyColor);
                    this.tvRelevantName.setTextColor(tvRelevantNameColor);
                    this.tvSeeShortVideo.setTextColor(tvSeeShortVideoColor);
                    this.tvStudentAnswer.setTextColor(tvStudentAnswerColor);
                    ViewBindingAdapter.setBackground(this.viewLineDivider, Converters.convertColorToDrawable(viewLineDividerColor));
                    ViewBindingAdapter.setBackground(this.viewLineDivider2, Converters.convertColorToDrawable(viewLineDivider2Color));
                    ViewBindingAdapter.setBackground(this.viewLineDivider3, Converters.convertColorToDrawable(viewLineDivider3Color));
            }
            // Mask 0xf also covers the entity bit, so both helpers run after any change; each
            // receives the unboxed night flag, which is false without a model, and the entity,
            // which may be null.
            if ((dirtyFlags & 0xfL) != 0) {
                    ExamAnalysisViewV3.bindImageRes(this.ivExamAnalysisResult, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue, entity);
                    ExamAnalysisViewV3.bindTextColor(this.tvExamAnalysisResultScore, vModelIsNightModeSafeUnboxVModelIsNightModelGetValue, entity);
            }
    }
}
