/*
 * Keeps the ID-card verification views in step with a VerifyIDCardViewModel in both directions.
 * Each of seven observable fields on the model is registered in a numbered slot whose change sets
 * its own dirty bit, 0x1 to 0x40. Bit 0x80 means the model object itself was replaced, and bit
 * 0x100 means a full refresh. executeBindings takes and clears the bits, re-reads only the
 * affected fields and pushes them into the inputs, labels, visibility and submit enablement.
 * Typing flows back through two inverse listeners into the model's idNo and name fields, and the
 * submit view calls submit() on the model.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.shangxue.youtu.R;

public class ActivityVerifyIdcardBindingImpl extends ActivityVerifyIdcardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and placed at array slots 9 and 10.
        // These slot numbers must match the casts of bindings[9] and bindings[10] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_warn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding for the ID-card input: the current text is written into
            // viewModel.idNo. With no view model, or with a null idNo field, the typed text is
            // dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardInput);
            // viewModel.idNo
            androidx.databinding.ObservableField<java.lang.String> viewModelIdNo = null;
            // viewModel
            com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdNo = viewModel.getIdNo();

                boolean viewModelIdNoJavaLangObjectNull = false;
                viewModelIdNoJavaLangObjectNull = (viewModelIdNo) != (null);
                if (viewModelIdNoJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange for slot 2, which marks 0x4 and
                    // schedules a rebind. The following setText sees the same text and leaves the
                    // input alone, so typing does not loop.
                    viewModelIdNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the name input: text goes into viewModel.name, slot 5, dirty bit
            // 0x20, and is dropped when the model or its name field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                boolean viewModelNameJavaLangObjectNull = false;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVerifyIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array: tagged views at their indexes 0
        // to 8, plus the two id-only views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, ids 0 to 6, that onFieldChange and
        // updateRegistration use. bindings[4] is the ID-card input and bindings[3] is the name
        // input, in the order the base constructor expects.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared once the views are held in fields, and setRootTag then marks the root
        // with this binding.
        this.idCardInput.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The submit control: a click goes to viewModel.submit(), and does nothing without a view
        // model.
        this.mboundView8.setOnClickListener(v -> {
            // The field is read at click time, so submit() reaches whichever model was set most
            // recently.
            if (mViewModel != null) {
                mViewModel.submit();
            }
        });
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x100 alone, replacing the all-ones initial value. executeBindings
        // treats that bit as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x181 through 0x1c0), so a full
                // invalidation re-reads all seven fields. It also runs the block that only 0x100
                // guards, which installs the hints and text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from a setter or field change until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel itself notifies is accepted, and a value of another type
        // fails the cast. Any other id returns false so the caller knows the variable was not
        // handled here.
        if (194 == variableId) {
            setViewModel((com.zenvetia.app.ui.face.VerifyIDCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.face.VerifyIDCardViewModel ViewModel) {
        // Bit 0x80 is in every read mask, so a new model causes all seven fields to be re-read and
        // re-registered. With a null model, every view falls back to null text and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. For example, slot 0 (viewModel.exists) sets 0x1 and slot 6
        // (viewModel.canSubmit) sets 0x40. Returning true lets the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return flagRequiredChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return flagBottomLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return flagIdCardChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return flagTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return flagTopLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return flagNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return flagSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Tracks viewModel.exists in slot 0; only a whole-value change, reported as fieldId 0, marks
     * 0x1.
     */
    private boolean flagRequiredChanged(androidx.databinding.ObservableBoolean ViewModelExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.maskedPhone in slot 1 and marks 0x2.
     */
    private boolean flagBottomLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMaskedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.idNo in slot 2 and marks 0x4, which refreshes the ID-card input text.
     */
    private boolean flagIdCardChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.maskedIdNo in slot 3 and marks 0x8, which refreshes tvTitle.
     */
    private boolean flagTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMaskedIdNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.maskedName in slot 4 and marks 0x10, which refreshes mboundView7.
     */
    private boolean flagTopLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMaskedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.name in slot 5 and marks 0x20, which refreshes the name input.
     */
    private boolean flagNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.canSubmit in slot 6 and marks 0x40, which refreshes the submit view's
     * enabled state.
     */
    private boolean flagSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelExists = null;
        boolean viewModelExistsGet = false;
        java.lang.String viewModelMaskedPhone = null;
        java.lang.String viewModelIdNo = null;
        java.lang.String viewModelMaskedIdNo = null;
        java.lang.String viewModelMaskedName = null;
        boolean viewModelCanSubmitGet = false;
        com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedPhoneandroidxDatabindingObservableFieldString = null;
        boolean javaLangBooleanViewModelExistsViewDatabindingViewVISIBLEViewViewGONEViewModelExists = false;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNoandroidxDatabindingObservableFieldString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedIdNoandroidxDatabindingObservableFieldString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameandroidxDatabindingObservableFieldString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedNameandroidxDatabindingObservableFieldString = null;

        // 0x181 covers a full refresh, a new model or an exists change. For example, exists
        // turning false sets 0x1, so this block re-reads it and computes true for the
        // show-when-absent flag.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exists
                    viewModelExists = viewModel.getExists();
                }
                // Registration runs even with a null value, which stops observation of whatever
                // field slot 0 held before.
                updateRegistration(0, viewModelExists);


                if (viewModelExists != null) {
                    // read viewModel.exists.get()
                    viewModelExistsGet = viewModelExists.get();
                }

                // read viewModel.exists == false
                javaLangBooleanViewModelExistsViewDatabindingViewVISIBLEViewViewGONEViewModelExists = (viewModelExistsGet) == (false);
        }
        // 0x182 re-reads maskedPhone for mboundView6; a null model or null field leaves the text
        // null.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maskedPhone
                    viewModelMaskedPhoneandroidxDatabindingObservableFieldString = viewModel.getMaskedPhone();
                }
                updateRegistration(1, viewModelMaskedPhoneandroidxDatabindingObservableFieldString);


                if (viewModelMaskedPhoneandroidxDatabindingObservableFieldString != null) {
                    // read viewModel.maskedPhone.get()
                    viewModelMaskedPhone = viewModelMaskedPhoneandroidxDatabindingObservableFieldString.get();
                }
        }
        // 0x184 re-reads idNo. This is also the bit that the inverse listener's own write sets.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idNo
                    viewModelIdNoandroidxDatabindingObservableFieldString = viewModel.getIdNo();
                }
                updateRegistration(2, viewModelIdNoandroidxDatabindingObservableFieldString);


                if (viewModelIdNoandroidxDatabindingObservableFieldString != null) {
                    // read viewModel.idNo.get()
                    viewModelIdNo = viewModelIdNoandroidxDatabindingObservableFieldString.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maskedIdNo
                    viewModelMaskedIdNoandroidxDatabindingObservableFieldString = viewModel.getMaskedIdNo();
                }
                updateRegistration(3, viewModelMaskedIdNoandroidxDatabindingObservableFieldString);


                if (viewModelMaskedIdNoandroidxDatabindingObservableFieldString != null) {
                    // read viewModel.maskedIdNo.get()
                    viewModelMaskedIdNo = viewModelMaskedIdNoandroidxDatabindingObservableFieldString.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maskedName
                    viewModelMaskedNameandroidxDatabindingObservableFieldString = viewModel.getMaskedName();
                }
                updateRegistration(4, viewModelMaskedNameandroidxDatabindingObservableFieldString);


                if (viewModelMaskedNameandroidxDatabindingObservableFieldString != null) {
                    // read viewModel.maskedName.get()
                    viewModelMaskedName = viewModelMaskedNameandroidxDatabindingObservableFieldString.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameandroidxDatabindingObservableFieldString = viewModel.getName();
                }
                updateRegistration(5, viewModelNameandroidxDatabindingObservableFieldString);


                if (viewModelNameandroidxDatabindingObservableFieldString != null) {
                    // read viewModel.name.get()
                    viewModelName = viewModelNameandroidxDatabindingObservableFieldString.get();
                }
        }
        // 0x1c0 re-reads canSubmit; with no model or field it stays false, so the submit view is
        // disabled.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateRegistration(6, viewModelCanSubmit);


                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.get()
                    viewModelCanSubmitGet = viewModelCanSubmit.get();
                }

        }
        // Pushes idNo into the ID-card input whenever that field, the model or everything was
        // invalidated.
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardInput, viewModelIdNo);
        }
        // Runs only on a full refresh. Both inputs get fixed hint strings sized by dimen14, and
        // the text watchers that feed the two inverse listeners are installed here.
        if ((dirtyFlags & 0x100L) != 0) {

                com.zenvetia.core.bindadapter.ViewBindingAdapters.setHintWithSize(this.idCardInput, "请输入身份证号", this.idCardInput.getResources().getDimension(R.dimen.dimen14));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardandroidTextAttrChanged);
                com.zenvetia.core.bindadapter.ViewBindingAdapters.setHintWithSize(this.nameInput, "请输入姓名", this.nameInput.getResources().getDimension(R.dimen.dimen14));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelName);
        }
        // mboundView2 and mboundView5 alternate: the first shows when exists is false or unknown,
        // the second when it is true.
        if ((dirtyFlags & 0x181L) != 0) {

                com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView2, javaLangBooleanViewModelExistsViewDatabindingViewVISIBLEViewViewGONEViewModelExists);
                com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView5, viewModelExistsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMaskedPhone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMaskedName);
        }
        // Enablement follows canSubmit; the click handler still checks the model itself.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.mboundView8.setEnabled(viewModelCanSubmitGet);
        }
        // tvTitle shows the masked ID number, refreshed on 0x8, on a model change or on a full
        // refresh.
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMaskedIdNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
