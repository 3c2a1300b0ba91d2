/*
 * Keeps the text colour of two TextViews in step with a DayNightModel, choosing a day or a night
 * colour resource from the model's night-mode LiveData. Setting the model, a change in that
 * LiveData, and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags, registers the current LiveData again as local field 0, and
 * applies the colour it picked. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

public class QuestionTypeViewBindingImpl extends QuestionTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The bits used are 0x1 for a night-mode LiveData change, 0x2 for a
     * replaced model, and 0x4 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public QuestionTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, and the casts below expect them in the order llType,
        // tvQuestionProgress, tvQuestionType.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private QuestionTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the night-mode LiveData that executeBindings registers as id
        // 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the view tags once mapBindings has placed the views in bindings.
        this.llType.setTag(null);
        this.tvQuestionProgress.setTag(null);
        this.tvQuestionType.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no model is ever set. safeUnbox then yields false, so the
        // day colour is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-invalidate bit, and it falls inside the 0x7 mask that
            // executeBindings checks.
            mDirtyFlags = 4;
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

    /**
     * Returns false for any id other than vModel and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vModel == variableId) {
            setVModel((DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVModel(@Nullable DayNightModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 marks that the model object was replaced. For example, flags 0 become 2, and
            // 2 & 0x7 is non-zero, so the next executeBindings reads the LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the night-mode LiveData registered in executeBindings, and no
                // other local id is registered.
                return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightMode, int fieldId) {
        // Only a change reported with the nightMode id sets bit 0x1. Returning true is what lets
        // the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and reset under one lock, so a change that arrives during
            // binding sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vModelIsNightMode = false;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        LiveData vModelNightMode = null;

        int tvQuestionProgressAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence = 0;
        int tvQuestionTypeAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves vModelNightMode null.
                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelNightMode = vModel.getNightMode();
                }
                // Moves the observer to the current LiveData, or drops it when that is null, so a
                // replaced model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, vModelNightMode);

                // safeUnbox turns a null LiveData or a null value into false. For example, a null
                // model gives the day colour on both views.
                vModelIsNightMode = ViewDataBinding.safeUnbox(vModelNightMode != null ? (Boolean) vModelNightMode.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(vModelIsNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read VModelIsNightMode ? @color/exam_tiku_question_sequence_night : @color/exam_tiku_question_sequence
                tvQuestionProgressAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence = ViewDataBinding.getColorFromResource(tvQuestionProgress, vModelIsNightMode ? ColorRes.exam_tiku_question_sequence_night : ColorRes.exam_tiku_question_sequence);
                // read VModelIsNightMode ? @color/exam_tiku_question_sequence_night : @color/exam_tiku_question_sequence
                tvQuestionTypeAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence = ViewDataBinding.getColorFromResource(tvQuestionType, vModelIsNightMode ? ColorRes.exam_tiku_question_sequence_night : ColorRes.exam_tiku_question_sequence);
        }
        // The colours are written when any of bits 0x1, 0x2 or 0x4 was set; with flags 0, neither
        // view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

                this.tvQuestionProgress.setTextColor(tvQuestionProgressAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence);
                this.tvQuestionType.setTextColor(tvQuestionTypeAndroidColorVModelIsNightModelExamTikuQuestionSequenceNightExamTikuQuestionSequence);
        }
    }
}
