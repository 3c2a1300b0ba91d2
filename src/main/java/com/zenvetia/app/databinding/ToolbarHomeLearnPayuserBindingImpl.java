/*
 * Shows the live and replay watch durations from a HomeViewModel in a toolbar's title and subtitle
 * text views. Setting the view model sets bits in mDirtyFlags and asks for a rebind, and so does a
 * change to its watchLessonLength observable. executeBindings then takes and clears those bits,
 * reads the entity through the view model, formats both lengths with AesUtil.formatDuration and
 * writes the two strings. The constructor maps the views before calling invalidateAll, so the
 * first pass has every field in place.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.net.api.AesUtil;
import com.zenvetia.shangxue.youtu.R;

public class ToolbarHomeLearnPayuserBindingImpl extends ToolbarHomeLearnPayuserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the array that
        // mapBindings fills. Slots 0 to 2 are filled from views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress_view, 3);
        sViewsWithIds.put(R.id.point_attendance_indicator_sv, 4);
        sViewsWithIds.put(R.id.point_attendance_time_tv, 5);
        sViewsWithIds.put(R.id.live_attendance_indicator_sv, 6);
        sViewsWithIds.put(R.id.live_attendance_time_tv, 7);
        sViewsWithIds.put(R.id.attendance_explain_tip_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolbarHomeLearnPayuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeLearnPayuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the watchLessonLength field
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.zenvetia.core.ui.LivePointProgressView) bindings[3]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings needed these tags only to find the views, so they are cleared here.
        // setRootTag then links this binding to the root view.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x8 lies inside the 0xb mask, so the next
                // pass recomputes everything.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 197 and 55 are the generated ids of the viewModel and fragment variables. Any other id
        // returns false, which tells the caller the layout has no such variable. A value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        // 197: view model, 55: fragment
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomeViewModel) variable);
        }
        else if (55 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomeViewModel ViewModel) {
        // The view model is stored before bit 0x2 is set, so the next executeBindings reads it and
        // registers its watchLessonLength field again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWatchLessonLength((androidx.databinding.ObservableField<com.zenvetia.app.entity.WatchLivePointLessonLengthEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWatchLessonLength(androidx.databinding.ObservableField<com.zenvetia.app.entity.WatchLivePointLessonLengthEntity> ViewModelWatchLessonLength, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. It sets bit 0x1 and returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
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
        // Bits are read and cleared under the same lock the setters use. A change that arrives
        // during binding sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWatchLessonLengthReplayLengthToString = null;
        androidx.databinding.ObservableField<com.zenvetia.app.entity.WatchLivePointLessonLengthEntity> viewModelWatchLessonLength = null;
        long longViewModelWatchLessonLengthLiveLength = 0;
        com.zenvetia.app.entity.WatchLivePointLessonLengthEntity viewModelWatchLessonLengthGet = null;
        java.lang.String viewModelWatchLessonLengthLiveLengthToString = null;
        long viewModelWatchLessonLengthReplayLength = 0;
        com.zenvetia.app.ui.main.HomeViewModel viewModel = mViewModel;

        // 0xb is bits 0x1 (field changed), 0x2 (view model set) and 0x8 (full pass). Any one of
        // them recomputes both strings.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.watchLessonLength
                    viewModelWatchLessonLength = viewModel.getWatchLessonLength();
                }
            // This runs even when the field is null. A replaced or cleared view model therefore
            // moves or drops the listener, and slot 0 always tracks the current field.
            updateRegistration(0, viewModelWatchLessonLength);


                if (viewModelWatchLessonLength != null) {
                    // read viewModel.watchLessonLength.get()
                    viewModelWatchLessonLengthGet = viewModelWatchLessonLength.get();
                }


                // If the view model, the field or the entity is null, both lengths stay 0. Each
                // text view still receives formatDuration(0) and is not left as it was.
                if (viewModelWatchLessonLengthGet != null) {
                    // read viewModel.watchLessonLength.get().liveLength
                    longViewModelWatchLessonLengthLiveLength = viewModelWatchLessonLengthGet.getLiveLength();
                    // read viewModel.watchLessonLength.get().replayLength
                    viewModelWatchLessonLengthReplayLength = viewModelWatchLessonLengthGet.getReplayLength();
                }


                // read AesUtil.formatDuration(viewModel.watchLessonLength.get().liveLength)
                viewModelWatchLessonLengthLiveLengthToString = AesUtil.formatDuration(longViewModelWatchLessonLengthLiveLength);
                // read AesUtil.formatDuration(viewModel.watchLessonLength.get().replayLength)
                viewModelWatchLessonLengthReplayLengthToString = AesUtil.formatDuration(viewModelWatchLessonLengthReplayLength);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelWatchLessonLengthLiveLengthToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelWatchLessonLengthReplayLengthToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
