/*
 * Connects a five-view notice header to a HomeLearnPayUserViewModel through Android data binding.
 * setViewModel and the observable-change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. It re-reads only the
 * observables whose bits are set, re-registers listeners on them, and pushes their values into the
 * icon, the layout and the two text views. The icon's listener is a PositionClickListener built
 * with this binding as callback, and _internalCallbackOnClick forwards to the view model's
 * onConfirm.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderHomeLearnPayuserNoticeBindingImpl extends HeaderHomeLearnPayuserNoticeBinding implements com.zenvetia.core.callback.PositionClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table. The
     * five views are found through their binding tags, which the constructor clears afterwards
     * with setTag(null).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It is attached to noticeIcon only in a pass
     * where bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HeaderHomeLearnPayuserNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Index 0 is kept here as mboundView0, and indexes 1
        // to 4 are passed by position to the base constructor, so their order must match its
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderHomeLearnPayuserNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, one for each observable registered in executeBindings
        // under slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.noticeIcon.setTag(null);
        this.noticeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvetia.core.callback.PositionClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // pass. That pass reads every observable, because each mask tested in executeBindings
        // contains 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observable and no setter sets 0x80, so after construction this call is the
                // only way noticeIcon gets mCallback1 again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that executeBindings
            // has not yet processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is handled. Any other id leaves the binding untouched and returns
        // false.
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel) {
        // Setting a new model sets bit 0x40, which is in every per-observable mask, so the next
        // pass re-reads all six observables from the new model and moves the registrations off the
        // old ones. With null, every value falls back to false, 0 or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(197);
        // This only schedules the pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets the bit of the observable registered under it in executeBindings: 0
        // shareCode (0x1), 1 loading (0x2), 2 progress (0x4), 3 clickListener (0x8), 4 visible
        // (0x10), 5 subtitle (0x20). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onClickListenerChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what these observables report when their value is set. Any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Example: loading.set(true) arrives as slot 1 with fieldId 0 and sets 0x2.
        // executeBindings then sees 0x2, runs only the 0xc2 branches, and passes true to
        // setVisibleFlag for noticeLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickListenerChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving while the
        // views are updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel viewModel = mViewModel;
        boolean viewModelVisibleJavaLangBooleanFalse = false;
        boolean viewModelLoadingJavaLangBooleanFalse = false;
        java.lang.String viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelShareCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareCode = null;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelDescriptionJavaLangObjectNull = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListenerAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits. If none is set, nothing is read and every later check fails
        // too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the observable's own bit plus 0x40 (model replaced) and 0x80 (full
            // rebind): 0xc1 shareCode, 0xc2 loading, 0xc4 progress, 0xc8 clickListener, 0xd0
            // visible, 0xe0 subtitle.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCode
                        viewModelShareCode = viewModel.getShareCode();
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // previous one. Passing null just unregisters, so a missing model leaves no
                    // listener on an old observable.
                    updateRegistration(0, viewModelShareCode);


                    if (viewModelShareCode != null) {
                        // read viewModel.shareCode.get()
                        viewModelShareCodeGet = viewModelShareCode.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingJavaLangBooleanFalse = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // With no model or no progress observable, progressGet stays 0, and 0 is what
                    // setImageSrc receives.
                    updateRegistration(2, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickListener
                            viewModelClickListenerAndroidViewViewOnClickListener = viewModel.getClickListener();
                        }
                        updateRegistration(3, viewModelClickListenerAndroidViewViewOnClickListener);
                    if (viewModelClickListenerAndroidViewViewOnClickListener != null) {
                        // read viewModel.clickListener.get()
                        viewModelClickListener = viewModelClickListenerAndroidViewViewOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(4, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleJavaLangBooleanFalse = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(5, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelDescription = viewModelSubtitle.get();
                        }

                        // read !TextUtils.isEmpty(viewModel.subtitle.get())
                        viewModelDescriptionJavaLangObjectNull = !android.text.TextUtils.isEmpty(viewModelDescription);
            }
        }
        // The icon listener never changes, so it is set only on a full rebind, not when the model
        // is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.noticeIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setImageSrc(this.noticeIcon, viewModelProgressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.noticeIcon, viewModelVisibleJavaLangBooleanFalse);
        }
        // The same listener, possibly null, is set on both noticeLayout and titleText.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.noticeLayout.setOnClickListener(viewModelClickListener);
            this.titleText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.noticeLayout, viewModelLoadingJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisibleFlag(this.titleText, viewModelDescriptionJavaLangObjectNull);
        }
        // contentText shows the shareCode value, or null when there is no model or no observable.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelShareCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareCode
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.clickListener
        flag 4 (0x10L): viewModel.visible
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
