/*
 * Applies day or night styling to an exam answer-card dialog. A DayNightModel variable supplies a
 * LiveData<Boolean> night flag. Setting the variable, an emission from that LiveData, or a full
 * invalidation each raises a dirty bit and requests a rebind. executeBindings later takes the
 * bits, re-registers the observer on the model's current LiveData, and unboxes its value, treating
 * null as false. It then picks one of two colours or drawables for each styled view and applies
 * them all. The three triggers share mDirtyFlags under the object's lock: 0x1 for a LiveData
 * change, 0x2 for a new model and 0x4 for a full invalidation.
 */
package com.zenvetia.course.databinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

/**
 * Adds seven unnamed TextViews to the views the superclass constructor receives, and keeps one
 * LiveData observer slot for the night flag.
 */
public class DialogExamAnswerCardBindingImpl extends DialogExamAnswerCardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 14–16, so mapBindings
     * can still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CourseViewIds.max_rv, 14);
        sViewsWithIds.put(CourseViewIds.rv_exam_card, 15);
        sViewsWithIds.put(CourseViewIds.ll_restart, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4. Every
     * read and write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array, and each gets a start
     * drawable and a text colour in executeBindings.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * Scans root into an array of 17 slots (0–16), filled either from view tags or from
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public DialogExamAnswerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogExamAnswerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, and slot 0 is later used for the night LiveData.
        // The views follow from fixed array slots, for example slot 0 is the root RelativeLayout
        // and slot 12 the close ImageView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (MaxHeightRelativeLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left behind as view tags.
        this.ivExamCardClose.setTag(null);
        this.llExam.setTag(null);
        this.llExercise.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlExamCardDialog.setTag(null);
        this.tvAnswerCard.setTag(null);
        this.tvRestart.setTag(null);
        this.tvUnAnswerCount.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that root.
        setRootTag(root);
        // Schedules a first pass so the views are styled even before setVmodel; with no model the
        // day resources are chosen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because any one of the three low bits already makes
                // executeBindings recompute every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed, since executeBindings clears all bits
            // at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmodel id is accepted; any other id returns false so the caller knows nothing
        // was applied. An object that is not a DayNightModel throws ClassCastException at the
        // cast.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable DayNightModel Vmodel) {
        // Stores the model and raises 0x2 so the next pass reads the new model's night LiveData
        // and moves the observer to it.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the vmodel property first, then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration, so only the night
        // LiveData arrives here. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelIsNightModel(MutableLiveData<Boolean> VmodelIsNightModel, int fieldId) {
        // Only the _all field id counts as a change. Raising 0x1 and returning true lets the base
        // class schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same model.
        DayNightModel vmodel = mVmodel;
        LiveData vmodelIsNightModelLiveData = null;
        Boolean vmodelIsNightModelGetValue = null;
        boolean vmodelIsNightModel = false;
        int mboundView6TextColor = 0;
        Drawable mboundView10DrawableStart = null;
        int tvRestartTextColor = 0;
        int tvUnAnswerCountTextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView7TextColor = 0;
        Drawable mboundView11DrawableStart = null;
        Drawable mboundView4DrawableStart = null;
        Drawable tvRestartBackground = null;
        Drawable rlExamCardDialogBackground = null;
        Drawable mboundView5DrawableStart = null;
        int mboundView11TextColor = 0;
        int llExamBackgroundColor = 0;
        Drawable mboundView7DrawableStart = null;
        Drawable ivExamCardCloseDrawable = null;
        int mboundView10TextColor = 0;
        int llExerciseBackgroundColor = 0;
        Drawable mboundView9DrawableStart = null;
        Drawable mboundView6DrawableStart = null;
        int mboundView9TextColor = 0;
        int tvAnswerCardTextColor = 0;
        int mboundView4TextColor = 0;

        // Any of 0x1, 0x2 or 0x4 (mask 0x7) recomputes every value, because all of them depend on
        // the single night flag.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null.
                if (vmodel != null) {
                    // read vmodel.isNightModel
                    vmodelIsNightModelLiveData = vmodel.getNightMode();
                }
                // Puts observer slot 0 on the current LiveData, replacing any earlier one. Passing
                // null removes the old observer, so a replaced or cleared model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, vmodelIsNightModelLiveData);


                // A null LiveData and a null value both leave the Boolean null, and safeUnbox
                // turns null into false, so missing data falls back to the day resources.
                if (vmodelIsNightModelLiveData != null) {
                    // read vmodel.isNightModel.getValue()
                    vmodelIsNightModelGetValue = (Boolean) vmodelIsNightModelLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmodel.isNightModel.getValue())
                vmodelIsNightModel = ViewDataBinding.safeUnbox(vmodelIsNightModelGetValue);
            // There are 22 pairs of bits here and 22 values computed below. Night sets the higher
            // bit of each pair, from 0x10 up, and day the lower, from 0x8 up, all in the local
            // copy.
            if((dirtyFlags & 0x7L) != 0) {
                // mark the expressions of the taken branch as dirty
                if(vmodelIsNightModel) {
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
                } else {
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
                }
            }


                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView6TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView6, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView6, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @drawable/icon_has_answer_exam_night : @drawable/icon_has_answer_exam
                mboundView10DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView10.getContext(), DrawableRes.icon_has_answer_exam_night)) : (AppCompatResources.getDrawable(mboundView10.getContext(), DrawableRes.icon_has_answer_exam)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_main
                tvRestartTextColor = ((vmodelIsNightModel) ? (getColorFromResource(tvRestart, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(tvRestart, ColorRes.color_value_main)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_323232
                tvUnAnswerCountTextColor = ((vmodelIsNightModel) ? (getColorFromResource(tvUnAnswerCount, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(tvUnAnswerCount, ColorRes.color_value_323232)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView5TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView5, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView5, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView7TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView7, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView7, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @drawable/icon_un_exam_night : @drawable/icon_un_exam
                mboundView11DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView11.getContext(), DrawableRes.icon_un_exam_night)) : (AppCompatResources.getDrawable(mboundView11.getContext(), DrawableRes.icon_un_exam)));
                // read vmodelIsNightModel ? @drawable/icon_right_night : @drawable/icon_right
                mboundView4DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes.icon_right_night)) : (AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes.icon_right)));
                // read vmodelIsNightModel ? @drawable/exam_answer_card_btn_night : @drawable/exam_answer_card_btn
                tvRestartBackground = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(tvRestart.getContext(), DrawableRes.exam_answer_card_btn_night)) : (AppCompatResources.getDrawable(tvRestart.getContext(), DrawableRes.exam_answer_card_btn)));
                // read vmodelIsNightModel ? @drawable/exam_work_dialog_night : @drawable/exam_work_dialog
                rlExamCardDialogBackground = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(rlExamCardDialog.getContext(), DrawableRes.exam_work_dialog_night)) : (AppCompatResources.getDrawable(rlExamCardDialog.getContext(), DrawableRes.exam_work_dialog)));
                // read vmodelIsNightModel ? @drawable/icon_wrong_night : @drawable/icon_wrong
                mboundView5DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView5.getContext(), DrawableRes.icon_wrong_night)) : (AppCompatResources.getDrawable(mboundView5.getContext(), DrawableRes.icon_wrong)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView11TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView11, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView11, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @color/color_value_3b3d4c : @color/color_value_fafafa
                llExamBackgroundColor = ((vmodelIsNightModel) ? (getColorFromResource(llExam, ColorRes.color_value_3b3d4c)) : (getColorFromResource(llExam, ColorRes.color_value_fafafa)));
                // read vmodelIsNightModel ? @drawable/icon_answering_exam_night : @drawable/icon_answering_exam
                mboundView7DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView7.getContext(), DrawableRes.icon_answering_exam_night)) : (AppCompatResources.getDrawable(mboundView7.getContext(), DrawableRes.icon_answering_exam)));
                // read vmodelIsNightModel ? @drawable/exam_setting_close_up_night : @drawable/exam_setting_close_up
                ivExamCardCloseDrawable = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(ivExamCardClose.getContext(), DrawableRes.exam_setting_close_up_night)) : (AppCompatResources.getDrawable(ivExamCardClose.getContext(), DrawableRes.exam_setting_close_up)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView10TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView10, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView10, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @color/color_value_3b3d4c : @color/color_value_fafafa
                llExerciseBackgroundColor = ((vmodelIsNightModel) ? (getColorFromResource(llExercise, ColorRes.color_value_3b3d4c)) : (getColorFromResource(llExercise, ColorRes.color_value_fafafa)));
                // read vmodelIsNightModel ? @drawable/icon_answering_exam_night : @drawable/icon_answering_exam
                mboundView9DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView9.getContext(), DrawableRes.icon_answering_exam_night)) : (AppCompatResources.getDrawable(mboundView9.getContext(), DrawableRes.icon_answering_exam)));
                // read vmodelIsNightModel ? @drawable/icon_half_night : @drawable/icon_half
                mboundView6DrawableStart = ((vmodelIsNightModel) ? (AppCompatResources.getDrawable(mboundView6.getContext(), DrawableRes.icon_half_night)) : (AppCompatResources.getDrawable(mboundView6.getContext(), DrawableRes.icon_half)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView9TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView9, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView9, ColorRes.color_value_666666)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_323232
                tvAnswerCardTextColor = ((vmodelIsNightModel) ? (getColorFromResource(tvAnswerCard, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(tvAnswerCard, ColorRes.color_value_323232)));
                // read vmodelIsNightModel ? @color/color_value_t50_ffffff : @color/color_value_666666
                mboundView4TextColor = ((vmodelIsNightModel) ? (getColorFromResource(mboundView4, ColorRes.color_value_t50_ffffff)) : (getColorFromResource(mboundView4, ColorRes.color_value_666666)));
        }
        // Uses the same mask as the computation above, so views are touched only when the values
        // were just computed. Otherwise the locals would still hold 0 or null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The close icon switches between exam_setting_close_up_night and
            // exam_setting_close_up.
            ImageViewBindingAdapter.setImageDrawable(this.ivExamCardClose, ivExamCardCloseDrawable);
            // Both panels get a plain colour drawable built from the resolved colour int; for
            // example night gives color_value_3b3d4c for llExam and llExercise alike.
            ViewBindingAdapter.setBackground(this.llExam, Converters.convertColorToDrawable(llExamBackgroundColor));
            ViewBindingAdapter.setBackground(this.llExercise, Converters.convertColorToDrawable(llExerciseBackgroundColor));
            // Each mboundViewN pairs a start drawable with a text colour. For example, with night
            // true mboundView4 gets icon_right_night and color_value_t50_ffffff; with false it
            // gets icon_right and color_value_666666.
            TextViewBindingAdapter.setDrawableStart(this.mboundView10, mboundView10DrawableStart);
            this.mboundView10.setTextColor(mboundView10TextColor);
            // mboundView11 uses the icon_un_exam pair, while mboundView10 above uses
            // icon_has_answer_exam.
            TextViewBindingAdapter.setDrawableStart(this.mboundView11, mboundView11DrawableStart);
            this.mboundView11.setTextColor(mboundView11TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView4, mboundView4DrawableStart);
            this.mboundView4.setTextColor(mboundView4TextColor);
            // mboundView5 uses the icon_wrong pair and mboundView6 the icon_half pair, with the
            // same colour choice as mboundView4.
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5DrawableStart);
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, mboundView6DrawableStart);
            this.mboundView6.setTextColor(mboundView6TextColor);
            // mboundView7 and mboundView9 both use icon_answering_exam or its night form.
            TextViewBindingAdapter.setDrawableStart(this.mboundView7, mboundView7DrawableStart);
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView9, mboundView9DrawableStart);
            this.mboundView9.setTextColor(mboundView9TextColor);
            // The dialog root's background switches between exam_work_dialog_night and
            // exam_work_dialog.
            ViewBindingAdapter.setBackground(this.rlExamCardDialog, rlExamCardDialogBackground);
            // tvAnswerCard and tvUnAnswerCount use color_value_323232 by day and
            // color_value_t50_ffffff by night.
            this.tvAnswerCard.setTextColor(tvAnswerCardTextColor);
            // tvRestart changes both its background drawable and its text colour, which by day is
            // color_value_main.
            ViewBindingAdapter.setBackground(this.tvRestart, tvRestartBackground);
            this.tvRestart.setTextColor(tvRestartTextColor);
            this.tvUnAnswerCount.setTextColor(tvUnAnswerCountTextColor);
        }
    }
}
