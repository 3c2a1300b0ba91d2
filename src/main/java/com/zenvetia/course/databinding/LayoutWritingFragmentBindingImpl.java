/*
 * Keeps a writing-question screen's colors, backgrounds, icons and edit-box visibility in step
 * with a day/night flag held in a LiveData on the bound model. The constructor maps the layout's
 * views, then calls invalidateAll so a first full bind is queued. Afterwards either setVModel or a
 * change to the model's nightMode LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes a snapshot of those bits under the lock, resolves one night or day
 * resource per view, and applies them. mDirtyFlags is the only state that the setters, the change
 * callback and the bind pass share, and every access to it is synchronized on this.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWritingFragmentBindingImpl extends LayoutWritingFragmentBinding {

  /**
   * No included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 11 to 15 are read back in the private constructor, for example slot 11 as the
    // NestedScrollView.
    sViewsWithIds.put(com.zenvetia.course.CourseViewIds.exam_scroll, 11);
    sViewsWithIds.put(com.zenvetia.course.CourseViewIds.view_progress_type, 12);
    sViewsWithIds.put(com.zenvetia.course.CourseViewIds.exam_title, 13);
    sViewsWithIds.put(com.zenvetia.course.CourseViewIds.seeAnswerNow, 14);
    sViewsWithIds.put(com.zenvetia.course.CourseViewIds.writing_analysis, 15);
  }

  /**
   * Bit 0x1 means the nightMode LiveData changed, 0x2 means vModel was replaced and 0x4 means a
   * full invalidate. The value starts at -1 (all bits set) until the constructor's invalidateAll
   * replaces it.
   */
  private long mDirtyFlags = -1L;

  public LayoutWritingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the total number of slots: 11 tagged views plus the 5 ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutWritingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields, which here is only the nightMode LiveData
    // tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[3]
        , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[12]
        , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[15]
        );
    // These views were found through their binding tags during mapBindings; the tags are reset to
    // null once the references are held.
    this.dividerAnalysis.setTag(null);
    this.editText.setTag(null);
    this.editTextNight.setTag(null);
    this.rlEt.setTag(null);
    this.rlWritingFragment.setTag(null);
    this.seeAnswerIv.setTag(null);
    this.seeAnswerTv.setTag(null);
    this.tvMyAnswer.setTag(null);
    this.tvMyAnswerContent.setTag(null);
    this.tvNext.setTag(null);
    this.tvSubmit.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Queues the first bind, so the views get day or night styling before vModel is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced by 0x4. That bit falls inside
      // the 0x7 mask, so the next pass recomputes everything.
      mDirtyFlags = 4L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, whichever of the three, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vModel variable belongs to this layout; any other id returns false so the caller
    // knows it was not consumed.
    if (com.zenvetia.course.BindingVariables.vModel == variableId) {
      setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
    // The field is written before the dirty bit is set, so the bind pass that the bit triggers
    // reads the new model.
    this.mVModel = VModel;
    synchronized(this) {
      // 0x2 marks a model replacement.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding object that its vModel property changed.
    notifyPropertyChanged(com.zenvetia.course.BindingVariables.vModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
    // executeBindings; no other id is handled.
    switch (localFieldId) {
      case 0 :
        return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightMode, int fieldId) {
    // Only a nightMode change counts. Returning true lets the base class request a rebind.
    if (fieldId == com.zenvetia.course.BindingVariables.nightMode) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A change that arrives during the bind then
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so a setVModel call during the bind cannot mix two models within one
    // pass.
    com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
    int vModelTvMyAnswerTextColor = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel = null;
    android.content.res.ColorStateList vModelTvSubmitTextColor = null;
    boolean androidBooleanValueIsNightModel = false;
    android.graphics.drawable.Drawable vModelTvNextBgRes = null;
    int vModelTvSeeAnswerTextColorInt = 0;
    boolean vModelIsNightModelGetValueAndroidBooleanValueIsNightModelBoolean0 = false;
    android.content.res.ColorStateList vModelTvNextTextColorInt = null;
    int vModelTvMyAnswerTextColorInt = 0;
    int vModelDividerAnalysisBackgroundColor = 0;
    android.graphics.drawable.Drawable vModelRlEtBg = null;
    java.lang.Boolean vModelIsNightModelGetValue = null;
    android.graphics.drawable.Drawable vModelTvSubmitBgRes = null;
    boolean vModelIsNightModelGetValueAndroidBooleanValueIsNightModel = false;
    android.graphics.drawable.Drawable vModelSeeAnswerIvDawable = null;

    // All three causes lead to the same full recompute; every value below depends only on the
    // night flag.
    if ((dirtyFlags & 0x7L) != 0) {



        // A null model leaves the LiveData null, and the code below treats that as day mode.
        if (vModel != null) {
          // read vModel.isNightMode
          vModelIsNightModel = vModel.getNightMode();
        }
        // Points local field 0 at the current LiveData, or clears it when that is null. Replacing
        // vModel therefore stops observation of the old model's flag.
        updateLiveDataRegistration(0, vModelIsNightModel);


        if (vModelIsNightModel != null) {
          // read vModel.isNightMode.getValue()
          vModelIsNightModelGetValue = vModelIsNightModel.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
        androidBooleanValueIsNightModel = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModelGetValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
        vModelIsNightModelGetValueAndroidBooleanValueIsNightModelBoolean0 = !androidBooleanValueIsNightModel;
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
        vModelIsNightModelGetValueAndroidBooleanValueIsNightModel = androidBooleanValueIsNightModel;
        // Records in the local copy only which branch each conditional resource took: night sets
        // bits 0x10 to 0x400000 and day sets 0x8 to 0x200000. mDirtyFlags itself is not touched.
        if((dirtyFlags & 0x7L) != 0) {
          if(androidBooleanValueIsNightModel) {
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
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x200000L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlEt.getContext(), R.drawable.exam_fill_blank_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlEt.getContext(), R.drawable.exam_fill_blank)
        vModelRlEtBg = androidBooleanValueIsNightModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlEt.getContext(), com.zenvetia.course.DrawableRes.exam_fill_blank_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlEt.getContext(), com.zenvetia.course.DrawableRes.exam_fill_blank);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswer, R.color.exam_tiku_my_answer_night) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswer, R.color.exam_tiku_my_answer)
        vModelTvMyAnswerTextColor = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswer, com.zenvetia.course.ColorRes.exam_tiku_my_answer_night) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswer, com.zenvetia.course.ColorRes.exam_tiku_my_answer);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvNext, R.color.selector_question_submit_enable_state_color_night) : androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvNext, R.color.selector_question_submit_enable_state_color)
        vModelTvNextTextColorInt = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvNext, com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color_night) : androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvNext, com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), R.drawable.icon_exam_see_answer_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), R.drawable.icon_exam_see_answer)
        vModelSeeAnswerIvDawable = androidBooleanValueIsNightModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), com.zenvetia.course.DrawableRes.icon_exam_see_answer_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), com.zenvetia.course.DrawableRes.icon_exam_see_answer);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswerContent, R.color.exam_tiku_edit_text_night) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswerContent, R.color.exam_tiku_edit_text)
        vModelTvMyAnswerTextColorInt = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswerContent, com.zenvetia.course.ColorRes.exam_tiku_edit_text_night) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMyAnswerContent, com.zenvetia.course.ColorRes.exam_tiku_edit_text);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorFromResource(seeAnswerTv, R.color.exam_tiku_see_answer_now_night) : androidx.databinding.ViewDataBinding.getColorFromResource(seeAnswerTv, R.color.exam_tiku_see_answer_now)
        vModelTvSeeAnswerTextColorInt = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(seeAnswerTv, com.zenvetia.course.ColorRes.exam_tiku_see_answer_now_night) : androidx.databinding.ViewDataBinding.getColorFromResource(seeAnswerTv, com.zenvetia.course.ColorRes.exam_tiku_see_answer_now);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvSubmit, R.color.selector_question_submit_enable_state_color_night) : androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvSubmit, R.color.selector_question_submit_enable_state_color)
        vModelTvSubmitTextColor = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvSubmit, com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color_night) : androidx.databinding.ViewDataBinding.getColorStateListFromResource(tvSubmit, com.zenvetia.course.ColorRes.selector_question_submit_enable_state_color);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.selector_question_submit_enable_state_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.selector_question_submit_enable_state)
        vModelTvSubmitBgRes = androidBooleanValueIsNightModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), com.zenvetia.course.DrawableRes.selector_question_submit_enable_state_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), com.zenvetia.course.DrawableRes.selector_question_submit_enable_state);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.databinding.ViewDataBinding.getColorFromResource(dividerAnalysis, R.color.exam_tiku_analysis_option_divide_line_night) : androidx.databinding.ViewDataBinding.getColorFromResource(dividerAnalysis, R.color.exam_tiku_analysis_option_divide_line)
        vModelDividerAnalysisBackgroundColor = androidBooleanValueIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(dividerAnalysis, com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line_night) : androidx.databinding.ViewDataBinding.getColorFromResource(dividerAnalysis, com.zenvetia.course.ColorRes.exam_tiku_analysis_option_divide_line);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.selector_question_submit_enable_state_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.selector_question_submit_enable_state)
        vModelTvNextBgRes = androidBooleanValueIsNightModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), com.zenvetia.course.DrawableRes.selector_question_submit_enable_state_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), com.zenvetia.course.DrawableRes.selector_question_submit_enable_state);
    }
    // This is the same mask as the compute step, so views are touched only when something was
    // dirty and every value above has been filled in.
    if ((dirtyFlags & 0x7L) != 0) {

      // Wraps the color int in a drawable, because setBackground takes a Drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerAnalysis, androidx.databinding.adapters.Converters.convertColorToDrawable(vModelDividerAnalysisBackgroundColor));
      // editText gets the day flag and editTextNight the night flag.
      com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.editText, vModelIsNightModelGetValueAndroidBooleanValueIsNightModelBoolean0);
      com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.editTextNight, vModelIsNightModelGetValueAndroidBooleanValueIsNightModel);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlEt, vModelRlEtBg);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.seeAnswerIv, vModelSeeAnswerIvDawable);
      this.seeAnswerTv.setTextColor(vModelTvSeeAnswerTextColorInt);
      this.tvMyAnswer.setTextColor(vModelTvMyAnswerTextColor);
      this.tvMyAnswerContent.setTextColor(vModelTvMyAnswerTextColorInt);
      // tvNext and tvSubmit take the same pair of resources, but each is resolved separately from
      // its own context.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, vModelTvNextBgRes);
      this.tvNext.setTextColor(vModelTvNextTextColorInt);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, vModelTvSubmitBgRes);
      this.tvSubmit.setTextColor(vModelTvSubmitTextColor);
    }
  }
}
