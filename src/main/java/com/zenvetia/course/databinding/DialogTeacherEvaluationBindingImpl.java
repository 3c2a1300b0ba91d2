/*
 * Binds a dialog layout to a VideoEvaluationViewModel and a click listener through Android data
 * binding, keeping eight of the model's observable fields in step with the views. The setters and
 * the observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears that mask under the lock, re-reads just the sections
 * whose bits are set, re-registers their observables under local ids 0 to 7, and writes the values
 * to the views. Text typed into etInput flows back into the model's getFeedback() field through
 * the inverse listener, which sets bit 0x8 again and refreshes the character counter. Taps on
 * ivClose and btnSubmit reach _internalCallbackOnClick as ids 1 and 2, which call markSubmitted or
 * submit on the current model.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.BR;

/**
 * Implements ClickCallback so the two PositionClickListener instances built in the constructor can
 * pass `this` and report their numeric id back to _internalCallbackOnClick.
 */
public class DialogTeacherEvaluationBindingImpl extends DialogTeacherEvaluationBinding implements com.zenvetia.course.listener.PositionClickListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 21 of the bindings array that mapBindings fills; slots 0 to 13
     * hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eight views are found by id, not by tag, which is why the constructor later clears
        // tags only on the views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_title, 14);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_yips, 15);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_info, 16);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.img_headicon, 17);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_teacher_name, 18);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_coursename, 19);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.ratingbar, 20);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.tv_tips, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The counter text view in slot 5, kept here because the base class does not expose it; it
     * shows the input length and shares etInput's visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are created once in the constructor and installed only on a full rebind, so
     * they never change for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the two-way half of etInput's text. Each edit writes the current text into the
        // field from getFeedback(). If vmodel or that field is null, the edit is kept only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of vmodel.inputContent.get()
            //         is vmodel.inputContent.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // vmodel
            com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;
            // vmodel.inputContent
            androidx.databinding.ObservableField<java.lang.String> vmodelInputContent = null;
            // vmodel.inputContent != null
            boolean vmodelInputContentJavaLangObjectNull1 = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {


                // Writes into the same field that executeBindings reads under bit 0x8, so typing
                // "hello" sets the field, fires flag 0x8, and the next pass shows "5" in the
                // counter.
                vmodelInputContent = vmodel.getFeedback();

                vmodelInputContentJavaLangObjectNull1 = (vmodelInputContent) != (null);
                if (vmodelInputContentJavaLangObjectNull1) {




                    vmodelInputContent.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vmodel.courseSatisfied
        flag 1 (0x2L): vmodel.tipsContent
        flag 2 (0x4L): vmodel.inputVisible
        flag 3 (0x8L): vmodel.inputContent
        flag 4 (0x10L): vmodel.submitVisible
        flag 5 (0x20L): vmodel.submitEnable
        flag 6 (0x40L): vmodel.hintContent
        flag 7 (0x80L): vmodel.recyclerVisible
        flag 8 (0x100L): vmodel
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 22-slot array; the private constructor then casts each
     * slot to its view type.
     */
    public DialogTeacherEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogTeacherEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange; the order of the casts must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvetia.course.ui.customView.CustomRatingBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views were located by tag during mapBindings, and each tag is cleared once the
        // view is captured.
        this.btnJustSatisfied.setTag(null);
        this.btnNotSatisfied.setTag(null);
        this.btnSatisfied.setTag(null);
        this.btnSubmit.setTag(null);
        this.courseLayout.setTag(null);
        this.etInput.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recylerItems.setTag(null);
        this.tvJustSatisfied.setTag(null);
        this.tvNotSatisfied.setTag(null);
        this.tvSatisfied.setTag(null);
        this.tvShow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvetia.course.listener.PositionClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick; mCallback1
        // goes on ivClose and mCallback2 on btnSubmit.
        mCallback1 = new com.zenvetia.course.listener.PositionClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings installs the fixed listeners and
        // text watcher and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because every mask tested in executeBindings includes
                // 0x400, so this one bit already covers all sections.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings zeroes the mask.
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
     * Returns false and changes nothing for any variable id other than vmodel and clickListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel Vmodel) {
        // Bit 0x100 is part of every observable mask (0x501 to 0x580), so a new model makes all
        // eight sections re-read and re-register against it, dropping the old model's observables.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x200 only feeds the mask 0x600, so a new listener re-attaches the six click targets
        // without re-reading any model field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration and maps to dirty bit 1 <<
     * localFieldId; an unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCourseSatisfied((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelTipsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelInputVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmodelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelSubmitVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmodelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmodelHintContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmodelRecyclerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a BR._all notification, which a whole-value set
     * produces, marks its bit and returns true. For example, slot 5 sets 0x20, and any other field
     * id returns false.
     */
    private boolean onChangeVmodelCourseSatisfied(androidx.databinding.ObservableBoolean VmodelCourseSatisfied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTipsContent(androidx.databinding.ObservableField<java.lang.String> VmodelTipsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelInputVisible(androidx.databinding.ObservableBoolean VmodelInputVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelInputContent(androidx.databinding.ObservableField<java.lang.String> VmodelInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelSubmitVisible(androidx.databinding.ObservableBoolean VmodelSubmitVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelSubmitEnable(androidx.databinding.ObservableBoolean VmodelSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelHintContent(androidx.databinding.ObservableField<java.lang.String> VmodelHintContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelRecyclerVisible(androidx.databinding.ObservableBoolean VmodelRecyclerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelTipsContentGet = null;
        androidx.databinding.ObservableBoolean vmodelSubmitVisible = null;
        androidx.databinding.ObservableBoolean vmodelInputVisible = null;
        java.lang.String vmodelInputContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelInputContent = null;
        java.lang.String vmodelInputContentGetLengthJavaLangIntegerToString = null;
        boolean vmodelSubmitEnableGet = false;
        com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;
        androidx.databinding.ObservableField<java.lang.String> vmodelHintContent = null;
        androidx.databinding.ObservableBoolean vmodelRecyclerVisible = null;
        androidx.databinding.ObservableBoolean vmodelCourseSatisfied = null;
        boolean vmodelCourseSatisfiedGet = false;
        java.lang.String vmodelHintContentGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> vmodelTipsContent = null;
        androidx.databinding.ObservableBoolean vmodelSubmitEnable = null;
        int vmodelInputContentGetLength = 0;
        boolean vmodelSubmitVisibleGet = false;
        boolean vmodelInputVisibleGet = false;
        boolean vmodelRecyclerVisibleBooleanFalse = false;

        // 0x5ff covers bits 0 to 8 plus full rebind; when only the click listener changed (0x200),
        // all model reads are skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each section's mask is its own bit OR 0x100 (model) OR 0x400 (full rebind); for
            // example, 0x501 = 0x400 | 0x100 | 0x1.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.courseSatisfied
                        vmodelCourseSatisfied = vmodel.getDialogVisible();
                    }
                    // Re-registers slot 0 on whatever was read, which is null when vmodel is null;
                    // the boolean then keeps its default of false.
                    updateRegistration(0, vmodelCourseSatisfied);


                    if (vmodelCourseSatisfied != null) {
                        // read vmodel.courseSatisfied.get()
                        vmodelCourseSatisfiedGet = vmodelCourseSatisfied.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.tipsContent
                        vmodelTipsContent = vmodel.getFeedbackText();
                    }
                    updateRegistration(1, vmodelTipsContent);


                    if (vmodelTipsContent != null) {
                        // read vmodel.tipsContent.get()
                        vmodelTipsContentGet = vmodelTipsContent.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.inputVisible
                        vmodelInputVisible = vmodel.getRatingEnabled();
                    }
                    updateRegistration(2, vmodelInputVisible);


                    if (vmodelInputVisible != null) {
                        // read vmodel.inputVisible.get()
                        vmodelInputVisibleGet = vmodelInputVisible.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.inputContent
                        vmodelInputContent = vmodel.getFeedback();
                    }
                    updateRegistration(3, vmodelInputContent);


                    if (vmodelInputContent != null) {
                        // read vmodel.inputContent.get()
                        vmodelInputContentGet = vmodelInputContent.get();
                    }


                    // A null text leaves the length at 0. length() counts UTF-16 units, so "abc"
                    // gives 3, and a character outside the basic plane counts as 2.
                    if (vmodelInputContentGet != null) {
                        // read vmodel.inputContent.get().length()
                        vmodelInputContentGetLength = vmodelInputContentGet.length();
                    }


                    // read vmodel.inputContent.get().length().toString(), "0" when there is no input
                    vmodelInputContentGetLengthJavaLangIntegerToString = java.lang.Integer.toString(vmodelInputContentGetLength);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.submitVisible
                        vmodelSubmitVisible = vmodel.getFeedbackVisible();
                    }
                    updateRegistration(4, vmodelSubmitVisible);


                    if (vmodelSubmitVisible != null) {
                        // read vmodel.submitVisible.get()
                        vmodelSubmitVisibleGet = vmodelSubmitVisible.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.submitEnable
                        vmodelSubmitEnable = vmodel.getLandscapeVisible();
                    }
                    updateRegistration(5, vmodelSubmitEnable);


                    if (vmodelSubmitEnable != null) {
                        // read vmodel.submitEnable.get()
                        vmodelSubmitEnableGet = vmodelSubmitEnable.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.hintContent
                        vmodelHintContent = vmodel.getHint();
                    }
                    updateRegistration(6, vmodelHintContent);


                    if (vmodelHintContent != null) {
                        // read vmodel.hintContent.get()
                        vmodelHintContentGet = vmodelHintContent.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.recyclerVisible
                        vmodelRecyclerVisible = vmodel.getRatingVisible();
                    }
                    updateRegistration(7, vmodelRecyclerVisible);


                    if (vmodelRecyclerVisible != null) {
                        // read vmodel.recyclerVisible.get()
                        vmodelRecyclerVisibleBooleanFalse = vmodelRecyclerVisible.get();
                    }
            }
        }
        // One listener is shared by six views, so any handler passed in must tell the taps apart
        // by the View it receives; a null listener clears all six.
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnJustSatisfied.setOnClickListener(clickListener);
            this.btnNotSatisfied.setOnClickListener(clickListener);
            this.btnSatisfied.setOnClickListener(clickListener);
            this.tvJustSatisfied.setOnClickListener(clickListener);
            this.tvNotSatisfied.setOnClickListener(clickListener);
            this.tvSatisfied.setOnClickListener(clickListener);
        }
        // Only a full rebind installs these, because the callbacks read mVmodel at tap time and
        // need no reinstalling when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
                // Only the after-change inverse listener is attached; the before, on and after
                // text callbacks are passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback1);
        }
        // Enabled state and visibility of btnSubmit come from separate fields and separate bits,
        // so either can change without touching the other.
        if ((dirtyFlags & 0x520L) != 0) {

            this.btnSubmit.setEnabled(vmodelSubmitEnableGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.btnSubmit, vmodelSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.courseLayout, vmodelCourseSatisfiedGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.etInput.setHint(vmodelHintContentGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The text and its length are written in the same step, so the counter always matches
            // the field's value, not the raw view text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, vmodelInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmodelInputContentGetLengthJavaLangIntegerToString);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.etInput, vmodelInputVisibleGet);
            // The counter follows etInput's visibility flag, so the two appear and disappear
            // together.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView5, vmodelInputVisibleGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.recylerItems, vmodelRecyclerVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShow, vmodelTipsContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;



        // Id 1 comes from ivClose and id 2 from btnSubmit; with no model set, a tap does nothing,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vmodel
                vmodel = mVmodel;
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {


                    // Reads mVmodel at tap time, so the tap acts on whichever model is set now,
                    // not the one bound at install time.
                    vmodel.markSubmitted();
                }
                break;
            }
            case 2: {
                // vmodel
                vmodel = mVmodel;
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {




                    vmodel.submit();
                }
                break;
            }
        }
    }
}
