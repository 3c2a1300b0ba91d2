/*
 * Implements the exam toolbar binding by recoloring its eight views for day or night, driven by
 * the DayNightModel's nightMode LiveData. State lives in mDirtyFlags. setVModel sets bit 0x2, a
 * nightMode change reported through onFieldChange sets 0x1, and invalidateAll sets 0x4, and each
 * path requests a rebind. executeBindings then snapshots and clears those bits, reads the boolean
 * once, picks a day or night color or drawable for each view and applies them all together. Access
 * to mDirtyFlags is synchronized on the binding, because changes can be reported apart from the
 * pass that consumes them.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;

public class ExamToolBarViewBindingImpl extends ExamToolBarViewBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views located only by
     * id. mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExamToolBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of eight entries, one per tagged view. The
        // private constructor then casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExamToolBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, with slot 0 holding the nightMode LiveData. Array
        // indices follow the tag numbers, so index 0 is the toolbar root, 3 is the Chronometer and
        // 7 is viewProgress.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings read to place each view, now that every view is held in
        // a field.
        this.flProgress.setTag(null);
        this.ivExamBack.setTag(null);
        this.ivExamCard.setTag(null);
        this.ivExamCollection.setTag(null);
        this.ivExamSetting.setTag(null);
        this.rlExamToolbar.setTag(null);
        this.tvTime.setTag(null);
        this.viewProgress.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root can
        // return this instance instead of building another.
        setRootTag(root);
        // Schedules the first executeBindings, so the views get day resources even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Earlier bits are replaced by 0x4, which alone passes
                // the 0x7 test and recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vModel variable exists in this layout, so other ids return false and the caller
        // can tell the variable was not applied. The cast throws ClassCastException if the value
        // is not a DayNightModel.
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
        // The field is written before the flag is raised, so a pass that sees bit 0x2 also sees
        // the new model.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's bindable vModel property. This is separate from the
        // view refresh that requestRebind schedules.
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for the nightMode
        // LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightMode, int fieldId) {
        // Only a change reported with the nightMode id marks bit 0x1 and returns true, which makes
        // the library schedule a rebind. Any other fieldId is ignored and returns false.
        if (fieldId == BindingVariables.nightMode) {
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
        // Copies and resets under the lock, so a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are defaults for the case where nothing is dirty. They are applied only under the
        // same 0x7 test below, so in that case they never reach the views.
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelNightMode = null;
        int vModelIsNightModeViewFlProgressAndroidColorColor_value_1afffffFlProgressAndroidColorColor_value_60c89e_30 = 0;
        android.graphics.drawable.Drawable vModelIsNightModeIvExamBackAndroidDrawableExam_work_btn_backIvExamBackAndroidDrawableExam_work_btn_back_night = null;
        android.graphics.drawable.Drawable vModelIsNightModeIvExamCardAndroidDrawableBtn_exam_cardIvExamCardAndroidDrawableBtn_exam_card_night = null;
        android.graphics.drawable.Drawable vModelIsNightModeIvExamCollectionAndroidDrawableExam_collection_bgIvExamCollectionAndroidDrawableExam_collection_bg_night = null;
        Boolean vModelIsNightModeGetValue = null;
        int vModelIsNightModeViewTvTimeAndroidColorColor_value_t50_ffffffTvTimeAndroidColorColor_value_323232 = 0;
        // Read once, so the whole pass uses one model even if setVModel runs meanwhile. That call
        // sets 0x2 again, which causes a follow-up pass.
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        int vModelIsNightModeViewRlExamToolbarAndroidColorWhiteRlExamToolbarAndroidColorColor_value_2e303b = 0;
        android.graphics.drawable.Drawable vModelIsNightModeIvExamSettingAndroidDrawableBtn_exam_settingIvExamSettingAndroidDrawableBtn_exam_setting_night = null;
        android.graphics.drawable.Drawable vModelIsNightModeViewViewProgressAndroidDrawableExam_progress_barViewViewProgressAndroidDrawableExam_progress_bar_night = null;

        // Any of the three low bits means the model, its nightMode value or everything is stale,
        // and all eight values are recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelNightMode = vModel.getNightMode();
                }
                // Observes the LiveData in slot 0, replacing the observer of any earlier LiveData.
                // Passing null, when vModel is null, drops the old observation. LiveData changes
                // reach onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vModelNightMode);


                // safeUnbox turns a null Boolean into false, so a null model, a null LiveData or a
                // LiveData with no value yet all lead to day resources. For example, with vModel
                // null the value stays null and unboxes to false, so ivExamBack gets
                // exam_work_btn_back and rlExamToolbar gets the white color.
                if (vModelNightMode != null) {
                    // read vModel.isNightMode.getValue()
                    vModelIsNightModeGetValue = vModelNightMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModeGetValue);
            // Bits from 0x8 up mark, in the local copy only, which side of the night-mode choice
            // is taken. Night sets the even bit positions 0x10, 0x40 through 0x40000, and day sets
            // the odd ones 0x8, 0x20 through 0x20000. The values below are picked from the boolean
            // itself.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) {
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @color/color_value_1affffff : @color/color_value_60c89e_30
                vModelIsNightModeViewFlProgressAndroidColorColor_value_1afffffFlProgressAndroidColorColor_value_60c89e_30 = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (getColorFromResource(flProgress, ColorRes.color_value_1affffff)) : (getColorFromResource(flProgress, ColorRes.color_value_60c89e_30)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @drawable/exam_work_btn_back_night : @drawable/exam_work_btn_back
                vModelIsNightModeIvExamBackAndroidDrawableExam_work_btn_backIvExamBackAndroidDrawableExam_work_btn_back_night = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamBack.getContext(), DrawableRes.exam_work_btn_back_night)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamBack.getContext(), DrawableRes.exam_work_btn_back)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @drawable/btn_exam_card_night : @drawable/btn_exam_card
                vModelIsNightModeIvExamCardAndroidDrawableBtn_exam_cardIvExamCardAndroidDrawableBtn_exam_card_night = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamCard.getContext(), DrawableRes.btn_exam_card_night)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamCard.getContext(), DrawableRes.btn_exam_card)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @drawable/exam_collection_bg_night : @drawable/exam_collection_bg
                vModelIsNightModeIvExamCollectionAndroidDrawableExam_collection_bgIvExamCollectionAndroidDrawableExam_collection_bg_night = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamCollection.getContext(), DrawableRes.exam_collection_bg_night)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamCollection.getContext(), DrawableRes.exam_collection_bg)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @color/color_value_t50_ffffff : @color/color_value_323232
                vModelIsNightModeViewTvTimeAndroidColorColor_value_t50_ffffffTvTimeAndroidColorColor_value_323232 = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (getColorFromResource(tvTime, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(tvTime, ColorRes.color_value_323232)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @drawable/btn_exam_setting_night : @drawable/btn_exam_setting
                vModelIsNightModeIvExamSettingAndroidDrawableBtn_exam_settingIvExamSettingAndroidDrawableBtn_exam_setting_night = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamSetting.getContext(), DrawableRes.btn_exam_setting_night)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExamSetting.getContext(), DrawableRes.btn_exam_setting)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @color/color_value_2e303b : @color/white
                vModelIsNightModeViewRlExamToolbarAndroidColorWhiteRlExamToolbarAndroidColorColor_value_2e303b = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (getColorFromResource(rlExamToolbar, ColorRes.color_value_2e303b)) : (getColorFromResource(rlExamToolbar, ColorRes.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isNightMode.getValue()) ? @drawable/exam_progress_bar_night : @drawable/exam_progress_bar
                vModelIsNightModeViewViewProgressAndroidDrawableExam_progress_barViewViewProgressAndroidDrawableExam_progress_bar_night = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsNightModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewProgress.getContext(), DrawableRes.exam_progress_bar_night)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewProgress.getContext(), DrawableRes.exam_progress_bar)));
        }
        // Views change only when a low dirty bit was set. The colors above were resolved through
        // each target view's own context.
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the resolved color int in a ColorDrawable so
            // setBackground can take it. rlExamToolbar is set the same way, while viewProgress
            // takes its drawable directly.
            ViewBindingAdapter.setBackground(this.flProgress, Converters.convertColorToDrawable(vModelIsNightModeViewFlProgressAndroidColorColor_value_1afffffFlProgressAndroidColorColor_value_60c89e_30));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExamBack, vModelIsNightModeIvExamBackAndroidDrawableExam_work_btn_backIvExamBackAndroidDrawableExam_work_btn_back_night);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExamCard, vModelIsNightModeIvExamCardAndroidDrawableBtn_exam_cardIvExamCardAndroidDrawableBtn_exam_card_night);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExamCollection, vModelIsNightModeIvExamCollectionAndroidDrawableExam_collection_bgIvExamCollectionAndroidDrawableExam_collection_bg_night);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExamSetting, vModelIsNightModeIvExamSettingAndroidDrawableBtn_exam_settingIvExamSettingAndroidDrawableBtn_exam_setting_night);
            ViewBindingAdapter.setBackground(this.rlExamToolbar, Converters.convertColorToDrawable(vModelIsNightModeViewRlExamToolbarAndroidColorWhiteRlExamToolbarAndroidColorColor_value_2e303b));
            // tvTime is a Chronometer, which is a TextView subclass, so the chosen color applies
            // to its displayed time.
            this.tvTime.setTextColor(vModelIsNightModeViewTvTimeAndroidColorColor_value_t50_ffffffTvTimeAndroidColorColor_value_323232);
            ViewBindingAdapter.setBackground(this.viewProgress, vModelIsNightModeViewViewProgressAndroidDrawableExam_progress_barViewViewProgressAndroidDrawableExam_progress_bar_night);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start, and the
     * constructor's invalidateAll then narrows it to 0x4. Bit 0x1 means nightMode changed, 0x2
     * means vModel was replaced, and 0x4 means everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
