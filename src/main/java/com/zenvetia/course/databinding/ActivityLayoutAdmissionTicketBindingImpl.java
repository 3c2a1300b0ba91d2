/*
 * Keeps the admission-ticket form and its view model in step through a 64-bit dirty mask.
 * Observable-field callbacks and the two variable setters set bits, and executeBindings takes and
 * clears the mask under the object lock before rebinding. A rebind reads nine observables from the
 * view model, re-registers each under a fixed local field id, and writes their values into the
 * edit fields, the type and area labels and the visibility flags. It also re-attaches click
 * listeners that call the view model. Text typed by the user flows back through four inverse
 * listeners attached on full invalidation, and the included toolbar binding gets the same view
 * model and handler and runs after this one.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.BindingVariables;
import com.zenvetia.course.LayoutIds;

/**
 * Binds the admission-ticket form to its view model both ways (name, ticket number, ID number, password), shows the chosen exam type and area, hides the ticket and password rows the package does not ask for, and routes the pickers, confirm and delete taps to the view model.
 */
public class ActivityLayoutAdmissionTicketBindingImpl extends ActivityLayoutAdmissionTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 28 binding slots, the same count passed to mapBindings; each index is the
        // position the constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 0, the root, includes the common_white_toolbar layout, whose binding is stored in
        // slot 1 and passed up as toolbarTscript.
        sIncludes.setIncludes(0,
            new String[] {"common_white_toolbar"},
            new int[] {1},
            new int[] {LayoutIds.common_white_toolbar});
        // Maps view ids to slots for views that are only looked up by id. Views with binding
        // expressions are found through their layout tags instead, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.course.R.id.image_header_tscript, 2);
        sViewsWithIds.put(com.zenvetia.course.R.id.type_pop_tscript, 5);
        sViewsWithIds.put(com.zenvetia.course.R.id.area_pop_tscript, 8);
        sViewsWithIds.put(com.zenvetia.course.R.id.name_tscript, 9);
        sViewsWithIds.put(com.zenvetia.course.R.id.name_pop_tscript, 11);
        sViewsWithIds.put(com.zenvetia.course.R.id.tips_username, 12);
        sViewsWithIds.put(com.zenvetia.course.R.id.ticket_number_pop_tscript, 15);
        sViewsWithIds.put(com.zenvetia.course.R.id.tips_ticket_id, 16);
        sViewsWithIds.put(com.zenvetia.course.R.id.id_number_tscript, 17);
        sViewsWithIds.put(com.zenvetia.course.R.id.id_number_pop_tscript, 19);
        sViewsWithIds.put(com.zenvetia.course.R.id.tips_cert_no, 20);
        sViewsWithIds.put(com.zenvetia.course.R.id.tips_password, 24);
        sViewsWithIds.put(com.zenvetia.course.CourseViewIds.image, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Confirm button; its click calls the view model's onConfirm.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Delete button; flagged visible only when the view model is not in add mode, and its click
     * calls onDeleteClick.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Writes the name field's text back into vmodel.userName whenever the text changes. It reads
     * mVmodel at call time, so it follows whichever view model is current, and does nothing while
     * that view model or its userName is null.
     */
    private androidx.databinding.InverseBindingListener nameEditTscriptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.userName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditTscript);
            com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel = mVmodel;
            if (vmodel != null && vmodel.userName != null) {
                vmodel.userName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the ticket number field, into vmodel.ticketId.
     */
    private androidx.databinding.InverseBindingListener ticketNumberEditTscriptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.ticketId.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketNumberEditTscript);
            com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel = mVmodel;
            if (vmodel != null && vmodel.ticketId != null) {
                vmodel.ticketId.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the ID number field, into vmodel.certNo.
     */
    private androidx.databinding.InverseBindingListener idNumberEditTscriptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.certNo.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberEditTscript);
            com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel = mVmodel;
            if (vmodel != null && vmodel.certNo != null) {
                vmodel.certNo.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the password field, into vmodel.pwd.
     */
    private androidx.databinding.InverseBindingListener passwordEditTscriptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.pwd.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditTscript);
            com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel = mVmodel;
            if (vmodel != null && vmodel.pwd != null) {
                vmodel.pwd.set(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 28-slot array, using sIncludes for the
     * toolbar and sViewsWithIds for views found by id.
     */
    public ActivityLayoutAdmissionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable slots, matching registration ids 0 to 8 in
     * executeBindings. The slot indexes handed to the superclass must agree with sViewsWithIds and
     * the layout tags.
     */
    private ActivityLayoutAdmissionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.zenvetia.course.databinding.CommonWhiteToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view; every tagged view below is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarTscript);
        this.typeTscript.setTag(null);
        this.typeEditTscript.setTag(null);
        this.areaTscript.setTag(null);
        this.areaEditTscript.setTag(null);
        this.nameEditTscript.setTag(null);
        this.ticketNumberTscript.setTag(null);
        this.ticketNumberEditTscript.setTag(null);
        this.idNumberEditTscript.setTag(null);
        this.passwordTscript.setTag(null);
        this.passwordEditTscript.setTag(null);
        this.passwordPopTscript.setTag(null);
        // Tags the root with this binding, so looking up the root's binding later returns this
        // instance.
        setRootTag(root);
        // Queues the first full bind; the views show nothing from the view model until it runs.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 11 alone rather than OR-ing it in. No observable or setter sets
     * that bit, and it is what makes executeBindings attach the text watchers. Any non-zero mask
     * already rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarTscript.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included toolbar has changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTscript.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so callers can tell the value
     * was ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setHandler((com.zenvetia.course.ui.transcript.ClickActionListener) variable);
        }
        else if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9 and schedules a rebind; executeBindings passes the handler on to the toolbar.
     */
    @Override
    public void setHandler(@Nullable com.zenvetia.course.ui.transcript.ClickActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    /**
     * Sets bit 10. The next executeBindings re-reads every observable of the new view model and
     * moves all nine registrations to it.
     */
    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar's bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTscript.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, for example 3 for
     * vmodel.pwd. An unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmodelTicketId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelCertNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelTicketIdFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmodelPwdFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmodelIsAddType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit and returns true, which makes the base class schedule a
     * rebind. fieldId is not checked, so any change notification from the field counts.
     */
    private boolean onChangeVmodelUserName(androidx.databinding.ObservableField<java.lang.String> VmodelUserName, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmodelTicketId(androidx.databinding.ObservableField<java.lang.String> VmodelTicketId, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmodelCertNo(androidx.databinding.ObservableField<java.lang.String> VmodelCertNo, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmodelPwd(androidx.databinding.ObservableField<java.lang.String> VmodelPwd, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmodelPackageName(androidx.databinding.ObservableField<java.lang.String> VmodelPackageName, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmodelProvinceName(androidx.databinding.ObservableField<java.lang.String> VmodelProvinceName, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * A ticketIdFlag change only affects the ticket row's visibility flag, yet it still leads to a
     * full rebind, since executeBindings does not look at which bit is set.
     */
    private boolean onChangeVmodelTicketIdFlag(androidx.databinding.ObservableInt VmodelTicketIdFlag, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmodelPwdFlag(androidx.databinding.ObservableInt VmodelPwdFlag, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmodelIsAddType(androidx.databinding.ObservableBoolean VmodelIsAddType, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Copies and zeroes the mask under the lock, so changes arriving during the bind set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.ui.transcript.ClickActionListener handler = mHandler;
        com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel vmodel = mVmodel;
        // Any set bit rebinds every view below; individual bits only matter for bit 11 and the
        // text watchers.
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmodelUserName = vmodel != null ? vmodel.userName : null;
            // updateRegistration moves the slot 0 listener to the current userName field, or
            // removes it when there is no view model; slots 1 to 8 are handled the same way.
            updateRegistration(0, vmodelUserName);
            java.lang.String vmodelUserNameGet = vmodelUserName != null ? vmodelUserName.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelTicketId = vmodel != null ? vmodel.ticketId : null;
            updateRegistration(1, vmodelTicketId);
            java.lang.String vmodelTicketIdGet = vmodelTicketId != null ? vmodelTicketId.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelCertNo = vmodel != null ? vmodel.certNo : null;
            updateRegistration(2, vmodelCertNo);
            java.lang.String vmodelCertNoGet = vmodelCertNo != null ? vmodelCertNo.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelPwd = vmodel != null ? vmodel.pwd : null;
            updateRegistration(3, vmodelPwd);
            java.lang.String vmodelPwdGet = vmodelPwd != null ? vmodelPwd.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelPackageName = vmodel != null ? vmodel.packageName : null;
            updateRegistration(4, vmodelPackageName);
            java.lang.String vmodelPackageNameGet = vmodelPackageName != null ? vmodelPackageName.get() : null;
            androidx.databinding.ObservableField<java.lang.String> vmodelProvinceName = vmodel != null ? vmodel.provinceName : null;
            updateRegistration(5, vmodelProvinceName);
            java.lang.String vmodelProvinceNameGet = vmodelProvinceName != null ? vmodelProvinceName.get() : null;
            androidx.databinding.ObservableInt vmodelTicketIdFlag = vmodel != null ? vmodel.ticketIdFlag : null;
            updateRegistration(6, vmodelTicketIdFlag);
            // A missing flag reads as 0, which is not 1, so the ticket row gets a false visibility
            // flag; pwdFlag behaves the same for the password row.
            int vmodelTicketIdFlagGet = vmodelTicketIdFlag != null ? vmodelTicketIdFlag.get() : 0;
            androidx.databinding.ObservableInt vmodelPwdFlag = vmodel != null ? vmodel.pwdFlag : null;
            updateRegistration(7, vmodelPwdFlag);
            int vmodelPwdFlagGet = vmodelPwdFlag != null ? vmodelPwdFlag.get() : 0;
            androidx.databinding.ObservableBoolean vmodelIsAddType = vmodel != null ? vmodel.isAddType : null;
            updateRegistration(8, vmodelIsAddType);
            // A missing isAddType reads as false, so the delete button is flagged visible.
            boolean vmodelIsAddTypeGet = vmodelIsAddType != null ? vmodelIsAddType.get() : false;

            // The adapter leaves a field untouched when its text already matches, so text pushed
            // back through the inverse listeners does not set the text again and loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditTscript, vmodelUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumberEditTscript, vmodelTicketIdGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEditTscript, vmodelCertNoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditTscript, vmodelPwdGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeEditTscript, vmodelPackageNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaEditTscript, vmodelProvinceNameGet);
            // vmodel.ticketIdFlag == 1, vmodel.pwdFlag == 1, !vmodel.isAddType
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.ticketNumberTscript, vmodelTicketIdFlagGet == 1);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.passwordTscript, vmodelPwdFlagGet == 1);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.mboundView27, !vmodelIsAddTypeGet);
            // Method references to the view model are rebuilt on each pass; with no view model
            // every listener is set to null and taps do nothing.
            this.typeTscript.setOnClickListener(vmodel != null ? vmodel::onPackageSelected : null);
            this.areaTscript.setOnClickListener(vmodel != null ? vmodel::onProvinceSelected : null);
            this.passwordPopTscript.setOnClickListener(vmodel != null ? vmodel::onPwdVisibleCheck : null);
            this.mboundView26.setOnClickListener(vmodel != null ? vmodel::onConfirm : null);
            this.mboundView27.setOnClickListener(vmodel != null ? vmodel::onDeleteClick : null);
            // The toolbar receives the same view model and handler; its own bindings run in
            // executeBindingsOn below.
            this.toolbarTscript.setVmodel(vmodel);
            this.toolbarTscript.setHandler(handler);
            // Text watchers are attached only when bit 11 is set, which the constructor's
            // invalidateAll does. They are not re-attached on ordinary field or variable changes.
            if ((dirtyFlags & 0x800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditTscript, null, null, null, nameEditTscriptandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketNumberEditTscript, null, null, null, ticketNumberEditTscriptandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEditTscript, null, null, null, idNumberEditTscriptandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditTscript, null, null, null, passwordEditTscriptandroidTextAttrChanged);
            }
        }
        // Runs the toolbar's pending bindings even when this binding had nothing dirty.
        executeBindingsOn(toolbarTscript);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodelUserName
        flag 1 (0x2L): vmodelTicketId
        flag 2 (0x4L): vmodelCertNo
        flag 3 (0x8L): vmodelPwd
        flag 4 (0x10L): vmodelPackageName
        flag 5 (0x20L): vmodelProvinceName
        flag 6 (0x40L): vmodelTicketIdFlag
        flag 7 (0x80L): vmodelPwdFlag
        flag 8 (0x100L): vmodelIsAddType
        flag 9 (0x200L): handler
        flag 10 (0x400L): vmodel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
