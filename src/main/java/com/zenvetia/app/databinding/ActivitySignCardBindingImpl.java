/*
 * Implements ActivitySignCardBinding by watching six ObservableField<String> values on
 * SignCardViewModel and copying them into the card's text views, and by wiring taps to the view
 * model and the activity. A 64-bit mDirtyFlags word records what changed: each setter and each
 * field-change handler sets one bit under a lock and a rebind is requested. executeBindings then
 * takes and clears the whole word, re-registers the watched fields, and sets every text and click
 * listener again. The public constructor has mapBindings turn the layout into a bindings array,
 * which the private constructor unpacks by index.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * Shows the sign-in view model's date, balance, award and make-up texts and routes the back, save, share and make-up taps to the activity and view model.
 */
public class ActivitySignCardBindingImpl extends ActivitySignCardBinding {

    /**
     * No layouts are included, so sIncludes is null. sViewsWithIds maps a view id to its slot in
     * the bindings array; for example, R.id.background_image fills bindings[1], which becomes
     * backgroundImage. Slots 0, 8, 9, 10, 12, 14, 15, 18, 19 and 21 are not listed; those are the
     * views found through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.dark_background, 2);
        sViewsWithIds.put(R.id.light_background, 3);
        sViewsWithIds.put(R.id.decoration_image, 4);
        sViewsWithIds.put(R.id.decoration_shadow, 5);
        sViewsWithIds.put(R.id.poster_layout, 6);
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.continue_day_text, 11);
        sViewsWithIds.put(R.id.twinkle_view, 13);
        sViewsWithIds.put(R.id.day_recycler, 16);
        sViewsWithIds.put(R.id.banner_recycler, 17);
        sViewsWithIds.put(R.id.title_bar, 20);
        sViewsWithIds.put(R.id.title_text, 22);
        sViewsWithIds.put(R.id.no_network_layout, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have no ids and are reachable only through these fields. mboundView8, 9 and 10
     * show curruentMonth, curruentDay and englishDay; 14 and 15 show awardZenvetiaAmount and
     * surpriseDays; 18 and 19 receive the download and forward taps.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * 24 is the size of the bindings array (slots 0 to 23), which mapBindings fills by walking the
     * view tree under root.
     */
    public ActivitySignCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySignCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, matching localFieldId 0 to 5 in
        // onFieldChange. Each cast must match the actual view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (com.zenvetia.app.ui.signin.NumberScrollTextView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Once mapped, each view found through its tag has that tag cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.amountScrollText.setTag(null);
        this.backIcon.setTag(null);
        // setRootTag ties root back to this binding. invalidateAll then queues the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, a bit no setter or field change uses. Because any nonzero value
                // makes executeBindings rebind everything, this forces a complete pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a change is waiting for executeBindings, which resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 194 and 1 are the ids that setViewModel and setActivity pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (194 == variableId) {
            setViewModel((com.zenvetia.app.ui.signin.SignCardViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.zenvetia.app.ui.signin.SignCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 6 (0x40) for the view model. For example, starting from flags 0 this
            // leaves 0x40, and the next executeBindings reads all six fields from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.signin.SignCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets flag 7 (0x80). A new activity only changes the download, forward and back
            // listeners, but executeBindings resets every view whenever any flag is set.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 to 5 for
        // the six ObservableFields. Returning true asks ViewDataBinding to schedule a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurruentMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurruentDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnglishDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentZenvetiaAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAwardZenvetiaAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSurpriseDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own field's bit (0x1 here, up to 0x20 for surpriseDays) and
     * returns true, whatever property of the field changed.
     */
    private boolean onChangeViewModelCurruentMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelCurruentMonth, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCurruentDay(androidx.databinding.ObservableField<java.lang.String> ViewModelCurruentDay, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEnglishDay(androidx.databinding.ObservableField<java.lang.String> ViewModelEnglishDay, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCurrentZenvetiaAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentZenvetiaAmount, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelAwardZenvetiaAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAwardZenvetiaAmount, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelSurpriseDays(androidx.databinding.ObservableField<java.lang.String> ViewModelSurpriseDays, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.signin.SignCardViewModel viewModel = mViewModel;
        com.zenvetia.app.ui.signin.SignCardActivity activity = mActivity;
        // Any dirty bit rebinds every view, with no per-flag check. For example, a change to
        // surpriseDays alone (0x20) also resets the month text and every click listener.
        if (dirtyFlags != 0) {
            // updateRegistration points slot 0 at the current model's field, replacing any earlier
            // registration for that slot. With a null model the slot is cleared and the text is
            // set to null.
            androidx.databinding.ObservableField<java.lang.String> viewModelCurruentMonth = viewModel != null ? viewModel.curruentMonth : null;
            updateRegistration(0, viewModelCurruentMonth);
            java.lang.String viewModelCurruentMonthGet = viewModelCurruentMonth != null ? viewModelCurruentMonth.get() : null;
            androidx.databinding.ObservableField<java.lang.String> viewModelCurruentDay = viewModel != null ? viewModel.curruentDay : null;
            updateRegistration(1, viewModelCurruentDay);
            java.lang.String viewModelCurruentDayGet = viewModelCurruentDay != null ? viewModelCurruentDay.get() : null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEnglishDay = viewModel != null ? viewModel.englishDay : null;
            updateRegistration(2, viewModelEnglishDay);
            java.lang.String viewModelEnglishDayGet = viewModelEnglishDay != null ? viewModelEnglishDay.get() : null;
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentZenvetiaAmount = viewModel != null ? viewModel.currentZenvetiaAmount : null;
            updateRegistration(3, viewModelCurrentZenvetiaAmount);
            java.lang.String viewModelCurrentZenvetiaAmountGet = viewModelCurrentZenvetiaAmount != null ? viewModelCurrentZenvetiaAmount.get() : null;
            androidx.databinding.ObservableField<java.lang.String> viewModelAwardZenvetiaAmount = viewModel != null ? viewModel.awardZenvetiaAmount : null;
            updateRegistration(4, viewModelAwardZenvetiaAmount);
            java.lang.String viewModelAwardZenvetiaAmountGet = viewModelAwardZenvetiaAmount != null ? viewModelAwardZenvetiaAmount.get() : null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSurpriseDays = viewModel != null ? viewModel.surpriseDays : null;
            updateRegistration(5, viewModelSurpriseDays);
            java.lang.String viewModelSurpriseDaysGet = viewModelSurpriseDays != null ? viewModelSurpriseDays.get() : null;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCurruentMonthGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCurruentDayGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEnglishDayGet);
            // The current amount goes into amountScrollText as plain text through the TextView
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountScrollText, viewModelCurrentZenvetiaAmountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelAwardZenvetiaAmountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSurpriseDaysGet);
            // viewModel::onResignClick, activity::onDownload, activity::onForward, activity::onBack
            this.mboundView15.setOnClickListener(viewModel != null ? viewModel::onResignClick : null);
            this.mboundView18.setOnClickListener(activity != null ? activity::onDownload : null);
            this.mboundView19.setOnClickListener(activity != null ? activity::onForward : null);
            this.backIcon.setOnClickListener(activity != null ? activity::onBack : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCurruentMonth
        flag 1 (0x2L): viewModelCurruentDay
        flag 2 (0x4L): viewModelEnglishDay
        flag 3 (0x8L): viewModelCurrentZenvetiaAmount
        flag 4 (0x10L): viewModelAwardZenvetiaAmount
        flag 5 (0x20L): viewModelSurpriseDays
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
