/*
 * Binds a video-evaluation dialog layout to a VideoEvaluationViewModel and a click listener
 * through the Android data binding runtime. Setters and observable-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, reads only the affected view-model observables, moves the change listeners onto them
 * and pushes the values into the views. Text typed into etInput flows back into the view model's
 * feedback field through an inverse binding listener. The submit and close clicks go through
 * PositionClickListener into _internalCallbackOnClick, which calls the view model.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.listener.PositionClickListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x400 stand for the eleven observable fields with local
 * ids 0 to 10 (bit = 1 << id), 0x800 for the click listener, 0x1000 for the view model and 0x2000
 * for the full pass requested by invalidateAll.
 */
public class DialogVideoEvaluationBindingPortImpl extends DialogVideoEvaluationBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that carry no binding expression to their slots in the bindings array, so
     * mapBindings places them at indices 16 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_title, 16);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_second_title, 17);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.cs_temp, 18);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_tips, 19);
    }

    /**
     * The root (slot 0) and the remaining-characters TextView (slot 7) are kept here rather than
     * in superclass fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Click adapters are created once in the constructor, with mCallback27 given source id 2 and
     * mCallback26 source id 1, the two cases handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Write-back half of the etInput text binding: etInput's text watcher invokes it as the change
     * callback, and it copies the current text into the view model's feedback field.
     */
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextInt = TextViewBindingAdapter.getTextString(etInput);
            VideoEvaluationViewModel vmodelInt = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel.getFeedback()
            androidx.databinding.ObservableField<String> vmodelInputContent = null;
            // vmodel.getFeedback() != null
            boolean vmodelInputContentJavaLangObjectNull = false;

            vmodelJavaLangObjectNull = (vmodelInt) != (null);
            // If either the view model or its feedback field is null, the typed text is dropped
            // and stored nowhere else.
            if (vmodelJavaLangObjectNull) {

                vmodelInputContent = vmodelInt.getFeedback();

                vmodelInputContentJavaLangObjectNull = (vmodelInputContent) != (null);
                if (vmodelInputContentJavaLangObjectNull) {
                    vmodelInputContent.set(((String) (androidTextInt)));
                }
            }
        }
    };


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public DialogVideoEvaluationBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array (slots 0 to 19), matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogVideoEvaluationBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local field ids (0 to 10) that onFieldChange handles; one
        // superclass view is passed as null, so nothing here binds it.
        super(bindingComponent, root, 11
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , null
                , (com.zenvetia.course.ui.customView.CustomRatingBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags the layout uses to mark bound views, after mapBindings has already read
        // them.
        this.btnJustSatisfied.setTag(null);
        this.btnNotSatisfied.setTag(null);
        this.btnSatisfied.setTag(null);
        this.btnSubmit.setTag(null);
        this.courseLayout.setTag(null);
        this.etInput.setTag(null);
        this.guideLine.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingbar.setTag(null);
        this.recylerItems.setTag(null);
        this.tvJustSatisfied.setTag(null);
        this.tvNotSatisfied.setTag(null);
        this.tvSatisfied.setTag(null);
        this.tvShow.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new PositionClickListener(this, 2);
        mCallback26 = new PositionClickListener(this, 1);
        // Schedules the first pass with 0x2000, a bit that every mask in executeBindings includes,
        // so all views and listeners are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR, because 0x2000 already covers every other bit and
            // pending bits need not be kept.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including a pending full pass, counts as work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.vmodelVariable == variableId) {
            setVmodel((com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel) variable);
        } else {
            // Ids this layout does not declare return false, so callers can tell the variable was
            // ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x800 only reaches the six rating views' listeners in executeBindings, so no
            // view-model value is re-read.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable VideoEvaluationViewModel vmodel) {
        this.mVmodel = vmodel;
        synchronized (this) {
            // 0x1000 is in every view-model mask (0x3001 to 0x3400), so a new view model re-reads
            // all eleven observables and moves the listener registrations onto its fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.vmodelVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; ids outside
        // 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelTvShowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmodelCourseSatisfied((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmodelTipsContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmodelInputVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmodelInputContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmodelGuideLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmodelHintContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmodelRecyclerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmodelSubmitVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmodelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeVmodelStarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelTvShowVisible(androidx.databinding.ObservableBoolean VmodelTvShowVisible, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1; other field ids return false and
        // schedule nothing. The ten handlers below follow the same rule with bits 0x2 to 0x400.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelCourseSatisfied(androidx.databinding.ObservableBoolean VmodelCourseSatisfied, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelTipsContent(androidx.databinding.ObservableField<String> VmodelTipsContent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelInputVisible(androidx.databinding.ObservableBoolean VmodelInputVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelInputContent(androidx.databinding.ObservableField<String> VmodelInputContent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelGuideLine(androidx.databinding.ObservableBoolean VmodelGuideLine, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelHintContent(androidx.databinding.ObservableField<String> VmodelHintContent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelRecyclerVisible(androidx.databinding.ObservableBoolean VmodelRecyclerVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelSubmitVisible(androidx.databinding.ObservableBoolean VmodelSubmitVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelSubmitEnable(androidx.databinding.ObservableBoolean VmodelSubmitEnable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelStarVisible(androidx.databinding.ObservableBoolean VmodelStarVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one view model and one listener for the whole pass, even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;
        // These defaults are pushed when the view model or an observable is null: false for flags
        // and null for text.
        boolean vmodelTvShowVisibleGet = false;
        boolean vmodelCourseSatisfiedGet = false;
        String vmodelTipsContentGet = null;
        boolean vmodelInputVisibleGet = false;
        String vmodelInputContentGet = null;
        String remainingCountText = null;
        boolean vmodelGuideLineGet = false;
        String vmodelHintContentGet = null;
        boolean vmodelRecyclerVisibleGet = false;
        boolean vmodelSubmitVisibleGet = false;
        boolean vmodelSubmitEnableGet = false;
        boolean vmodelStarVisibleGet = false;

        // 0x37ff is the OR of the eleven field bits, the view-model bit and the full-pass bit, so
        // a change to only the click listener (0x800) skips every view-model read.
        if ((dirtyFlags & 0x37ffL) != 0) {
            // Each block tests its own field bit plus 0x3000, so it runs when that observable
            // fired, when the view model was replaced, or on a full pass.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean vmodelTvShowVisible = null;
                if (vmodel != null) {
                    vmodelTvShowVisible = vmodel.getEmptyStateVisible();
                }
                // updateRegistration moves the listener for local id 0 onto the current
                // observable, or drops it when the observable is null, so later changes arrive in
                // onFieldChange as case 0.
                updateRegistration(0, vmodelTvShowVisible);
                if (vmodelTvShowVisible != null) {
                    vmodelTvShowVisibleGet = vmodelTvShowVisible.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableBoolean vmodelCourseSatisfied = null;
                if (vmodel != null) {
                    vmodelCourseSatisfied = vmodel.getDialogVisible();
                }
                updateRegistration(1, vmodelCourseSatisfied);
                if (vmodelCourseSatisfied != null) {
                    vmodelCourseSatisfiedGet = vmodelCourseSatisfied.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> vmodelTipsContent = null;
                if (vmodel != null) {
                    vmodelTipsContent = vmodel.getFeedbackText();
                }
                updateRegistration(2, vmodelTipsContent);
                if (vmodelTipsContent != null) {
                    vmodelTipsContentGet = vmodelTipsContent.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean vmodelInputVisible = null;
                if (vmodel != null) {
                    vmodelInputVisible = vmodel.getRatingEnabled();
                }
                updateRegistration(3, vmodelInputVisible);
                if (vmodelInputVisible != null) {
                    vmodelInputVisibleGet = vmodelInputVisible.get();
                }
            }
            // Reads the feedback text and derives the counter from it: "hello" gives 40 - 5 =
            // "35", null gives "40", and 45 characters give "-5" because nothing clamps the
            // result.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> vmodelInputContent = null;
                if (vmodel != null) {
                    vmodelInputContent = vmodel.getFeedback();
                }
                updateRegistration(4, vmodelInputContent);
                if (vmodelInputContent != null) {
                    vmodelInputContentGet = vmodelInputContent.get();
                }
                // characters left of the 40 allowed
                remainingCountText = "" + (40 - (vmodelInputContentGet != null ? vmodelInputContentGet.length() : 0));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableBoolean vmodelGuideLine = null;
                if (vmodel != null) {
                    vmodelGuideLine = vmodel.getDetailVisible();
                }
                updateRegistration(5, vmodelGuideLine);
                if (vmodelGuideLine != null) {
                    vmodelGuideLineGet = vmodelGuideLine.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> vmodelHintContent = null;
                if (vmodel != null) {
                    vmodelHintContent = vmodel.getHint();
                }
                updateRegistration(6, vmodelHintContent);
                if (vmodelHintContent != null) {
                    vmodelHintContentGet = vmodelHintContent.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean vmodelRecyclerVisible = null;
                if (vmodel != null) {
                    vmodelRecyclerVisible = vmodel.getRatingVisible();
                }
                updateRegistration(7, vmodelRecyclerVisible);
                if (vmodelRecyclerVisible != null) {
                    vmodelRecyclerVisibleGet = vmodelRecyclerVisible.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean vmodelSubmitVisible = null;
                if (vmodel != null) {
                    vmodelSubmitVisible = vmodel.getFeedbackVisible();
                }
                updateRegistration(8, vmodelSubmitVisible);
                if (vmodelSubmitVisible != null) {
                    vmodelSubmitVisibleGet = vmodelSubmitVisible.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean vmodelSubmitEnable = null;
                if (vmodel != null) {
                    vmodelSubmitEnable = vmodel.getLandscapeVisible();
                }
                updateRegistration(9, vmodelSubmitEnable);
                if (vmodelSubmitEnable != null) {
                    vmodelSubmitEnableGet = vmodelSubmitEnable.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean vmodelStarVisible = null;
                if (vmodel != null) {
                    vmodelStarVisible = vmodel.getScoreEnabled();
                }
                updateRegistration(10, vmodelStarVisible);
                if (vmodelStarVisible != null) {
                    vmodelStarVisibleGet = vmodelStarVisible.get();
                }
            }
        }

        // The six rating views share one listener, which is set again when the listener changes or
        // on a full pass.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.btnJustSatisfied.setOnClickListener(clickListener);
            this.btnNotSatisfied.setOnClickListener(clickListener);
            this.btnSatisfied.setOnClickListener(clickListener);
            this.tvJustSatisfied.setOnClickListener(clickListener);
            this.tvNotSatisfied.setOnClickListener(clickListener);
            this.tvSatisfied.setOnClickListener(clickListener);
        }
        // Runs only on a full pass, because the submit and close callbacks and the inverse text
        // listener are fixed objects and installing them once is enough.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback27);
            // The watcher's only callback is etInputandroidTextAttrChanged; the before, on and
            // after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etInputandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback26);
        }
        // Values are applied after the listeners, each guarded by the same mask that read it, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.btnSubmit.setEnabled(vmodelSubmitEnableGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindingAdapters.setVisible(this.btnSubmit, vmodelSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewBindingAdapters.setVisible(this.courseLayout, vmodelCourseSatisfiedGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.etInput.setHint(vmodelHintContentGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The data binding text adapter skips text equal to what is shown, so text written
            // back by the inverse listener is not set on etInput again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, vmodelInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, remainingCountText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // etInput and its remaining-count label share one visibility flag, read from
            // getRatingEnabled.
            ViewBindingAdapters.setVisible(this.etInput, vmodelInputVisibleGet);
            ViewBindingAdapters.setVisible(this.mboundView7, vmodelInputVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindingAdapters.setVisible(this.guideLine, vmodelGuideLineGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewBindingAdapters.setVisible(this.ratingbar, vmodelStarVisibleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapters.setVisible(this.recylerItems, vmodelRecyclerVisibleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShow, vmodelTipsContentGet);
        }
        // tvShow takes its text from getFeedbackText (bit 0x4) and its visibility from
        // getEmptyStateVisible (bit 0x1), so either can update alone.
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewBindingAdapters.setVisible(this.tvShow, vmodelTvShowVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to PositionClickListener in the constructor: 2 is the
        // submit button and 1 is the close icon.
        switch(sourceId) {
            case 2: {
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;

                // With no view model set, the click does nothing.
                vmodelJavaLangObjectNull = (mVmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    mVmodel.submit();
                }
                break;
            }
            case 1: {
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;

                vmodelJavaLangObjectNull = (mVmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    // The close click calls markSubmitted on the view model and does not call
                    // submit.
                    mVmodel.markSubmitted();
                }
                break;
            }
        }
    }

}
